// Stand-in for thoughtbot's expandablerecyclerview (served by no registry here): holder of a group row;
// a click on the row toggles the group, expand()/collapse() tell the row its new state.
package com.thoughtbot.expandablerecyclerview.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class GroupViewHolder extends RecyclerView.ViewHolder {

    public GroupViewHolder(View itemView) {
        super(itemView);
    }

    public void expand() {
    }

    public void collapse() {
    }
}
