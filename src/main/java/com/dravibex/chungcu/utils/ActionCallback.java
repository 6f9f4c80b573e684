/*
 * Single-method callback that callers invoke when an action has finished.
 */
package com.dravibex.chungcu.utils;

public interface ActionCallback {
    void onDone();
}
