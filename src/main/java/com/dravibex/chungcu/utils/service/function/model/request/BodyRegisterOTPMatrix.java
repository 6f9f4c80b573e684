/*
 * Builds a registration body whose sign field is an MD5 hash. The hash covers the account id, then
 * either matrix_type or the verify code, then a key. The key comes from decrypting the string Pref
 * returns for KEYBM with ChungCuApplication.defaultToken. The constructor computes sign once,
 * after account_id and verify_code are set.
 */
package com.dravibex.chungcu.utils.service.function.model.request;

import com.zalsarex.libs.prefcompat.Pref;
import com.dravibex.chungcu.ChungCuApplication;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.TripleDesCipher;

public class BodyRegisterOTPMatrix {
    private int account_id;
    private String sign;
    private int matrix_type = 1;
    private String verify_code;
    private String address = "";
    private String district = "";
    private String location = "";
    private int min_amount;
    public BodyRegisterOTPMatrix(int account_id,String isCyberMatrix,String verify_code) {
        this.account_id = account_id;
        try{
            // A non-numeric or null isCyberMatrix is printed and ignored, which leaves min_amount
            // at 0.
            min_amount = Integer.parseInt(isCyberMatrix);
        }catch(NumberFormatException e){
            e.printStackTrace();
           }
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
        String serverKey;
        // verify_code must not be null here, or isEmpty throws. For account_id 42, an empty code
        // signs "42|1" and code "9876" signs "42|9876", each followed by the key; min_amount is
        // not signed.
        if (verify_code.isEmpty()) {
            serverKey = String.valueOf(account_id) + "|" + matrix_type;
        } else {
            serverKey = String.valueOf(account_id) + "|" + String.valueOf(verify_code);
        }
        sign = AppUtils.md5(serverKey + key);
    }
}
