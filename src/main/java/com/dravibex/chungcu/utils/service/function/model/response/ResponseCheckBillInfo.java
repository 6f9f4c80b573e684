/*
 * Maps a bill check response whose JSON mixes status fields with nested groups: a customer
 * (KhachHang), a regular package group, a promotion group and a BillInfoModel. The customer nests
 * InfoCustomer wrappers, a Vouchers holder and a package list. The regular group nests channels,
 * each with its own price periods. Every type is Serializable, so the whole tree can be written as
 * one object, and every getter returns its field as stored, which is null when absent.
 */
package com.dravibex.chungcu.utils.service.function.model.response;

import com.google.gson.annotations.SerializedName;
import com.dravibex.chungcu.utils.service.function.model.BillInfoModel;
import com.dravibex.chungcu.utils.service.function.model.PromotionPackage;

import java.io.Serializable;
import java.util.List;

public class ResponseCheckBillInfo implements Serializable {
    /**
     * Two distinct codes declared together. The class extends no base response, so these two and
     * Description are its only status fields.
     */
    int Response,ResponseCode;
    String Description;
    /**
     * SerializedName ties the lowercase field to the capitalised JSON key KhachHang.
     */
    @SerializedName("KhachHang")
    KhachHang khachHang;
    @SerializedName("GoiThongThuong")
    GoiThongThuong goiThongThuong;
    /**
     * Has no annotation, so its key comes from the field name GoiKhuyenMai. The field shares that
     * name with its type, and in the getter's return statement the name resolves to the field.
     */
    GoiKhuyenMai GoiKhuyenMai;
    @SerializedName("BillInfo")
    BillInfoModel BillInfo;

    public BillInfoModel getBillInfo() {
        return BillInfo;
    }

    public GoiKhuyenMai getGoiKhuyenMai() {
        return GoiKhuyenMai;
    }

    public GoiThongThuong getGoiThongThuong() {
        return goiThongThuong;
    }

    public KhachHang getKhachHang() {
        return khachHang;
    }

    public String getDescription() {
        return Description;
    }

    public int getResponse() {
        return Response;
    }

    public int getResponseCode() {
        return ResponseCode;
    }

    /**
     * Price and period are both kept as strings, so any numeric use needs parsing by the caller.
     */
    public class Period implements Serializable {
        String price, period;

        public String getPeriod() {
            return period;
        }

        public String getPrice() {
            return price;
        }

    }

    /**
     * Three strings for a package the customer holds; Date is text, not a date type.
     */
    public class PackageCustomer implements Serializable {
        String Name, Status, Date;

        public String getDate() {
            return Date;
        }

        public String getName() {
            return Name;
        }

        public String getStatus() {
            return Status;
        }

    }

    /**
     * A channel package with its name and code, plus a list of price and period pairs.
     */
    public class PackageChannel implements Serializable {
        String Name, Code;
        List<Period> ListPeriod;

        public String getCode() {
            return Code;
        }

        public List<Period> getListPeriod() {
            return ListPeriod;
        }

        public String getName() {
            return Name;
        }

    }

    /**
     * Wraps the regular package list, which is read from the key Package.
     */
    public class GoiThongThuong implements Serializable {
        List<PackageChannel> Package;

        public List<PackageChannel> getPackage() {
            return Package;
        }
    }

    /**
     * Wraps promotion packages under the key Promotionpackage, which follows the exact casing of
     * the field name.
     */
    public class GoiKhuyenMai implements Serializable {
        List<PromotionPackage> Promotionpackage;

        public List<PromotionPackage> getPromotionpackage() {
            return Promotionpackage;
        }
    }

    /**
     * Static, unlike the wrappers above, so it can be created without a ResponseCheckBillInfo
     * instance; its list comes from the Voucher key.
     */
    public static class Vouchers implements Serializable {

        @SerializedName("Voucher")
        List<Voucher> listVoucher;
        public List<Voucher> getListVoucher() {
            return listVoucher;
        }
    }

    /**
     * All five voucher values are strings, including the value and the duration.
     */
    public static class Voucher implements Serializable {
        String Vouchername,Voucherdesc,Vouchervalue, Durationuomaltcode,Duration;

        public String getDuration() {
            return Duration;
        }

        public String getDurationuomaltcode() {
            return Durationuomaltcode;
        }

        public String getVoucherdesc() {
            return Voucherdesc;
        }

        public String getVouchername() {
            return Vouchername;
        }

        public String getVouchervalue() {
            return Vouchervalue;
        }
    }

    /**
     * Wraps a single string under Value. KhachHang fields of this type need getValue() to reach
     * the text, and they can be null at either level.
     */
    public class InfoCustomer implements Serializable {
        String Value;

        public String getValue() {
            return Value;
        }
    }

    /**
     * Customer block with plain string fields, several InfoCustomer wrappers, a Vouchers holder
     * and a package list, each keyed by its field name.
     */
    public class KhachHang implements Serializable {
        String Subtypename, Substatusname, Servicename, Expirationdate, Subnum, Contactaddress, Contactname;

        public Vouchers getVouchers() {
            return Vouchers;
        }

        InfoCustomer Settopboxmodel,Settopboxchipsetserial,Smartcardserial;

        Vouchers Vouchers;

        public String getSubnum() {
            return Subnum;
        }

        public InfoCustomer getSmartcardserial() {
            return Smartcardserial;
        }

        public InfoCustomer getSettopboxchipsetserial() {
            return Settopboxchipsetserial;
        }

        public InfoCustomer getSettopboxmodel() {
            return Settopboxmodel;
        }

        public String getSubtypename() {
            return Subtypename;
        }

        public String getSubstatusname() {
            return Substatusname;
        }

        public List<PackageCustomer> getPackage() {
            return Package;
        }

        List<PackageCustomer> Package;

        public String getServicename() {
            return Servicename;
        }

        public String getExpirationdate() {
            return Expirationdate;
        }

        /**
         * The getter is spelled FullName but returns the field Fullname, which is what the key
         * matches.
         */
        public InfoCustomer getFullName() {
            return Fullname;
        }

        InfoCustomer Fullname;

        public String getContactaddress() {
            return Contactaddress;
        }

        public String getContactname() {
            return Contactname;
        }
    }
}
