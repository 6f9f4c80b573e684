/*
 * Carries one bookable service record as seventeen plain mutable fields with no logic of its own.
 * Callers fill it either all at once through the full constructor or field by field through
 * setters after the empty constructor, and read it back through matching getters. Implementing
 * Serializable lets an instance pass through Java object serialization as one unit.
 */
package com.dravibex.chungcu.home.schedule.model.entities;

import java.io.Serializable;

public class BookingServiceModel implements Serializable {
	private int STT;
	private int BookingServiceID;
	private int ProviderId;
	private int CondId;
	private int BuildId;
	private String BuildName;
	private String ServiceName;
	/**
	 * Start and end times are kept as raw strings and nothing here parses or compares them, so
	 * format checks and keeping FromTime before ToTime are left to callers.
	 */
	private String FromTime;
	private String ToTime;
	private String Rules;
	private String AttackFile;
	private int ServiceStatus;
	/**
	 * CreatedTime and CreatedDate are set independently, so nothing here keeps the numeric time
	 * and its date text in agreement.
	 */
	private long CreatedTime;
	private String CreatedDate;
	private String CreatedUser;
	private long UpdatedTime;
	private String UpdatedUser;

	/**
	 * Leaves every int and long at 0 and every String at null until setters run.
	 */
	public BookingServiceModel() {

	}

	/**
	 * Parameters follow field order exactly. Many neighbours are adjacent ints or Strings, so
	 * swapping two of them still compiles and stores the values in the wrong fields.
	 */
	public BookingServiceModel(int STT, int bookingServiceID, int providerId, int condId, int buildId, String buildName, String serviceName, String fromTime, String toTime, String rules, String attackFile, int serviceStatus, long createdTime, String createdDate, String createdUser, long updatedTime, String updatedUser) {
		this.STT = STT;
		// No this. is needed here because the parameter starts with a lowercase b, so the bare
		// name resolves to the field.
		BookingServiceID = bookingServiceID;
		this.ProviderId = providerId;
		this.CondId = condId;
		this.BuildId = buildId;
		this.BuildName = buildName;
		this.ServiceName = serviceName;
		this.FromTime = fromTime;
		this.ToTime = toTime;
		this.Rules = rules;
		this.AttackFile = attackFile;
		this.ServiceStatus = serviceStatus;
		this.CreatedTime = createdTime;
		this.CreatedDate = createdDate;
		this.CreatedUser = createdUser;
		this.UpdatedTime = updatedTime;
		this.UpdatedUser = updatedUser;
	}

	public String getAttackFile() {
		return AttackFile;
	}

	public int getBookingServiceID() {
		return BookingServiceID;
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

	public String getCreatedDate() {
		return CreatedDate;
	}

	public long getCreatedTime() {
		return CreatedTime;
	}

	public String getCreatedUser() {
		return CreatedUser;
	}

	public String getFromTime() {
		return FromTime;
	}

	public int getProviderId() {
		return ProviderId;
	}

	public String getRules() {
		return Rules;
	}

	public int getSTT() {
		return STT;
	}

	public String getServiceName() {
		return ServiceName;
	}

	public int getServiceStatus() {
		return ServiceStatus;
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

	public void setAttackFile(String attackFile) {
		this.AttackFile = attackFile;
	}

	public void setBookingServiceID(int bookingServiceID) {
		this.BookingServiceID = bookingServiceID;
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

	public void setCreatedDate(String createdDate) {
		this.CreatedDate = createdDate;
	}

	public void setCreatedTime(long createdTime) {
		this.CreatedTime = createdTime;
	}

	public void setCreatedUser(String createdUser) {
		this.CreatedUser = createdUser;
	}

	public void setFromTime(String fromTime) {
		this.FromTime = fromTime;
	}

	public void setProviderId(int providerId) {
		this.ProviderId = providerId;
	}

	public void setRules(String rules) {
		this.Rules = rules;
	}

	public void setSTT(int STT) {
		this.STT = STT;
	}

	public void setServiceName(String serviceName) {
		this.ServiceName = serviceName;
	}

	public void setServiceStatus(int serviceStatus) {
		this.ServiceStatus = serviceStatus;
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
}
