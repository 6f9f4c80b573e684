/*
 * Describes one product with its id, category, name, discount rate, partner value and currency,
 * value and price, and passes it between Android components as a Parcel or through Java
 * serialization. Only discountRate, price and value have setters; the class's methods cannot
 * change the other fields.
 */
package com.dravibex.chungcu.utils.service.function.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class ProductModel implements Parcelable, Serializable {
    private int productID;
    private int categoryID;
    private String productName;
    private float discountRate;
    private int partnerValue;
    private int value;
    private int price;
    private String partnerCurrency;

    /**
     * Fields arrive in writeToParcel's order; discountRate is the only float, and reading it with
     * any other accessor would misalign every field after it.
     */
    protected ProductModel(Parcel in) {
        productID = in.readInt();
        categoryID = in.readInt();
        productName = in.readString();
        discountRate = in.readFloat();
        partnerValue = in.readInt();
        value = in.readInt();
        price = in.readInt();
        partnerCurrency = in.readString();
    }

    public static final Creator<ProductModel> CREATOR = new Creator<ProductModel>() {
        @Override
        public ProductModel createFromParcel(Parcel in) {
            return new ProductModel(in);
        }

        @Override
        public ProductModel[] newArray(int size) {
            return new ProductModel[size];
        }
    };

    public int getCategoryID() {
        return categoryID;
    }

    public float getDiscountRate() {
        return discountRate;
    }

    public String getPartnerCurrency() {
        return partnerCurrency;
    }

    public int getPartnerValue() {
        return partnerValue;
    }

    public int getPrice() {
        return price;
    }

    public int getProductID() {
        return productID;
    }

    public String getProductName() {
        return productName;
    }

    public int getValue() {
        return value;
    }

    /**
     * These three setters change fields that writeToParcel also writes, so an updated value goes
     * out with the next Parcel.
     */
    public void setDiscountRate(float discountRate) {
        this.discountRate = discountRate;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setValue(int value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(productID);
        parcel.writeInt(categoryID);
        parcel.writeString(productName);
        parcel.writeFloat(discountRate);
        parcel.writeInt(partnerValue);
        parcel.writeInt(value);
        parcel.writeInt(price);
        parcel.writeString(partnerCurrency);
    }
}
