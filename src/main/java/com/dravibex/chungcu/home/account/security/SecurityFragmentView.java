/*
 * Marker view type that adds nothing beyond the loading toggle inherited from LoadingView.
 */
package com.dravibex.chungcu.home.account.security;

import com.dravibex.chungcu.account.kyc.LoadingView;

public interface SecurityFragmentView extends LoadingView{

}
