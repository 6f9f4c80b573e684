/*
 * Response holding a list of account balances, each with an account ID and name, a balance as a
 * long, a currency type code and a service name.
 */
package com.dravibex.chungcu.home.account.viewmodel;

import com.google.gson.annotations.SerializedName;
import com.dravibex.chungcu.utils.service.function.model.response.DataResponse;

import java.util.ArrayList;

public class ResponseGetListBalance extends DataResponse {

    public ArrayList<ListBalance> getListBalance() {
        return listBalance;
    }

    /**
     * Gson fills this list from the "ResponseData" key, so the Java field name does not affect
     * parsing.
     */
    @SerializedName("ResponseData")
    private ArrayList<ListBalance> listBalance;


    /**
     * Inner, non-static class whose entries are read-only through getters.
     */
    public class ListBalance {

        int AccountID;
        String AccountName;
        long Balance;
        int CurrencyType;
        String ServiceName;

        public int getAccountID() {
            return AccountID;
        }

        public String getAccountName() {
            return AccountName;
        }

        public long getBalance() {
            return Balance;
        }

        public int getCurrencyType() {
            return CurrencyType;
        }

        public String getServiceName() {
            return ServiceName;
        }
    }
}
