/*
 * Wraps the JSON list under ListAutoPayment; the getter returns that same list, or null when the
 * key is absent.
 */
package com.dravibex.chungcu.utils.service.function.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ArrayRecurringBillModel {
	@SerializedName("ListAutoPayment")
	ArrayList<RecurringBillModel> listData;

	public ArrayList<RecurringBillModel> getListDataRecurringBill() {
		return listData;
	}
}
