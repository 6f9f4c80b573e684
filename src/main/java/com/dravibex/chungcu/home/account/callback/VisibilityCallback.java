/*
 * Callback that reports one boolean visibility change to its listener.
 */
package com.dravibex.chungcu.home.account.callback;

public interface VisibilityCallback {
    void onVisibilityChanged(boolean visible);
}
