/*
 * Holds an optional condID and mobile in a request extending PlatformInfo; each constructor sets
 * at most one of them.
 */
package com.dravibex.chungcu.utils.service.function.model.request;

import com.dravibex.chungcu.utils.base.PlatformInfo;

public class RequestGetListBanner extends PlatformInfo {
    private int condID = 0;
    private String mobile;

    /**
     * Leaves condID at 0 and mobile null; setCondID can still change condID later.
     */
    public RequestGetListBanner() {

    }

    public RequestGetListBanner(int condID) {
        this.condID = condID;
    }

    public RequestGetListBanner(String mobile) {
        this.mobile = mobile;
    }

    public void setCondID(int condID){
        this.condID = condID;
    }
}
