/*
 * Lays words out as a word cloud. setData builds one TextView per word with a random size and a
 * random spot inside a cell, and shuffles which cell each word gets. onLayout places the words on
 * a three-column grid on every layout pass, reusing the same cells and spots. startAnimation plays
 * a scale-and-fade on every word and calls the end listener after the same delay. Clicks report
 * the word's index in the list given to setData.
 */
package com.robot.baselibs.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Scatters its words over a grid of cells, one word per cell in random order and at a random spot
 * inside it. startAnimation lets the words fly in; a tap on a word reports its position in the data.
 */
public class RandomLayout extends FrameLayout {
    private static final int COLUMNS = 3;
    private static final long FLY_MILLIS = 800;

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    public interface OnAnimationEndListener {
        /**
         * index: this layer's place among its parent's children when its words have landed.
         */
        void onAnimationEnd(RandomLayout randomLayout, int index);
    }

    private final Random random = new Random();
    /**
     * cells.get(i) is the grid cell of child i. The list is a shuffled permutation of 0..n-1, so
     * no two words share a cell.
     */
    private final List<Integer> cells = new ArrayList<>();
    /**
     * Per child, two fractions in [0, 1) of the free space in its cell, used to shift the word
     * right and down. They are kept so that every relayout puts the word in the same spot.
     */
    private final List<float[]> offsets = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private OnAnimationEndListener onAnimationEndListener;

    public RandomLayout(Context context) {
        super(context);
    }

    public void setData(String[] words) {
        List<String> list = new ArrayList<>();
        Collections.addAll(list, words);
        setWords(list);
    }

    public void setData(ArrayList<String> words) {
        setWords(words);
    }

    private void setWords(List<String> words) {
        removeAllViews();
        cells.clear();
        offsets.clear();
        for (int i = 0; i < words.size(); i++) {
            // Captured per word, so the click reports that word's index and not the final value of
            // i.
            final int position = i;
            TextView word = new TextView(getContext());
            word.setText(words.get(i));
            // Sizes run from 14 to 18, in sp, which is the unit setTextSize(float) takes.
            word.setTextSize(14 + random.nextInt(5));
            word.setTextColor(0xff333333);
            word.setGravity(Gravity.CENTER);
            word.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(v, position);
                    }
                }
            });
            addView(word, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            cells.add(i);
            offsets.add(new float[]{random.nextFloat(), random.nextFloat()});
        }
        Collections.shuffle(cells, random);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int count = getChildCount();
        if (count == 0) {
            return;
        }
        // Rows are rounded up: 7 words give 3 rows.
        int rows = (count + COLUMNS - 1) / COLUMNS;
        int cellWidth = (right - left) / COLUMNS;
        // With 7 words in a 300 by 240 layout, each cell is 100 by 80 pixels.
        int cellHeight = (bottom - top) / rows;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            int cell = cells.get(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // Cell 4 sits in column 1, row 1, so x = 100 plus (100 − w) times the first offset. A
            // word wider than its cell starts at the cell's left edge and runs past it.
            int x = (cell % COLUMNS) * cellWidth + (int) (Math.max(0, cellWidth - w) * offsets.get(i)[0]);
            int y = (cell / COLUMNS) * cellHeight + (int) (Math.max(0, cellHeight - h) * offsets.get(i)[1]);
            child.layout(x, y, x + w, y + h);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnAnimationEndListener(OnAnimationEndListener onAnimationEndListener) {
        this.onAnimationEndListener = onAnimationEndListener;
    }

    /**
     * Every word grows from nothing while fading in; the listener hears once all have landed.
     */
    public void startAnimation() {
        for (int i = 0; i < getChildCount(); i++) {
            AnimationSet fly = new AnimationSet(true);
            fly.addAnimation(new ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f));
            fly.addAnimation(new AlphaAnimation(0f, 1f));
            fly.setDuration(FLY_MILLIS);
            getChildAt(i).startAnimation(fly);
        }
        // Fires after a fixed delay equal to the animation length, not from the animations
        // themselves. Each call posts its own callback, which runs even when there are no words.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (onAnimationEndListener != null) {
                    // Falls back to 0 when the parent is not a ViewGroup or there is none.
                    int index = getParent() instanceof ViewGroup ? ((ViewGroup) getParent()).indexOfChild(RandomLayout.this) : 0;
                    onAnimationEndListener.onAnimationEnd(RandomLayout.this, index);
                }
            }
        }, FLY_MILLIS);
    }
}
