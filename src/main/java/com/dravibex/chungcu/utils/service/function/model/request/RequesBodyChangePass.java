/*
 * Request body for a password change holding the account name, current password, new password and
 * a secure code, all fixed at construction with no accessors.
 */
package com.dravibex.chungcu.utils.service.function.model.request;

public class RequesBodyChangePass {
    private String account_name;
    private String passwd;
    private String new_passwd;
    private String secure_code;

    public RequesBodyChangePass(String account_name, String passwd, String new_passwd, String secure_code) {
        this.account_name = account_name;
        this.passwd = passwd;
        this.new_passwd = new_passwd;
        this.secure_code = secure_code;
    }
}
