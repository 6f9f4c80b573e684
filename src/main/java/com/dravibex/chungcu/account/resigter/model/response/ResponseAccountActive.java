/*
 * Response model adding an account ID and account name to the base response fields.
 */
package com.dravibex.chungcu.account.resigter.model.response;

import com.dravibex.chungcu.utils.base.BaseResponse;

public class ResponseAccountActive extends BaseResponse {

    private int AccountID;
    private String AccountName;
}
