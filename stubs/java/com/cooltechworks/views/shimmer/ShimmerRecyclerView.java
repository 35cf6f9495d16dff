package com.cooltechworks.views.shimmer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for ShimmerRecyclerView 1.3 (not served by any registry here): a RecyclerView that can
 * show grey placeholder rows (showShimmerAdapter) in place of its adapter while data loads, and
 * put its adapter back (hideShimmerAdapter). The placeholders do not shimmer.
 */
public class ShimmerRecyclerView extends RecyclerView {

    private static final int PLACEHOLDER_COUNT = 10;

    private Adapter mActualAdapter;
    private Adapter mShimmerAdapter;

    public ShimmerRecyclerView(Context context) {
        super(context);
    }

    /**
     * The shimmer attributes, such as the demo layout and child count, are never read here, so
     * every placeholder is the same plain grey row; the library builds its placeholder rows from
     * those attributes.
     */
    public ShimmerRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        mActualAdapter = adapter;
        super.setAdapter(adapter);
    }

    public Adapter getActualAdapter() {
        return mActualAdapter;
    }

    public void showShimmerAdapter() {
        if (mShimmerAdapter == null) {
            mShimmerAdapter = new PlaceholderAdapter();
        }
        super.setAdapter(mShimmerAdapter);
    }

    public void hideShimmerAdapter() {
        super.setAdapter(mActualAdapter);
    }

    private static class PlaceholderAdapter extends Adapter<ViewHolder> {
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            float density = parent.getResources().getDisplayMetrics().density;
            View row = new View(parent.getContext());
            row.setBackgroundColor(Color.parseColor("#EEEEEE"));
            MarginLayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, (int) (72 * density));
            int margin = (int) (8 * density);
            lp.setMargins(margin, margin, margin, margin);
            row.setLayoutParams(lp);
            return new ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return PLACEHOLDER_COUNT;
        }
    }
}
