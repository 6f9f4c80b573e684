package com.dravibex.chungcu.utils.customview.tagview;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

/**
 * One tag of a TagView: the text shown, a value kept with it, and its text colour and background.
 */
public class TagItem {
    public int color = Color.BLACK;
    public Drawable background;
    private String text;
    private String value;

    public TagItem(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
