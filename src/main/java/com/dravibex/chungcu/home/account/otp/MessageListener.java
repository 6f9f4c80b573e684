/*
 * Callback contract for showing a message tagged with an int type.
 */
package com.dravibex.chungcu.home.account.otp;

public interface MessageListener {
    void showMessage(int type, String msg);
}
