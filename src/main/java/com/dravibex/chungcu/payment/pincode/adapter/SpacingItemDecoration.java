/*
 * Adds a fixed gap around every RecyclerView item: 7 pixels above and below and 5 on the left and
 * right. The values are raw pixels, not dp.
 */
package com.dravibex.chungcu.payment.pincode.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.top = 7;
        outRect.bottom = 7;
        outRect.left = 5;
        outRect.right = 5;
    }
}
