/*
 * Declares the views of a selectable bank row: a clickable container, a logo, the bank name, a
 * description and a divider. It also declares two variables: the SelectedBankAdapter that handles
 * a selection and the BankModel of the row. Concrete bindings implement the two abstract setters
 * to store these fields and schedule a rebind. The fields are protected so the subclass's click
 * handling can read them.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.utils.base.selectbank.SelectedBankAdapter;
import com.dravibex.chungcu.utils.base.selectbank.model.BankModel;

public abstract class BankItemBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final ImageView logo;

  public final TextView bankName;

  public final TextView description;

  public final View divider;

  protected SelectedBankAdapter mBankHandler;

  protected BankModel mBankModel;

  protected BankItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ImageView logo, TextView bankName, TextView description, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.logo = logo;
    this.bankName = bankName;
    this.description = description;
    this.divider = divider;
  }

  public abstract void setBankHandler(SelectedBankAdapter bankHandler);

  public abstract void setBankModel(BankModel bankModel);
}
