/*
 * Declares two callbacks, setLoading with a flag and onRefresh, for an implementing view.
 */
package com.dravibex.chungcu.home.schedule.view.listener;

public interface ScheduleListener {
    void setLoading(boolean loading);
    void onRefresh();
}
