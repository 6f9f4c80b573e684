/*
 * Callback interface that receives a single avatar path string.
 */
package com.dravibex.chungcu.home.account.callback;

public interface AvatarCallback {
    void callBackAvatar(String avatarPath);

}
