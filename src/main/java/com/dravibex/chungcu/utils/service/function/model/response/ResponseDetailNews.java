/*
 * Adds a single NewsModel to BaseResponse. The field is public, so it can be read or replaced
 * without the getter.
 */
package com.dravibex.chungcu.utils.service.function.model.response;

import com.dravibex.chungcu.utils.base.BaseResponse;
import com.dravibex.chungcu.utils.service.function.model.NewsModel;

public class ResponseDetailNews extends BaseResponse {

    public NewsModel News;

    public NewsModel getNews() {
        return News;
    }
}
