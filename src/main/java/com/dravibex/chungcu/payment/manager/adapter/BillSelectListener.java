/*
 * Callback invoked with the apartment bill the user selected.
 */
package com.dravibex.chungcu.payment.manager.adapter;

import com.dravibex.chungcu.utils.service.function.model.BillApartModel;

public interface BillSelectListener {
    void onBillSelected(BillApartModel billApartModel);
}
