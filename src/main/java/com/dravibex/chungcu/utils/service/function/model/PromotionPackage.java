/*
 * Holds a promotion's id, name and code as strings; the SerializedName annotations let Gson fill
 * the lowercase fields from the JSON keys PromotionId, Name and Code and write them back under the
 * same keys.
 */
package com.dravibex.chungcu.utils.service.function.model;

import com.google.gson.annotations.SerializedName;

public class PromotionPackage {
    @SerializedName("PromotionId")
    String promotionId;
    @SerializedName("Name")
    String name;
    @SerializedName("Code")
    String code;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getPromotionId() {
        return promotionId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }
}
