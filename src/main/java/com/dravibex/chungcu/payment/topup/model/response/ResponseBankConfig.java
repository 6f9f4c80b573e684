/*
 * Models a bank-configuration reply: the fields inherited from BaseResponse plus a nested object
 * whose two flags are read through isOffline and isOnline.
 */
package com.dravibex.chungcu.payment.topup.model.response;

import com.dravibex.chungcu.utils.base.BaseResponse;

import java.io.Serializable;

public class ResponseBankConfig extends BaseResponse {

    public ResponseData getResponseData() {
        return ResponseData;
    }

    public class ResponseData implements Serializable {

        public boolean isOffline() {
            return IsOffline;
        }

        public boolean isOnline() {
            return IsOnline;
        }

        private boolean IsOffline;
        private boolean IsOnline;
    }

    /**
     * The field shares its name with the nested type; getResponseData returns null when nothing
     * was assigned to it.
     */
    private ResponseData ResponseData;

}
