/*
 * Wraps a response whose ResponseData is a list of strings; the getter and setter pass the same
 * list reference through, and it is null when that key is absent.
 */
package com.dravibex.chungcu.account.kyc.model;

import com.google.gson.annotations.SerializedName;
import com.dravibex.chungcu.utils.base.BaseResponse;

import java.util.ArrayList;

public class ResponseKYCChooseBank extends BaseResponse {
    @SerializedName("ResponseData")
    private ArrayList<String> listBankNotInSacom;

    public ArrayList<String> getListBankNotInSacom() {
        return listBankNotInSacom;
    }

    public void setListBankNotInSacom(ArrayList<String> listBankNotInSacom) {
        this.listBankNotInSacom = listBankNotInSacom;
    }
}
