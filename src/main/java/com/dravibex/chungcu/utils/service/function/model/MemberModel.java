/*
 * Read-only record of one resident: identity, contact details, nationality, job and whether they
 * are the householder. It has no constructor or setters, so nothing in the class assigns the
 * fields, and each getter returns null, false or 0 until something outside the class fills them.
 */
package com.dravibex.chungcu.utils.service.function.model;

public class MemberModel {
    private String BirthDate;
    private String Email;
    private String GenderText;
    private String IDcard;
    private boolean IsHouseHolder;
    private String Jobs;
    private String Nationality;
    private String Phone;
    private String ResidentFullName;
    private int ResidentId;

    public String getBirthDate() {
        return BirthDate;
    }

    public String getEmail() {
        return Email;
    }

    public String getGenderText() {
        return GenderText;
    }

    public String getIDcard() {
        return IDcard;
    }

    public boolean getIsHouseHolder() {
        return IsHouseHolder;
    }

    public String getJobs() {
        return Jobs;
    }

    public String getNationality() {
        return Nationality;
    }

    public String getPhone() {
        return Phone;
    }

    public String getResidentFullName() {
        return ResidentFullName;
    }

    public int getResidentId() {
        return ResidentId;
    }
}
