// Stand-in for thoughtbot's expandablerecyclerview (com.thoughtbot:expandablerecyclerview, served by
// no registry here): a group of an expandable list, a title with its child items.
package com.thoughtbot.expandablerecyclerview.models;

import java.util.List;

public class ExpandableGroup<T> {

    private String title;
    private List<T> items;

    public ExpandableGroup(String title, List<T> items) {
        this.title = title;
        this.items = items;
    }

    public List<T> getItems() {
        return items;
    }

    public int getItemCount() {
        return getItems() == null ? 0 : getItems().size();
    }
}
