/*
 * Callback that delivers three int values, d, m and y, in one call.
 */
package com.dravibex.chungcu.home.account.callback;

public interface IntTripleCallback {
    void onValuesSelected(int d, int m, int y);
}
