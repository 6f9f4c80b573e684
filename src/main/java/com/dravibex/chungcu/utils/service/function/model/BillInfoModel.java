/*
 * Serializable summary of a customer's bill: code, name, address, meter number, start and end
 * readings, consumption, total money and a list of individual bills. Only listBill has an explicit
 * SerializedName; Gson matches the other fields by their own names. Boxed Integer fields stay null
 * when absent, while totalMoney stays 0.
 */
package com.dravibex.chungcu.utils.service.function.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class BillInfoModel implements Serializable {
	String address;
	Integer chisoCuoiKy;
	Integer chisoDauKy;
	String customerCode;
	String customerName;
	@SerializedName("listBill")
	ArrayList<BillSmallModel> listBill;
	String soCongTo;
	Integer soDienTieuThu;
	long totalMoney;

	public String getAddress() {
		return address;
	}

	public Integer getChisoCuoiKy() {
		return chisoCuoiKy;
	}

	public Integer getChisoDauKy() {
		return chisoDauKy;
	}

	public String getCustomerCode() {
		return customerCode;
	}

	public String getCustomerName() {
		return customerName;
	}

	public ArrayList<BillSmallModel> getListBill() {
		return listBill;
	}

	public String getSoCongTo() {
		return soCongTo;
	}

	public Integer getSoDienTieuThu() {
		return soDienTieuThu;
	}

	public long getTotalMoney() {
		return totalMoney;
	}
}
