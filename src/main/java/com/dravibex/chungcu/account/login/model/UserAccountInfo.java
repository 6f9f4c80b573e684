/*
 * Keeps the signed-in user's profile as one shared instance, which is loaded lazily from
 * preferences under a fixed key and written back under that key by onSavePref.
 * userAccountInfoFromJson parses a server JSON string, copies part of it into the shared instance
 * through chained setters and then saves it. Every setter returns the object it was called on so
 * calls can chain, but only setUserAccountInfo and the JSON path save by themselves; other setter
 * calls change memory only until onSavePref runs. Pairs such as birthday and BirthDay are separate
 * fields with separate accessors.
 */
package com.dravibex.chungcu.account.login.model;

import com.zalsarex.libs.prefcompat.Pref;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class UserAccountInfo implements Serializable {
   /**
    * The cached shared instance, null until the first getInstance call or a setUserAccountInfo
    * call; being static, it belongs to the class and not to any stored object.
    */
   private static UserAccountInfo userAccountInfo;
   private String accountName;
   private String fullName;
   private String birthday;
   private String cmnd;
   private String quoctich;
   private String email;
   private String pass;
   private int AccountType;
   private int accountID;
   private long balance;
   private long unbalance;
   private String avatar;
   private String BankAccount;
   private String BankAccountName;
   private String BankCode;
   private String Phone;
   /**
    * Passport, Address and BusinessTypeName start as "", so on a fresh instance their getters
    * return "", while the other String fields return null and the numbers return 0.
    */
   private String Passport = "";
   private String DelegatorInfo;
   /**
    * Distinct from birthday: the JSON path writes only this field, and birthday changes only
    * through setBirthday.
    */
   private String BirthDay;
   private String Address = "";
   private String BusinessCertification;
   private String BusinessTypeName = "";
   private int BankAccountType;
   private int verifyCmnd;
   private int VerifyType;
   private int BankID;
   private int verifyKYC;
   private int CustomerID;
   private int CustomerType;
   private String TypeDesc;
   private String TaxCode;

   /**
    * Preferences are read only while no instance is cached, so later changes to the stored value
    * are not seen until the cache is replaced through setUserAccountInfo.
    */
   public static UserAccountInfo getInstance() {
      if (userAccountInfo == null) {
         UserAccountInfo uai = Pref.getObject("KEY_USER_ACCOUNT_INFO", UserAccountInfo.class);
         // When nothing usable is stored, an empty profile is cached instead, so callers get a
         // non-null object, but nothing is persisted until onSavePref is called.
         userAccountInfo = (uai == null ? new UserAccountInfo() : uai);
      }
      return userAccountInfo;
   }

   /**
    * Writes into the shared instance, not into a new one. JSON that is malformed or lacks a key
    * changes nothing, so the stored profile is kept.
    */
   public static void userAccountInfoFromJson(String jSonStringAct) {
      JSONObject jsonAct;
      // These defaults never reach the profile: any parse failure returns before the setter chain
      // runs, and on success every one of them is overwritten.
      int iAccountType = 0;
      String strFullName = "";
      String strBirthDay = "";
      String strBusinessCertification = "";
      String strEmail = "";
      String strPhone = "";
      String strPassport = "";
      String strDelegatorInfo = "";
      String strBusinessTypeName = "";
      String strAvatar = "";
      int iVerifyType = 0;
      String strTypeDesc = "";
      int iVerifyKYC = 0;
      String strTaxCode = "";
      String strBankAccount = "";
      String strBankAccountName = "";
      int iBankID = 0;
      String strBankCode = "";
      int iBankAccountType = 0;
      String strAddress = "";

      // Keys are read in this order; a missing key stops parsing and nothing is stored. Some keys
      // are only read, not stored.
      try {
         // A malformed string throws here, before any key is read.
         jsonAct = new JSONObject(jSonStringAct);

         // Values read without being kept still act as checks, since a missing key or a value that
         // cannot be read as a number throws. For example, JSON that has every other key but lacks
         // "Gender" leaves the whole profile unchanged.
         jsonAct.getInt("AccountID"); //ID tài khoản
         jsonAct.getString("AccountName"); //tên tài khoản
         iAccountType = jsonAct.getInt("AccountType"); //loại tài khoản
         strAddress = jsonAct.getString("Address");
         // Only checked for presence; the avatar that is stored comes from "LinkAvatar" further
         // down.
         jsonAct.getString("Avatar");

         //thông tin: tài khoản ngân hàng
         strBankAccount = jsonAct.getString("BankAccount");
         strBankAccountName = jsonAct.getString("BankAccountName");
         // Read as an int, while BankCode and BankAccount next to it are read as strings.
         iBankAccountType = jsonAct.getInt("BankAccountType");
         strBankCode = jsonAct.getString("BankCode");
         iBankID = jsonAct.getInt("BankID");

         strBirthDay = jsonAct.getString("BirthDay"); //ngày sinh
         strBusinessCertification = jsonAct.getString("BusinessCertification");
         jsonAct.getInt("BusinessType");
         strBusinessTypeName = jsonAct.getString("BusinessTypeName");
         jsonAct.getString("CreatedTime"); //ngày tạo
         strDelegatorInfo = jsonAct.getString("DelegatorInfo");
         strEmail = jsonAct.getString("Email"); //email
         strFullName = jsonAct.getString("FullName"); //họ và tên
         jsonAct.getInt("Gender");
         jsonAct.getString("IssueDate"); //ngày cấp
         jsonAct.getString("IssuePlace"); //nơi cấp
         strAvatar = jsonAct.getString("LinkAvatar"); //avatar
         jsonAct.getInt("Nationality"); //quốc tịch
         // The "Passport" value goes into Passport only; cmnd is written solely through setCMND,
         // so it keeps its old value here.
         strPassport = jsonAct.getString("Passport"); //cmnd
         strPhone = jsonAct.getString("Phone"); //số điện thoại
         strTaxCode = jsonAct.getString("TaxCode");
         iVerifyKYC = jsonAct.getInt("VerifyKYC");
         iVerifyType = jsonAct.getInt("VerifyType");
         strTypeDesc = jsonAct.getString("TypeDesc");
         jsonAct.getString("VerifyDesc");

      } catch (JSONException e) {
         // The failure is only printed; the method is void, so the caller cannot tell that the
         // profile was left unchanged.
         e.printStackTrace();
         return;
      }

      // This chain runs only when parsing succeeded. The fields it does not touch keep their
      // earlier values: accountID, balance, unbalance, cmnd, pass, quoctich, birthday,
      // accountName, CustomerID, CustomerType and verifyCmnd.
      UserAccountInfo.getInstance()
            .setAccountType(iAccountType)
            .setAddress(strAddress)
            .setAvatar(strAvatar)
            .setBankAccount(strBankAccount)
            .setBankAccountName(strBankAccountName)
            .setBankAccountType(iBankAccountType)
            .setBankCode(strBankCode)
            .setBankID(iBankID)
            .setBirthDay(strBirthDay)
            .setBusinessCertification(strBusinessCertification)
            .setBusinessTypeName(strBusinessTypeName)
            .setDelegatorInfo(strDelegatorInfo)
            .setEmail(strEmail)
            .setFullName(strFullName)
            .setPassport(strPassport)
            .setPhone(strPhone)
            .setTaxCode(strTaxCode)
            .setVerifyKYC(iVerifyKYC)
            .setVerifyType(iVerifyType)
            .setTypeDesc(strTypeDesc)
            .onSavePref();
   }

   public int getAccountID() {
      return accountID;
   }

   public String getAccountName() {
      return accountName;
   }

   public int getAccountType() {
      return AccountType;
   }

   public String getAddress() {
      return Address;
   }

   public String getAvatar() {
      return avatar;
   }

   public long getBalance() {
      return balance;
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

   /**
    * Returns the value filled from the JSON "BirthDay" key, unlike getBirthday below.
    */
   public String getBirthDay() {
      return BirthDay;
   }

   /**
    * Returns the field set only through setBirthday; userAccountInfoFromJson never touches it.
    */
   public String getBirthday() {
      return birthday;
   }

   public String getBusinessCertification() {
      return BusinessCertification;
   }

   public String getBusinessTypeName() {
      return BusinessTypeName;
   }

   public String getCmnd() {
      return cmnd;
   }

   public int getCustomerID() {
      return CustomerID;
   }

   public int getCustomerType() {
      return CustomerType;
   }

   public String getDelegatorInfo() {
      return DelegatorInfo;
   }

   public String getEmail() {
      return email;
   }

   public String getFullName() {
      return fullName;
   }

   /**
    * Returns whatever setPass last stored, or the value loaded from preferences.
    */
   public String getPass() {
      return pass;
   }

   public String getPassport() {
      return Passport;
   }

   public String getPhone() {
      return Phone;
   }

   public String getQuoctich() {
      return quoctich;
   }

   public String getTaxCode() {
      return TaxCode;
   }

   public String getTypeDesc() {
      return TypeDesc;
   }

   public long getUnbalance() {
      return unbalance;
   }

   public int getVerifyCmnd() {
      return verifyCmnd;
   }

   public int getVerifyKYC() {
      return verifyKYC;
   }

   public int getVerifyType() {
      return VerifyType;
   }

   /**
    * Saves the static shared instance, not the object it is called on. For example, new
    * UserAccountInfo().setEmail("x").onSavePref() stores the shared profile without that email.
    */
   public void onSavePref() {
      Pref.putObject("KEY_USER_ACCOUNT_INFO", userAccountInfo);
   }

   /**
    * This and the other plain setters change only the object they are called on. Changes persist
    * only if that object is the shared instance and onSavePref is called afterwards.
    */
   public UserAccountInfo setAccountID(int accountID) {
      this.accountID = accountID;
      return this;
   }

   public UserAccountInfo setAccountName(String accountName) {
      this.accountName = accountName;
      return this;
   }

   public UserAccountInfo setAccountType(int accountType) {
      AccountType = accountType;
      return this;
   }

   public UserAccountInfo setAddress(String address) {
      Address = address;
      return this;
   }

   public UserAccountInfo setAvatar(String avatar) {
      this.avatar = avatar;
      return this;
   }

   public UserAccountInfo setBalance(long balance) {
      this.balance = balance;
      return this;
   }

   public UserAccountInfo setBankAccount(String bankAccount) {
      BankAccount = bankAccount;
      return this;
   }

   public UserAccountInfo setBankAccountName(String bankAccountName) {
      BankAccountName = bankAccountName;
      return this;
   }

   public UserAccountInfo setBankAccountType(int bankAccountType) {
      BankAccountType = bankAccountType;
      return this;
   }

   public UserAccountInfo setBankCode(String bankCode) {
      BankCode = bankCode;
      return this;
   }

   public UserAccountInfo setBankID(int bankID) {
      BankID = bankID;
      return this;
   }

   public UserAccountInfo setBirthDay(String birthDay) {
      BirthDay = birthDay;
      return this;
   }

   public UserAccountInfo setBirthday(String birthday) {
      this.birthday = birthday;
      return this;
   }

   public UserAccountInfo setBusinessCertification(String businessCertification) {
      BusinessCertification = businessCertification;
      return this;
   }

   public UserAccountInfo setBusinessTypeName(String businessTypeName) {
      BusinessTypeName = businessTypeName;
      return this;
   }

   /**
    * The only writer of cmnd; its name's capitals differ from getCmnd.
    */
   public UserAccountInfo setCMND(String cmnd) {
      this.cmnd = cmnd;
      return this;
   }

   public UserAccountInfo setCustomerID(int customerID) {
      CustomerID = customerID;
      return this;
   }

   public UserAccountInfo setCustomerType(int customerType) {
      CustomerType = customerType;
      return this;
   }

   public UserAccountInfo setDelegatorInfo(String delegatorInfo) {
      DelegatorInfo = delegatorInfo;
      return this;
   }

   public UserAccountInfo setEmail(String email) {
      this.email = email;
      return this;
   }

   public UserAccountInfo setFullName(String fullName) {
      this.fullName = fullName;
      return this;
   }

   public UserAccountInfo setPass(String pass) {
      this.pass = pass;
      return this;
   }

   public UserAccountInfo setPassport(String passport) {
      Passport = passport;
      return this;
   }

   public UserAccountInfo setPhone(String phone) {
      Phone = phone;
      return this;
   }

   public UserAccountInfo setQuoctich(String quoctich) {
      this.quoctich = quoctich;
      return this;
   }

   public UserAccountInfo setTaxCode(String taxCode) {
      TaxCode = taxCode;
      return this;
   }

   public UserAccountInfo setTypeDesc(String typeDesc) {
      TypeDesc = typeDesc;
      return this;
   }

   public UserAccountInfo setUnbalance(long unbalance) {
      this.unbalance = unbalance;
      return this;
   }

   /**
    * Replaces the shared instance with the argument, whichever object receives the call, then
    * saves it. It returns the receiver, not the argument, so further chained setters act on an
    * object that may no longer be the shared one. After a null argument, the next getInstance call
    * reads preferences again.
    */
   public UserAccountInfo setUserAccountInfo(UserAccountInfo userAccountInfo) {
      UserAccountInfo.userAccountInfo = userAccountInfo;
      onSavePref();
      return this;
   }

   public UserAccountInfo setVerifyCmnd(int verifyCmnd) {
      this.verifyCmnd = verifyCmnd;
      return this;
   }

   public UserAccountInfo setVerifyKYC(int verifyKYC) {
      this.verifyKYC = verifyKYC;
      return this;
   }

   public UserAccountInfo setVerifyType(int verifyType) {
      VerifyType = verifyType;
      return this;
   }
}
