/*
 * Describes one row of the home grid: a type code the adapter switches on, plus a title and
 * drawable icon for menu tiles and a settable position.
 */
package com.dravibex.chungcu.home.main.model;

public class PaymentItem {
    private String title;
    private int icon;
    private int type;
    private int position;

    public PaymentItem(int type) {
        this.type = type;
    }

    public PaymentItem(String title, int icon) {
        this.title = title;
        this.icon = icon;
        // Type 1 is PaymentAdapter.UTILS_ITEM, so every titled item renders as a one-column menu
        // tile.
        type = 1;
    }

    public int getType() {
        return type;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }

    public int getPosition() {
        return position;
    }

    public int getCount() {
        return position;
    }
}
