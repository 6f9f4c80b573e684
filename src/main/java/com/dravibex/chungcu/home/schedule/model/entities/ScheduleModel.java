/*
 * Carries one schedule booking across Android components, supporting both Parcelable and Java
 * Serializable. writeToParcel flattens the twenty-three fields in a fixed order. The Parcel
 * constructor, reached through CREATOR, reads them back in that same order, so the two lists form
 * one format that must change together. The public constructors build instances directly, either
 * empty or fully populated.
 */
package com.dravibex.chungcu.home.schedule.model.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class ScheduleModel implements Parcelable, Serializable {
	private int STT;
	private int BookingID;
	private String Sender;
	private String SenderFullName;
	private int ApartId;
	private String ApartNum;
	private int BuildId;
	private String BuildName;
	private int CondId;
	private String CondName;
	private int ProviderId;
	private int BookingServiceId;
	private String ServiceName;
	/**
	 * BookingDate, FromTime and ToTime travel as unparsed strings, so their format is whatever the
	 * producer sets.
	 */
	private String BookingDate;
	private String FromTime;
	private String ToTime;
	private String Detail;
	private int BookingStatus;
	private String Note;
	private long CreatedTime;
	private String CreatedDate;
	private long UpdatedTime;
	private String UpdatedUser;

	/**
	 * Reads 8 ints, 13 Strings and 2 longs in exactly the order writeToParcel writes them. A
	 * Parcel carries no field names, so a read reordered, added or removed without the matching
	 * write makes every later value land in the wrong field or misread the data.
	 */
	protected ScheduleModel(Parcel in) {
		STT = in.readInt();
		BookingID = in.readInt();
		// readString returns null for a String that was written as null, so nullable fields
		// survive the round trip.
		Sender = in.readString();
		SenderFullName = in.readString();
		ApartId = in.readInt();
		ApartNum = in.readString();
		BuildId = in.readInt();
		BuildName = in.readString();
		CondId = in.readInt();
		CondName = in.readString();
		ProviderId = in.readInt();
		BookingServiceId = in.readInt();
		ServiceName = in.readString();
		BookingDate = in.readString();
		FromTime = in.readString();
		ToTime = in.readString();
		Detail = in.readString();
		BookingStatus = in.readInt();
		Note = in.readString();
		// The two times use readLong to match writeLong. Reading them with readInt would consume
		// only part of each value and misalign everything after it.
		CreatedTime = in.readLong();
		CreatedDate = in.readString();
		UpdatedTime = in.readLong();
		UpdatedUser = in.readString();

	}

	/**
	 * Declared explicitly because declaring any other constructor removes Java's implicit
	 * no-argument one. It leaves numbers at 0 and Strings at null.
	 */
	public ScheduleModel() {

	}

	/**
	 * Android rebuilds instances from a Parcel through this public static CREATOR field.
	 * createFromParcel delegates to the protected constructor, and newArray only allocates an
	 * array of nulls.
	 */
	public static final Creator<ScheduleModel> CREATOR = new Creator<ScheduleModel>() {
		@Override
		public ScheduleModel createFromParcel(Parcel in) {
			return new ScheduleModel(in);
		}

		@Override
		public ScheduleModel[] newArray(int size) {
			return new ScheduleModel[size];
		}
	};

	/**
	 * Takes all twenty-three values in field order. Many neighbours share a type, so swapped
	 * arguments compile without warning.
	 */
	public ScheduleModel(int STT, int bookingID, String sender, String senderFullName, int apartId, String apartNum, int buildId, String buildName, int condId, String condName, int providerId, int bookingServiceId, String serviceName, String bookingDate, String fromTime, String toTime, String detail, int bookingStatus, String note, long createdTime, String createdDate, long updatedTime, String updatedUser) {
		this.STT = STT;
		BookingID = bookingID;
		Sender = sender;
		SenderFullName = senderFullName;
		ApartId = apartId;
		ApartNum = apartNum;
		BuildId = buildId;
		BuildName = buildName;
		CondId = condId;
		CondName = condName;
		ProviderId = providerId;
		BookingServiceId = bookingServiceId;
		ServiceName = serviceName;
		BookingDate = bookingDate;
		FromTime = fromTime;
		ToTime = toTime;
		Detail = detail;
		BookingStatus = bookingStatus;
		Note = note;
		CreatedTime = createdTime;
		CreatedDate = createdDate;
		UpdatedTime = updatedTime;
		UpdatedUser = updatedUser;
	}

	public int getApartId() {
		return ApartId;
	}

	public String getApartNum() {
		return ApartNum;
	}

	public String getBookingDate() {
		return BookingDate;
	}

	public int getBookingID() {
		return BookingID;
	}

	public int getBookingServiceId() {
		return BookingServiceId;
	}

	public int getBookingStatus() {
		return BookingStatus;
	}

	public int getBuildId() {
		return BuildId;
	}

	public String getBuildName() {
		return BuildName;
	}

	public int getCondId() {
		return CondId;
	}

	public String getCondName() {
		return CondName;
	}

	public String getCreatedDate() {
		return CreatedDate;
	}

	public long getCreatedTime() {
		return CreatedTime;
	}

	public String getDetail() {
		return Detail;
	}

	public String getFromTime() {
		return FromTime;
	}

	public String getNote() {
		return Note;
	}

	public int getProviderId() {
		return ProviderId;
	}

	public int getSTT() {
		return STT;
	}

	public String getSender() {
		return Sender;
	}

	public String getSenderFullName() {
		return SenderFullName;
	}

	public String getServiceName() {
		return ServiceName;
	}

	public String getToTime() {
		return ToTime;
	}

	public long getUpdatedTime() {
		return UpdatedTime;
	}

	public String getUpdatedUser() {
		return UpdatedUser;
	}

	public void setApartId(int apartId) {
		this.ApartId = apartId;
	}

	public void setApartNum(String apartNum) {
		this.ApartNum = apartNum;
	}

	public void setBookingDate(String bookingDate) {
		this.BookingDate = bookingDate;
	}

	public void setBookingID(int bookingID) {
		this.BookingID = bookingID;
	}

	public void setBookingServiceId(int bookingServiceId) {
		this.BookingServiceId = bookingServiceId;
	}

	public void setBookingStatus(int bookingStatus) {
		this.BookingStatus = bookingStatus;
	}

	public void setBuildId(int buildId) {
		this.BuildId = buildId;
	}

	public void setBuildName(String buildName) {
		this.BuildName = buildName;
	}

	public void setCondId(int condId) {
		this.CondId = condId;
	}

	public void setCondName(String condName) {
		this.CondName = condName;
	}

	public void setCreatedDate(String createdDate) {
		this.CreatedDate = createdDate;
	}

	public void setCreatedTime(long createdTime) {
		this.CreatedTime = createdTime;
	}

	public void setDetail(String detail) {
		this.Detail = detail;
	}

	public void setFromTime(String fromTime) {
		this.FromTime = fromTime;
	}

	public void setNote(String note) {
		this.Note = note;
	}

	public void setProviderId(int providerId) {
		this.ProviderId = providerId;
	}

	public void setSTT(int STT) {
		this.STT = STT;
	}

	public void setSender(String sender) {
		this.Sender = sender;
	}

	public void setSenderFullName(String senderFullName) {
		this.SenderFullName = senderFullName;
	}

	public void setServiceName(String serviceName) {
		this.ServiceName = serviceName;
	}

	public void setToTime(String toTime) {
		this.ToTime = toTime;
	}

	public void setUpdatedTime(long updatedTime) {
		this.UpdatedTime = updatedTime;
	}

	public void setUpdatedUser(String updatedUser) {
		this.UpdatedUser = updatedUser;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		parcel.writeInt(STT);
		parcel.writeInt(BookingID);
		parcel.writeString(Sender);
		parcel.writeString(SenderFullName);
		parcel.writeInt(ApartId);
		parcel.writeString(ApartNum);
		parcel.writeInt(BuildId);
		parcel.writeString(BuildName);
		parcel.writeInt(CondId);
		parcel.writeString(CondName);
		parcel.writeInt(ProviderId);
		parcel.writeInt(BookingServiceId);
		parcel.writeString(ServiceName);
		parcel.writeString(BookingDate);
		parcel.writeString(FromTime);
		parcel.writeString(ToTime);
		parcel.writeString(Detail);
		parcel.writeInt(BookingStatus);
		parcel.writeString(Note);
		parcel.writeLong(CreatedTime);
		parcel.writeString(CreatedDate);
		parcel.writeLong(UpdatedTime);
		parcel.writeString(UpdatedUser);
	}
}
