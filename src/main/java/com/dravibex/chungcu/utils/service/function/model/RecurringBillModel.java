/*
 * Describes a recurring bill payment registration: customer and contact details, the billed
 * category, a charge limit, notification choices, the payment account and the processing state.
 * Gson reads and writes the annotated fields under their capitalised JSON keys. KeyCode, apartId,
 * houseName and isHouseFee have no annotation, so Gson falls back to its naming policy for them,
 * and the class sets them through setters. Most numeric fields are Integer and stay null when a
 * value is missing, while CategoryID and ParentCategoryID are int and fall back to 0.
 */
package com.dravibex.chungcu.utils.service.function.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RecurringBillModel implements Serializable {
    /**
     * customerID is boxed, so getCustomerID can return null, and a caller that unboxes it into an
     * int must check for null first.
     */
    @SerializedName("CustomerID")
    private Integer customerID;
    /**
     * As an int, this field reads 0 when the key is absent, and that cannot be told apart from a
     * real 0.
     */
    @SerializedName("CategoryID")
    private int CategoryID;
    @SerializedName("ParentCategoryID")
    private int ParentCategoryID;
    @SerializedName("BillCode")
    private String billCode;
    @SerializedName("CustomerName")
    private String customerName;
    @SerializedName("FullName")
    private String fullName;
    @SerializedName("Mobile")
    private String mobile;
    @SerializedName("Email")
    private String email;
    @SerializedName("Address")
    private String address;
    /**
     * This field and the other Integer fields stay null when the JSON leaves them out or sends
     * null, so their getters can return null.
     */
    @SerializedName("Status")
    private Integer status;
    @SerializedName("RegisterType")
    private Integer registerType;
    @SerializedName("RecurringType")
    private Integer recurringType;
    @SerializedName("CategoryName")
    private String CategoryName;

    @SerializedName("MaxChargeAmount")
    private Integer maxChargeAmount;
    @SerializedName("RecurringBillPaymentID")
    private Integer recurringBillPaymentID;
    @SerializedName("ProductID")
    private Integer productID;
    @SerializedName("NotifiedSMS")
    private Integer notifiedSMS;
    @SerializedName("NotifiedEmail")
    private Integer notifiedEmail;
    @SerializedName("PayType")
    private Integer payType;
    @SerializedName("PayTransactionID")
    private Integer payTransactionID;
    @SerializedName("PayAccountName")
    private String payAccountName;
    @SerializedName("BankPaymentInfo")
    private String BankPaymentInfo;
    @SerializedName("ProcessedStatus")
    private Integer processedStatus;
    @SerializedName("ProcessedTime")
    private Integer processedTime;
    @SerializedName("ProcessedDay")
    private Integer processedDay;
    @SerializedName("RegisterDate")
    private String registerDate;
    @SerializedName("Logo")
    private String Logo;

    /**
     * With no SerializedName, Gson matches this field by its own name under whatever naming policy
     * the Gson instance uses.
     */
    private String KeyCode;

    /**
     * apartId is a primitive int, so getApartId returns 0 until setApartId or the JSON supplies a
     * value.
     */
    private int apartId;
    private String houseName;

    /**
     * Defaults to false when neither setHouseFee nor the JSON sets it; the boolean field and its
     * getter share the name isHouseFee.
     */
    private boolean isHouseFee = false;

    public String getAddress() {
        return address;
    }

    public int getApartId() {
        return apartId;
    }

    public String getBankPaymentInfo() {
        return BankPaymentInfo;
    }

    public String getBillCode() {
        return billCode;
    }

    public int getCategoryID() {
        return CategoryID;
    }

    public String getCategoryName() {
        return CategoryName;
    }

    public Integer getCustomerID() {
        return customerID;
    }

    public String getEmail() {
        return email;
    }

    public String getFullName() {
        return fullName;
    }

    public String getHouseName() {
        return houseName;
    }

    public String getKeyCode() {
        return KeyCode;
    }

    public String getLogo() {
        return Logo;
    }

    public Integer getMaxChargeAmount() {
        return maxChargeAmount;
    }

    public String getMobile() {
        return mobile;
    }

    public Integer getNotifiedEmail() {
        return notifiedEmail;
    }

    public Integer getNotifiedSMS() {
        return notifiedSMS;
    }

    public int getParentCategoryID() {
        return ParentCategoryID;
    }

    public String getPayAccountName() {
        return payAccountName;
    }

    public Integer getPayTransactionID() {
        return payTransactionID;
    }

    public Integer getPayType() {
        return payType;
    }

    public Integer getProcessedDay() {
        return processedDay;
    }

    public Integer getProcessedStatus() {
        return processedStatus;
    }

    public Integer getProcessedTime() {
        return processedTime;
    }

    public Integer getProductID() {
        return productID;
    }

    public Integer getRecurringBillPaymentID() {
        return recurringBillPaymentID;
    }

    public Integer getRecurringType() {
        return recurringType;
    }

    public String getRegisterDate() {
        return registerDate;
    }

    public Integer getRegisterType() {
        return registerType;
    }

    public Integer getStatus() {
        return status;
    }

    /**
     * Returns the field directly; false means not marked rather than unknown, because a primitive
     * boolean cannot be null.
     */
    public boolean isHouseFee() {
        return isHouseFee;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setApartId(int apartId) {
        this.apartId = apartId;
    }

    public void setBillCode(String billCode) {
        this.billCode = billCode;
    }

    /**
     * Accepts null, which getCustomerID then returns as is.
     */
    public void setCustomerID(Integer customerID) {
        this.customerID = customerID;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setHouseFee(boolean houseFee) {
        isHouseFee = houseFee;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    /**
     * KeyCode is stored as given, and the value set here is also what Gson writes out under the
     * field's own name.
     */
    public void setKeyCode(String keyCode) {
        KeyCode = keyCode;
    }

    /**
     * These setters take Integer, so passing null clears a value back to the state of a key the
     * JSON left out.
     */
    public void setMaxChargeAmount(Integer maxChargeAmount) {
        this.maxChargeAmount = maxChargeAmount;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNotifiedEmail(Integer notifiedEmail) {
        this.notifiedEmail = notifiedEmail;
    }

    public void setNotifiedSMS(Integer notifiedSMS) {
        this.notifiedSMS = notifiedSMS;
    }

    public void setPayAccountName(String payAccountName) {
        this.payAccountName = payAccountName;
    }

    public void setPayTransactionID(Integer payTransactionID) {
        this.payTransactionID = payTransactionID;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    public void setProcessedDay(Integer processedDay) {
        this.processedDay = processedDay;
    }

    public void setProcessedStatus(Integer processedStatus) {
        this.processedStatus = processedStatus;
    }

    public void setProcessedTime(Integer processedTime) {
        this.processedTime = processedTime;
    }

    public void setProductID(Integer productID) {
        this.productID = productID;
    }

    public void setRecurringBillPaymentID(Integer recurringBillPaymentID) {
        this.recurringBillPaymentID = recurringBillPaymentID;
    }

    public void setRecurringType(Integer recurringType) {
        this.recurringType = recurringType;
    }

    /**
     * registerDate is kept as a raw string; neither this setter nor its getter parses it or checks
     * its format.
     */
    public void setRegisterDate(String registerDate) {
        this.registerDate = registerDate;
    }

    public void setRegisterType(Integer registerType) {
        this.registerType = registerType;
    }

    /**
     * status is stored as given, null included, and nothing here checks it against allowed values.
     */
    public void setStatus(Integer status) {
        this.status = status;
    }
}
