/*
 * Callback contract through which a finished contacts cursor reaches the screen.
 */
package com.dravibex.chungcu.payment.phonetopup.flow.presenter;

import android.database.Cursor;

import com.dravibex.chungcu.account.kyc.LoadingView;

public interface ContactCursorView extends LoadingView {
    void showContacts(Cursor data);
}
