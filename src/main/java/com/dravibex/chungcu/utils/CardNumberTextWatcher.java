/*
 * Formats an editable card number by stripping spaces and inserting one before every fourth digit
 * after the first group. The text is replaced only when the result differs, so the text stops
 * changing once it is formatted.
 */
package com.dravibex.chungcu.utils;

import android.text.Editable;

/**
 * Groups a card number by four digits: "9704 1234 5678".
 */
public class CardNumberTextWatcher extends TextWatcherAdapter {
    private boolean formatting;

    @Override
    public void afterTextChanged(Editable s) {
        if (formatting) return;
        String digits = s.toString().replace(" ", "");
        StringBuilder grouped = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            // For "970412345" the spaces go before index 4 and 8, giving "9704 1234 5".
            if (i > 0 && i % 4 == 0) grouped.append(' ');
            grouped.append(digits.charAt(i));
        }
        if (!grouped.toString().equals(s.toString())) {
            // The flag stops the replace call's own change event from formatting again.
            formatting = true;
            s.replace(0, s.length(), grouped);
            formatting = false;
        }
    }
}
