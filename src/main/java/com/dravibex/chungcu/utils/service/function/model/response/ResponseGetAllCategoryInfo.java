/*
 * Gson fills this category response from the JSON keys "1" to "4", each into one list of
 * ItemCategoryModel, and from the key "SMS" into the SMS syntax list. Each getter returns its list
 * as stored. A key missing from the JSON leaves its list null, so callers should check before use.
 */
package com.dravibex.chungcu.utils.service.function.model.response;

import com.google.gson.annotations.SerializedName;
import com.dravibex.chungcu.home.account.viewmodel.SyntaxSMS;
import com.dravibex.chungcu.utils.base.BaseResponse;
import com.dravibex.chungcu.utils.service.function.model.ItemCategoryModel;

import java.io.Serializable;
import java.util.ArrayList;

public class ResponseGetAllCategoryInfo extends BaseResponse implements Serializable {
    /**
     * The keys are the literal strings "1" to "4", so a JSON object like {"1":[...],"3":[...]}
     * fills only phone and billList.
     */
    @SerializedName("1")
    private ArrayList<ItemCategoryModel> phone;  // Dịch vụ di động

    @SerializedName("2")
    private ArrayList<ItemCategoryModel> game;  // Thẻ game

    @SerializedName("3")
    private ArrayList<ItemCategoryModel> billList;  // Dịch vụ thanh toán

    @SerializedName("4")
    private ArrayList<ItemCategoryModel> otherServiceList;  // Dịch vụ khác

    @SerializedName("SMS")
    private ArrayList<SyntaxSMS> listSyntaxSMS;  // Cú pháp SMS

    public ArrayList<ItemCategoryModel> getBillList() {
        return billList;
    }

    public ArrayList<ItemCategoryModel> getGame() {
        return game;
    }

    public ArrayList<SyntaxSMS> getListSyntaxSMS() {
        return listSyntaxSMS;
    }

    public ArrayList<ItemCategoryModel> getOtherServiceList() {
        return otherServiceList;
    }

    public ArrayList<ItemCategoryModel> getPhone() {
        return phone;
    }
}
