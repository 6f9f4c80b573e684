/*
 * Parcelable holder for one top-up order as it passes between screens. It carries the chosen
 * category, product and phone number from the constructor, plus pricing figures, the telco request
 * and card details that callers fill in later through setters. Nothing here derives total from
 * amount and discount; each figure is whatever the caller last set. Writing to and reading from a
 * Parcel must follow one field order, which writeToParcel and the protected constructor share.
 */
package com.dravibex.chungcu.payment.phonetopup;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravibex.chungcu.utils.service.function.model.CategoryDetailInfoModel;
import com.dravibex.chungcu.utils.service.function.model.ProductModel;
import com.dravibex.chungcu.utils.service.function.model.request.RequestTopupTelco;

public class PhoneTopupState implements Parcelable {
    private CategoryDetailInfoModel category;
    private ProductModel product;
    private String phoneNumber;

    /**
     * For objects made by the public constructor, quantity starts at 1 and fee (below) at 0.
     * Objects read from a Parcel take the parceled values instead.
     */
    private int quantity = 1;
    private long amount;
    private long discount;
    private long total;

    private RequestTopupTelco request;

    private int serviceType;
    private String serial;
    private int count;
    private int fee = 0;

    /**
     * Fields are read in exactly the order writeToParcel writes them, including quantity before
     * phoneNumber. Adding or moving a field means changing both methods, otherwise later values
     * are read from the wrong positions.
     */
    protected PhoneTopupState(Parcel in) {
        category = in.readParcelable(CategoryDetailInfoModel.class.getClassLoader());
        product = in.readParcelable(ProductModel.class.getClassLoader());
        quantity = in.readInt();
        phoneNumber = in.readString();
        amount = in.readLong();
        discount = in.readLong();
        total = in.readLong();
        request = in.readParcelable(RequestTopupTelco.class.getClassLoader());
        serviceType = in.readInt();
        serial = in.readString();
        count = in.readInt();
        fee = in.readInt();
    }

    /**
     * Only category, product and phone number are set here. The other numbers start at zero apart
     * from quantity, and request and serial stay null until their setters are called.
     */
    public PhoneTopupState(CategoryDetailInfoModel category, ProductModel product, String phoneNumber) {
        this.category = category;
        this.product = product;
        this.phoneNumber = phoneNumber;
    }

    public CategoryDetailInfoModel getCategory() {
        return category;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setRequest(RequestTopupTelco request) {
        this.request = request;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public long getTotal() {
        return total;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public void setDiscount(long discount) {
        this.discount = discount;
    }

    public ProductModel getProduct() {
        return product;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setFee(int fee) {
        this.fee = fee;
    }

    /**
     * Returns 0 because no field written to the Parcel is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(category, flags);
        dest.writeParcelable(product, flags);
        dest.writeInt(quantity);
        dest.writeString(phoneNumber);
        dest.writeLong(amount);
        dest.writeLong(discount);
        dest.writeLong(total);
        dest.writeParcelable(request, flags);
        dest.writeInt(serviceType);
        dest.writeString(serial);
        dest.writeInt(count);
        dest.writeInt(fee);
    }

    /**
     * CREATOR is the static field Android's Parcelable mechanism looks up to rebuild instances and
     * arrays from a Parcel.
     */
    public static final Creator<PhoneTopupState> CREATOR = new Creator<PhoneTopupState>() {
        @Override
        public PhoneTopupState createFromParcel(Parcel in) {
            return new PhoneTopupState(in);
        }

        @Override
        public PhoneTopupState[] newArray(int size) {
            return new PhoneTopupState[size];
        }
    };

    public int getQuantity() {
        return quantity;
    }

    public long getAmount() {
        return amount;
    }

    public long getDiscount() {
        return discount;
    }

    public RequestTopupTelco getRequest() {
        return request;
    }

    public int getServiceType() {
        return serviceType;
    }

    public String getSerial() {
        return serial;
    }

    public int getCount() {
        return count;
    }

    public int getFee() {
        return fee;
    }
}
