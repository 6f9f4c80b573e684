/*
 * Models a bank transfer fee reply whose whole payload is one BankFeeTopupModel, read through
 * getBankFee.
 */
package com.dravibex.chungcu.payment.topup.model.response;

import com.google.gson.annotations.SerializedName;
import com.dravibex.chungcu.payment.topup.model.BankFeeTopupModel;
import com.dravibex.chungcu.utils.base.BaseResponse;

public class ResponseGetBankTransferFree extends BaseResponse {

    public BankFeeTopupModel getBankFee() {
        return bankFee;
    }

    /**
     * Gson fills this field from the JSON key ResponseData, so the Java name can differ from the
     * wire name.
     */
    @SerializedName("ResponseData")
    private BankFeeTopupModel bankFee;
}
