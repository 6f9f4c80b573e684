package com.dravibex.chungcu.utils.base.selectbank.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The linked banks, kept as one object in Pref.
 */
public class ListBankLinkNormalModel implements Serializable {
    private ArrayList<BankModel> bankList;

    public ListBankLinkNormalModel(ArrayList<BankModel> bankList) {
        this.bankList = bankList;
    }

    public ArrayList<BankModel> getBankList() {
        return bankList;
    }
}
