// Stand-in for thoughtbot's expandablerecyclerview (com.thoughtbot:expandablerecyclerview, served by
// no registry here): a RecyclerView adapter of groups, each shown as a row that a click expands into
// its child rows or collapses.
package com.thoughtbot.expandablerecyclerview;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import java.util.List;

public abstract class ExpandableRecyclerViewAdapter<GVH extends GroupViewHolder, CVH extends ChildViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int CHILD = 1;
    private static final int GROUP = 2;

    private final List<? extends ExpandableGroup> groups;
    private final boolean[] expanded;

    public ExpandableRecyclerViewAdapter(List<? extends ExpandableGroup> groups) {
        this.groups = groups;
        this.expanded = new boolean[groups.size()];
    }

    public List<? extends ExpandableGroup> getGroups() {
        return groups;
    }

    public abstract GVH onCreateGroupViewHolder(ViewGroup parent, int viewType);

    public abstract CVH onCreateChildViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindChildViewHolder(CVH holder, int flatPosition, ExpandableGroup group, int childIndex);

    public abstract void onBindGroupViewHolder(GVH holder, int flatPosition, ExpandableGroup group);

    /** {group index, child index or -1 for the group row} of a flat position. */
    private int[] unflatten(int flatPos) {
        int pos = flatPos;
        for (int g = 0; g < groups.size(); g++) {
            if (pos == 0) return new int[]{g, -1};
            pos--;
            int count = expanded[g] ? groups.get(g).getItemCount() : 0;
            if (pos < count) return new int[]{g, pos};
            pos -= count;
        }
        throw new IndexOutOfBoundsException("position " + flatPos);
    }

    @Override
    public int getItemCount() {
        int count = groups.size();
        for (int g = 0; g < groups.size(); g++) {
            if (expanded[g]) count += groups.get(g).getItemCount();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return unflatten(position)[1] < 0 ? GROUP : CHILD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than CHILD gets a group holder here, unlike the library, which
        // throws IllegalArgumentException for a view type that is neither group nor child.
        if (viewType == CHILD) return onCreateChildViewHolder(parent, viewType);
        final GVH holder = onCreateGroupViewHolder(parent, viewType);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) toggleGroup(holder.getAdapterPosition());
            }
        });
        return holder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] p = unflatten(position);
        ExpandableGroup group = groups.get(p[0]);
        if (p[1] >= 0) {
            onBindChildViewHolder((CVH) holder, position, group, p[1]);
            return;
        }
        onBindGroupViewHolder((GVH) holder, position, group);
        if (expanded[p[0]]) ((GVH) holder).expand();
        else ((GVH) holder).collapse();
    }

    public boolean toggleGroup(int flatPos) {
        int g = unflatten(flatPos)[0];
        expanded[g] = !expanded[g];
        if (expanded[g]) onGroupExpanded(flatPos + 1, groups.get(g).getItemCount());
        else onGroupCollapsed(flatPos + 1, groups.get(g).getItemCount());
        return expanded[g];
    }

    public void onGroupExpanded(int positionStart, int itemCount) {
        notifyItemChanged(positionStart - 1);
        if (itemCount > 0) notifyItemRangeInserted(positionStart, itemCount);
    }

    public void onGroupCollapsed(int positionStart, int itemCount) {
        notifyItemChanged(positionStart - 1);
        if (itemCount > 0) notifyItemRangeRemoved(positionStart, itemCount);
    }
}
