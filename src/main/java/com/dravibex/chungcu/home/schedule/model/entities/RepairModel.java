/*
 * Holds one repair request and exposes it to Android data binding through BaseObservable. Its
 * Image text is a semicolon-separated list of file names or full URLs. Whichever of getLinkImages
 * or getLinkImage runs first splits it into the linkImages array. getLinkImage then turns a single
 * entry into a URL, prefixing relative names with a fixed image host. Only setRequestStatus raises
 * a change notification, so bound views update from these setters for that field alone.
 */
package com.dravibex.chungcu.home.schedule.model.entities;

import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

public class RepairModel extends BaseObservable implements Serializable {
	private int STT;
	private long FixRequestID;
	private String Title;
	private String Detail;
	private String Image;
	private int ProviderId;
	private int CondId;
	private String CondName;
	private int BuildId;
	private String BuildName;
	private int ApartId;
	private String ApartNum;
	private int RequestStatus;
	private String Note;
	private String Sender;
	private String SenderFullName;
	private String Worker;
	private String WorkerInfo;
	private String ContactMobile;
	private long CreatedTime;
	private String CreatedDate;
	private long UpdatedTime;
	private String UpdatedUser;
	/**
	 * Built from Image by whichever of getLinkImage or getLinkImages runs first, then reused by
	 * later calls without splitting again.
	 */
	private String[] linkImages;

	public int getApartId() {
		return ApartId;
	}

	public String getApartNum() {
		return ApartNum;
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

	public String getContactMobile() {
		return ContactMobile;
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

	public long getFixRequestID() {
		return FixRequestID;
	}

	public String getImage() {
		return Image;
	}

	/**
	 * Returns "" when Image is null or empty, or when position is past the last entry; a negative
	 * position passes the length check and throws. With Image "a.jpg;b.jpg", position 1 yields the
	 * host prefix plus "b.jpg" and position 2 yields "".
	 */
	public String getLinkImage(int position) {
		if (TextUtils.isEmpty(Image)) return "";
		if (linkImages == null)
			linkImages = Image.split(";");
		if (linkImages.length > position) {
			String url = linkImages[position];
			// relative file names are resolved against the image host
			if (!url.startsWith("http"))
				url = "https://images.example/media2/Upload/Images/ApartmentSuggestion/" + url;
			// Every resolved URL is written to the log at error level on each call.
			Log.e("getLinkImage: ", "---------------- " + url);
			return url;
		}
		return "";
	}

	/**
	 * Returns null while Image is null. An empty Image splits to a one-element array holding "",
	 * whereas getLinkImage treats the same value as having no images.
	 */
	public String[] getLinkImages() {
		if (linkImages == null && Image != null) {
			linkImages = Image.split(";");
		}
		return linkImages;
	}

	public String getNote() {
		return Note;
	}

	public int getProviderId() {
		return ProviderId;
	}

	public int getRequestStatus() {
		return RequestStatus;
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

	public String getTitle() {
		return Title;
	}

	public long getUpdatedTime() {
		return UpdatedTime;
	}

	public String getUpdatedUser() {
		return UpdatedUser;
	}

	public String getWorker() {
		return Worker;
	}

	public String getWorkerInfo() {
		return WorkerInfo;
	}

	public void setApartId(int apartId) {
		this.ApartId = apartId;
	}

	public void setApartNum(String apartNum) {
		this.ApartNum = apartNum;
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

	public void setContactMobile(String contactMobile) {
		this.ContactMobile = contactMobile;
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

	public void setFixRequestID(long fixRequestID) {
		this.FixRequestID = fixRequestID;
	}

	public void setImage(String image) {
		this.Image = image;
	}

	public void setNote(String note) {
		this.Note = note;
	}

	public void setProviderId(int providerId) {
		this.ProviderId = providerId;
	}

	/**
	 * Other setters change their fields without notifying, so bound views showing those fields do
	 * not update from these calls.
	 */
	public void setRequestStatus(int requestStatus) {
		this.RequestStatus = requestStatus;
		// generated data-binding id of the requestStatus property
		notifyPropertyChanged(93);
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

	public void setTitle(String title) {
		this.Title = title;
	}

	public void setUpdatedTime(long updatedTime) {
		this.UpdatedTime = updatedTime;
	}

	public void setUpdatedUser(String updatedUser) {
		this.UpdatedUser = updatedUser;
	}

	public void setWorker(String worker) {
		this.Worker = worker;
	}

	public void setWorkerInfo(String workerInfo) {
		this.WorkerInfo = workerInfo;
	}
}
