/*
 * Plain data holder for a banner's title, sort order and count.
 */
package com.dravibex.chungcu.payment.home.adapter;

public class BannerItem {

    public String title;
    public int sortOrder;
    public int count;

}
