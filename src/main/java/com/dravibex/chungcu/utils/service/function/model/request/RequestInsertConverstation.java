/*
 * Builds a message for a suggestion's conversation. The constructor supplies the suggestion ID,
 * the text and the image; the creating user is added later through its setter.
 */
package com.dravibex.chungcu.utils.service.function.model.request;

import com.dravibex.chungcu.utils.base.PlatformInfo;

public class RequestInsertConverstation extends PlatformInfo {
    private int suggestionID;
    private String content;
    private String image;
    /**
     * Stays null until setCreatedUser is called, because neither the constructor nor a default
     * sets it.
     */
    private String createdUser;

    public RequestInsertConverstation(int suggestionID, String content, String image) {
        this.suggestionID = suggestionID;
        this.content = content;
        this.image = image;
    }

    public void setCreatedUser(String createdUser) {
        this.createdUser = createdUser;
    }
}
