/*
 * Response model for one account's profile, extending BaseResponse with plain fields for identity,
 * contact, bank link, business, verification, balance and avatar data. Each getter returns its
 * field unchanged and each setter stores its argument without checks or conversion. Reading code
 * gets values only through these accessors, and none of them depends on another, so calls may come
 * in any order.
 */
package com.dravibex.chungcu.payment.home.model.response;

import com.dravibex.chungcu.utils.base.BaseResponse;

public class ResponseAccountInfo extends BaseResponse {

    /**
     * Numeric identity fields are primitives, so an absent value reads as 0 rather than null.
     */
    private int AccountID;
    private String AccountName;
    /**
     * FullName, Passport, Email, Address, BusinessTypeName and Business start as empty strings, so
     * a fresh instance returns "" for them. The other String fields start as null.
     */
    private String FullName = "";
    private String Passport = "";
    private String Phone;
    private String Email = "";
    private String Address = "";
    private int AccountType;
    private int Status;
    /**
     * The birth date is kept as an unparsed String. No format is imposed here.
     */
    private String BirthDay;
    private int BankAccountType;
    private String BankAccount;
    private String BankAccountName;
    private String BankCode;
    private int BankID;
    private int Type;
    private String TypeDesc;
    private int VerifyType;
    private String VerifyDesc;
    private String BusinessCertification;
    private String TaxCode;
    private String DelegatorInfo;
    private String BusinessTypeName = "";
    private String Business = "";
    /**
     * The two money values are longs, unlike the int identity fields. They also use lowercase
     * names, while every other field starts with a capital.
     */
    private long balance;
    private long unBalance;
    /**
     * Held as a byte, so any value outside -128..127 cannot be stored.
     */
    private byte VerifyKYC;
    private String LinkAvatar;

    public int getAccountID() {
        return AccountID;
    }

    public void setAccountID(int AccountID) {
        this.AccountID = AccountID;
    }

    public String getAccountName() {
        return AccountName;
    }

    public void setAccountName(String AccountName) {
        this.AccountName = AccountName;
    }

    public String getFullName() {
        return FullName;
    }

    /**
     * A setter may store null, which replaces the empty-string default, so callers cannot rely on
     * "" after a set.
     */
    public void setFullName(String FullName) {
        this.FullName = FullName;
    }

    public String getPassport() {
        return Passport;
    }

    public void setPassport(String Passport) {
        this.Passport = Passport;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String Email) {
        this.Email = Email;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public int getAccountType() {
        return AccountType;
    }

    public void setAccountType(int AccountType) {
        this.AccountType = AccountType;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public String getBirthDay() {
        return BirthDay;
    }

    public void setBirthDay(String BirthDay) {
        this.BirthDay = BirthDay;
    }

    public int getBankAccountType() {
        return BankAccountType;
    }

    public void setBankAccountType(int BankAccountType) {
        this.BankAccountType = BankAccountType;
    }

    public String getBankAccount() {
        return BankAccount;
    }

    public void setBankAccount(String BankAccount) {
        this.BankAccount = BankAccount;
    }

    public String getBankAccountName() {
        return BankAccountName;
    }

    public void setBankAccountName(String BankAccountName) {
        this.BankAccountName = BankAccountName;
    }

    public String getBankCode() {
        return BankCode;
    }

    public void setBankCode(String BankCode) {
        this.BankCode = BankCode;
    }

    public int getBankID() {
        return BankID;
    }

    public void setBankID(int BankID) {
        this.BankID = BankID;
    }

    public int getType() {
        return Type;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    public String getTypeDesc() {
        return TypeDesc;
    }

    public void setTypeDesc(String TypeDesc) {
        this.TypeDesc = TypeDesc;
    }

    public int getVerifyType() {
        return VerifyType;
    }

    public void setVerifyType(int VerifyType) {
        this.VerifyType = VerifyType;
    }

    public String getVerifyDesc() {
        return VerifyDesc;
    }

    public void setVerifyDesc(String VerifyDesc) {
        this.VerifyDesc = VerifyDesc;
    }

    public String getBusinessCertification() {
        return BusinessCertification;
    }

    public void setBusinessCertification(String BusinessCertification) {
        this.BusinessCertification = BusinessCertification;
    }

    public String getTaxCode() {
        return TaxCode;
    }

    public void setTaxCode(String TaxCode) {
        this.TaxCode = TaxCode;
    }

    public String getDelegatorInfo() {
        return DelegatorInfo;
    }

    public void setDelegatorInfo(String DelegatorInfo) {
        this.DelegatorInfo = DelegatorInfo;
    }

    public String getBusinessTypeName() {
        return BusinessTypeName;
    }

    public void setBusinessTypeName(String BusinessTypeName) {
        this.BusinessTypeName = BusinessTypeName;
    }

    public String getBusiness() {
        return Business;
    }

    public void setBusiness(String Business) {
        this.Business = Business;
    }

    public long getBalance() {
        return balance;
    }

    public void setBalance(long balance) {
        this.balance = balance;
    }

    public long getUnBalance() {
        return unBalance;
    }

    public void setUnBalance(long unBalance) {
        this.unBalance = unBalance;
    }

    public byte getVerifyKYC() {
        return VerifyKYC;
    }

    public void setVerifyKYC(byte VerifyKYC) {
        this.VerifyKYC = VerifyKYC;
    }

    public String getLinkAvatar() {
        return LinkAvatar;
    }

    /**
     * Assigns without "this." because the parameter name differs from the field only in its first
     * letter's case.
     */
    public void setLinkAvatar(String linkAvatar) {
        LinkAvatar = linkAvatar;
    }
}
