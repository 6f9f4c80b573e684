/*
 * Represents one notification with title, content, creation date, read state, a type code and a
 * reference id, and carries it between Android components as a Parcel. The bill, suggestion,
 * repair and booking getters derive their id from RefId when NotiType matches the kind each one
 * serves, and otherwise return the stored string. This means setNotiType and setRefId decide what
 * those getters return.
 */
package com.dravibex.chungcu.utils.service.function.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.dravibex.chungcu.utils.AppUtils;

public class NotifyModel implements Parcelable {
    private int NotificationId;
    private String Title;
    private String Content;
    private String CreatedDate;
    private int NotiType;
    private int RefId;
    private boolean UnRead;
    private String billId;
    private String suggestionId;
    private String repairId;
    private String bookingId;
    private String AttachFile;

    /**
     * Sets only title and content; the id strings stay null and NotiType stays 0, so the id
     * getters return null unless setters fill them.
     */
    public NotifyModel(String title, String content) {
        Title = title;
        Content = content;
    }

    /**
     * Stores the four ids directly; NotiType is 0 here, so each getter returns its stored id until
     * the type is changed.
     */
    public NotifyModel(String title, String content, String billId, String suggestionId, String repairId, String bookingId) {
        Title = title;
        Content = content;
        this.billId = billId;
        this.suggestionId = suggestionId;
        this.repairId = repairId;
        this.bookingId = bookingId;
    }

    public NotifyModel(String AttachFile) {
        this.AttachFile = AttachFile;
    }

    /**
     * Read order must mirror writeToParcel exactly. NotiType and RefId are in the stream, so a
     * copy rebuilt from a parcel derives the ids in its getters as the original does.
     */
    protected NotifyModel(Parcel in) {
        NotificationId = in.readInt();
        Title = in.readString();
        Content = in.readString();
        CreatedDate = in.readString();
        UnRead = in.readByte() != 0;
        NotiType = in.readInt();
        RefId = in.readInt();
        billId = in.readString();
        suggestionId = in.readString();
        repairId = in.readString();
        bookingId = in.readString();
        AttachFile = in.readString();
    }

    public static final Creator<NotifyModel> CREATOR = new Creator<NotifyModel>() {
        @Override
        public NotifyModel createFromParcel(Parcel in) {
            return new NotifyModel(in);
        }

        @Override
        public NotifyModel[] newArray(int size) {
            return new NotifyModel[size];
        }
    };

    public String getAttachFile() {
        return AttachFile;
    }

    public String getBillId() {
        // Notification types 1, 5 and 6 refer to a bill
        if (NotiType == 1 || NotiType == 5 || NotiType == 6) {
            // The derived value is written back into billId and replaces anything from setBillId;
            // for example NotiType 5 with RefId 42 returns "42" and leaves "42" stored.
            billId = String.valueOf(RefId);
        }
        return billId;
    }

    public String getBookingId() {
        // Type 4 takes the booking id from RefId and stores it back; any other type returns the
        // stored value, which may be null.
        if (NotiType == 4) {
            bookingId = String.valueOf(RefId);
        }
        return bookingId;
    }

    public String getContent() {
        return Content;
    }

    public String getCreateDate() {
        String createDate = CreatedDate;
        // If parsing with the yyyy-MM-dd pattern or formatting as dd/MM/yyyy throws, the trace is
        // printed and the unconverted CreatedDate set above is returned.
        try {
            createDate = AppUtils.formatDate(AppUtils.parseDateToMillis(CreatedDate, "yyyy-MM-dd"), "dd/MM/yyyy");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return createDate;
    }

    public int getNotiType() {
        return NotiType;
    }

    public int getNotificationId() {
        return NotificationId;
    }

    public int getRefId() {
        return RefId;
    }

    public String getRepairId() {
        if (NotiType == 3) {
            repairId = String.valueOf(RefId);
        }
        return repairId;
    }

    public String getSuggestionId() {
        if (NotiType == 2) {
            suggestionId = String.valueOf(RefId);
        }
        return suggestionId;
    }

    public String getTitle() {
        return Title;
    }

    public boolean getUnRead() {
        return UnRead;
    }

    public void setAttachFile(String attachFile) {
        AttachFile = attachFile;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }

    public void setNotiType(int notiType) {
        NotiType = notiType;
    }

    public void setRefId(int refId) {
        RefId = refId;
    }

    public void setRepairId(String repairId) {
        this.repairId = repairId;
    }

    public void setSuggestionId(String suggestionId) {
        this.suggestionId = suggestionId;
    }

    public void setUnRead(boolean unRead) {
        UnRead = unRead;
    }

    @Override
    public String toString() {
        // Builds a new Gson on each call and serializes the instance fields, so the id strings
        // appear as last stored, not as the getters would derive them.
        return new Gson().toJson(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(NotificationId);
        parcel.writeString(Title);
        parcel.writeString(Content);
        parcel.writeString(CreatedDate);
        // UnRead goes out as one byte, 1 or 0, matching the readByte() != 0 test in the Parcel
        // constructor.
        parcel.writeByte((byte) (UnRead ? 1 : 0));
        parcel.writeInt(NotiType);
        parcel.writeInt(RefId);
        parcel.writeString(billId);
        parcel.writeString(suggestionId);
        parcel.writeString(repairId);
        parcel.writeString(bookingId);
        parcel.writeString(AttachFile);
    }
}
