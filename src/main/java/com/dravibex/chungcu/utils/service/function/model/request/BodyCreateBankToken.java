/*
 * Request body for creating a bank token: the constructor sets the account name and bank code, and
 * the card details are filled afterwards through setters.
 */
package com.dravibex.chungcu.utils.service.function.model.request;

public class BodyCreateBankToken {
    private String account_name;
    private String bank_code;
    /**
     * Stays 0, and the three card strings stay null, for any setter not called before the body is
     * used.
     */
    private int bankAccountType;
    private String cardNumber;
    private String nameOnCard;
    private String openDate;

    public BodyCreateBankToken(String account_name, String bank_code) {
        this.account_name = account_name;
        this.bank_code = bank_code;
    }

    public void setBankAccountType(int bankAccountType) {
        this.bankAccountType = bankAccountType;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setNameOnCard(String nameOnCard) {
        this.nameOnCard = nameOnCard;
    }

    public void setOpenDate(String openDate) {
        this.openDate = openDate;
    }
}
