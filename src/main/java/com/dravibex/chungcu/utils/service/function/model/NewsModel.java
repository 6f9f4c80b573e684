/*
 * The title and content of one news item, with getters only.
 */
package com.dravibex.chungcu.utils.service.function.model;

public class NewsModel {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
