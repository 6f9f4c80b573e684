/*
 * Editor-action listener that carries a fixed position and forwards each editor action to a
 * callback with that position, the view, the action ID and the key event.
 */
package com.dravibex.chungcu.listeners;

import android.view.KeyEvent;
import android.widget.TextView;

public final class PositionEditorActionListener implements TextView.OnEditorActionListener {
    final OnPositionEditorActionCallback callback;
    final int position;

    public interface OnPositionEditorActionCallback {
        boolean onPositionEditorAction(int position, TextView view, int i, KeyEvent keyEvent);
    }

    public PositionEditorActionListener(OnPositionEditorActionCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The callback's return value is passed straight back, so it decides whether the action
        // counts as handled.
        return this.callback.onPositionEditorAction(this.position, v, actionId, event);
    }
}
