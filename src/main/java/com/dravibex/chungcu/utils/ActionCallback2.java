/*
 * Two-way callback with one method for a positive outcome and one for a negative outcome.
 */
package com.dravibex.chungcu.utils;

public interface ActionCallback2 {
    void onPositive();
    void onNegative();
}
