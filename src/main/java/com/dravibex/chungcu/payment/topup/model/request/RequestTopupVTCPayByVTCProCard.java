/*
 * Holds an account name, a numeric card serial and a card code, with the code stored as its MD5
 * digest from AppUtils.md5, and devide_type fixed at 3.
 */
package com.dravibex.chungcu.payment.topup.model.request;

import com.dravibex.chungcu.utils.base.PlatformInfo;
import com.dravibex.chungcu.utils.AppUtils;

public class RequestTopupVTCPayByVTCProCard extends PlatformInfo {
    String account_name;
    long card_serial;
    String card_code;
    int devide_type = 3;

    public RequestTopupVTCPayByVTCProCard(String account_name, long card_serial, String cardCode) {
        this.account_name = account_name;
        this.card_serial = card_serial;
        // Only the hashed value is kept, and the card code passed in is not stored in any field.
        this.card_code = AppUtils.md5(cardCode);
    }
}
