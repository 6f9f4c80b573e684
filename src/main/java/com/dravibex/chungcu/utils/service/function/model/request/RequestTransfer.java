/*
 * Describes a transfer of a long amount from a sender account to a receiver account. The
 * constructor computes the sign from those three values. The reason and secure code are set
 * afterwards and are not part of the sign.
 */
package com.dravibex.chungcu.utils.service.function.model.request;

import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.base.PlatformInfo;

public class RequestTransfer extends PlatformInfo {
    private String transfer_account_name, receive_account_name, reason, secure_code, sign;
    private long amount;

    public RequestTransfer(String sender, long amount, String receiver) {
        super();
        this.transfer_account_name = sender;
        this.amount = amount;
        this.receive_account_name = receiver;
        setSign();
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setSecure_code(String secure_code) {
        this.secure_code = secure_code;
    }

    /**
     * Hashes with MD5 the sender, the receiver and the amount as decimal text, concatenated in
     * that order, followed by a fixed suffix. For example, sender "a", receiver "b" and amount 500
     * hash "ab500" plus the suffix. A null name contributes the text "null". No setter changes the
     * three inputs, so calling this again gives the same value.
     */
    public void setSign() {
        this.sign = AppUtils.md5(transfer_account_name + receive_account_name + amount + "SIGN_SALT_PLACEHOLDER");
    }
}
