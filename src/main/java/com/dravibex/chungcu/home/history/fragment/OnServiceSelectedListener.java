/*
 * Delivers a filter date range and optional service to history screens.
 */
package com.dravibex.chungcu.home.history.fragment;

import com.dravibex.chungcu.utils.service.function.model.ItemService;

public interface OnServiceSelectedListener {
    void onServiceSelected(String fromDate, String toDate, ItemService service);
}
