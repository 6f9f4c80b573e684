/*
 * Holds one contact type, made of an id, a display name and an int icon value; being Serializable,
 * it can be put whole into a Bundle or Intent extra.
 */
package com.dravibex.chungcu.home.house.viewmodel;

import java.io.Serializable;

public class ContactHotlineModel implements Serializable {

    private int ContactTypeId;
    private String ContactTypeName;
    private int ContactTypeIcon;

    public ContactHotlineModel(int contactTypeId, String contactTypeName, int image) {
        ContactTypeId = contactTypeId;
        ContactTypeName = contactTypeName;
        ContactTypeIcon = image;
    }


    public int getContactTypeId() {
        return ContactTypeId;
    }

    public String getContactTypeName() {
        return ContactTypeName;
    }

    /**
     * getImage and setImage read and write ContactTypeIcon; no accessor uses that field's own
     * name.
     */
    public int getImage() {
        return ContactTypeIcon;
    }

    public void setContactTypeId(int contactTypeId) {
        ContactTypeId = contactTypeId;
    }

    public void setContactTypeName(String contactTypeName) {
        ContactTypeName = contactTypeName;
    }

    public void setImage(int image) {
        ContactTypeIcon = image;
    }
}
