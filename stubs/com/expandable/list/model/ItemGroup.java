// Stand-in for the com.expandable.list library's group model (not served by any registry): a
// group of an expandable list, a header with its child items, on thoughtbot's ExpandableGroup
// (stubs/com/thoughtbot), with only the members this app calls.
package com.expandable.list.model;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

public class ItemGroup<T> extends ExpandableGroup<T> {

    // transient: a group read from JSON has no key of its own for it
    private transient List<T> items;

    public ItemGroup(String header, List<T> items) {
        super(header, items);
        this.items = items;
    }

    @Override
    public List<T> getItems() {
        return items;
    }

    public void setItems(List<T> items) {
        this.items = items;
    }
}
