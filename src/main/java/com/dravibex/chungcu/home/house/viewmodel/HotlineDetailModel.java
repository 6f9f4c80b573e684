/*
 * Carries one contact inside a contact group: group id and name, contact id and name, phone
 * number, and an icon stored as a String. Being Serializable, a whole entry can travel in a Bundle
 * or Intent extra. Its getters and setters only read and write the matching field.
 */
package com.dravibex.chungcu.home.house.viewmodel;

import java.io.Serializable;

public class HotlineDetailModel implements Serializable {
    private int CGroupId; //id nhóm
    private String CGroupName;//tên nhóm
    private int ContactId;//id liên hệ
    private String ContactName;//Tên liên hệ
    private String PhoneNum;//Số điện thoại
    /**
     * Unlike ContactHotlineModel, which keeps its icon as an int, this icon is a String.
     */
    private String ContactTypeIcon;//Hình icon

    /**
     * Arguments are stored without checks, so null names, numbers or icons pass through unchanged.
     */
    public HotlineDetailModel(int CGroupId, String CGroupName,
                              int ContactId, String ContactName,
                              String PhoneNum, String ContactTypeIcon) {
        this.CGroupId = CGroupId;
        this.CGroupName = CGroupName;
        this.ContactId = ContactId;
        this.ContactName = ContactName;
        this.PhoneNum = PhoneNum;
        this.ContactTypeIcon = ContactTypeIcon;

    }

    public int getCGroupId() {
        return CGroupId;
    }

    public String getCGroupName() {
        return CGroupName;
    }

    public int getContactId() {
        return ContactId;
    }

    public String getContactName() {
        return ContactName;
    }

    public String getContactTypeIcon() {
        return ContactTypeIcon;
    }

    public String getPhoneNum() {
        return PhoneNum;
    }

    public void setCGroupId(int CGroupId) {
        this.CGroupId = CGroupId;
    }

    public void setCGroupName(String CGroupName) {
        this.CGroupName = CGroupName;
    }

    public void setContactId(int contactId) {
        ContactId = contactId;
    }

    public void setContactName(String contactName) {
        ContactName = contactName;
    }

    public void setContactTypeIcon(String contactTypeIcon) {
        ContactTypeIcon = contactTypeIcon;
    }

    public void setPhoneNum(String phoneNum) {
        PhoneNum = phoneNum;
    }

}
