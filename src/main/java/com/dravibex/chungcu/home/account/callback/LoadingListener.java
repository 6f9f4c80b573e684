/*
 * Lets a host toggle a loading indicator and supply its Android Context.
 */
package com.dravibex.chungcu.home.account.callback;

import android.content.Context;

public interface LoadingListener {
    void setLoadingVisible(boolean visible);
    Context getContext();
}
