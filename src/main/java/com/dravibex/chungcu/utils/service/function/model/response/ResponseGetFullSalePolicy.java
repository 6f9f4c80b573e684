package com.dravibex.chungcu.utils.service.function.model.response;

import com.dravibex.chungcu.utils.base.BaseResponse;

/**
 * No SerializedName here, so each field name must match its JSON key exactly, capitals included.
 * Public and private fields are filled alike.
 */
public class ResponseGetFullSalePolicy extends BaseResponse {
    public double BonusRate;
    public int BonusValue;  //Gia tri tinh thuong
    public int CommissionAmount;  //Tong so tien duoc hoa hong
    private double DiscountRate; //Ty le chiet khau
    private int DiscountValue;  //Gia tri chiet khau
    private int FeeFix;  //Phí Fix
    private double FeeRate; //Ty le tinh phi
    /**
     * This is a byte here but an int in ResponseGetSalePolicy. Only values from -128 to 127 fit
     * unchanged.
     */
    private byte FeeType;  //Kieu tinh phi
    public int FeeVTCPay; //Phí VTCPay
    private int FeeValue; //Gia tri phi
    public int TotalAmount;
    private int TotalFee;  //Tong tien phi phai tra
    public int TotalValue;

    // region -----------Getter----------
    public double getBonusRate() {
        return BonusRate;
    }

    public int getBonusValue() {
        return BonusValue;
    }

    public int getCommissionAmount() {
        return CommissionAmount;
    }

    public double getDiscountRate() {
        return DiscountRate;
    }

    public int getDiscountValue() {
        return DiscountValue;
    }

    public int getFeeFix() {
        return FeeFix;
    }

    public double getFeeRate() {
        return FeeRate;
    }

    public byte getFeeType() {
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
