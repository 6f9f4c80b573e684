/*
 * Callback that delivers a single checked or unchecked boolean state.
 */
package com.dravibex.chungcu.utils;

public interface BooleanCallback {
    void onChecked(boolean isChecked);
}
