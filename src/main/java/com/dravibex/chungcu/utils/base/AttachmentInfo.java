package com.dravibex.chungcu.utils.base;

/**
 * A file to download: its title and url.
 */
public class AttachmentInfo {
    private String title;
    private String url;

    public AttachmentInfo(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
