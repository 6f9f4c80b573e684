/*
 * Stores a phone contact as an ActiveAndroid row in table ContactData, scoped by account ID and
 * type, and carries it between components as a Parcelable. findContacts reads the latest saved
 * rows. saveContact writes a new row unless one with the same account, phone and type already
 * exists.
 */
package com.dravibex.chungcu.utils.base.contact;

import android.os.Parcel;
import android.os.Parcelable;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;

import java.util.List;

@Table(name = "ContactData", id = "_id")
public class ContactModel extends Model implements Parcelable {
    public static final Creator<ContactModel> CREATOR = new Creator<ContactModel>() {
        public ContactModel createFromParcel(Parcel src) {
            return new ContactModel(src);
        }

        public ContactModel[] newArray(int size) {
            return new ContactModel[size];
        }
    };
    @Column(name = "accountId")
    private int accountId;
    @Column(name = "type")
    private String type;
    @Column(name = "userName")
    private String userName;
    @Column(name = "phone")
    private String phone;
    @Column(name = "avatar")
    private String avatar = "";
    /**
     * Not a column and not parcelled, so every loaded or unparcelled instance has the default 2.
     */
    private int status = 2;

    /**
     * Used when ActiveAndroid builds instances from table rows.
     */
    public ContactModel() {
    }

    public ContactModel(String userName, String phone, String avatar) {
        this.userName = userName;
        this.phone = phone;
        this.avatar = avatar;
    }

    public ContactModel(String phone) {
        this.phone = phone;
    }

    /**
     * Reads fields in the order writeToParcel writes them: accountId, userName, avatar, phone;
     * type and status are not carried.
     */
    protected ContactModel(Parcel in) {
        this.accountId = in.readInt();
        this.userName = in.readString();
        this.avatar = in.readString();
        this.phone = in.readString();
    }

    /**
     * Returns at most the four newest rows, by descending _id, for this account and type, or null
     * if the query throws NullPointerException.
     */
    public static List<ContactModel> findContacts(int accountId, String type) {
        try {
            return new Select().from(ContactModel.class).where("accountId = ? and type= ?", accountId, type).limit(4).orderBy("_id DESC").execute();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Ignores null input and any contact whose account, phone and type match a stored row.
     */
    public static void saveContact(ContactModel contact) {
        if (contact == null) {
            return;
        }
        if (!isDuplicate(contact)) {
            contact.save();
        }
    }

    /**
     * Any exception from the lookup counts as a duplicate, so nothing is saved when the query
     * fails.
     */
    private static boolean isDuplicate(ContactModel newItem) {
        ContactModel item;
        try {
            item = new Select().from(ContactModel.class).where("accountId = ? and phone = ? and type = ?", newItem.getAccountId(), newItem.getPhone(), newItem.getType()).executeSingle();
        } catch (Exception e) {
            return true;
        }
        return item != null;
    }

    public int getAccountId() {
        return accountId;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUserName() {
        return userName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getPhone() {
        return phone;
    }

    public String getAvatar() {
        return this.avatar;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.accountId);
        dest.writeString(this.userName);
        dest.writeString(this.avatar);
        dest.writeString(this.phone);
    }
}
