/*
 * Serializable single bill entry mapped from the JSON keys amount, billID and desc, with the
 * amount kept as a long.
 */
package com.dravibex.chungcu.utils.service.function.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BillSmallModel implements Serializable {
	@SerializedName("amount")
	long amount;
	@SerializedName("billID")
	String billID;
	@SerializedName("desc")
	String desc;

	public long getAmount() {
		return amount;
	}

	public String getBillID() {
		return billID;
	}

	public String getDesc() {
		return desc;
	}
}
