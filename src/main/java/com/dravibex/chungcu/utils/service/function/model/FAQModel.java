/*
 * Holds one FAQ entry's id, related news id and title, exposed through read-only getters.
 */
package com.dravibex.chungcu.utils.service.function.model;

public class FAQModel {

    public int getId() {
        return id;
    }

    public int getNewsId() {
        return newsId;
    }

    public String getTitle() {
        return title;
    }

    private int id;
    private int newsId;
    private String title;
}
