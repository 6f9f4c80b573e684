/*
 * An empty subclass of BaseResponse, so its data is whatever BaseResponse maps.
 */
package com.dravibex.chungcu.utils.service.function.model.response;

import com.dravibex.chungcu.utils.base.BaseResponse;

public class ResponseCreateAppBillPayment extends BaseResponse {
}
