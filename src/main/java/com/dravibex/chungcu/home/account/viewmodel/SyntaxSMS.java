/*
 * Serializable read-only record of an id, a description and an SMS text, each exposed only through
 * a getter.
 */
package com.dravibex.chungcu.home.account.viewmodel;

import java.io.Serializable;

public class SyntaxSMS implements Serializable {

    private String desc;
    private int id;
    private String SMS;

    public String getDesc() {
        return desc;
    }


    public int getId() {
        return id;
    }


    public String getSMS() {
        return SMS;
    }


}
