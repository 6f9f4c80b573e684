/*
 * Holds one line of a bill as text: start and end readings, quantity, amount and description, plus
 * an int type. It is built empty and filled through setters, and can be passed between Android
 * components as a Parcelable.
 */
package com.dravibex.chungcu.utils.service.function.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BillItemModel implements Parcelable {

	private String ChiSoDauKy;
	private String ChiSoCuoiKy;
	private String SoLuong;
	private String ThanhTien;
	private String Noidung;
	/**
	 * Set only through setType and not written to the Parcel, so a rebuilt item starts with 0
	 * here.
	 */
	private int type;

	public BillItemModel() {

	}

	/**
	 * Reads the five strings in exactly the order writeToParcel writes them; a change to one
	 * method must be mirrored in the other.
	 */
	public BillItemModel(Parcel in) {
		ChiSoDauKy = in.readString();
		ChiSoCuoiKy = in.readString();
		SoLuong = in.readString();
		ThanhTien = in.readString();
		Noidung = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(ChiSoDauKy);
		dest.writeString(ChiSoCuoiKy);
		dest.writeString(SoLuong);
		dest.writeString(ThanhTien);
		dest.writeString(Noidung);
	}

	/**
	 * Lets Android rebuild items, and arrays of items, from a Parcel.
	 */
	public static final Creator<BillItemModel> CREATOR = new Creator<BillItemModel>() {
		@Override
		public BillItemModel createFromParcel(Parcel in) {
			return new BillItemModel(in);
		}

		@Override
		public BillItemModel[] newArray(int size) {
			return new BillItemModel[size];
		}
	};

	public String getChiSoCuoiKy() {
		return ChiSoCuoiKy;
	}

	public String getChiSoDauKy() {
		return ChiSoDauKy;
	}

	public String getNoidung() {
		return Noidung;
	}

	public String getSoLuong() {
		return SoLuong;
	}

	public String getThanhTien() {
		return ThanhTien;
	}

	public int getType() {
		return type;
	}

	public void setChiSoCuoiKy(String chiSoCuoiKy) {
		ChiSoCuoiKy = chiSoCuoiKy;
	}

	public void setChiSoDauKy(String chiSoDauKy) {
		ChiSoDauKy = chiSoDauKy;
	}

	public void setNoidung(String noidung) {
		Noidung = noidung;
	}

	public void setSoLuong(String soLuong) {
		SoLuong = soLuong;
	}

	public void setThanhTien(String thanhTien) {
		ThanhTien = thanhTien;
	}

	public void setType(int type) {
		this.type = type;
	}

}
