/*
 * Response to inserting guest info, with only BaseResponse's fields.
 */
package com.dravibex.chungcu.utils.service.function.model.response;

import com.dravibex.chungcu.utils.base.BaseResponse;

public class InsertGuestInfoResponse extends BaseResponse {
}
