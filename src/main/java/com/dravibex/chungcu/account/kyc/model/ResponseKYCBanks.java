/*
 * Holds a bank list response in which listData comes from the ResponseData key and each KYCBank
 * entry carries one linked bank's account details. KYCBank supports both Parcelable and
 * Serializable, and the linked-bank screen passes lists of it through a Bundle as Serializable.
 */
package com.dravibex.chungcu.account.kyc.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.dravibex.chungcu.utils.base.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;

public class ResponseKYCBanks extends BaseResponse {
    String Desc;
    @SerializedName("ResponseData")
    ArrayList<KYCBank> listData;


    public String getDesc() {
        return Desc;
    }

    /**
     * Returns the parsed list itself, or null if the response had no ResponseData.
     */
    public ArrayList<KYCBank> getListData() {
        return listData;
    }

    public static class KYCBank implements Parcelable, Serializable {
        String AccountName;
        String BankAccount;
        String BankAccountName;
        int BankAccountType;
        String BankCode;
        int BankID;
        int BankType;
        String LinkLogoMobileIcon;


        public String getAccountName() {
            return AccountName;
        }

        public String getBankAccount() {
            return BankAccount;
        }

        public String getBankAccountName() {
            return BankAccountName;
        }

        public int getBankAccountType() {
            return BankAccountType;
        }

        public String getBankCode() {
            return BankCode;
        }

        public int getBankID() {
            return BankID;
        }

        public int getBankType() {
            return BankType;
        }

        public String getLinkLogoMobileIcon() {
            return LinkLogoMobileIcon;
        }

        /**
         * The only setter; every other field keeps the value it got when parsed or unparceled.
         */
        public void setBankType(int bankType) {
            BankType = bankType;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.AccountName);
            dest.writeString(this.BankAccount);
            dest.writeString(this.BankAccountName);
            dest.writeInt(this.BankAccountType);
            dest.writeString(this.BankCode);
            dest.writeInt(this.BankID);
            dest.writeInt(this.BankType);
            dest.writeString(this.LinkLogoMobileIcon);
        }

        protected KYCBank(Parcel in) {
            this.AccountName = in.readString();
            this.BankAccount = in.readString();
            this.BankAccountName = in.readString();
            this.BankAccountType = in.readInt();
            this.BankCode = in.readString();
            this.BankID = in.readInt();
            this.BankType = in.readInt();
            this.LinkLogoMobileIcon = in.readString();
        }

        /**
         * Required by Parcelable to rebuild entries and arrays from a Parcel.
         */
        public static final Creator<KYCBank> CREATOR = new Creator<KYCBank>() {
            @Override
            public KYCBank createFromParcel(Parcel source) {
                return new KYCBank(source);
            }

            @Override
            public KYCBank[] newArray(int size) {
                return new KYCBank[size];
            }
        };
    }


}
