/*
 * Reformats an amount field as the user types. Each change has its dollar signs, commas and dots
 * removed, is parsed as an int, and is written back through AppUtils.formatNumber with the cursor
 * moved to the end. The optional clear button starts hidden and empties the field when clicked.
 */
package com.dravibex.chungcu.payment.phonetopup.flow.widget;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.dravibex.chungcu.utils.AppUtils;

public class AmountTextWatcher implements TextWatcher {
    boolean updating = false;
    /**
     * Starts empty, so a change that leaves the field empty before anything was formatted is
     * skipped, not rewritten.
     */
    private String lastText = "";
    private EditText amountField;
    private int maxDigits = 1;
    private Button clearButton = null;
    private TextView valueView = null;

    public AmountTextWatcher(EditText editText) {
        this.amountField = editText;
    }

    public AmountTextWatcher(final EditText editText, Button btnClear, int maxDigits) {
        this.amountField = editText;
        this.clearButton = btnClear;
        this.maxDigits = maxDigits;
        if (clearButton != null) {
            clearButton.setVisibility(View.GONE);
            clearButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    editText.setText("");
                }
            });
        }
    }

    @Override
    public synchronized void afterTextChanged(Editable arg0) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        try {
            // Skip the change caused by our own setText below.
            if (!s.toString().equals(lastText)) {
                String cleanString = s.toString().replaceAll("[$,.]", "");
                int input =0;
                try {
                    // Text that fails to parse, such as an empty field or a number above
                    // 2147483647, falls back to 0, so clearing the field rewrites it as the
                    // formatted 0.
                    input = Integer.parseInt(cleanString);
                }catch (NumberFormatException ignored){
                }
                String formatted = AppUtils.formatNumber(input);
                lastText = formatted;
                amountField.setText(formatted);
                if (!TextUtils.isEmpty(formatted)) {
                    // Moving the cursor past the last character keeps typing at the end after the
                    // whole text is replaced.
                    amountField.setSelection(formatted.length());
                }
            }
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
