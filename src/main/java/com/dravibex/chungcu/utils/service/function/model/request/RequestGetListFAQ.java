/*
 * Wraps one cate_id int, set once in the constructor, in a request extending PlatformInfo.
 */
package com.dravibex.chungcu.utils.service.function.model.request;

import com.dravibex.chungcu.utils.base.PlatformInfo;

public class RequestGetListFAQ extends PlatformInfo {
    private int cate_id;

    public RequestGetListFAQ(int cate_id){
        this.cate_id=cate_id;
    }
}
