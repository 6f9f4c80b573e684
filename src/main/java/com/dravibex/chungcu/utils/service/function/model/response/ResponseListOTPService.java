/*
 * Wraps one OTP service record under ResponseData, giving account ID, minimum amount, secure code,
 * status and a display label for the secure type.
 */
package com.dravibex.chungcu.utils.service.function.model.response;

import com.dravibex.chungcu.utils.base.BaseResponse;

public class ResponseListOTPService extends BaseResponse {

    private OTPData ResponseData;

    public OTPData getResponseData() {
        return ResponseData;
    }

    public class OTPData {
        private int AccountID;
        private String AccountName;
        private int MinAmount;
        private String SecureCode;
        private int SecureTypeId;
        private String ServiceName;
        private int Status;

        public int getAccountID() {
            return AccountID;
        }

        public int getMinAmount() {
            return MinAmount;
        }

        public String getSecureCode() {
            return SecureCode;
        }

        /**
         * The label comes from SecureTypeId, not from the ServiceName field: 1, 2 and 3 map to the
         * SMS, Email and App labels, and 0 maps to its own fixed text. Any other value, for
         * example 5 or -1, falls through to the matrix label.
         */
        public String getServiceName() {
            if (SecureTypeId == 1) {
                return "ODP SMS";
            } else if (SecureTypeId == 2) {
                return "ODP Email";
            } else if (SecureTypeId == 3) {
                return "OTP App";
            } else if (SecureTypeId == 0) {
                return "Chưa sử dụng";
            } else {
                return "OTP ma trận";
            }
        }

        public int getStatus() {
            return Status;
        }

        /**
         * Returns SecureTypeId, so callers get the same number that picks the label in
         * getServiceName.
         */
        public int getUtilServiceID() {
            return SecureTypeId;
        }
    }
}
