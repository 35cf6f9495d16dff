/*
 * Shows a list of nodes as a row of columns. onCreateViewHolder inflates the item layout, and
 * NodeHolder looks up its dot, two line halves and name once. onBindViewHolder then sets each
 * column's name, selected state and line visibility from its position. The list is kept by
 * reference, not copied, so changes to it show only after the adapter is notified.
 */
package com.robot.baselibs.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.robot.fcj.R;

import java.util.List;

/**
 * One column per node of a horizontal progress: a dot on a line and the node's name. Nodes whose
 * status is not 0 (reached) are drawn selected, so the dot and the name take the highlight colour.
 */
public class HorizontalProgressListAdapter extends RecyclerView.Adapter<HorizontalProgressListAdapter.NodeHolder> {
    private final List<Node> nodes;

    public HorizontalProgressListAdapter(List<Node> nodes) {
        this.nodes = nodes;
    }

    @Override
    public NodeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NodeHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_horizontal_progress, parent, false));
    }

    @Override
    public void onBindViewHolder(NodeHolder holder, int position) {
        Node node = nodes.get(position);
        boolean reached = node.nodeStatus != 0;
        holder.name.setText(node.nodeName);
        holder.name.setSelected(reached);
        holder.dot.setSelected(reached);
        // The line runs between the nodes: none left of the first, none right of the last.
        holder.lineLeft.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        // INVISIBLE rather than GONE keeps the half's space, so dots stay centred in equal
        // columns. With a single node, position 0 is also the last, so both halves are hidden.
        holder.lineRight.setVisibility(position == nodes.size() - 1 ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty row instead of an exception.
        return nodes == null ? 0 : nodes.size();
    }

    /**
     * Holds the views found by id, so binding a recycled column needs no further lookups.
     */
    static class NodeHolder extends RecyclerView.ViewHolder {
        final View dot;
        final View lineLeft;
        final View lineRight;
        final TextView name;

        NodeHolder(View itemView) {
            super(itemView);
            dot = itemView.findViewById(R.id.v_node_dot);
            lineLeft = itemView.findViewById(R.id.v_node_line_left);
            lineRight = itemView.findViewById(R.id.v_node_line_right);
            name = itemView.findViewById(R.id.tv_node_name);
        }
    }
}
