/*
 * Holds one service category with its ids, flags, logo, discount rate and a '#'-separated list of
 * phone number prefixes, so it can be passed between Android components as a Parcelable or through
 * Java serialization. The Parcel constructor and writeToParcel must handle the same fields in the
 * same order, and CREATOR links the two. mapListPhone is the only logic: it checks whether a phone
 * number starts with one of the category's prefixes.
 */
package com.dravibex.chungcu.utils.service.function.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.Serializable;

public class CategoryDetailInfoModel implements Parcelable, Serializable {
    public CategoryDetailInfoModel() {
    }

    /**
     * Sets only these five fields. The others keep Java defaults (0 or null), so with this
     * constructor numberList is null and mapListPhone returns false for any phone.
     */
    public CategoryDetailInfoModel(int parentCategoryID, int categoryID, String categoryName, String logo, float discountRate) {
        this.parentCategoryID = parentCategoryID;
        this.categoryID = categoryID;
        this.categoryName = categoryName;
        this.logo = logo;
        this.discountRate = discountRate;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Reordering, adding or removing
     * a field on one side without the other shifts every later read and yields wrong values.
     */
    protected CategoryDetailInfoModel(Parcel in) {
        categoryID = in.readInt();
        categoryCode = in.readString();
        categoryName = in.readString();
        parentCategoryID = in.readInt();
        categoryType = in.readInt();
        providerID = in.readInt();
        display = in.readInt();
        status = in.readInt();
        isHot = in.readInt();
        isNew = in.readInt();
        isSale = in.readInt();
        logo = in.readString();
        description = in.readString();
        serviceType = in.readInt();
        discountRate = in.readFloat();
        numberList = in.readString();
        listPhone = in.createStringArray();
        detail = in.readString();
    }

    /**
     * Used by the Android framework to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<CategoryDetailInfoModel> CREATOR = new Creator<CategoryDetailInfoModel>() {
        @Override
        public CategoryDetailInfoModel createFromParcel(Parcel in) {
            return new CategoryDetailInfoModel(in);
        }

        @Override
        public CategoryDetailInfoModel[] newArray(int size) {
            return new CategoryDetailInfoModel[size];
        }
    };

    public String getCategoryCode() {
        return categoryCode;
    }

    public int getCategoryID() {
        return categoryID;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public int getCategoryType() {
        return categoryType;
    }

    public String getDescription() {
        return description;
    }

    public String getDetail() {
        return detail;
    }

    public int getDisplay() {
        return display;
    }

    public int getIsHot() {
        return isHot;
    }

    public String getLogo() {
        return logo;
    }

    public int getParentCategoryID() {
        return parentCategoryID;
    }

    public int getStatus() {
        return status;
    }

    public String getNumberList() {
        return numberList;
    }

    public float getDiscountRate() {
        return discountRate;
    }

    public int getIsSale() {
        return isSale;
    }

    public int getProviderID() {
        return providerID;
    }

    public int getIsNew() {
        return isNew;
    }

    public int getServiceType() {
        return serviceType;
    }

    // end getter

    private int categoryID;
    private String categoryCode;
    private String categoryName;
    private int parentCategoryID;
    private int categoryType;
    private int providerID;
    private int display;
    private int status;
    private int isHot;
    private int isNew;
    private int isSale;
    private String logo;
    private String description;
    private int serviceType;
    private float discountRate;
    /**
     * A '#'-separated list of phone prefixes that mapListPhone reads; empty segments such as those
     * from "##" are skipped there.
     */
    private String numberList;
    /**
     * Only filled from a Parcel here; mapListPhone splits numberList into its own local array and
     * does not set this field.
     */
    private String[] listPhone;
    private String detail;

    /**
     * Returns true when phone has at least 9 characters and begins with any non-empty '#' segment
     * of numberList; otherwise it returns false. It compares the first s.length() characters of
     * phone with each segment, in order, and stops at the first match. Example: numberList
     * "12#345" and phone "345000000" (9 chars): "34" is not "12", then "345" equals "345", so the
     * result is true. A null or empty phone or numberList gives false.
     */
    public boolean mapListPhone(String phone) {
        if (!TextUtils.isEmpty(phone) && phone.length() >= 9) {
            if (!TextUtils.isEmpty(numberList)) {
                // This is a local array that shadows the listPhone field, so the field stays as it
                // was.
                String[] listPhone = numberList.split("#");
                if (listPhone != null) {
                    for (int i = 0; i < listPhone.length; i++) {
                        String s = listPhone[i];
                        if (!TextUtils.isEmpty(s)) {
                            String number = phone.substring(0, s.length());
                            if (number.equals(s)) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public int describeContents() {
        // Returning 0 says the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the wire format read back by the Parcel constructor. The string array is
        // written with writeStringArray to pair with createStringArray there.
        dest.writeInt(categoryID);
        dest.writeString(categoryCode);
        dest.writeString(categoryName);
        dest.writeInt(parentCategoryID);
        dest.writeInt(categoryType);
        dest.writeInt(providerID);
        dest.writeInt(display);
        dest.writeInt(status);
        dest.writeInt(isHot);
        dest.writeInt(isNew);
        dest.writeInt(isSale);
        dest.writeString(logo);
        dest.writeString(description);
        dest.writeInt(serviceType);
        dest.writeFloat(discountRate);
        dest.writeString(numberList);
        dest.writeStringArray(listPhone);
        dest.writeString(detail);
    }
}
