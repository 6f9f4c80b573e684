/*
 * Carries one suggestion entry (id, creation date, title, unread value) and lets Android pass it
 * between components as a Parcel. writeToParcel and the Parcel constructor must use the same field
 * order (int, string, string, int), or values land in the wrong fields. CREATOR is what Android
 * uses to rebuild instances.
 */
package com.dravibex.chungcu.utils.service.function.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SuggestionModel implements Parcelable {

    private int SuggestionId;

    private String CreatedDate;

    private String Title;

    private int UnRead;

    /**
     * Sets only the id; date and title stay null and UnRead stays 0, so such an instance writes
     * nulls and 0 for them when parceled.
     */
    public SuggestionModel(int suggestionId) {
        SuggestionId = suggestionId;
    }

    protected SuggestionModel(Parcel in) {
        SuggestionId = in.readInt();
        CreatedDate = in.readString();
        Title = in.readString();
        UnRead = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCreatedDate() {
        return CreatedDate;
    }

    public int getSuggestionId() {
        return SuggestionId;
    }

    public String getTitle() {
        return Title;
    }

    public int getUnRead() {
        return UnRead;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(SuggestionId);
        dest.writeString(CreatedDate);
        dest.writeString(Title);
        dest.writeInt(UnRead);
    }

    public static final Creator<SuggestionModel> CREATOR = new Creator<SuggestionModel>() {
        @Override
        public SuggestionModel createFromParcel(Parcel in) {
            return new SuggestionModel(in);
        }

        @Override
        public SuggestionModel[] newArray(int size) {
            return new SuggestionModel[size];
        }
    };
}
