/*
 * Registration response that adds the registered account's ID and name to the base response, with
 * read-only getters for both.
 */
package com.dravibex.chungcu.account.resigter.model.response;

import com.dravibex.chungcu.utils.base.BaseResponse;

public class ResponseRegister extends BaseResponse {

    private int AccountID;
    private String AccountName;

    /**
     * ID tài khoản đăng ký.
     */
    public int getAccountID() {
        return AccountID;
    }

    public String getAccountName() {
        return AccountName;
    }
}
