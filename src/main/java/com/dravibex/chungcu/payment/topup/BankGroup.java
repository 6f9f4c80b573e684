package com.dravibex.chungcu.payment.topup;

import com.dravibex.chungcu.utils.base.selectbank.model.BankModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits a bank list by bank type: 2 is international, 1 is domestic. Banks of any other type, and
 * a null list, give neither group anything.
 */
public class BankGroup {
    private ArrayList<BankModel> internationalBanks = new ArrayList<>();
    private ArrayList<BankModel> domesticBanks = new ArrayList<>();

    public BankGroup(ArrayList<BankModel> banks) {
        if (banks == null) return;
        for (BankModel bank : banks) {
            if (bank.getBankType() == 2) {
                internationalBanks.add(bank);
            } else if (bank.getBankType() == 1) {
                domesticBanks.add(bank);
            }
        }
    }

    public List<BankModel> getInternationalBanks() {
        return internationalBanks;
    }

    public ArrayList<BankModel> getDomesticBanks() {
        return domesticBanks;
    }
}
