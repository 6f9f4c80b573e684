/*
 * Declares an abstract binding for a product search layout. It stores eight views handed in by its
 * subclass and holds a ProductViewModel and a PaymentViewModel that the subclass's setters fill
 * and its bindings read. FragmentQuantityBinding is the subclass in this document and maps its own
 * slots into these fields, so a field's name need not match what that view shows.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.chungcu.payment.pincode.viewmodel.ProductViewModel;
import com.dravibex.chungcu.utils.base.payment.PaymentViewModel;

public abstract class FragmentProductSearchBinding extends ViewDataBinding {

    public final EditText searchInput;
    public final ImageView btnClear;
    public final ImageView btnScan;
    public final ImageView btnFilter;
    public final RecyclerView productList;
    public final TextView textEmpty;
    public final TextView textTitle;
    public final TextView textCount;

    /**
     * Left for the subclass to assign in setPresenter; nothing in this class reads it.
     */
    protected ProductViewModel mPresenter;
    protected PaymentViewModel mBaseViewModel;

    protected FragmentProductSearchBinding(DataBindingComponent bindingComponent, View root, int localFieldId, EditText searchInput,
                                           ImageView btnClear, ImageView btnScan, ImageView btnFilter,
                                           RecyclerView productList, TextView textEmpty, TextView textTitle,
                                           TextView textCount) {
        super(bindingComponent, root, localFieldId);
        this.searchInput = searchInput;
        this.btnClear = btnClear;
        this.btnScan = btnScan;
        this.btnFilter = btnFilter;
        this.productList = productList;
        this.textEmpty = textEmpty;
        this.textTitle = textTitle;
        this.textCount = textCount;
    }

    public abstract void setPresenter(ProductViewModel presenter);
    public abstract void setBaseViewModel(PaymentViewModel baseViewModel);
}
