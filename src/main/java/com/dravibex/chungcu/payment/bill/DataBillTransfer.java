/*
 * Carries the details of one bill payment between screens in a Serializable object. The
 * constructor fixes the category, the checked bill info and the flow type, and none of these has a
 * setter. Every other field starts at 0 or null and is filled in by setters as the flow goes on.
 * This covers the pay request, amount, period, times, count, status and note. Readers must cope
 * with default values for any field whose setter has not yet been called.
 */
package com.dravibex.chungcu.payment.bill;

import com.dravibex.chungcu.utils.service.function.model.CategoryDetailInfoModel;
import com.dravibex.chungcu.utils.service.function.model.request.RequestPayBill365;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseCheckBillInfo;

import java.io.Serializable;

public class DataBillTransfer implements Serializable {
    private CategoryDetailInfoModel categoryDetail;
    private RequestPayBill365 payRequest;
    private ResponseCheckBillInfo billInfo;
    /**
     * Plain int with no range check; stays 0 until setPeriod is called.
     */
    private int period;

    private long amount;
    private String code;
    private String name;
    private String description;
    /**
     * No unit is enforced on startTime and endTime here; both remain 0 until their setters run.
     */
    private long startTime;
    private long endTime;
    private int count;
    private int status;
    private String note;
    /**
     * Set only in the constructor, with no setter, so a different flow type needs a new object.
     */
    private int flowType;

    /**
     * Takes the three values that stay fixed for the object's life; the pay request and all scalar
     * fields keep their defaults.
     */
    public DataBillTransfer(CategoryDetailInfoModel categoryDetail, ResponseCheckBillInfo billInfo, int flowType) {
        this.categoryDetail = categoryDetail;
        this.billInfo = billInfo;
        this.flowType = flowType;

    }

    public CategoryDetailInfoModel getCategoryDetail() {
        return categoryDetail;
    }


    public void setPeriod(int period) {
        this.period = period;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setPayRequest(RequestPayBill365 payRequest) {
        this.payRequest = payRequest;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public ResponseCheckBillInfo getBillInfo() {
        return billInfo;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getFlowType() {
        return flowType;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCode() {
        return code;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getName() {
        return name;
    }

    public long getAmount() {
        return amount;
    }

    public int getPeriod() {
        return period;
    }

    public RequestPayBill365 getPayRequest() {
        return payRequest;
    }

    public String getDescription() {
        return description;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getStatus() {
        return status;
    }

    public String getNote() {
        return note;
    }

    public int getCount() {
        return count;
    }
}
