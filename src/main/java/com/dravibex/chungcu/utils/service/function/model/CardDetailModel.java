/*
 * Describes one purchased card product: category, product id, code and value, discount rate,
 * serial, card code and expiry. It is Parcelable for passing between Android components and also
 * Serializable. getFormatExpDate turns the stored timestamp text into a day/month/year string.
 */
package com.dravibex.chungcu.utils.service.function.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravibex.chungcu.utils.AppUtils;

import java.io.Serializable;

public class CardDetailModel implements Parcelable, Serializable {

	private float DiscountRate;
	private int CategoryID;
	private int ProductID;
	private String ProductCode;
	private int ProductValue;
	private String Serial;
	private String Code;
	private String ExpriredDate;

	/**
	 * Reads in writeToParcel's order: CategoryID, ProductID, ProductCode, ProductValue, Serial,
	 * Code, ExpriredDate, and DiscountRate last even though it is declared first. Both methods
	 * must change together.
	 */
	protected CardDetailModel(Parcel in) {
		CategoryID = in.readInt();
		ProductID = in.readInt();
		ProductCode = in.readString();
		ProductValue = in.readInt();
		Serial = in.readString();
		Code = in.readString();
		ExpriredDate = in.readString();
		DiscountRate = in.readFloat();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(CategoryID);
		dest.writeInt(ProductID);
		dest.writeString(ProductCode);
		dest.writeInt(ProductValue);
		dest.writeString(Serial);
		dest.writeString(Code);
		dest.writeString(ExpriredDate);
		dest.writeFloat(DiscountRate);
	}

	/**
	 * Rebuilds cards, and arrays of cards, from a Parcel.
	 */
	public static final Creator<CardDetailModel> CREATOR = new Creator<CardDetailModel>() {
		@Override
		public CardDetailModel createFromParcel(Parcel in) {
			return new CardDetailModel(in);
		}

		@Override
		public CardDetailModel[] newArray(int size) {
			return new CardDetailModel[size];
		}
	};

	public int getCategoryID() {
		return CategoryID;
	}

	public String getCode() {
		return Code;
	}

	public float getDiscountRate() {
		return DiscountRate;
	}

	public String getExpriredDate() {
		return ExpriredDate;
	}

	/**
	 * Expects ExpriredDate as yyyy-MM-dd'T'HH:mm:ss and keeps only the date part in the dd/MM/yyyy
	 * output. Null or empty input returns an empty string without parsing.
	 */
	public String getFormatExpDate() {
		if (TextUtils.isEmpty(ExpriredDate))
			return "";
		long ms = AppUtils.parseDateToMillis(ExpriredDate, "yyyy-MM-dd'T'HH:mm:ss");
		return AppUtils.formatDate(ms, "dd/MM/yyyy");
	}

	public String getProductCode() {
		return ProductCode;
	}

	public int getProductID() {
		return ProductID;
	}

	public int getProductValue() {
		return ProductValue;
	}

	public String getSerial() {
		return Serial;
	}
}
