/*
 * Row positions are never stored. Each call walks the sections in order and adds up
 * getSectionItemsTotal(), which counts a section's header and items together, so positions always
 * follow the sections' current totals. A section's rows start at the sum of the earlier totals,
 * and its first row is the header when hasHeader() is true. View types are built from each
 * section's index in the list; the shown code only ever appends sections, so those indexes do not
 * change.
 */
package com.jalleza.fcj.widget.sectioned;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter made of sections, shown one after the other in the order they were added:
 * each visible section gives its header row (if it has one) and then its item rows. The view type
 * of a row names its section and whether it is the header, so each section inflates its own
 * layouts and makes and binds its own view holders.
 */
public class SectionedRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<StatelessSection> sections = new ArrayList<>();

    public void addSection(StatelessSection section) {
        sections.add(section);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (StatelessSection section : sections) {
            count += section.getSectionItemsTotal();
        }
        return count;
    }

    /**
     * The adapter position of the section's first row.
     */
    private int getSectionPosition(StatelessSection section) {
        // Sections are compared by identity, so the same instance must be passed; a section that
        // was never added throws.
        int position = 0;
        for (StatelessSection s : sections) {
            if (s == section) {
                return position;
            }
            position += s.getSectionItemsTotal();
        }
        throw new IllegalArgumentException("Section not in this adapter");
    }

    @Override
    public int getItemViewType(int position) {
        int start = 0;
        for (int i = 0; i < sections.size(); i++) {
            StatelessSection section = sections.get(i);
            int total = section.getSectionItemsTotal();
            if (position < start + total) {
                boolean header = section.hasHeader() && position == start;
                // Gives two types per section: even for the header, odd for items. For example, A
                // has a header and 3 items (total 4) and B has no header and 2 items; position 4
                // falls in B, at index 1, as an item, which gives type 3.
                return i * 2 + (header ? 0 : 1);
            }
            start += total;
        }
        throw new IndexOutOfBoundsException("Invalid position " + position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Reverses the type: 3 / 2 = 1 picks B, and 3 % 2 = 1 means the item layout.
        StatelessSection section = sections.get(viewType / 2);
        boolean header = viewType % 2 == 0;
        View view = LayoutInflater.from(parent.getContext()).inflate(section.getLayoutId(header), parent, false);
        return header ? section.getHeaderViewHolder(view) : section.getItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int start = 0;
        for (StatelessSection section : sections) {
            int total = section.getSectionItemsTotal();
            if (position < start + total) {
                // With A from above, position 2 is row 2 of A; skipping the header leaves item 1,
                // which is then bound.
                int inSection = position - start;
                if (section.hasHeader()) {
                    if (inSection == 0) {
                        section.onBindHeaderViewHolder(holder);
                        return;
                    }
                    inSection--;
                }
                section.onBindItemViewHolder(holder, inSection);
                return;
            }
            start += total;
        }
    }

    /**
     * Rebinds the item at itemPosition (0 is the first item, after any header) of the section.
     */
    public void notifyItemChangedInSection(StatelessSection section, int itemPosition) {
        if (section.isVisible()) {
            // Adds one row for the header when there is one: item 1 of B, which starts at 4, is at
            // 4 + 0 + 1 = 5.
            notifyItemChanged(getSectionPosition(section) + (section.hasHeader() ? 1 : 0) + itemPosition);
        }
    }

    public void notifyHeaderChangedInSection(StatelessSection section) {
        // A hidden section, or one without a header, has no header row to refresh, so nothing is
        // sent.
        if (section.isVisible() && section.hasHeader()) {
            notifyItemChanged(getSectionPosition(section));
        }
    }

    /**
     * Call after section.setVisible(false): its rows leave the list. The rows are counted afresh
     * from the sections, so previousSectionPosition is not needed for that.
     */
    public void notifySectionChangedToInvisible(StatelessSection section, int previousSectionPosition) {
        notifyDataSetChanged();
    }
}
