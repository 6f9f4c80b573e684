/*
 * Converts phone numbers from old prefixes to new ones using an ordered table. Each PhonePrefix
 * row is either a marker built by the one-string constructor, with isDate true and no prefixes, or
 * a mapping row holding an old prefix, a new prefix and a carrier label. convertNumber walks
 * getPrefixTable, or a table supplied by the caller, and rewrites the number with the first row
 * whose old prefix starts it. The Parcelable members write and read the five fields in one fixed
 * order so rows can travel in Bundles and Intents.
 */
package com.dravibex.chungcu.utils.phone;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Calendar;

public class PhonePrefix implements Parcelable {
    private String date;
    private boolean isDate = false;
    private String carrier;
    private String oldPrefix;
    private String newPrefix;

    /**
     * Marker row: both prefixes stay null, so convertNumber never matches it.
     */
    public PhonePrefix(String date) {
        this.date = date;
        this.isDate = true;
    }

    /**
     * Mapping row; isDate keeps its false default and date stays null.
     */
    public PhonePrefix(String oldPrefix, String newPrefix, String carrier) {
        this.oldPrefix = oldPrefix;
        this.newPrefix = newPrefix;
        this.carrier = carrier;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side without the
     * other shifts every later field. isDate travels as one byte, with non-zero meaning true.
     */
    protected PhonePrefix(Parcel in) {
        date = in.readString();
        isDate = in.readByte() != 0;
        carrier = in.readString();
        oldPrefix = in.readString();
        newPrefix = in.readString();
    }

    /**
     * Parcelable requires this to rebuild single rows and arrays of rows.
     */
    public static final Creator<PhonePrefix> CREATOR = new Creator<PhonePrefix>() {
        @Override
        public PhonePrefix createFromParcel(Parcel in) {
            return new PhonePrefix(in);
        }

        @Override
        public PhonePrefix[] newArray(int size) {
            return new PhonePrefix[size];
        }
    };

    /**
     * Returns the converted number or null; phoneNumber must not be null. Inputs under 11
     * characters return null at once, and a null table falls back to getPrefixTable. Marker rows
     * are skipped because their old prefix is empty. The first match wins, so a longer prefix must
     * precede a shorter one sharing its start. For example, "01696612345" matches "016966" and
     * becomes "03966" + "12345" = "0396612345", while "01691234567" passes that row and matches
     * "0169", giving "039" + "1234567" = "0391234567".
     */
    public static String convertNumber(String phoneNumber, ArrayList<PhonePrefix> prefixTable) {
        if (phoneNumber.length() < 11) return null;
        if (prefixTable == null) prefixTable = getPrefixTable();
        for (int i = 0; i < prefixTable.size(); i++) {
            PhonePrefix item = prefixTable.get(i);
            String oldPrefix = item.getOldPrefix();
            if (!TextUtils.isEmpty(oldPrefix)) {
                if (phoneNumber.startsWith(oldPrefix))
                    return item.getNewPrefix() + phoneNumber.substring(item.getOldPrefix().length(), phoneNumber.length());
            }
        }
        return null;
    }

    /**
     * Builds a fresh list on every call, so callers may change it freely. Each marker row sits
     * ahead of the mapping rows it groups, and list order is the matching order convertNumber
     * uses. The only prefix that extends another, "016966" over "0169", is placed earlier so it is
     * tried first.
     */
    public static ArrayList<PhonePrefix> getPrefixTable() {
        PhonePrefix table15 = new PhonePrefix("15/09/2018");
        PhonePrefix table016966 = new PhonePrefix("016966", "03966", "Viettel");
        PhonePrefix table0120 = new PhonePrefix("0120", "070", "Mobiphone");
        PhonePrefix table0124 = new PhonePrefix("0124", "084", "Vinaphone");
        PhonePrefix table01864 = new PhonePrefix("01864", "0564", "Vietnammobile");
        PhonePrefix table01862 = new PhonePrefix("01862", "0562", "Vietnammobile");
        PhonePrefix table01992 = new PhonePrefix("01992", "0592", "Gmobile");

        PhonePrefix table17 = new PhonePrefix("17/09/2018");
        PhonePrefix table0169 = new PhonePrefix("0169", "039", "Viettel");
        PhonePrefix table01863 = new PhonePrefix("01863", "0563", "Vietnammobile");
        PhonePrefix table01993 = new PhonePrefix("01993", "0593", "Gmobile");

        PhonePrefix table18 = new PhonePrefix("18/09/2018");
        PhonePrefix table0127 = new PhonePrefix("0127", "081", "Vinaphone");

        PhonePrefix table19 = new PhonePrefix("19/09/2018");
        PhonePrefix table0168 = new PhonePrefix("0168", "038", "Viettel");
        PhonePrefix table01884 = new PhonePrefix("01884", "0584", "Vietnammobile");
        PhonePrefix table01885 = new PhonePrefix("01885", "0585", "Vietnammobile");
        PhonePrefix table01886 = new PhonePrefix("01886", "0586", "Vietnammobile");
        PhonePrefix table01887 = new PhonePrefix("01887", "0587", "Vietnammobile");
        PhonePrefix table01888 = new PhonePrefix("01888", "0588", "Vietnammobile");
        PhonePrefix table01889 = new PhonePrefix("01889", "0589", "Vietnammobile");
        PhonePrefix table01998 = new PhonePrefix("01998", "0598", "Gmobile");

        PhonePrefix table21 = new PhonePrefix("21/09/2018");
        PhonePrefix table0121 = new PhonePrefix("0121", "079", "Mobiphone");
        PhonePrefix table0129 = new PhonePrefix("0129", "082", "Vinaphone");
        PhonePrefix table01883 = new PhonePrefix("01883", "0583", "Vietnammobile");
        PhonePrefix table01999 = new PhonePrefix("01999", "0599", "Gmobile");

        PhonePrefix table23 = new PhonePrefix("23/09/2018");
        PhonePrefix table0167 = new PhonePrefix("0167", "037", "Viettel");
        PhonePrefix table01865 = new PhonePrefix("01865", "0565", "Vietnammobile");
        PhonePrefix table01866 = new PhonePrefix("01866", "0566", "Vietnammobile");
        PhonePrefix table01867 = new PhonePrefix("01867", "0567", "Vietnammobile");
        PhonePrefix table01868 = new PhonePrefix("01868", "0568", "Vietnammobile");
        PhonePrefix table01869 = new PhonePrefix("01869", "0569", "Vietnammobile");
        PhonePrefix table01882 = new PhonePrefix("01882", "0582", "Vietnammobile");

        PhonePrefix table24 = new PhonePrefix("24/09/2018");
        PhonePrefix table0123 = new PhonePrefix("0123", "083", "Vinaphone");

        PhonePrefix table25 = new PhonePrefix("25/09/2018");
        PhonePrefix table0166 = new PhonePrefix("0166", "036", "Viettel");
        PhonePrefix table0122 = new PhonePrefix("0122", "077", "Mobiphone");

        PhonePrefix table27 = new PhonePrefix("27/09/2018");
        PhonePrefix table0165 = new PhonePrefix("0165", "035", "Viettel");
        PhonePrefix table0125 = new PhonePrefix("0125", "085", "Vinaphone");

        PhonePrefix table28 = new PhonePrefix("28/09/2018");
        PhonePrefix table0126 = new PhonePrefix("0126", "076", "Mobiphone");

        PhonePrefix table10_02 = new PhonePrefix("02/10/2018");
        PhonePrefix table0128 = new PhonePrefix("0128", "078", "Mobiphone");

        PhonePrefix table10_03 = new PhonePrefix("03/10/2018");
        PhonePrefix table0164 = new PhonePrefix("0164", "034", "Viettel");

        PhonePrefix table10_05 = new PhonePrefix("05/10/2018");
        PhonePrefix table0163 = new PhonePrefix("0163", "033", "Viettel");

        PhonePrefix table10_07 = new PhonePrefix("07/10/2018");
        PhonePrefix table0162 = new PhonePrefix("0162", "032", "Viettel");

        Calendar.getInstance();

        ArrayList<PhonePrefix> calendarArrayList = new ArrayList<>();
        calendarArrayList.add(table15);
        calendarArrayList.add(table016966);
        calendarArrayList.add(table0120);
        calendarArrayList.add(table0124);
        calendarArrayList.add(table01864);
        calendarArrayList.add(table01862);
        calendarArrayList.add(table01992);

        calendarArrayList.add(table17);
        calendarArrayList.add(table0169);
        calendarArrayList.add(table01863);
        calendarArrayList.add(table01993);

        calendarArrayList.add(table18);
        calendarArrayList.add(table0127);

        calendarArrayList.add(table19);
        calendarArrayList.add(table0168);
        calendarArrayList.add(table01884);
        calendarArrayList.add(table01885);
        calendarArrayList.add(table01886);
        calendarArrayList.add(table01887);
        calendarArrayList.add(table01888);
        calendarArrayList.add(table01889);
        calendarArrayList.add(table01998);

        calendarArrayList.add(table21);
        calendarArrayList.add(table0121);
        calendarArrayList.add(table0129);
        calendarArrayList.add(table01883);
        calendarArrayList.add(table01999);

        calendarArrayList.add(table23);
        calendarArrayList.add(table0167);
        calendarArrayList.add(table01865);
        calendarArrayList.add(table01866);
        calendarArrayList.add(table01867);
        calendarArrayList.add(table01868);
        calendarArrayList.add(table01869);
        calendarArrayList.add(table01882);

        calendarArrayList.add(table24);
        calendarArrayList.add(table0123);

        calendarArrayList.add(table25);
        calendarArrayList.add(table0166);
        calendarArrayList.add(table0122);

        calendarArrayList.add(table27);
        calendarArrayList.add(table0165);
        calendarArrayList.add(table0125);

        calendarArrayList.add(table28);
        calendarArrayList.add(table0126);

        calendarArrayList.add(table10_02);
        calendarArrayList.add(table0128);

        calendarArrayList.add(table10_03);
        calendarArrayList.add(table0164);

        calendarArrayList.add(table10_05);
        calendarArrayList.add(table0163);

        calendarArrayList.add(table10_07);
        calendarArrayList.add(table0162);

        return calendarArrayList;
    }

    /**
     * Null for marker rows, which is how convertNumber skips them.
     */
    public String getOldPrefix() {
        return oldPrefix;
    }

    public String getNewPrefix() {
        return newPrefix;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are zero.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(date);
        dest.writeByte((byte) (isDate ? 1 : 0));
        dest.writeString(carrier);
        dest.writeString(oldPrefix);
        dest.writeString(newPrefix);
    }
}
