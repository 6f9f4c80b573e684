// Stand-in for the com.expandable.list library's group model (not served by any registry): a
// small working group of an expandable list, a header with its child items, with only the members
// this app calls.
package com.expandable.list.model;

import java.util.List;

public class ItemGroup<T> {

    // The header text is kept with the group; this app never reads it back.
    private String header;
    private List<T> items;

    public ItemGroup(String header, List<T> items) {
        this.header = header;
        this.items = items;
    }

    public List<T> getItems() {
        return items;
    }

    public void setItems(List<T> items) {
        this.items = items;
    }
}
