/*
 * Click listener that carries a fixed position and forwards each click to a callback together with
 * that position and the clicked view, so one callback can serve many items.
 */
package com.dravibex.chungcu.listeners;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    final OnPositionClickCallback callback;
    final int position;

    public interface OnPositionClickCallback {
        void onPositionClick(int position, View view);
    }

    public PositionClickListener(OnPositionClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        this.callback.onPositionClick(this.position, view);
    }
}
