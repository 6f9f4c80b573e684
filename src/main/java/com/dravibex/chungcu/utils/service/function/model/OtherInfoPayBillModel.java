/*
 * Mutable holder for extra details of a bill payment, all kept as strings: months, package,
 * amount, promotion package and id, and a smart card serial. Fields are package-private with plain
 * getters and setters, and Gson maps them by field name except for the package field.
 */
package com.dravibex.chungcu.utils.service.function.model;

import com.google.gson.annotations.SerializedName;

public class OtherInfoPayBillModel {
    String months;
    /**
     * package is a reserved word in Java, so the field is named packagee and this annotation maps
     * it to the JSON key "package" in both directions.
     */
    @SerializedName("package")
    String packagee;
    String amount;
    String promotionPackage;
    String promotionID;
    String smartCardSerial;

    public String getAmount() {
        return amount;
    }

    public String getMonths() {
        return months;
    }

    public String getPackagee() {
        return packagee;
    }

    public String getPromotionID() {
        return promotionID;
    }

    public String getPromotionPackage() {
        return promotionPackage;
    }

    public String getSmartCardSerial() {
        return smartCardSerial;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setMonths(String months) {
        this.months = months;
    }

    public void setPackagee(String packagee) {
        this.packagee = packagee;
    }

    public void setPromotionID(String promotionID) {
        this.promotionID = promotionID;
    }

    public void setPromotionPackage(String promotionPackage) {
        this.promotionPackage = promotionPackage;
    }

    public void setSmartCardSerial(String smartCardSerial) {
        this.smartCardSerial = smartCardSerial;
    }
}
