// Stand-in for the SectionedRecyclerViewAdapter library (not served by any registry): one section
// of a sectioned RecyclerView list (a header plus item rows), with only the members this app calls
// or overrides. The app has no SectionedRecyclerViewAdapter (MySection is never added to a list),
// so the parameters (item and header layouts) are only kept here.
package io.github.luizgrp.sectionedrecyclerviewadapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class Section {

    final SectionParameters parameters;

    public Section(SectionParameters parameters) {
        this.parameters = parameters;
    }

    /** Number of item rows in this section, not counting the header. */
    public abstract int getContentItemsTotal();

    public abstract RecyclerView.ViewHolder getItemViewHolder(View view);

    /** position is the index of the item within this section. */
    public abstract void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position);

    /** Sections with a header layout override this and onBindHeaderViewHolder. */
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new RecyclerView.ViewHolder(view) {
        };
    }

    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
    }
}
