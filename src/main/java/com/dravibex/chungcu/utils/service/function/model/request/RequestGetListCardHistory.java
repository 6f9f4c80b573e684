/*
 * Builds a card history request from a HistoryModel's order and export ids plus a secure code and
 * a pay account name.
 */
package com.dravibex.chungcu.utils.service.function.model.request;

import com.dravibex.chungcu.utils.base.PlatformInfo;
import com.dravibex.chungcu.utils.service.function.model.HistoryModel;

public class RequestGetListCardHistory extends PlatformInfo {
    private int orderID;
    private int exportOrderID;
    private String secureCode;
    private String payAccountName;

    public RequestGetListCardHistory(HistoryModel model, String secureCode, String payAccountName) {
        this.orderID = model.getOrderID();
        // Integer.parseInt throws NumberFormatException when the export id is null or not a plain
        // decimal int, such as "12a", which aborts construction.
        this.exportOrderID = Integer.parseInt(model.getExportID());
        this.secureCode = secureCode;
        this.payAccountName = payAccountName;
    }
}
