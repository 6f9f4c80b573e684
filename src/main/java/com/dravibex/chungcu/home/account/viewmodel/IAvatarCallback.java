/*
 * Callback that receives an avatar as a string.
 */
package com.dravibex.chungcu.home.account.viewmodel;

public interface IAvatarCallback {
    void getAvatarCallback(String avatarStr);
}
