/*
 * Request body for an account's login history over a window fixed at construction: to_date is
 * tomorrow and from_date is 91 days before that, both as yyyy/MM/dd.
 */
package com.dravibex.chungcu.home.account.viewmodel;

import android.util.Log;

import com.dravibex.chungcu.utils.AppUtils;

import java.util.Calendar;

public class BodyGetLoginHistory {
    private int account_id;
    private String from_date;
    private String to_date;
    /**
     * Equals 86,400,000 ms, which fits in an int before widening to long.
     */
    private final long DAY = 24 * 60 * 60 * 1000;

    public BodyGetLoginHistory(int account_id) {
        this.account_id = account_id;
        long nowTime = Calendar.getInstance().getTimeInMillis() + DAY;
        Log.e("TAG", nowTime + "");
        to_date = AppUtils.formatDate(nowTime, "yyyy/MM/dd");
        // 91 * DAY is computed in long because DAY is long, so the window of 90 days before today
        // through tomorrow cannot overflow.
        from_date = AppUtils.formatDate(nowTime - 91 * DAY, "yyyy/MM/dd");
    }
}
