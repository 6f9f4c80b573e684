/*
 * Holds two fee amounts, BankFee and Fee, which are read through getBankFee and getFree.
 */
package com.dravibex.chungcu.payment.topup.model;

public class BankFeeTopupModel {
    private int BankFee;
    private int Fee;

    public int getBankFee() {
        return BankFee;
    }

    public int getFree() {
        return Fee;
    }
}
