/*
 * Request body for a new fix request on an apartment, carrying the account's mobile, a separate
 * contact mobile, a title, a detail text and an image string; every field has a getter and a
 * setter.
 */
package com.dravibex.chungcu.utils.service.function.model.request;

public class BodyCreateFixRequest {
    private int apartId;

    /**
     * Kept apart from contactMobile, so the number that files the request and the number to reach
     * can differ.
     */
    private String mobile;

    private String detail;

    private String contactMobile;

    private String title;

    /**
     * Stored as the single string given; no conversion or size check happens here.
     */
    private String image;

    public BodyCreateFixRequest(int apartId, String mobile, String detail, String contactMobile, String title, String image) {
        this.apartId = apartId;
        this.mobile = mobile;
        this.detail = detail;
        this.contactMobile = contactMobile;
        this.title = title;
        this.image = image;
    }

    public int getApartId() {
        return apartId;
    }

    public String getContactMobile() {
        return contactMobile;
    }

    public String getDetail() {
        return detail;
    }

    public String getImage() {
        return image;
    }

    public String getMobile() {
        return mobile;
    }

    public String getTitle() {
        return title;
    }

    public void setApartId(int apartId) {
        this.apartId = apartId;
    }

    public void setContactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
