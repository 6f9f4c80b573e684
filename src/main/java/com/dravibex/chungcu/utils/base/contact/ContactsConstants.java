package com.dravibex.chungcu.utils.base.contact;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.provider.ContactsContract;

import com.dravibex.chungcu.utils.AppUtils;

/**
 * Constants for Contacts loading
 */
public interface ContactsConstants {

    /**
     * Query constants for the contacts provider, with pre-Honeycomb fallbacks.
     */
    Uri CONTACTS_URI = ContactsContract.Contacts.CONTENT_URI;
    Uri FILTER_URI = ContactsContract.Contacts.CONTENT_FILTER_URI;
    @SuppressLint("InlinedApi")
    String sortKey = AppUtils.isHoneycombOrLater() ? ContactsContract.Contacts.SORT_KEY_PRIMARY : ContactsContract.Contacts.DISPLAY_NAME;

    /**
     * Builds the selection part of the query with correct version of constants
     *
     * @return selection string
     */
    @SuppressLint("InlinedApi")
    private static String buildSelection() {
        StringBuilder selection = new StringBuilder();
        // Keeps only contacts whose display name is not empty and who are in a visible group.
        selection.append(AppUtils.isHoneycombOrLater() ? ContactsContract.Contacts.DISPLAY_NAME_PRIMARY : ContactsContract
                .Contacts.DISPLAY_NAME)
                .append("<>'' AND ")
                .append(ContactsContract.Contacts.IN_VISIBLE_GROUP)
                .append("=1");

        return selection.toString();
    }

    /**
     * Selection for the contacts query
     */
    public static final String selection = buildSelection();

    /**
     * Builds the projection part of the query with correct version of constants
     *
     * @return projection array
     */
    @SuppressLint("InlinedApi")
    private static String[] buildProjection() {
        // The order is fixed: ContactAdapter reads columns 0, 2, 3 and 4 by index, so reordering
        // breaks binding. Before Honeycomb, slot 3 repeats _ID instead of the thumbnail URI.
        return new String[]{
                ContactsContract.Contacts._ID,
                ContactsContract.Contacts.LOOKUP_KEY,
                AppUtils.isHoneycombOrLater() ? ContactsContract.Contacts.DISPLAY_NAME_PRIMARY :
                        ContactsContract.Contacts.DISPLAY_NAME,
                AppUtils.isHoneycombOrLater() ? ContactsContract.Contacts.PHOTO_THUMBNAIL_URI : ContactsContract.Contacts._ID,
                ContactsContract.Contacts.HAS_PHONE_NUMBER,
                sortKey
        };
    }

    /**
     * Projection for querying the contacts table
     */
    @SuppressLint("InlinedApi")
    public static final String[] projection = buildProjection();

}
