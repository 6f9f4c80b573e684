/*
 * Carries one apartment's identity, owner, contact and billing details between screens and from
 * JSON. Instances move between Android components through Parcelable, so the Parcel constructor
 * and writeToParcel must read and write all sixteen fields in the same order and types.
 * apartModelFromJson builds a model from a JSON string but copies only the apartment id, display
 * name, key code and condominium name into it. getTenToaNhaChungCu derives a combined building
 * label from the display name and CondName.
 */
package com.dravibex.chungcu.utils.service.function.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ApartModel implements Parcelable {

	private int ProviderId;
	private int CondId;
	private int BuildId;
	private int ApartId;
	private String ApartNum;
	private String HomeOwner;
	private String Mobile;
	private String KeyCode;
	private String TenCanHoDD;
	private String CondName;
	private int Unpaid;
	private String PhoneSupport;
	private String Hotline;
	private String Address;
	private int ResidentCount;
	private String ServiceCostFilename;

	/**
	 * Used by apartModelFromJson. Every field starts at 0 or null until a setter assigns it.
	 */
	public ApartModel() {

	}

	/**
	 * Reads in exactly the order writeToParcel writes: four ints, six strings, one int, three
	 * strings, one int, then one string. Adding or moving a field in only one of the two methods
	 * shifts every later value.
	 */
	protected ApartModel(Parcel in) {
		ProviderId = in.readInt();
		CondId = in.readInt();
		BuildId = in.readInt();
		ApartId = in.readInt();
		ApartNum = in.readString();
		HomeOwner = in.readString();
		Mobile = in.readString();
		KeyCode = in.readString();
		TenCanHoDD = in.readString();
		CondName = in.readString();
		Unpaid = in.readInt();
		PhoneSupport = in.readString();
		Hotline = in.readString();
		Address = in.readString();
		ResidentCount = in.readInt();
		ServiceCostFilename = in.readString();
	}

	/**
	 * No file descriptors are written, so no content flags are reported.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(ProviderId);
		dest.writeInt(CondId);
		dest.writeInt(BuildId);
		dest.writeInt(ApartId);
		dest.writeString(ApartNum);
		dest.writeString(HomeOwner);
		dest.writeString(Mobile);
		dest.writeString(KeyCode);
		dest.writeString(TenCanHoDD);
		dest.writeString(CondName);
		dest.writeInt(Unpaid);
		dest.writeString(PhoneSupport);
		dest.writeString(Hotline);
		dest.writeString(Address);
		dest.writeInt(ResidentCount);
		dest.writeString(ServiceCostFilename);
	}

	/**
	 * Android uses this to rebuild models, and arrays of them, from a Parcel. Parcelable requires
	 * the public static field to be named CREATOR.
	 */
	public static final Creator<ApartModel> CREATOR = new Creator<ApartModel>() {
		@Override
		public ApartModel createFromParcel(Parcel in) {
			return new ApartModel(in);
		}

		@Override
		public ApartModel[] newArray(int size) {
			return new ApartModel[size];
		}
	};

	public String getAddress() {
		return Address;
	}

	public int getApartId() {
		return ApartId;
	}

	public String getApartNum() {
		return ApartNum;
	}

	public int getBuildId() {
		return BuildId;
	}

	public int getCondId() {
		return CondId;
	}

	public String getCondName() {
		return CondName;
	}

	public String getHomeOwner() {
		return HomeOwner;
	}

	public String getHotline() {
		return Hotline;
	}

	public String getKeyCode() {
		return KeyCode;
	}

	public String getMobile() {
		return Mobile;
	}

	public String getPhoneSupport() {
		return PhoneSupport;
	}

	public int getProviderId() {
		return ProviderId;
	}

	public int getResidentCount() {
		return ResidentCount;
	}

	public String getServiceCostFilename() {
		return ServiceCostFilename;
	}

	public String getTenCanHoDD() {
		return TenCanHoDD;
	}

	/**
	 * Joins the part of TenCanHoDD after the first " - " with CondName. For example, "A101 - Tower
	 * B" with CondName "Park" gives "Tower B - Park", and "A - B - C" gives "B - Park". An empty
	 * CondName returns the whole TenCanHoDD. If there is no separator, names[1] throws and the
	 * catch returns CondName; a null TenCanHoDD also ends there.
	 */
	public String getTenToaNhaChungCu() {
		try {
			String[] names = TenCanHoDD.split(" - ");
			if (!TextUtils.isEmpty(CondName)) {
				return names[1] + " - " + CondName;
			} else {
				return TenCanHoDD;
			}
		} catch (Exception e) {
			return CondName;
		}
	}

	public int getUnpaid() {
		return Unpaid;
	}

	public void setApartId(int apartId) {
		ApartId = apartId;
	}

	/**
	 * ProviderId, CondId, BuildId, ApartNum, HomeOwner and Mobile are read with opt and may be
	 * absent. Every other key is read with get and must be present. Only ApartId, TenCanHoDD,
	 * KeyCode and CondName reach the returned model; its other fields keep their constructor
	 * defaults.
	 */
	public static ApartModel apartModelFromJson(String json) {
		JSONObject jsonObject;
		int CondId = 0;
		int BuildId = 0;
		int ApartId = 0;
		String ApartNum = "";
		String HomeOwner = "";
		String Mobile = "";
		String KeyCode = "";
		String TenCanHoDD = "";
		String CondName = "";
		String ServiceCostFilename = "";
		int Unpaid = 0;
		String PhoneSupport = "";
		String Hotline = "";
		String Address = "";
		int ResidentCount = 0;
		int ProviderId = 0;

		// Invalid JSON or a missing key read with get stops parsing at that point. Values read
		// before it are kept and the rest stay at their defaults (0 or ""), so a model is returned
		// even on failure.
		try {
			jsonObject = new JSONObject(json);
			ProviderId = jsonObject.optInt("ProviderId", 0);
			CondId = jsonObject.optInt("CondId", 0);
			BuildId = jsonObject.optInt("BuildId", 0);
			ApartId = jsonObject.getInt("ApartId");
			ApartNum = jsonObject.optString("ApartNum", "");
			HomeOwner = jsonObject.optString("HomeOwner", "");
			Mobile = jsonObject.optString("Mobile", "");
			KeyCode = jsonObject.getString("KeyCode");
			TenCanHoDD = jsonObject.getString("TenCanHoDD");
			CondName = jsonObject.getString("CondName");
			ServiceCostFilename = jsonObject.getString("ServiceCostFilename");
			Unpaid = jsonObject.getInt("Unpaid");
			PhoneSupport = jsonObject.getString("PhoneSupport");
			Hotline = jsonObject.getString("Hotline");
			Address = jsonObject.getString("Address");
			ResidentCount = jsonObject.getInt("ResidentCount");
		} catch (JSONException e) {
			e.printStackTrace();
		}

		ApartModel apartModel = new ApartModel();
		apartModel.setApartId(ApartId);
		apartModel.setTenCanHoDD(TenCanHoDD);
		apartModel.setKeyCode(KeyCode);
		apartModel.setConName(CondName);
		return apartModel;
	}

	public void setConName(String conName) {
		CondName = conName;
	}

	public void setKeyCode(String keyCode) {
		KeyCode = keyCode;
	}

	public void setMobile(String mobile) {
		Mobile = mobile;
	}

	public void setTenCanHoDD(String tenCanHoDD) {
		TenCanHoDD = tenCanHoDD;
	}
}
