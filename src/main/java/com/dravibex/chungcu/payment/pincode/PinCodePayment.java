/*
 * Carries one pin-code purchase between screens as a Parcelable. The category, product and phone
 * number are fixed at construction; quantity, fees, discount, buy request, page index, payment
 * type, extra info and status are filled in by setters along the way. writeToParcel and the Parcel
 * constructor must handle the same fields in the same order, because a Parcel stores no field
 * names. PaymentWebFragment computes the result total from the product price, quantity, shipping
 * fee and fee amount, and reports order status using the buy request and page index.
 */
package com.dravibex.chungcu.payment.pincode;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravibex.chungcu.utils.service.function.model.CategoryDetailInfoModel;
import com.dravibex.chungcu.utils.service.function.model.ProductModel;
import com.dravibex.chungcu.utils.service.function.model.request.RequestBuyCard;

public class PinCodePayment implements Parcelable {
    // Category information
    private CategoryDetailInfoModel category;
    // Product information
    private ProductModel product;
    // Phone number
    private String phoneNumber;
    // Payment type
    private int paymentType;
    // Extra information
    private String extraInfo;
    // Payment status
    private int status;

    /**
     * Multiplied by the product price when PaymentWebFragment computes the total; it stays 0 until
     * setQuantity runs.
     */
    private int quantity;
    private long feeAmount;
    private long shippingFee;
    /**
     * When this is null, PaymentWebFragment sends no order status update.
     */
    private RequestBuyCard buyCard;
    /**
     * Passed as the first argument of the order update request built in PaymentWebFragment.
     */
    private int pageIndex;
    private long discountAmount;

    /**
     * Reads the fields in exactly the order writeToParcel writes them; a new field must be added
     * at the same position in both, or every later field is read from the wrong bytes.
     */
    protected PinCodePayment(Parcel in) {
        category = in.readParcelable(CategoryDetailInfoModel.class.getClassLoader());
        product = in.readParcelable(ProductModel.class.getClassLoader());
        phoneNumber = in.readString();
        paymentType = in.readInt();
        extraInfo = in.readString();
        status = in.readInt();
        quantity = in.readInt();
        feeAmount = in.readLong();
        shippingFee = in.readLong();
        // buyCard goes through readValue and writeValue rather than the Parcelable calls, so its
        // runtime type must be one Parcel.writeValue supports; a null value round-trips as null.
        buyCard = (RequestBuyCard) in.readValue(RequestBuyCard.class.getClassLoader());
        pageIndex = in.readInt();
        discountAmount = in.readLong();
    }

    /**
     * Lets Bundle.getParcelable rebuild the object when PaymentWebFragment reads its arguments.
     */
    public static final Creator<PinCodePayment> CREATOR = new Creator<PinCodePayment>() {
        @Override
        public PinCodePayment createFromParcel(Parcel in) {
            return new PinCodePayment(in);
        }

        @Override
        public PinCodePayment[] newArray(int size) {
            return new PinCodePayment[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(category, flags);
        dest.writeParcelable(product, flags);
        dest.writeString(phoneNumber);
        dest.writeInt(paymentType);
        dest.writeString(extraInfo);
        dest.writeInt(status);
        dest.writeInt(quantity);
        dest.writeLong(feeAmount);
        dest.writeLong(shippingFee);
        dest.writeValue(buyCard);
        dest.writeInt(pageIndex);
        dest.writeLong(discountAmount);
    }

    /**
     * Only the three identifying fields are set here; the numeric fields start at 0 and the other
     * references at null until their setters are called.
     */
    public PinCodePayment(CategoryDetailInfoModel category, ProductModel product, String phoneNumber) {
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

    public void setFeeAmount(long feeAmount) {
        this.feeAmount = feeAmount;
    }

    public void setBuyCard(RequestBuyCard buyCard) {
        this.buyCard = buyCard;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public long getDiscountAmount() {
        return discountAmount;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    public void setShippingFee(long shippingFee) {
        this.shippingFee = shippingFee;
    }

    public ProductModel getProduct() {
        return product;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setDiscountAmount(long discountAmount) {
        this.discountAmount = discountAmount;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getQuantity() {
        return quantity;
    }

    public long getFeeAmount() {
        return feeAmount;
    }

    public long getShippingFee() {
        return shippingFee;
    }

    public RequestBuyCard getBuyCard() {
        return buyCard;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getStatus() {
        return status;
    }
}
