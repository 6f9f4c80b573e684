/*
 * Builds one TextView per TagItem inside a wrapping FlowLayout. setTags rebuilds every child, and
 * each child's click handler marks that child selected through select before telling the listener
 * its position and item. reset runs the same select with no tag, which unselects them all.
 */
package com.dravibex.chungcu.utils.customview.tagview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.internal.FlowLayout;

import java.util.List;

/**
 * Tags laid out in wrapping rows. A tapped tag becomes the selected one and is reported to the
 * TagClickListener; reset() clears the selection.
 */
public class TagView extends FlowLayout {
    private TagClickListener listener;

    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 8dp converted to pixels, for example 16 px at density 2, used both between tags in a row
        // and between rows.
        int spacing = Math.round(8 * getResources().getDisplayMetrics().density);
        setItemSpacing(spacing);
        setLineSpacing(spacing);
    }

    public void setOnTagClickListener(TagClickListener listener) {
        this.listener = listener;
    }

    /** Replaces the shown tags; null shows none. */
    public void setTags(List<TagItem> tags) {
        removeAllViews();
        if (tags == null) return;
        // The same 8dp: a tag gets the full amount on its left and right and half of it above and
        // below.
        int padding = Math.round(8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < tags.size(); i++) {
            final int position = i;
            final TagItem item = tags.get(i);
            TextView tagText = new TextView(getContext());
            tagText.setText(item.getText());
            tagText.setTextColor(item.color);
            tagText.setBackground(item.background);
            tagText.setPadding(padding, padding / 2, padding, padding / 2);
            tagText.setOnClickListener(v -> {
                // Selection changes before the listener runs, so the listener already sees the
                // tapped tag as the only selected child.
                select(v);
                if (listener != null) listener.onTagClick(position, item);
            });
            addView(tagText);
        }
    }

    public void reset() {
        select(null);
    }

    private void select(View tag) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(getChildAt(i) == tag);
        }
    }
}
