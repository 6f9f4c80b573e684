/*
 * Carries one bank entry, which can be written to a Parcel or serialized, for example inside
 * ListBankLinkNormalModel. The Parcel constructor and writeToParcel must keep the same field order
 * and types, or every later field is read shifted. Two helpers shape fields for display:
 * hideNumberCard masks BankAccount, and getFormatExpDate returns OpenDate or "".
 */
package com.dravibex.chungcu.utils.base.selectbank.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.Serializable;

/**
 * A bank, or one of the user's linked bank cards, as the bank lists return it. A model with only
 * nameHeaderTitle set is a section header in those lists. bankToken marks a linked (token) bank.
 */
public class BankModel implements Parcelable, Serializable {
    private int ID;
    private int BankID;
    private int BankType;
    private String BankCode;
    private String BankName;
    /**
     * Holds the full number; hideNumberCard builds the masked form from it.
     */
    private String BankAccount;
    private String BankAccountName;
    private String AccountName;
    private String BankBranch;
    private String OpenDate;
    private long BankFeeAmount;
    private String LinkLogoMobileIcon;
    private String LinkLogoMobileGrid;
    private String LinkLogoMountCard;
    /**
     * A non-empty value makes isTitle true and turns the entry into a header row.
     */
    private String nameHeaderTitle;
    private boolean bankToken;

    /**
     * Leaves every field at null, 0 or false.
     */
    public BankModel() {
    }

    /**
     * Sets only the code, the name and the grid logo; every other field keeps its default.
     */
    public BankModel(String bankCode, String bankName, String linkLogoMobileGrid) {
        BankCode = bankCode;
        BankName = bankName;
        LinkLogoMobileGrid = linkLogoMobileGrid;
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected BankModel(Parcel in) {
        ID = in.readInt();
        BankID = in.readInt();
        BankType = in.readInt();
        BankCode = in.readString();
        BankName = in.readString();
        BankAccount = in.readString();
        BankAccountName = in.readString();
        AccountName = in.readString();
        BankBranch = in.readString();
        OpenDate = in.readString();
        BankFeeAmount = in.readLong();
        LinkLogoMobileIcon = in.readString();
        LinkLogoMobileGrid = in.readString();
        LinkLogoMountCard = in.readString();
        nameHeaderTitle = in.readString();
        // Any non-zero byte reads as true.
        bankToken = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The layout is three ints, seven strings, the fee as a long, four strings, then bankToken
        // as one byte. A new field has to go in at the same place in the Parcel constructor.
        dest.writeInt(ID);
        dest.writeInt(BankID);
        dest.writeInt(BankType);
        dest.writeString(BankCode);
        dest.writeString(BankName);
        dest.writeString(BankAccount);
        dest.writeString(BankAccountName);
        dest.writeString(AccountName);
        dest.writeString(BankBranch);
        dest.writeString(OpenDate);
        dest.writeLong(BankFeeAmount);
        dest.writeString(LinkLogoMobileIcon);
        dest.writeString(LinkLogoMobileGrid);
        dest.writeString(LinkLogoMountCard);
        dest.writeString(nameHeaderTitle);
        dest.writeByte((byte) (bankToken ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds no file descriptors.
        return 0;
    }

    /**
     * The Parcelable contract requires this static CREATOR, which rebuilds instances through the
     * Parcel constructor.
     */
    public static final Creator<BankModel> CREATOR = new Creator<BankModel>() {
        @Override
        public BankModel createFromParcel(Parcel in) {
            return new BankModel(in);
        }

        @Override
        public BankModel[] newArray(int size) {
            return new BankModel[size];
        }
    };

    /**
     * The card number with all but its last four digits shown as '*'.
     */
    public String hideNumberCard() {
        // A null account, or one of four characters or fewer, is returned unmasked.
        if (BankAccount == null || BankAccount.length() <= 4) return BankAccount;
        StringBuilder hidden = new StringBuilder();
        // For "1234567890" the loop adds six stars, and "7890" is appended, giving "******7890".
        for (int i = 0; i < BankAccount.length() - 4; i++) hidden.append('*');
        return hidden.append(BankAccount.substring(BankAccount.length() - 4)).toString();
    }

    /**
     * The card date as shown on the card, or "" when there is none.
     */
    public String getFormatExpDate() {
        // TextUtils.isEmpty treats null and "" alike, so both give ""; any other value is returned
        // as stored.
        return TextUtils.isEmpty(OpenDate) ? "" : OpenDate;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public int getBankID() {
        return BankID;
    }

    public void setBankID(int bankID) {
        BankID = bankID;
    }

    public int getBankType() {
        return BankType;
    }

    public void setBankType(int bankType) {
        BankType = bankType;
    }

    public String getBankCode() {
        return BankCode;
    }

    public void setBankCode(String bankCode) {
        BankCode = bankCode;
    }

    public String getBankName() {
        return BankName;
    }

    public String getBankAccount() {
        return BankAccount;
    }

    public void setBankAccount(String bankAccount) {
        BankAccount = bankAccount;
    }

    public String getBankAccountName() {
        return BankAccountName;
    }

    public void setBankAccountName(String bankAccountName) {
        BankAccountName = bankAccountName;
    }

    public void setAccountName(String accountName) {
        AccountName = accountName;
    }

    public void setBankBranch(String bankBranch) {
        BankBranch = bankBranch;
    }

    public void setOpenDate(String openDate) {
        OpenDate = openDate;
    }

    public long getBankFeeAmount() {
        return BankFeeAmount;
    }

    public void setBankFeeAmount(long bankFeeAmount) {
        BankFeeAmount = bankFeeAmount;
    }

    public String getLinkLogoMobileIcon() {
        return LinkLogoMobileIcon;
    }

    public void setLinkLogoMobileIcon(String linkLogoMobileIcon) {
        LinkLogoMobileIcon = linkLogoMobileIcon;
    }

    public String getLinkLogoMobileGrid() {
        return LinkLogoMobileGrid;
    }

    public String getLinkLogoMountCard() {
        return LinkLogoMountCard;
    }

    public String getNameHeaderTitle() {
        return nameHeaderTitle;
    }

    public void setNameHeaderTitle(String nameHeaderTitle) {
        this.nameHeaderTitle = nameHeaderTitle;
    }

    /** True for a section header row. */
    public boolean isTitle() {
        return !TextUtils.isEmpty(nameHeaderTitle);
    }

    public boolean isBankToken() {
        return bankToken;
    }

    public void setBankToken(boolean bankToken) {
        this.bankToken = bankToken;
    }
}
