package com.donkingliang.groupedadapter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.holder.BaseViewHolder;

/**
 * Stand-in for GroupedRecyclerViewAdapter 2.x (not served by any registry here): a RecyclerView
 * adapter over groups, each shown as an optional header row, its child rows and an optional
 * footer row; subclasses give the counts, layouts and binding, and child taps go to the
 * OnChildClickListener with their group and child positions.
 */
public abstract class GroupedRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    public static final int TYPE_HEADER = 0x1001;
    public static final int TYPE_FOOTER = 0x1002;
    public static final int TYPE_CHILD = 0x1003;

    protected Context mContext;
    private OnChildClickListener mOnChildClickListener;

    public GroupedRecyclerViewAdapter(Context context) {
        mContext = context;
    }

    public abstract int getGroupCount();

    public abstract int getChildrenCount(int groupPosition);

    public abstract boolean hasHeader(int groupPosition);

    public abstract boolean hasFooter(int groupPosition);

    public abstract int getHeaderLayout(int viewType);

    public abstract int getFooterLayout(int viewType);

    public abstract int getChildLayout(int viewType);

    public abstract void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition);

    public void setOnChildClickListener(OnChildClickListener listener) {
        mOnChildClickListener = listener;
    }

    private int groupItemCount(int groupPosition) {
        return (hasHeader(groupPosition) ? 1 : 0) + getChildrenCount(groupPosition)
                + (hasFooter(groupPosition) ? 1 : 0);
    }

    /** {type, groupPosition, childPosition (-1 for header and footer)} of an adapter position. */
    private int[] locate(int position) {
        for (int group = 0; group < getGroupCount(); group++) {
            int count = groupItemCount(group);
            if (position < count) {
                if (hasHeader(group)) {
                    if (position == 0) {
                        return new int[]{TYPE_HEADER, group, -1};
                    }
                    position--;
                }
                if (position < getChildrenCount(group)) {
                    return new int[]{TYPE_CHILD, group, position};
                }
                return new int[]{TYPE_FOOTER, group, -1};
            }
            position -= count;
        }
        throw new IndexOutOfBoundsException("no item at " + position);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int group = 0; group < getGroupCount(); group++) {
            count += groupItemCount(group);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row gets one of the three fixed types here; the library asks getHeaderViewType,
        // getFooterViewType and getChildViewType, which subclasses may override to give rows their
        // own types.
        return locate(position)[0];
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_HEADER ? getHeaderLayout(viewType)
                : viewType == TYPE_FOOTER ? getFooterLayout(viewType) : getChildLayout(viewType);
        return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final BaseViewHolder holder, int position) {
        int[] item = locate(position);
        // Header and footer rows get no click listener in this stub; the library passes their taps
        // to its header and footer click listeners.
        if (item[0] == TYPE_HEADER) {
            onBindHeaderViewHolder(holder, item[1]);
        } else if (item[0] == TYPE_FOOTER) {
            onBindFooterViewHolder(holder, item[1]);
        } else {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int adapterPosition = holder.getAdapterPosition();
                    if (mOnChildClickListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                        int[] clicked = locate(adapterPosition);
                        mOnChildClickListener.onChildClick(GroupedRecyclerViewAdapter.this, holder,
                                clicked[1], clicked[2]);
                    }
                }
            });
            onBindChildViewHolder(holder, item[1], item[2]);
        }
    }

    public interface OnChildClickListener {
        void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition);
    }
}
