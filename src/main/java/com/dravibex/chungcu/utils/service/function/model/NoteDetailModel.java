/*
 * Mutable, serializable record of a note tied to an apartment, holding ids, the apartment number,
 * a title, two attachment strings and a group flag. Values come either all at once from the
 * six-argument constructor or one at a time through setters after the empty constructor.
 */
package com.dravibex.chungcu.utils.service.function.model;

import java.io.Serializable;

public class NoteDetailModel implements Serializable {
    private int HbId;
    private int ApartId;
    private String ApartNum;
    private String Title;
    private String AttachFileList;
    private String AttachFileFullPath;
    /**
     * Neither constructor sets this flag, so it stays false until setGroup is called.
     */
    private boolean group = false;

    /**
     * Assigns every field except group.
     */
    public NoteDetailModel(int hbId, int apartId, String apartNum, String title, String attachFileList, String attachFileFullPath) {
        HbId = hbId;
        ApartId = apartId;
        ApartNum = apartNum;
        Title = title;
        AttachFileList = attachFileList;
        AttachFileFullPath = attachFileFullPath;
    }

    /**
     * Leaves ids at 0, strings null and group false, ready to be filled through the setters.
     */
    public NoteDetailModel() {
    }

    public int getApartId() {
        return ApartId;
    }

    public String getApartNum() {
        return ApartNum;
    }

    public String getAttachFileFullPath() {
        return AttachFileFullPath;
    }

    public String getAttachFileList() {
        return AttachFileList;
    }

    public int getHbId() {
        return HbId;
    }

    public String getTitle() {
        return Title;
    }

    public boolean isGroup() {
        return group;
    }

    public void setApartId(int apartId) {
        ApartId = apartId;
    }

    public void setApartNum(String apartNum) {
        ApartNum = apartNum;
    }

    public void setAttachFileFullPath(String attachFileFullPath) {
        AttachFileFullPath = attachFileFullPath;
    }

    public void setAttachFileList(String attachFileList) {
        AttachFileList = attachFileList;
    }

    public void setGroup(boolean group) {
        this.group = group;
    }

    public void setHbId(int hbId) {
        HbId = hbId;
    }

    public void setTitle(String title) {
        Title = title;
    }
}
