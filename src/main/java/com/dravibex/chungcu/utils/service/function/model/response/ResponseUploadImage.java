/*
 * Adds nothing to BaseResponse; it only gives an image upload reply its own type.
 */
package com.dravibex.chungcu.utils.service.function.model.response;

import com.dravibex.chungcu.utils.base.BaseResponse;

public class ResponseUploadImage extends BaseResponse {
}
