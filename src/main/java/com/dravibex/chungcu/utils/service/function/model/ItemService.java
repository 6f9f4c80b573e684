/*
 * Carries a service group id and name plus a category type id and name, and passes them between
 * Android components as a Parcel or through Java serialization. Its only declared constructor
 * reads from a Parcel, and the getters return the fields unchanged.
 */
package com.dravibex.chungcu.utils.service.function.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class ItemService implements Parcelable, Serializable {
    private int GroupServiceID;
    /**
     * The empty-string default lasts only for instances not built from a Parcel, because the
     * Parcel constructor overwrites it with whatever readString returns, and that can be null.
     */
    private String GroupServiceName = "";
    private int CategoryTypeID;
    private String CategoryTypeName = "";

    protected ItemService(Parcel in) {
        GroupServiceID = in.readInt();
        GroupServiceName = in.readString();
        CategoryTypeID = in.readInt();
        CategoryTypeName = in.readString();
    }

    public static final Creator<ItemService> CREATOR = new Creator<ItemService>() {
        @Override
        public ItemService createFromParcel(Parcel in) {
            return new ItemService(in);
        }

        @Override
        public ItemService[] newArray(int size) {
            return new ItemService[size];
        }
    };

    public int getCategoryTypeID() {
        return CategoryTypeID;
    }

    public String getCategoryTypeName() {
        return CategoryTypeName;
    }

    public int getGroupServiceID() {
        return GroupServiceID;
    }

    public String getGroupServiceName() {
        return GroupServiceName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(GroupServiceID);
        parcel.writeString(GroupServiceName);
        parcel.writeInt(CategoryTypeID);
        parcel.writeString(CategoryTypeName);
    }
}
