/*
 * Serializable data holder for one library document entry: its building, creator and updater, file
 * path, title, status and a sequence field. Each instance field has a plain getter and setter with
 * no validation. The two status constants are static and not final, so their static setters change
 * the value every caller in the process reads afterwards.
 */
package com.dravibex.chungcu.home.library.model.entities;

import java.io.Serializable;

public class LibraryModel implements Serializable {

    /**
     * Defaults of 1 and 2. Reassigning either through setStatusActive or setStatusDisable affects
     * all instances and all code that compares against them.
     */
    public static int STATUS_ACTIVE = 1;
    public static int STATUS_DISABLE = 2;
    private int BuildId;
    private String BuildName;
    private int CondId;
    private String CreatedDate;
    /**
     * Both a string creation date and numeric creation and update times are kept, each with its
     * own accessors and no conversion between them.
     */
    private long CreatedTime;
    private String CreatedUser;
    /**
     * Unlike the int building, condition and provider ids, the entry id is a long.
     */
    private long LibID;
    /**
     * LibraryViewModel.openLibraryItem reads this to decide between the image viewer and a generic
     * view intent. A null or empty value makes it show an error toast.
     */
    private String FilePath;
    private int ProviderID;
    private int STT;
    private int Status;
    private String Title;
    private long UpdatedTime;
    private String UpdatedUser;

    public static int getStatusActive() {
        return STATUS_ACTIVE;
    }

    public static int getStatusDisable() {
        return STATUS_DISABLE;
    }

    /**
     * Static setter, so it changes the shared constant rather than anything on this instance.
     */
    public static void setStatusActive(int statusActive) {
        STATUS_ACTIVE = statusActive;
    }

    public static void setStatusDisable(int statusDisable) {
        STATUS_DISABLE = statusDisable;
    }

    public int getBuildId() {
        return BuildId;
    }

    public String getBuildName() {
        return BuildName;
    }

    public int getCondId() {
        return CondId;
    }

    public String getCreatedDate() {
        return CreatedDate;
    }

    public long getCreatedTime() {
        return CreatedTime;
    }

    public String getCreatedUser() {
        return CreatedUser;
    }

    public String getFilePath() {
        return FilePath;
    }

    public long getLibID() {
        return LibID;
    }

    public int getProviderID() {
        return ProviderID;
    }

    public int getSTT() {
        return STT;
    }

    public int getStatus() {
        return Status;
    }

    public String getTitle() {
        return Title;
    }

    public long getUpdatedTime() {
        return UpdatedTime;
    }

    public String getUpdatedUser() {
        return UpdatedUser;
    }

    public void setBuildId(int buildId) {
        BuildId = buildId;
    }

    public void setBuildName(String buildName) {
        BuildName = buildName;
    }

    public void setCondId(int condId) {
        CondId = condId;
    }

    public void setCreatedDate(String createdDate) {
        CreatedDate = createdDate;
    }

    public void setCreatedTime(long createdTime) {
        CreatedTime = createdTime;
    }

    public void setCreatedUser(String createdUser) {
        CreatedUser = createdUser;
    }

    public void setFilePath(String filePath) {
        FilePath = filePath;
    }

    public void setLibID(long libID) {
        LibID = libID;
    }

    public void setProviderID(int providerID) {
        ProviderID = providerID;
    }

    public void setSTT(int STT) {
        this.STT = STT;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setUpdatedTime(long updatedTime) {
        UpdatedTime = updatedTime;
    }

    public void setUpdatedUser(String updatedUser) {
        UpdatedUser = updatedUser;
    }
}
