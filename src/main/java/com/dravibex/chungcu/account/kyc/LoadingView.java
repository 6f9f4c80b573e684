/*
 * Base contract for the KYC views: switch a loading state on or off and supply the Context that
 * presenters build services and messages from.
 */
package com.dravibex.chungcu.account.kyc;

import android.content.Context;

public interface LoadingView {
    void showLoading(boolean loading);

    Context getContext();
}
