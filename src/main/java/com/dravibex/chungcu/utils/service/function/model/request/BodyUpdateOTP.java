/*
 * Body for updating an OTP setting, holding the account id, type, status, minimum amount and
 * verify code. The constructor computes its sign once, from the same KEYBM-derived key that the
 * other signed bodies use.
 */
package com.dravibex.chungcu.utils.service.function.model.request;

import com.zalsarex.libs.prefcompat.Pref;
import com.dravibex.chungcu.ChungCuApplication;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.TripleDesCipher;

public class BodyUpdateOTP {
    private int account_id;
    private int type;
    private int status;
    private String sign;
    private String description;
    private int min_amount;
    private String verify_code;

    public BodyUpdateOTP(int account_id, int type, int status, int min_amount,String verify_code) {
        this.account_id = account_id;
        this.type = type;
        this.status = status;
        this.min_amount = min_amount;
        this.verify_code = verify_code;
        setSign();
    }

    public void setSign() {
        String key = "";
        TripleDesCipher tripleDesCipher = new TripleDesCipher();
        try {
            key = tripleDesCipher.decrypt(Pref.getString("KEYBM"), ChungCuApplication.defaultToken);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only account_id, min_amount and status are signed; type and verify_code are not. For
        // example, 42, 500 and 1 give "42|500|1" plus the key.
        String signseruc = String.valueOf(account_id) + "|" + min_amount + "|" + status;
        sign = AppUtils.md5(signseruc + key);
    }
}
