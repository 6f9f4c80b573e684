/*
 * Registration body holding an account id, a min_amount fixed at 0 and a sign that the constructor
 * computes once.
 */
package com.dravibex.chungcu.utils.service.function.model.request;

import com.zalsarex.libs.prefcompat.Pref;
import com.dravibex.chungcu.ChungCuApplication;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.TripleDesCipher;

public class BodyRegisterOdpEmail {
    private int account_id;
    private String sign;

    private int min_amount = 0;
    public BodyRegisterOdpEmail(int account_id) {
        this.account_id = account_id;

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
        // min_amount is always 0, so for account_id 42 this is "42|0" followed by the decrypted
        // key. If decryption threw, key stays empty and only "42|0" is hashed.
        String signseruc = String.valueOf(account_id) + "|" + min_amount;
        sign = AppUtils.md5(signseruc + key);
    }
}
