/*
 * Abstract binding for fragment_payment_search_contact. It exposes the search field, the contact
 * RecyclerView, the layoutPhoneEmpty section, and the layoutPhoneNoHave section with its
 * tvNumberNoHave text and btnPhoneNoHave button. No variables are declared; the class only wraps
 * views found when the layout is bound.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.chungcu.R;

public abstract class PaymentSearchContactFragmentBinding extends ViewDataBinding {
  public final TextView btnPhoneNoHave;

  public final EditText edSearch;

  public final LinearLayout layoutPhoneNoHave;

  public final LinearLayout layoutPhoneEmpty;

  public final RecyclerView rvContact;

  public final TextView tvNumberNoHave;

  protected PaymentSearchContactFragmentBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, TextView btnPhoneNoHave, EditText edSearch,
      LinearLayout layoutPhoneNoHave, LinearLayout layoutPhoneEmpty,
      RecyclerView rvContact, TextView tvNumberNoHave) {
    super(bindingComponent, root, localFieldCount);
    this.btnPhoneNoHave = btnPhoneNoHave;
    this.edSearch = edSearch;
    this.layoutPhoneNoHave = layoutPhoneNoHave;
    this.layoutPhoneEmpty = layoutPhoneEmpty;
    this.rvContact = rvContact;
    this.tvNumberNoHave = tvNumberNoHave;
  }

  public static PaymentSearchContactFragmentBinding bind(View view,
      DataBindingComponent component) {
    // The cast holds only for views inflated from fragment_payment_search_contact.
    return (PaymentSearchContactFragmentBinding)bind(component, view, R.layout.fragment_payment_search_contact);
  }

  /**
   * Same as bind, but it uses the default component returned by DataBindingUtil.
   */
  public static PaymentSearchContactFragmentBinding bindDefault(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
