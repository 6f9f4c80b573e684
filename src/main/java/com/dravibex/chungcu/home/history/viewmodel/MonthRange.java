/*
 * Wraps one Calendar and formats its month as a display title and as first-day and last-day
 * strings, in a year-first form with an unpadded month and a day-first form with a two-digit
 * month.
 */
package com.dravibex.chungcu.home.history.viewmodel;

import java.util.Calendar;

public class MonthRange {

    private Calendar calendar;

    public MonthRange(Calendar calendar) {
        this.calendar = calendar;
    }

    public String getMonthTitle() {
        // Calendar.MONTH is zero-based, hence the +1 in every getter; a March calendar gives 3.
        return "Tháng " + (calendar.get(Calendar.MONTH) + 1);
    }

    public String getFirstDayValue() {
        int month = calendar.get(Calendar.MONTH) + 1;
        return calendar.get(Calendar.YEAR) + "/" + month + "/01 00:00:00";
    }

    public String getLastDayValue() {
        int month = calendar.get(Calendar.MONTH) + 1;
        // getActualMaximum gives the length of that month in that year, so February yields 28 or
        // 29.
        int day = calendar.getActualMaximum(Calendar.DATE);
        return calendar.get(Calendar.YEAR) + "/" + month + "/" + day + " 00:00:00";
    }

    public String getFirstDayText() {
        int month = calendar.get(Calendar.MONTH) + 1;
        String textMonth = month  +  "";
        if(month < 10) textMonth = "0" + textMonth;
        return "01/" + textMonth + "/" + calendar.get(Calendar.YEAR) + " 00:00:00";
    }

    public String getLastDayText() {
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.getActualMaximum(Calendar.DATE);
        String textMonth = month  +  "";
        if(month < 10) textMonth = "0" + textMonth;
        return day + "/" + textMonth + "/" + calendar.get(Calendar.YEAR) + " 00:00:00";
    }

}
