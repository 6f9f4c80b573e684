/*
 * Holds the bank list read from the ResponseData key and offers views of it: a lazily built lookup
 * map by ID and lists filtered by bank type. getBankByID goes through getBankMap, which fills the
 * cached map on first use, so the map reflects the list as it was at that first call. Each filter
 * copies the matching entries into a new list on every call.
 */
package com.dravibex.chungcu.utils.service.function.model.response;

import com.google.gson.annotations.SerializedName;
import com.dravibex.chungcu.utils.base.selectbank.model.BankModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ResponseBank extends DataResponse {
    @SerializedName("ResponseData")
    private List<BankModel> BankList;

    /**
     * Transient, so Java serialization and Gson's default settings skip it; it is rebuilt from
     * BankList on the first getBankMap call after deserialization.
     */
    private transient HashMap<Integer, BankModel> map;

    public List<BankModel> getBankList() {
        return BankList;
    }

    public HashMap<Integer, BankModel> getBankMap() {
        // A missing or empty list returns null rather than an empty map, and the map stays unset.
        if (BankList == null || BankList.size() == 0) {
            return null;
        }
        if (map == null) {
            map = new HashMap<>();
            // A later bank with the same ID replaces an earlier one, so for duplicate IDs the last
            // entry wins.
            for (BankModel b : BankList) {
                map.put(b.getBankID(), b);
            }
        }
        return map;
    }

    public BankModel getBankByID(int bankID) {
        // Calls getBankMap twice; the second call returns the map cached by the first.
        if (getBankMap() == null) {
            return null;
        }
        return getBankMap().get(bankID);
    }

    public List<BankModel> getBankNoidia() {
        List<BankModel> b = new ArrayList<>();
        // A null list returns null, while a list with no type-1 banks returns an empty list.
        if (BankList == null) {
            return null;
        }
        for (int i = 0; i < BankList.size(); i++) {
            if (BankList.get(i).getBankType() == 1) {
                b.add(BankList.get(i));
            }
        }
        return b;
    }

    public List<BankModel> getBankQuocte() {
        List<BankModel> b = new ArrayList<>();
        if (BankList == null) {
            return null;
        }
        for (int i = 0; i < BankList.size(); i++) {
            if (BankList.get(i).getBankType() == 2) {
                b.add(BankList.get(i));
            }
        }
        return b;
    }

    /**
     * Unlike getBankNoidia, this also admits type 3. For banks of types 1, 2 and 3 it returns the
     * first and the third.
     */
    public List<BankModel> getBankLinkNoiDia() {
        List<BankModel> b = new ArrayList<>();
        if (BankList == null) {
            return null;
        }
        for (int i = 0; i < BankList.size(); i++) {
            if (BankList.get(i).getBankType() == 1 ||
                    BankList.get(i).getBankType() == 3) {
                b.add(BankList.get(i));
            }
        }
        return b;
    }

}
