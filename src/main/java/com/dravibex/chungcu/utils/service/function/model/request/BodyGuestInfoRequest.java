/*
 * Request body that queries guest information by a mobile number.
 */
package com.dravibex.chungcu.utils.service.function.model.request;

public class BodyGuestInfoRequest {
   private String mobile;

    public BodyGuestInfoRequest(String mobile) {
        this.mobile = mobile;
    }
}
