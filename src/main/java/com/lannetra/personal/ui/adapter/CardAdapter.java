/*
 * Supplies a card stack with one image card per drawable resource id. Each view caches a
 * ViewHolder in its tag, so rebinding only swaps the image.
 */
package com.lannetra.personal.ui.adapter;

import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;

import com.lannetra.personal.R;

public class CardAdapter extends com.lannetra.personal.view.CardAdapter {

    /**
     * Defaults to empty, so getCount is 0 until the constructor replaces it. The constructor
     * stores the caller's array directly, so a null array would make getCount throw.
     */
    private  int[] resIds = new int[0];

    public CardAdapter(int[] resIds) {
        this.resIds = resIds;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_card;
    }

    @Override
    public int getCount() {
        return resIds.length;
    }

    @Override
    public Rect obtainDraggableArea(View view) {
        ImageView imageView = view.findViewById(R.id.iv_cover);
        int left = view.getLeft() + imageView.getPaddingLeft() + imageView.getPaddingLeft();
        int right = view.getRight() - imageView.getPaddingRight() - imageView.getPaddingRight();
        int top = view.getTop() + imageView.getPaddingTop() + imageView.getPaddingTop();
        int bottom = view.getBottom() - imageView.getPaddingBottom() - imageView.getPaddingBottom();
        return new Rect(left, top, right, bottom);
    }

    @Override
    public void bindView(View view, int position) {
        // The tag holds the ViewHolder made on the view's first bind; a view carrying a tag of
        // another type would fail the cast.
        Object tag = view.getTag();
        ViewHolder holder;
        if (tag != null) {
            holder = (ViewHolder) tag;
        } else {
            holder = new ViewHolder(view);
            view.setTag(holder);
        }
        holder.bindData(resIds[position]);
    }

    @Override
    public Object getItem(int position) {
        // Returns the resource id boxed as an Integer.
        return resIds[position];
    }


    class ViewHolder {
        ImageView imageView;

        public ViewHolder(View view) {
            this.imageView = view.findViewById(R.id.iv_cover);
        }

        public void bindData(int resId) {
            imageView.setImageResource(resId);
        }
    }
}
