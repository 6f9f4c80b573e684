/*
 * Adds a ListNotification list of AccountNotificationModel to DataResponse; with no
 * @SerializedName, Gson matches it to the JSON key ListNotification.
 */
package com.dravibex.chungcu.utils.service.function.model.response;

import com.dravibex.chungcu.utils.service.function.model.AccountNotificationModel;

import java.util.ArrayList;

/*
  Lấy danh sách thông báo theo điều kiện
 */
public class ResponseGetListNotify extends DataResponse {
    private ArrayList<AccountNotificationModel> ListNotification;

    public ArrayList<AccountNotificationModel> getListNotification() {
        return ListNotification;
    }
}
