package com.dravibex.chungcu.utils.service.function.model.response;

import com.dravibex.chungcu.utils.base.BaseResponse;

/**
 * No SerializedName here, so field names must match the JSON keys exactly, capitals included.
 */
public class ResponseGetSalePolicy extends BaseResponse {
    /**
     * The rates here are ints, while ResponseGetFullSalePolicy uses doubles. A fractional rate in
     * the JSON fails to parse into these fields.
     */
    private int BonusRate;  //Ty le tinh thuong
    private int BonusValue;  //Gia tri tinh thuong
    private float DiscountRate; //Ty le chiet khau
    private float DiscountValue;  //Gia tri chiet khau
    private int FeeFix;  //Phí Fix
    private int FeeRate; //Ty le tinh phi
    private int FeeType;  //Kieu tinh phi
    private int FeeVTCPay; //Phí VTCPay
    private int FeeValue; //Gia tri phi
    private int TotalAmount;
    private int TotalFee;  //Tong tien phi phai tra
    private int TotalValue;

    // region -----------Getter----------
    public int getBonusRate() {
        return BonusRate;
    }

    public int getBonusValue() {
        return BonusValue;
    }

    public float getDiscountRate() {
        return DiscountRate;
    }

    public float getDiscountValue() {
        return DiscountValue;
    }

    public int getFeeFix() {
        return FeeFix;
    }

    public int getFeeRate() {
        return FeeRate;
    }

    public int getFeeType() {
        return FeeType;
    }

    public int getFeeVTCPay() {
        return FeeVTCPay;
    }

    public int getFeeValue() {
        return FeeValue;
    }

    public int getTotalAmount() {
        return TotalAmount;
    }

    public int getTotalFee() {
        return TotalFee;
    }

    public int getTotalValue() {
        return TotalValue;
    }
    //endregion
}
