/*
 * Request body for updating one resident's profile on top of PlatformInfo. The constructor takes
 * the mobile, apartment id and resident id that identify the member, and the setters fill the
 * remaining profile fields.
 */
package com.dravibex.chungcu.utils.service.function.model.request;

import com.dravibex.chungcu.utils.base.PlatformInfo;

public class RequestUpdateInfoMember extends PlatformInfo {
    private String mobile;
    private int apartId;
    private int residentId;
    private String birthDate;
    private String email;
    private String gender;
    private String idCard;
    private String job;
    private String phone;
    private String nationality;

    /**
     * The three identifying values are fixed here. Every other field stays null until its setter
     * runs.
     */
    public RequestUpdateInfoMember(String mobile, int apartId, int residentId) {
        this.mobile = mobile;
        this.apartId = apartId;
        this.residentId = residentId;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }
}
