/*
 * Holds one item category as a type code, a name and a parent category id, and passes it between
 * Android components as a Parcel or through Java serialization. The Parcel constructor and
 * writeToParcel must handle the three fields in the same order, because a Parcel carries no field
 * names.
 */
package com.dravibex.chungcu.utils.service.function.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class ItemCategoryModel implements Parcelable, Serializable {
    private int categoryType;
    private String categoryName;
    private int parentCategoryID;

    public ItemCategoryModel(int categoryType, String categoryName, int parentCategoryID) {
        this.categoryType = categoryType;
        this.categoryName = categoryName;
        this.parentCategoryID = parentCategoryID;
    }

    /**
     * Reads int, String, int in the order writeToParcel writes them; swapping two of these lines
     * would put the wrong value into each field without raising any error.
     */
    protected ItemCategoryModel(Parcel in) {
        categoryType = in.readInt();
        categoryName = in.readString();
        parentCategoryID = in.readInt();
    }

    public static final Creator<ItemCategoryModel> CREATOR = new Creator<ItemCategoryModel>() {
        @Override
        public ItemCategoryModel createFromParcel(Parcel in) {
            return new ItemCategoryModel(in);
        }

        @Override
        public ItemCategoryModel[] newArray(int size) {
            return new ItemCategoryModel[size];
        }
    };

    public String getCategoryName() {
        return categoryName;
    }

    public int getCategoryType() {
        return categoryType;
    }

    public int getParentCategoryID() {
        return parentCategoryID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(categoryType);
        parcel.writeString(categoryName);
        parcel.writeInt(parentCategoryID);
    }
}
