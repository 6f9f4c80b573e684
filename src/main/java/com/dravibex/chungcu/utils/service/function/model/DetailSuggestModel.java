/*
 * Holds one suggestion message and turns its comma-separated Image field into full image URLs,
 * splitting once and caching the result in linkImages.
 */
package com.dravibex.chungcu.utils.service.function.model;

import android.text.TextUtils;

public class DetailSuggestModel {
    public String getAddress() {
        return Address;
    }

    public String getContent() {
        return Content;
    }

    public int getConversationId() {
        return ConversationId;
    }

    public long getCreatedTime() {
        return CreatedTime;
    }

    public String getImage() {
        return Image;
    }

    /**
     * Splits Image on commas the first time it is needed and reuses the cached array afterwards.
     * Entries not starting with "http" get the fixed upload base path put in front. Example: Image
     * "a.jpg,b.png" with index 0 gives the base path plus "a.jpg", and index 2 gives "". An empty
     * Image always gives "".
     */
    public String getLinkImage(int index) {
        if (TextUtils.isEmpty(Image)) {
            return "";
        }
        if (linkImages == null) {
            linkImages = Image.split(",");
        }
        if (linkImages.length > index) {
            String url = linkImages[index];
            if (!url.startsWith("http")) {
                url = "https://media.example/media2/Upload/Images/ApartmentSuggestion/" + url;
            }
            return url;
        }
        return "";
    }

    /**
     * Stays null until getLinkImage has run once with a non-empty Image, because only that method
     * fills the cache.
     */
    public String[] getLinkImages() {
        return linkImages;
    }

    public String getSender() {
        return Sender;
    }

    public int getSenderType() {
        return SenderType;
    }

    public int getSuggestionId() {
        return SuggestionId;
    }

    public String getTitle() {
        return Title;
    }

    private int SuggestionId;
    private int ConversationId;
    private String Title;
    private String Address;
    private String Content;
    private long CreatedTime;
    private int SenderType;
    private String Sender;
    private String Image;
    private String[] linkImages;
}
