package com.dravibex.chungcu.utils.service.function.model.response;

import com.dravibex.chungcu.utils.base.BaseResponse;

/**
 * @Description : 	Lấy thông tin chi tiết về 1 thông báo cụ thể
 */
public class ResponseGetNotificationDetail extends BaseResponse {
}
