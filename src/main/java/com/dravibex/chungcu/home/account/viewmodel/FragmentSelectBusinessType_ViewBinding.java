/*
 * Butter Knife binding for FragmentSelectBusinessType. The constructor looks up the required
 * RecyclerView and EditText by id, assigns them to the fragment's fields, and attaches a
 * TextWatcher that forwards each text change to the fragment's onTextChanged. unbind reverses
 * this, clearing the fields and removing the watcher, and may run only once.
 */
package com.dravibex.chungcu.home.account.viewmodel;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravibex.chungcu.R;

public class FragmentSelectBusinessType_ViewBinding implements Unbinder {
    private FragmentSelectBusinessType target;

    private View edKeySearchView;
    private TextWatcher edKeySearchTextWatcher;

    @UiThread
    public FragmentSelectBusinessType_ViewBinding(final FragmentSelectBusinessType target, View source) {
        this.target = target;

        // findRequiredView throws if the id is absent, and the quoted text names what the view was
        // for.
        target.reposRecyclerView = Utils.findRequiredViewAsType(source,
                R.id.repos_recycler_view , "field 'reposRecyclerView'"
                , RecyclerView.class);

        View view;
        view = Utils.findRequiredView(source,
                R.id.edKeySearch , "field 'edKeySearch' and method 'onTextChanged'");
        target.edKeySearch = Utils.castView(view,
                R.id.edKeySearch , "field 'edKeySearch'"
                , EditText.class);
        edKeySearchView = view;
        // Only onTextChanged forwards; the before and after hooks are empty.
        edKeySearchTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.onTextChanged(s);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(edKeySearchTextWatcher);
    }

    @Override
    @CallSuper
    public void unbind() {
        FragmentSelectBusinessType target = this.target;
        // A second unbind throws because target was already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the view fields, then detaches the watcher so the EditText stops calling the
        // fragment after unbind.
        target.reposRecyclerView = null;
        target.edKeySearch = null;

        ((TextView) this.edKeySearchView).removeTextChangedListener(this.edKeySearchTextWatcher);
        this.edKeySearchTextWatcher = null;
        this.edKeySearchView = null;

    }
}
