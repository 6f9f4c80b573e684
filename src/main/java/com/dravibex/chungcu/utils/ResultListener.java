/*
 * Listener with separate callbacks for a text result and a boolean result.
 */
package com.dravibex.chungcu.utils;

public interface ResultListener {
    void onTextResult(String text);
    void onFlagResult(boolean status);
}
