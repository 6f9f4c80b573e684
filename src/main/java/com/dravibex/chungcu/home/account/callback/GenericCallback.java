/*
 * Generic single-method callback that delivers one result value of type T.
 */
package com.dravibex.chungcu.home.account.callback;

public interface GenericCallback<T> {
    void onResult(T data);
}
