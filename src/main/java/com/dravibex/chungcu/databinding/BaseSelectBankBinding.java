/*
 * Exposes the views of the bank-selection screen as public fields: the app bar with account name,
 * balance and search, a collapsing search bar, and the bank list. It also holds the
 * BaseBankSelectFragment that subclasses fill through setSelectBankModel. The static bind methods
 * attach a binding to a view that was already inflated from fragment_base_bank_select. The
 * constructor sets each field once from views the subclass has already found.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.dravibex.chungcu.R;
import com.dravibex.chungcu.utils.customview.AutoResizeTextView;
import com.dravibex.chungcu.utils.base.selectbank.BaseBankSelectFragment;

public abstract class BaseSelectBankBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final ImageView btnConfirm;
    public final TextView btnHuy;
    public final ImageView btnSearch;
    public final EditText edKeySearch;
    public final LinearLayout layout;
    public final LinearLayout layoutCollapse;
    public final RecyclerView recycleView;
    public final Toolbar toolbarCollapse;
    public final TextView tvAccountName;
    public final AutoResizeTextView tvMoney;
    public final TextView tvSoDu;
    /**
     * Protected so subclasses can read its loading flag while binding.
     */
    protected BaseBankSelectFragment selectBankModel;

    protected BaseSelectBankBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
      , AppBarLayout appBar
      , ImageView btnConfirm
      , TextView btnHuy
      , ImageView btnSearch
      , EditText edKeySearch
      , LinearLayout layout
      , LinearLayout layoutCollapse
      , RecyclerView recycleView
      , Toolbar toolbarCollapse
      , TextView tvAccountName
      , AutoResizeTextView tvMoney
      , TextView tvSoDu
    ) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.btnConfirm = btnConfirm;
        this.btnHuy = btnHuy;
        this.btnSearch = btnSearch;
        this.edKeySearch = edKeySearch;
        this.layout = layout;
        this.layoutCollapse = layoutCollapse;
        this.recycleView = recycleView;
        this.toolbarCollapse = toolbarCollapse;
        this.tvAccountName = tvAccountName;
        this.tvMoney = tvMoney;
        this.tvSoDu = tvSoDu;
    }

    /**
     * Finds or creates the binding for a view of the fragment_base_bank_select layout using the
     * given component, and casts the result to this type.
     */
    @Nullable
    public static BaseSelectBankBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent component) {
        return (BaseSelectBankBinding)bind(component, view, R.layout.fragment_base_bank_select);
    }

    /**
     * Same lookup, using the component registered as the data binding default.
     */
    @Nullable
    public static BaseSelectBankBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Subclasses store the fragment and decide what rebinding it triggers.
     */
    public abstract void setSelectBankModel(@Nullable BaseBankSelectFragment SelectBankModel);

}
