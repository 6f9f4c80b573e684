/*
 * Gson can fill this card list response by field name, and Android can pass it between components
 * as a Parcelable. writeToParcel and the Parcel constructor must handle Position, UtilServiceID
 * and ListCard in the same order. CREATOR is the entry point Android uses to rebuild the object.
 */
package com.dravibex.chungcu.utils.service.function.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravibex.chungcu.utils.base.BaseResponse;
import com.dravibex.chungcu.utils.service.function.model.CardDetailModel;

import java.util.ArrayList;

/*
  API trả về danh sách các thẻ đã mua
 */

public class ResponseGetListCardHistory extends BaseResponse implements Parcelable {

    private String Position;
    private int UtilServiceID;
    private ArrayList<CardDetailModel> ListCard;

    protected ResponseGetListCardHistory(Parcel in) {
        Position = in.readString();
        UtilServiceID = in.readInt();
        // Each card is rebuilt through CardDetailModel.CREATOR; a list written as null comes back
        // as null.
        ListCard = in.createTypedArrayList(CardDetailModel.CREATOR);
    }

    public static final Creator<ResponseGetListCardHistory> CREATOR = new Creator<ResponseGetListCardHistory>() {
        @Override
        public ResponseGetListCardHistory createFromParcel(Parcel in) {
            return new ResponseGetListCardHistory(in);
        }

        @Override
        public ResponseGetListCardHistory[] newArray(int size) {
            return new ResponseGetListCardHistory[size];
        }
    };

    public ArrayList<CardDetailModel> getListCard() {
        return ListCard;
    }

    public String getPosition() {
        return Position;
    }

    public int getUtilServiceID() {
        return UtilServiceID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only these three fields are written, in the same order the constructor reads them back.
        dest.writeString(Position);
        dest.writeInt(UtilServiceID);
        dest.writeTypedList(ListCard);
    }
}
