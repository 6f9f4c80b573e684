/*
 * Holds the state of an on-screen money keypad as observable strings for data binding. appendDigit
 * and deleteDigit edit the typed amount in amount0, then call formatSuggestions, which rewrites
 * the three quick-pick amounts from the same digits. The getters turn amount0 or a quick-pick
 * string back into a long by stripping non-digits and parsing. Each getter returns 0 whenever
 * parsing fails. displayText and errorText are only changed through their setters.
 */
package com.dravibex.chungcu.utils.base.moneyinput;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableField;

import com.dravibex.chungcu.utils.AppUtils;

public class AmountInputViewModel {
    public ObservableField<String> amount0 = new ObservableField<>("0");
    public ObservableField<String> amount100k = new ObservableField<>("100.000 đ");
    public ObservableField<String> amount200k = new ObservableField<>("200.000 đ");
    public ObservableField<String> amount500k = new ObservableField<>("500.000 đ");
    public ObservableField<String> displayText = new ObservableField<>("");
    public ObservableField<String> errorText = new ObservableField<>("");
    public ObservableField<String> hintText = new ObservableField<>("");

    // Suggests amounts by padding the entered digits with zeros up to 5, 6 and 7 digits
    private void formatSuggestions(String input) {
        String s1 = AppUtils.stripNonDigits(input);
        String zeroString = "0000000";
        int len = s1.length();
        // A lone zero restores the three default quick picks instead of padding it out to zeros.
        if (len == 1 && s1.contains("0")) {
            amount100k.set("100.000 đ");
            amount200k.set("200.000 đ");
            amount500k.set("500.000 đ");
            return;
        }
        // Example: stripped digits 12 give 12000, 120000 and 1200000 in the three picks. At
        // exactly the target length, the raw input plus the currency suffix is shown. Beyond it,
        // that pick keeps whatever it held before.
        if (len < 5) {
            amount100k.set(AppUtils.formatCurrency(Long.parseLong(s1 + zeroString.substring(0, 5 - len))));
        } else if (len == 5) {
            amount100k.set(input + " đ");
        }
        if (len < 6) {
            amount200k.set(AppUtils.formatCurrency(Long.parseLong(s1 + zeroString.substring(0, 6 - len))));
        } else if (len == 6) {
            amount200k.set(input + " đ");
        }
        if (len < 7) {
            amount500k.set(AppUtils.formatCurrency(Long.parseLong(s1 + zeroString.substring(0, 7 - len))));
        } else if (len == 7) {
            amount500k.set(input + " đ");
        }
    }

    /**
     * Zero also comes back when amount0 holds no parsable digits or more than a long can hold, so
     * callers cannot tell those cases from a typed zero.
     */
    public long getAmountValue() {
        try {
            String value = amount0.get();
            value = AppUtils.stripNonDigits(value);
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The tapped button's label is the new digit. On a starting 0 it replaces the zero; otherwise
     * it is appended to the current text. For example, old digits 12 and a tap on 3 give 123
     * before reformatting.
     */
    public void appendDigit(View view) {
        String newDigit = ((TextView) view).getText().toString();
        String oldValue = amount0.get();
        // When the value is 0, the tapped digit alone becomes the value, so leading zeros never
        // build up.
        if (oldValue.equals("0")) {
            if (newDigit.equals("0")) {
                newDigit = "0";
            }
        } else {
            newDigit = oldValue + newDigit;
        }
        // If the digits are empty or overflow a long, parsing throws and the unformatted string is
        // stored as it is.
        try {
            newDigit = AppUtils.stripNonDigits(newDigit);
            newDigit = AppUtils.formatNumber(Long.parseLong(newDigit));
        } catch (NumberFormatException ignored) {
        }
        amount0.set(newDigit);
        // Suggestions are rebuilt from the formatted text, which formatSuggestions strips again.
        formatSuggestions(newDigit);
    }

    public void setDisplayText(String text) {
        this.displayText.set(text);
    }

    /**
     * Parses the displayed first quick pick, so it reflects the last formatSuggestions call;
     * unparsable text gives 0.
     */
    public long get100kValue() {
        try {
            return Long.parseLong(AppUtils.stripNonDigits(amount100k.get()));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public void deleteDigit(View view) {
        String oldValue = amount0.get();
        String newValue;
        // With a single character left, deleting it would empty the field, so the value falls back
        // to 0.
        if (oldValue.length() == 1) {
            newValue = "0";
        } else {
            oldValue = AppUtils.stripNonDigits(oldValue);
            oldValue = oldValue.substring(0, oldValue.length() - 1);
            try {
                newValue = AppUtils.formatNumber(Long.parseLong(AppUtils.stripNonDigits(oldValue)));
            } catch (NumberFormatException ignored) {
                newValue = oldValue;
            }
        }
        amount0.set(newValue);
        formatSuggestions(newValue);
    }

    public void setErrorText(String text) {
        this.errorText.set(text);
    }

    /**
     * Same parsing as get100kValue, applied to the second quick pick.
     */
    public long get200kValue() {
        try {
            return Long.parseLong(AppUtils.stripNonDigits(amount200k.get()));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Same parsing as get100kValue, applied to the third quick pick.
     */
    public long get500kValue() {
        try {
            return Long.parseLong(AppUtils.stripNonDigits(amount500k.get()));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
