/*
 * Callback for a tapped tag, given its index and its item.
 */
package com.dravibex.chungcu.utils.customview.tagview;

public interface TagClickListener {
    void onTagClick(int position, TagItem item);
}
