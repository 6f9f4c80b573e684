/*
 * Serializable holder for an automatic house fee setting: apartment id, mobile and pay type, which
 * setters can replace but no getters expose.
 */
package com.dravibex.chungcu.utils.service.function.model.request;

import java.io.Serializable;

public class RequestAutoHouseFee implements Serializable
{
    private int apartId;

    private String mobile;

    private int payType;

    public RequestAutoHouseFee(int apartId, String mobile, int payType) {
        this.apartId = apartId;
        this.mobile = mobile;
        this.payType = payType;
    }

    public void setApartId(int apartId)
    {
        this.apartId = apartId;
    }

    public void setMobile(String mobile)
    {
        this.mobile = mobile;
    }

    public void setPayType(int payType)
    {
        this.payType = payType;
    }
}
