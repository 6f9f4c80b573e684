/*
 * A BaseResponse that adds ListBank, a list of BankModel entries; this class never assigns it, and
 * getListBank returns the field as it is.
 */
package com.dravibex.chungcu.utils.base.selectbank.model.response;

import com.dravibex.chungcu.utils.base.BaseResponse;
import com.dravibex.chungcu.utils.base.selectbank.model.BankModel;

import java.util.ArrayList;

public class ResponseGetBank extends BaseResponse {
    private ArrayList<BankModel> ListBank;

    public ArrayList<BankModel> getListBank() {
        return ListBank;
    }
}
