/*
 * Abstract binding for the card registration form that exposes the form's views as public final
 * fields and holds a CardInfoFragment variable. A subclass locates each view and passes it through
 * the constructor. Screen code reads these fields to reach the views and calls setViewModel so the
 * subclass can bind the fragment's observable values to them.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.utils.base.topup.CardInfoFragment;

public abstract class CardRegistrationBinding extends ViewDataBinding {
    /**
     * Stays null until setViewModel is called, so any code that reads it must check for null
     * first, as the listeners in CardRegistrationBindingImpl do.
     */
    protected CardInfoFragment mViewModel;

    /**
     * _localFieldCount sizes the base class's table of observable registrations. The views arrive
     * already located, so the final fields below are fixed for the binding's whole lifetime.
     */
    protected CardRegistrationBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            TextView btnMaKhachHang,
            LinearLayout layoutCardFields,
            TextView btnSoTK,
            TextView btnSoThe,
            Button btnTiepTheo,
            AppCompatCheckBox cbAgree,
            EditText edtSoThe,
            EditText edtSoTK,
            EditText edtMaKhachHang,
            TextView txtErrorMessage,
            FrameLayout layoutFrame,
            LinearLayout layoutSoTheContent,
            LinearLayout layoutTkContent,
            ScrollView scrollView,
            TextView txtTitleSoThe,
            TextView txtTitleSoTK) {
        super(_bindingComponent, _root, _localFieldCount);

        this.btnMaKhachHang = btnMaKhachHang;
        this.layoutCardFields = layoutCardFields;
        this.btnSoTK = btnSoTK;
        this.btnSoThe = btnSoThe;
        this.btnTiepTheo = btnTiepTheo;
        this.cbAgree = cbAgree;
        this.edtSoThe = edtSoThe;
        this.edtSoTK = edtSoTK;
        this.edtMaKhachHang = edtMaKhachHang;
        this.txtErrorMessage = txtErrorMessage;
        this.layoutFrame = layoutFrame;
        this.layoutSoTheContent = layoutSoTheContent;
        this.layoutTkContent = layoutTkContent;
        this.scrollView = scrollView;
        this.txtTitleSoThe = txtTitleSoThe;
        this.txtTitleSoTK = txtTitleSoTK;
    }
    public final TextView btnMaKhachHang;
    public final LinearLayout layoutCardFields;
    public final TextView btnSoTK;
    public final TextView btnSoThe;
    public final Button btnTiepTheo;
    public final AppCompatCheckBox cbAgree;
    public final EditText edtSoThe;
    public final EditText edtSoTK;
    public final EditText edtMaKhachHang;
    public final TextView txtErrorMessage;
    public final FrameLayout layoutFrame;
    public final LinearLayout layoutSoTheContent;
    public final LinearLayout layoutTkContent;
    
    public final ScrollView scrollView;
    public final TextView txtTitleSoThe;
    public final TextView txtTitleSoTK;
    
    /**
     * The implementation in this package stores the fragment and schedules a rebind rather than
     * updating the views at once.
     */
    public abstract void setViewModel(CardInfoFragment CardInfoFragment);
}
