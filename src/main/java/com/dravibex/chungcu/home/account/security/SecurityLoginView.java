/*
 * Callbacks a presenter uses to drive the login-security screen: the installed state, the
 * trusted-device list, and a trust toggle for one device by id.
 */
package com.dravibex.chungcu.home.account.security;

import com.dravibex.chungcu.account.kyc.LoadingView;
import com.dravibex.chungcu.home.account.viewmodel.TrustDeviceModel;

import java.util.ArrayList;

public interface SecurityLoginView extends LoadingView {
    void setNotInstalled(boolean notInstalled);

    void showDevices(final ArrayList<TrustDeviceModel> mDatas);

    void notifyDeviceChanged(final int deviceId);
}
