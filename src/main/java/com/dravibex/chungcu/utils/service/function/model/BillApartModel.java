/*
 * Represents one apartment bill that can be passed between Android components as a Parcelable.
 * Callers create it with an id alone or with an id and a status. The other fields are filled only
 * when it is rebuilt from a Parcel. Two getters turn the stored dates into dd/MM/yyyy text through
 * AppUtils.
 */
package com.dravibex.chungcu.utils.service.function.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravibex.chungcu.utils.AppUtils;

public class BillApartModel implements Parcelable {

	private int BillId;
	private int BillStatus;
	private long PaymentTime;
	private String Content;
	private String ExpiredDate;
	private String TitleBill;

	/**
	 * Must read in the order writeToParcel writes: id, content, expiry, status, payment time,
	 * title.
	 */
	protected BillApartModel(Parcel in) {
		BillId = in.readInt();
		Content = in.readString();
		ExpiredDate = in.readString();
		BillStatus = in.readInt();
		PaymentTime = in.readLong();
		TitleBill = in.readString();

	}

	public BillApartModel(int BillId) {
		this.BillId = BillId;
	}

	public BillApartModel(int BillId, int BillStatus) {
		this.BillId = BillId;
		this.BillStatus = BillStatus;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(BillId);
		dest.writeString(Content);
		dest.writeString(ExpiredDate);
		dest.writeInt(BillStatus);
		dest.writeLong(PaymentTime);
		dest.writeString(TitleBill);

	}

	public static final Creator<BillApartModel> CREATOR = new Creator<BillApartModel>() {
		@Override
		public BillApartModel createFromParcel(Parcel in) {
			return new BillApartModel(in);
		}

		@Override
		public BillApartModel[] newArray(int size) {
			return new BillApartModel[size];
		}
	};

	public int getBillId() {
		return BillId;
	}

	public int getBillStatus() {
		return BillStatus;
	}

	public String getContent() {
		return Content;
	}

	/**
	 * Expects ExpiredDate as yyyy-MM-dd, converts it to milliseconds, and reformats it as
	 * day/month/year. Null or empty input returns an empty string without calling the parser.
	 */
	public String getExpDate() {
		if (!TextUtils.isEmpty(ExpiredDate)) {
			long ms = AppUtils.parseDateToMillis(ExpiredDate, "yyyy-MM-dd");
			return AppUtils.formatDate(ms, "dd/MM/yyyy");
		} else {
			return "";
		}
	}

	public String getExpiredDate() {
		return ExpiredDate;
	}

	/**
	 * PaymentTime goes straight to formatDate as milliseconds. An unset value of 0 is formatted
	 * too, not replaced by an empty string.
	 */
	public String getPaymentTimeDate() {
		return AppUtils.formatDate(PaymentTime, "dd/MM/yyyy");
	}

	public String getTitleBill() {
		return TitleBill;
	}

}
