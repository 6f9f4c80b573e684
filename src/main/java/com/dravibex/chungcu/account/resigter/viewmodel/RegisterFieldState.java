/*
 * Observable state for one password input on the registration screen: focus, a length check and a
 * letter-plus-digit check, each bindable through data binding. createPasswordWatcher re-evaluates
 * both checks after every edit using RegisterViewModel's containsDigit and containsLetter, so the
 * live hints follow the same rules as the check done on submit, and createFocusListener mirrors
 * the field's focus into focused. toggleLayout is a static helper that expands or collapses a
 * layout and ignores null.
 */
package com.dravibex.chungcu.account.resigter.viewmodel;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.databinding.ObservableBoolean;

import com.dravibex.chungcu.utils.customview.EditTextFocus;
import com.dravibex.chungcu.utils.customview.ExpandableLayout;

public class RegisterFieldState {
    public ObservableBoolean focused = new ObservableBoolean(false);
    public ObservableBoolean lengthValid = new ObservableBoolean(false);
    public ObservableBoolean complexityValid = new ObservableBoolean(false);

    public static void toggleLayout(ExpandableLayout layout, boolean shouldExpand) {
        if (layout == null) return;
        if (shouldExpand) {
            layout.expand();
        } else {
            layout.collapse();
        }
    }

    public TextWatcher createPasswordWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                String pwd = s.toString();

                // Length 6 to 18 inclusive is valid: 5 characters gives false, 6 and 18 give true,
                // 19 gives false.
                if (pwd.length() < 6 || pwd.length() > 18) {
                    lengthValid.set(false);
                } else {
                    lengthValid.set(true);
                }

                if (!RegisterViewModel.containsDigit(pwd) || !RegisterViewModel.containsLetter(pwd)) {
                    complexityValid.set(false);
                } else {
                    complexityValid.set(true);
                }
            }
        };
    }
    public EditTextFocus.FocusChangeListener createFocusListener() {
        return new EditTextFocus.FocusChangeListener() {
            @Override
            public void onFocusChanged(boolean hasFocus) {
                // Cập nhật trạng thái focused
                focused.set(hasFocus);
            }
        };
    }
}
