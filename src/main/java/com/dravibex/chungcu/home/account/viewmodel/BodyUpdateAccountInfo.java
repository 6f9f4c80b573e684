/*
 * Request body for an account update: the type code picks what changes (AccountViewModel sends 2
 * with only the avatar filled), and the remaining fields carry profile and business data.
 */
package com.dravibex.chungcu.home.account.viewmodel;

public class BodyUpdateAccountInfo {
    private String secure_code;
    private int account_id;
    private String account_name;
    private int type;
    private String passport;
    private String avatar;
    private String fullname;
    private String address;
    private String phone;
    private String email;
    private String bussiness_cert;
    private int bussiness_type;
    private String bussiness_address;
    private String tax_code;
    /**
     * Defaults to 1 and has no constructor parameter or setter.
     */
    private int nation = 1;
    private String birthday;

    /**
     * Parameter order differs from field order: email comes fourth, before passport and avatar,
     * and phone follows bussiness_cert, so positional callers must follow this list.
     */
    public BodyUpdateAccountInfo(int account_id, String account_name, int type, String email,
                          String passport, String avatar, String fullname, String address,
                          String bussiness_cert, String phone,
                          String tax_code, int bussiness_type, String bussiness_address,
                          String birthday) {
        // secure_code starts empty; setSecureCode fills it in later.
        this.secure_code = "";
        this.account_id = account_id;
        this.account_name = account_name;
        this.type = type;
        this.email = email;
        this.passport = passport;
        this.avatar = avatar;
        this.fullname = fullname;
        this.address = address;
        this.bussiness_cert = bussiness_cert;
        this.phone = phone;
        this.tax_code = tax_code;
        this.bussiness_type = bussiness_type;
        this.bussiness_address = bussiness_address;
        this.birthday = birthday;
    }


    public void setSecureCode(String secureCode) {
        this.secure_code = secureCode;
    }
}
