/*
 * Callback taking a tapped photo's URL, implemented by DetailSuggestAdapter.
 */
package com.dravibex.chungcu.payment.feedback.adapter;

public interface OnPhotoClickListener {
    public void onPhotoClick(String url);
}
