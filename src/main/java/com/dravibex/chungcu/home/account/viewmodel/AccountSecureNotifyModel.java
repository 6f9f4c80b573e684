/*
 * Holds one security-notification entry: a name, a comma-joined list of notification types, a
 * secure type id and a status byte.
 */
package com.dravibex.chungcu.home.account.viewmodel;

import android.text.TextUtils;

public class AccountSecureNotifyModel {
    private String name;
    private String notifyType;
    private int SecureTypeID;
    private byte Status;
    private int MinAmount = 0;

    public String getName() {
        return name;
    }

    public String getNotifyType() {
        return notifyType;
    }

    public byte getStatus() {
        return Status;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNotifyType(String notifyType) {

        // Appends rather than replaces. With "1" stored, passing "3" gives "1,3". Once the stored
        // text contains the substring "2" (including inside "12"), later calls change nothing. On
        // a null or empty value the argument is stored as given.
        if (!TextUtils.isEmpty(this.notifyType)) {
            if (!this.notifyType.contains("2")) this.notifyType += "," + notifyType;
            else return;
        } else if (TextUtils.isEmpty(this.notifyType)) this.notifyType = notifyType;
    }

    public void setSecureTypeID(int secureTypeID) {
        SecureTypeID = secureTypeID;
    }

    public void setStatus(byte status) {
        Status = status;
    }
}
