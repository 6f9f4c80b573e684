/*
 * Callback that reports a selected item together with its position index.
 */
package com.dravibex.chungcu.utils;

public interface IndexedItemCallback<T> {
    void onItemSelected(int index, T item);
}
