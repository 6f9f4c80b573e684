/*
 * Inserts a separator into an EditText at fixed character positions as the user types, and removes
 * the rest of a multi-character separator when part of it is deleted. beforeTextChanged records
 * the old text, and onTextChanged compares the old and new lengths against each position. Every
 * callback is then forwarded to an optional wrapped watcher. Edits made here re-enter this watcher
 * through the EditText.
 */
package com.dravibex.chungcu.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class PatternTextWatcher implements TextWatcher {
    private int[] separatorPositions;
    private EditText editText;
    private String separator;
    private CharSequence previousText;
    private TextWatcher wrappedWatcher;

    public PatternTextWatcher(EditText editText, String separator, TextWatcher wrappedWatcher, int... separatorPositions) {
        this(editText, separator, separatorPositions);
        this.wrappedWatcher = wrappedWatcher;
    }

    public PatternTextWatcher(EditText editText, String separator, int... separatorPositions) {
        this.editText = editText;
        this.separator = separator;
        // Cloned so later changes to the caller's array do not move the separators.
        this.separatorPositions = separatorPositions.clone();
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (this.wrappedWatcher != null)
            this.wrappedWatcher.afterTextChanged(s);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        previousText = s.toString();
        if (this.wrappedWatcher != null)
            this.wrappedWatcher.beforeTextChanged(s, start, count, after);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Positions count characters without separators, so each check subtracts the width of the
        // i separators before it. Only the first matching position is handled.
        for (int i = 0; i < this.separatorPositions.length; i++) {
            // Text just grew up to the position: with separator " " and position 4, going from
            // "123" to "1234" appends a space to give "1234 ".
            if (previousText.length() - this.separator.length() * i == this.separatorPositions[i] - 1 && s.length() - this.separator.length() * i == this.separatorPositions[i]) {
                editText.append(this.separator);
                break;
            } else if (previousText.length() - this.separator.length() * i == this.separatorPositions[i] && s.length() - this.separator.length() * i == this.separatorPositions[i] + 1) {
                int index = this.separatorPositions[i] + this.separator.length() * i;
                int indexEnd = Math.min(index + this.separator.length(), s.length());
                String str = editText.getText().toString().substring(index, indexEnd);
                if (!str.equals(separator)) {
                    editText.getText().insert(s.length() - 1, this.separator);
                }
                break;
            } else if (this.separator.length() > 1 && previousText.length() - this.separator.length() * i == this.separatorPositions[i] + this.separator.length() && s.length() - this.separator.length() * i == this.separatorPositions[i] + this.separator.length() - 1) {
                int index = this.separatorPositions[i] + this.separator.length() * i;
                int indexEnd = Math.min(index + this.separator.length(), s.length());
                editText.getText().delete(index, indexEnd);
                break;
            }
        }
        if (this.wrappedWatcher != null)
            this.wrappedWatcher.onTextChanged(s, start, before, count);
    }


}
