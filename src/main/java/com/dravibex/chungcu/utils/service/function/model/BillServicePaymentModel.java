/*
 * Models one row of a service-payment response that also acts as an expandable-list group whose
 * children are BillItemModel lines. Gson fills each annotated field from the JSON key named in its
 * SerializedName, so renaming a field keeps parsing intact, but editing an annotation changes
 * which key is read. isSelected and billItemModels carry no annotation and start as true and an
 * empty list. Because it is Serializable, a whole group can be carried between components.
 */
package com.dravibex.chungcu.utils.service.function.model;

import com.expandable.list.model.ItemGroup;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BillServicePaymentModel extends ItemGroup<BillItemModel> implements Serializable {
	@SerializedName("DataLevel")
	int DataLevel;
	@SerializedName("DataType")
	int DataType;
	@SerializedName("L1_BServiceId")
	int L1_BServiceId;
	@SerializedName("L1_BServiceName")
	String L1_BServiceName;
	@SerializedName("L1_BillId")
	String L1_BillId;
	@SerializedName("L1_SAmount")
	long L1_SAmount;
	@SerializedName("L2_ChiSoCuoiKy")
	int L2_ChiSoCuoiKy;
	@SerializedName("L2_ChiSoDauKy")
	int L2_ChiSoDauKy;
	@SerializedName("L2_DonGia")
	long L2_DonGia;
	@SerializedName("L2_NoiDung")
	String L2_NoiDung;
	@SerializedName("L2_RowNum")
	int L2_RowNum;
	@SerializedName("L2_SoLuong")
	float L2_SoLuong;
	@SerializedName("L2_ThanhTien")
	long L2_ThanhTien;
	/**
	 * A newly constructed group counts as selected until setSelected(false) is called.
	 */
	boolean isSelected = true;
	ArrayList<BillItemModel> billItemModels = new ArrayList<>();

	/**
	 * Passes the header and child list to the ItemGroup constructor. All JSON-mapped fields stay
	 * at their defaults until parsed or set.
	 */
	public BillServicePaymentModel(String header, List<BillItemModel> items) {
		super(header, items);
	}

	public ArrayList<BillItemModel> getBillItemModels() {
		return billItemModels;
	}

	public int getDataLevel() {
		return DataLevel;
	}

	public int getDataType() {
		return DataType;
	}

	public int getL1_BServiceId() {
		return L1_BServiceId;
	}

	public String getL1_BServiceName() {
		return L1_BServiceName;
	}

	public String getL1_BillId() {
		return L1_BillId;
	}

	public long getL1_SAmount() {
		return L1_SAmount;
	}

	public int getL2_ChiSoCuoiKy() {
		return L2_ChiSoCuoiKy;
	}

	public int getL2_ChiSoDauKy() {
		return L2_ChiSoDauKy;
	}

	public long getL2_DonGia() {
		return L2_DonGia;
	}

	public String getL2_NoiDung() {
		return L2_NoiDung;
	}

	public int getL2_RowNum() {
		return L2_RowNum;
	}

	public float getL2_SoLuong() {
		return L2_SoLuong;
	}

	public long getL2_ThanhTien() {
		return L2_ThanhTien;
	}

	public boolean isSelected() {
		return isSelected;
	}

	/**
	 * Stores the list as the group's children through the inherited setItems.
	 */
	public void setBillItemModels(ArrayList<BillItemModel> billItemModels) {
		this.setItems(billItemModels);
	}

	public void setDataLevel(int dataLevel) {
		DataLevel = dataLevel;
	}

	public void setL1_BServiceId(int l1_BServiceId) {
		L1_BServiceId = l1_BServiceId;
	}

	public void setL1_BServiceName(String l1_BServiceName) {
		L1_BServiceName = l1_BServiceName;
	}

	public void setL1_SAmount(long l1_SAmount) {
		L1_SAmount = l1_SAmount;
	}

	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}
}
