/*
 * Wraps one long news_id, set once in the constructor, in a request extending PlatformInfo.
 */
package com.dravibex.chungcu.utils.service.function.model.request;

import com.dravibex.chungcu.utils.base.PlatformInfo;

public class RequestGetDetailNews extends PlatformInfo {
    private long news_id;

    public RequestGetDetailNews(long news_id){
        this.news_id=news_id;
    }

}
