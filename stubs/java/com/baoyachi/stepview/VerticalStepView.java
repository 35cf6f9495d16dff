/**
 * Stand-in for baoyachi StepView 1.9 (not served): a vertical list of steps, each an icon on a line with
 * its text beside it. Steps before the complecting position get the complete icon and colors, the step
 * at it the attention icon, the rest the default icon and the uncompleted colors; reverseDraw puts the
 * first step at the bottom.
 */
package com.baoyachi.stepview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * One View that draws its own text here, where the library's VerticalStepView is a LinearLayout
 * holding an indicator view and one TextView per step.
 */
public class VerticalStepView extends View {
    private final TextPaint mTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;
    private final List<StaticLayout> mLayouts = new ArrayList<>();
    private List<String> mTexts = new ArrayList<>();
    private int mComplectingPosition;
    private boolean mReverse;
    private float mLinePaddingProportion = 0.85f;
    private int mCompletedLineColor = 0xFFFFFFFF;
    private int mUnCompletedLineColor = 0xFFCCCCCC;
    private int mComplectedTextColor = 0xFF333333;
    private int mUnComplectedTextColor = 0xFF999999;
    private Drawable mCompleteIcon;
    private Drawable mDefaultIcon;
    private Drawable mAttentionIcon;

    public VerticalStepView(Context context) {
        this(context, null);
    }

    public VerticalStepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = getResources().getDisplayMetrics().density;
        mTextPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        mLinePaint.setStrokeWidth(mDensity);
    }

    public VerticalStepView setStepsViewIndicatorComplectingPosition(int complectingPosition) {
        mComplectingPosition = complectingPosition;
        return refresh();
    }

    public VerticalStepView reverseDraw(boolean isReverSe) {
        mReverse = isReverSe;
        return refresh();
    }

    public VerticalStepView setStepViewTexts(List<String> texts) {
        mTexts = new ArrayList<>(texts);
        return refresh();
    }

    /** In sp. */
    public VerticalStepView setTextSize(int textSize) {
        mTextPaint.setTextSize(textSize * getResources().getDisplayMetrics().scaledDensity);
        return refresh();
    }

    /** The gap between two steps, as a share of the icon size. */
    public VerticalStepView setLinePaddingProportion(float linePaddingProportion) {
        mLinePaddingProportion = linePaddingProportion;
        return refresh();
    }

    public VerticalStepView setStepsViewIndicatorCompletedLineColor(int completedLineColor) {
        mCompletedLineColor = completedLineColor;
        return refresh();
    }

    public VerticalStepView setStepsViewIndicatorUnCompletedLineColor(int unCompletedLineColor) {
        mUnCompletedLineColor = unCompletedLineColor;
        return refresh();
    }

    public VerticalStepView setStepViewComplectedTextColor(int complectedTextColor) {
        mComplectedTextColor = complectedTextColor;
        return refresh();
    }

    public VerticalStepView setStepViewUnComplectedTextColor(int unComplectedTextColor) {
        mUnComplectedTextColor = unComplectedTextColor;
        return refresh();
    }

    public VerticalStepView setStepsViewIndicatorCompleteIcon(Drawable completeIcon) {
        mCompleteIcon = completeIcon;
        return refresh();
    }

    public VerticalStepView setStepsViewIndicatorDefaultIcon(Drawable defaultIcon) {
        mDefaultIcon = defaultIcon;
        return refresh();
    }

    public VerticalStepView setStepsViewIndicatorAttentionIcon(Drawable attentionIcon) {
        mAttentionIcon = attentionIcon;
        return refresh();
    }

    private VerticalStepView refresh() {
        mLayouts.clear();
        requestLayout();
        invalidate();
        return this;
    }

    private float iconSize() {
        return 18 * mDensity;
    }

    private float textLeft() {
        return getPaddingLeft() + iconSize() * 2;
    }

    /** Text layouts in drawing order, made for the given width. */
    private List<StaticLayout> layouts(int width) {
        if (mLayouts.isEmpty()) {
            int textWidth = Math.max(1, (int) (width - textLeft() - getPaddingRight()));
            for (int i = 0; i < mTexts.size(); i++) {
                mLayouts.add(new StaticLayout(mTexts.get(step(i)), mTextPaint, textWidth, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false));
            }
        }
        return mLayouts;
    }

    private int step(int row) {
        return mReverse ? mTexts.size() - 1 - row : row;
    }

    private float rowHeight(StaticLayout layout) {
        return Math.max(layout.getHeight(), iconSize()) + iconSize() * mLinePaddingProportion;
    }

    /** The icon is centred on the first line of its text. */
    private float iconOffset(StaticLayout layout) {
        return Math.max(0, (layout.getLineBottom(0) - iconSize()) / 2);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        mLayouts.clear();
        float height = getPaddingTop() + getPaddingBottom();
        for (StaticLayout layout : layouts(width)) {
            height += rowHeight(layout);
        }
        setMeasuredDimension(width, resolveSize((int) height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        List<StaticLayout> layouts = layouts(getWidth());
        float centreX = getPaddingLeft() + iconSize() / 2;
        float top = getPaddingTop();
        for (int row = 0; row < layouts.size(); row++) {
            int step = step(row);
            StaticLayout layout = layouts.get(row);
            float iconTop = top + iconOffset(layout);
            if (row + 1 < layouts.size()) {
                float nextIconTop = top + rowHeight(layout) + iconOffset(layouts.get(row + 1));
                // Both kinds of line are drawn solid here; the library's indicator draws the
                // uncompleted ones dashed.
                mLinePaint.setColor(Math.max(step, step(row + 1)) <= mComplectingPosition ? mCompletedLineColor : mUnCompletedLineColor);
                canvas.drawLine(centreX, iconTop + iconSize(), centreX, nextIconTop, mLinePaint);
            }
            // The icons start null here, so a step shows no icon until its setter is called, while
            // the library's indicator starts with its own complete, default and attention
            // drawables.
            Drawable icon = step < mComplectingPosition ? mCompleteIcon : step == mComplectingPosition ? mAttentionIcon : mDefaultIcon;
            if (icon != null) {
                icon.setBounds((int) (centreX - iconSize() / 2), (int) iconTop, (int) (centreX + iconSize() / 2), (int) (iconTop + iconSize()));
                icon.draw(canvas);
            }
            mTextPaint.setColor(step <= mComplectingPosition ? mComplectedTextColor : mUnComplectedTextColor);
            canvas.save();
            canvas.translate(textLeft(), top);
            layout.draw(canvas);
            canvas.restore();
            top += rowHeight(layout);
        }
    }
}
