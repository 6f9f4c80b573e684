/*
 * Describes one order in a payment history: ids, amounts stored as int, device and category data,
 * customer fields and an order status code. It is passed between Android components as a
 * Parcelable through CREATOR, and the Parcel constructor and writeToParcel must keep one field
 * order. isHeader and nameHeader let an instance stand as a header row in a list. Two methods turn
 * OrderStatus into Vietnamese labels: getOrderStatusName uses three buckets, and getNameHeader
 * uses six codes.
 */
package com.dravibex.chungcu.utils.service.function.model;

import android.os.Parcel;
import android.os.Parcelable;

public class HistoryModel implements Parcelable {
    /**
     * Leaves every field at its Java default, so OrderStatus is 0. getOrderStatusName then returns
     * its default label and getNameHeader returns "". Callers can use setHeader and setOrderStatus
     * to shape such an instance.
     */
    public HistoryModel() {

    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. That order differs from the
     * declarations, for example OrderCode and TotalPayment come last, so compare these two methods
     * directly when changing either one.
     */
    protected HistoryModel(Parcel in) {
        BillingOrderID = in.readInt();
        OrderID = in.readInt();
        CustomerID = in.readInt();
        CustomerType = in.readInt();
        PayOrderID = in.readInt();
        PayRefundOrderID = in.readInt();
        PayType = in.readInt();
        TotalAmount = in.readInt();
        TotalValue = in.readInt();
        DiscountValue = in.readInt();
        FeeSales = in.readInt();
        FeePayment = in.readInt();
        RefundAmount = in.readInt();
        BankID = in.readInt();
        OrderStatus = in.readInt();
        DeviceType = in.readInt();
        EnvironmentType = in.readInt();
        CategoryType = in.readInt();
        CategoryID = in.readInt();
        Quantity = in.readInt();
        OSName = in.readString();
        CreatedTime = in.readString();
        EndTime = in.readString();
        IPAddress = in.readString();
        Location = in.readString();
        CategoryTypeName = in.readString();
        ReceiveAccount = in.readString();
        BankCode = in.readString();
        Description = in.readString();
        CustomerName = in.readString();
        CreatedUser = in.readString();
        Email = in.readString();
        Mobile = in.readString();
        PayAccountName = in.readString();
        ParentCategoryName = in.readString();
        RelatedServiceID = in.readLong();
        DiscountAmount = in.readFloat();
        ProductID = in.readInt();
        CategoryName = in.readString();
        ExportID = in.readString();
        // The boolean travels as a byte: any non-zero byte reads as true, matching the 1 or 0
        // written in writeToParcel.
        isHeader = in.readByte() != 0;
        nameHeader = in.readString();
        OrderCode = in.readString();
        TotalPayment = in.readInt();
    }

    /**
     * Android uses this to recreate history items and arrays from a Parcel.
     */
    public static final Creator<HistoryModel> CREATOR = new Creator<HistoryModel>() {
        @Override
        public HistoryModel createFromParcel(Parcel in) {
            return new HistoryModel(in);
        }

        @Override
        public HistoryModel[] newArray(int size) {
            return new HistoryModel[size];
        }
    };

    public int getBillingOrderID() {
        return BillingOrderID;
    }

    public int getOrderID() {
        return OrderID;
    }

    public int getCustomerID() {
        return CustomerID;
    }

    public int getCustomerType() {
        return CustomerType;
    }

    public int getPayOrderID() {
        return PayOrderID;
    }

    public int getPayRefundOrderID() {
        return PayRefundOrderID;
    }

    public int getPayType() {
        return PayType;
    }

    public int getTotalAmount() {
        return TotalAmount;
    }

    public int getTotalValue() {
        return TotalValue;
    }

    public int getDiscountValue() {
        return DiscountValue;
    }

    public int getFeeSales() {
        return FeeSales;
    }

    public int getFeePayment() {
        return FeePayment;
    }

    public int getRefundAmount() {
        return RefundAmount;
    }

    public int getBankID() {
        return BankID;
    }

    public int getOrderStatus() {
        return OrderStatus;
    }

    /**
     * Gives one label for status 3 and another for -1. Every other code, including 1, 2, 4 and 5,
     * which getNameHeader labels separately, falls into the default label.
     */
    public String getOrderStatusName() {
        switch (OrderStatus) {
            case 3:
                return "Thành công";
            case -1:
                return "Thất bại";
            default:
                return "Giao dịch đang xử lý";

        }
    }

    public int getDeviceType() {
        return DeviceType;
    }

    public int getEnvironmentType() {
        return EnvironmentType;
    }

    public int getCategoryType() {
        return CategoryType;
    }

    public int getCategoryID() {
        return CategoryID;
    }

    public int getQuantity() {
        return Quantity;
    }

    public String getOSName() {
        return OSName;
    }

    public String getCreatedTime() {
        return CreatedTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public String getIPAddress() {
        return IPAddress;
    }

    public String getLocation() {
        return Location;
    }

    public String getCategoryTypeName() {
        return CategoryTypeName;
    }

    public String getReceiveAccount() {
        return ReceiveAccount;
    }

    public String getBankCode() {
        return BankCode;
    }

    public String getDescription() {
        return Description;
    }

    public String getCustomerName() {
        return CustomerName;
    }

    public String getCreatedUser() {
        return CreatedUser;
    }

    public String getEmail() {
        return Email;
    }

    public String getMobile() {
        return Mobile;
    }

    public String getPayAccountName() {
        return PayAccountName;
    }

    /**
     * Returns ParentCategoryName, not a separate pay-type field. Changing ParentCategoryName
     * changes what this method reports.
     */
    public String getPayTypeName() {
        return ParentCategoryName;
    }

    public long getRelatedServiceID() {
        return RelatedServiceID;
    }

    public float getDiscountAmount() {
        return DiscountAmount;
    }

    public int getProductID() {
        return ProductID;
    }

    public String getCategoryName() {
        return CategoryName;
    }

    public String getExportID() {
        return ExportID;
    }

    public int getTotalPayment() {
        return TotalPayment;
    }

    /**
     * Marks the item as a header row. It is false unless setHeader or the Parcel sets it.
     */
    public boolean isHeader() {
        return isHeader;
    }

    public void setHeader(boolean header) {
        isHeader = header;
    }

    /**
     * Builds its result from OrderStatus each time and ignores the nameHeader field. Codes 3, -1,
     * 5, 4, 2 and 1 each map to a fixed label, and any other code, such as 0, returns "". Example:
     * setOrderStatus(5) followed by this call returns the label for code 5.
     */
    public String getNameHeader() {
        String nameHeader = "";
        switch (getOrderStatus()) {
            case 3:
                nameHeader = "Thành công";
                break;
            case -1:
                nameHeader = "Thất bại";
                break;
            case 5:
                nameHeader = "Hoàn tiền toàn bộ";
                break;
            case 4:
                nameHeader = "Hoàn tiền một phần";
                break;
            case 2:
                nameHeader = "Nghi vấn thanh toán";
                break;
            case 1:
                nameHeader = "Đã trừ tiền chưa giao hàng";
                break;
            default:
                break;
        }
        return nameHeader;
    }

    /**
     * Stores a value that is parceled and restored but not read by getNameHeader, which derives
     * its label from OrderStatus instead.
     */
    public void setNameHeader(String nameHeader) {
        this.nameHeader = nameHeader;
    }

    public String getOrderCode() {
        return OrderCode;
    }

    private int BillingOrderID;
    private int OrderID;
    private int CustomerID;
    private int CustomerType;
    private int PayOrderID;
    private int PayRefundOrderID;
    private int PayType;
    private int TotalAmount;
    private int TotalValue;
    private int DiscountValue;
    private int FeeSales;
    private int FeePayment;
    private int RefundAmount;
    private int BankID;
    private int OrderStatus;
    private int DeviceType;
    private int EnvironmentType;
    private int CategoryType;
    private int CategoryID;
    private int Quantity;
    private String OSName;
    private String CreatedTime;
    private String EndTime;
    private String IPAddress;
    private String Location;
    private String CategoryTypeName;
    private String ReceiveAccount;
    private String BankCode;
    private String Description;
    private String CustomerName;
    private String CreatedUser;
    private String Email;
    private String Mobile;
    private String PayAccountName;
    private String ParentCategoryName;
    /**
     * Declared among the strings but parceled after nameHeader, near the end of the wire order.
     */
    private String OrderCode;
    private long RelatedServiceID;
    private float DiscountAmount;
    private int ProductID;
    private String CategoryName;
    private String ExportID;
    private int TotalPayment;
    /**
     * Package-private with defaults of false and "". The Parcel constructor overwrites both with
     * the sender's values.
     */
    boolean isHeader = false;
    String nameHeader = "";

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Changing the status also changes what getOrderStatusName and getNameHeader return, because
     * both read OrderStatus on each call.
     */
    public void setOrderStatus(int orderStatus) {
        OrderStatus = orderStatus;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(BillingOrderID);
        dest.writeInt(OrderID);
        dest.writeInt(CustomerID);
        dest.writeInt(CustomerType);
        dest.writeInt(PayOrderID);
        dest.writeInt(PayRefundOrderID);
        dest.writeInt(PayType);
        dest.writeInt(TotalAmount);
        dest.writeInt(TotalValue);
        dest.writeInt(DiscountValue);
        dest.writeInt(FeeSales);
        dest.writeInt(FeePayment);
        dest.writeInt(RefundAmount);
        dest.writeInt(BankID);
        dest.writeInt(OrderStatus);
        dest.writeInt(DeviceType);
        dest.writeInt(EnvironmentType);
        dest.writeInt(CategoryType);
        dest.writeInt(CategoryID);
        dest.writeInt(Quantity);
        dest.writeString(OSName);
        dest.writeString(CreatedTime);
        dest.writeString(EndTime);
        dest.writeString(IPAddress);
        dest.writeString(Location);
        dest.writeString(CategoryTypeName);
        dest.writeString(ReceiveAccount);
        dest.writeString(BankCode);
        dest.writeString(Description);
        dest.writeString(CustomerName);
        dest.writeString(CreatedUser);
        dest.writeString(Email);
        dest.writeString(Mobile);
        dest.writeString(PayAccountName);
        dest.writeString(ParentCategoryName);
        dest.writeLong(RelatedServiceID);
        dest.writeFloat(DiscountAmount);
        dest.writeInt(ProductID);
        dest.writeString(CategoryName);
        dest.writeString(ExportID);
        dest.writeByte((byte) (isHeader ? 1 : 0));
        dest.writeString(nameHeader);
        dest.writeString(OrderCode);
        dest.writeInt(TotalPayment);
    }
}
