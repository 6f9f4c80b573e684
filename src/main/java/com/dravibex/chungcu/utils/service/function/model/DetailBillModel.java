/*
 * Carries one bill's details, including amounts held as long values, status, payment and expiry
 * times and a month label, between Android components as a Parcelable. The only way to build an
 * instance shown here is the Parcel constructor through CREATOR. The read and write methods must
 * keep the same field order, and setTongTien is the only mutator.
 */
package com.dravibex.chungcu.utils.service.function.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DetailBillModel implements Parcelable {
    /**
     * Reads fields in the same order writeToParcel writes them. InMonth is read last even though
     * it is declared before BillStatus, so the order is set by these two methods, not by the
     * declarations.
     */
    protected DetailBillModel(Parcel in) {
        BillId = in.readInt();
        TenChuHo = in.readString();
        CanHo = in.readString();
        MaCanHo = in.readString();
        TenChungCu = in.readString();
        NoiDungThanhToan = in.readString();
        TongTien = in.readLong();
        PhiThanhToanQuaApp = in.readLong();
        BillStatus = in.readInt();
        PaymentTime = in.readLong();
        TitleBill = in.readString();
        ExpiredDate = in.readLong();
        InMonth = in.readString();
    }

    /**
     * Android uses this to rebuild bills and bill arrays from a Parcel.
     */
    public static final Creator<DetailBillModel> CREATOR = new Creator<DetailBillModel>() {
        @Override
        public DetailBillModel createFromParcel(Parcel in) {
            return new DetailBillModel(in);
        }

        @Override
        public DetailBillModel[] newArray(int size) {
            return new DetailBillModel[size];
        }
    };

    public int getBillId() {
        return BillId;
    }

    public String getTenChuHo() {
        return TenChuHo;
    }

    public String getCanHo() {
        return CanHo;
    }

    public String getMaCanHo() {
        return MaCanHo;
    }

    public String getTenChungCu() {
        return TenChungCu;
    }

    public String getNoiDungThanhToan() {
        return NoiDungThanhToan;
    }

    public long getTongTien() {
        return TongTien;
    }

    public long getPhiThanhToanQuaApp() {
        return PhiThanhToanQuaApp;
    }

    public String getInMonth() {
        return InMonth;
    }

    public int getBillStatus() {
        return BillStatus;
    }

    public long getPaymentTime() {
        return PaymentTime;
    }

    public String getTitleBill() {
        return TitleBill;
    }

    public long getExpiredDate() {
        return ExpiredDate;
    }

    // end getter


    private int BillId;
    private String TenChuHo;
    private String CanHo;
    private String MaCanHo;
    private String TenChungCu;
    private String NoiDungThanhToan;
    private long TongTien;
    private long PhiThanhToanQuaApp;
    /**
     * Declared here but written and read last in the parcel. Keep that in mind when adding fields.
     */
    private String InMonth;
    private int BillStatus;
    private long PaymentTime;
    private String TitleBill;
    private long ExpiredDate;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(BillId);
        dest.writeString(TenChuHo);
        dest.writeString(CanHo);
        dest.writeString(MaCanHo);
        dest.writeString(TenChungCu);
        dest.writeString(NoiDungThanhToan);
        dest.writeLong(TongTien);
        dest.writeLong(PhiThanhToanQuaApp);
        dest.writeInt(BillStatus);
        dest.writeLong(PaymentTime);
        dest.writeString(TitleBill);
        dest.writeLong(ExpiredDate);
        dest.writeString(InMonth);
    }

    /**
     * Replaces TongTien. The new value is what getTongTien returns and what writeToParcel sends
     * afterwards.
     */
    public void setTongTien(long tongTien) {
        TongTien = tongTien;
    }
}
