/*
 * View contract for bank registration; it adds nothing to LoadingView.
 */
package com.dravibex.chungcu.account.kyc.presenter;

import com.dravibex.chungcu.account.kyc.LoadingView;

public interface RegisterBankView extends LoadingView {
}
