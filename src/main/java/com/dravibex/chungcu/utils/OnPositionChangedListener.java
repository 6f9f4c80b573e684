/*
 * Callback reporting that an item moved from one position to another.
 */
package com.dravibex.chungcu.utils;

public interface OnPositionChangedListener {
    void onPositionChanged(int oldPos, int newPos);
}
