/*
 * Forwards each focus gain and loss to an optional FocusChangeListener, after the normal EditText
 * focus handling has run.
 */
package com.dravibex.chungcu.utils.customview;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An EditText that reports its focus changes to a FocusChangeListener (set from data binding).
 */
public class EditTextFocus extends AppCompatEditText {

    public interface FocusChangeListener {
        void onFocusChanged(boolean hasFocus);
    }

    /**
     * Null until setOnFocusEditText is called; with no listener set, only the superclass handles
     * focus changes.
     */
    private FocusChangeListener onFocusEditText;

    public EditTextFocus(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnFocusEditText(FocusChangeListener listener) {
        onFocusEditText = listener;
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Called after super, so the field's focus state is already updated when the listener
        // runs.
        if (onFocusEditText != null) onFocusEditText.onFocusChanged(focused);
    }
}
