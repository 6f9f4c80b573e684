/*
 * Click callbacks for a trusted-device list: one carries the tapped row's position and model, and
 * the other signals a cancelled registration.
 */
package com.dravibex.chungcu.home.account.viewmodel;

public interface IClickTrustDevice {
    void onClickCheckTrustDevice(int position, TrustDeviceModel trustDeviceModel);

    void onClickCancelRegister();
}
