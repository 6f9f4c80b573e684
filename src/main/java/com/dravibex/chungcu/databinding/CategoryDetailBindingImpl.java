/*
 * Renders a category card from a CategoryDetailInfoModel and routes taps to a CategoryViewModel.
 * The setters store their value, set a dirty bit and schedule a rebind. executeBindings then loads
 * the logo, writes the category name and builds a discount label; a full rebind also attaches the
 * container's click listener. A tap reaches onPositionClick through a PositionClickListener and
 * calls openCategory with the model held at that moment. All five views are found by their binding
 * tags, so no id map is needed.
 */
package com.dravibex.chungcu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.listeners.PositionClickListener;
import com.dravibex.chungcu.payment.pincode.viewmodel.CategoryViewModel;
import com.dravibex.chungcu.utils.ImageUtils;
import com.dravibex.chungcu.utils.service.function.model.CategoryDetailInfoModel;

public class CategoryDetailBindingImpl extends CategoryDetailBinding implements PositionClickListener.OnPositionClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final CardView cardView;
    private final LinearLayout container;
    private final ImageView logo;
    private final TextView categoryName;
    private final TextView discountText;
    private final View.OnClickListener mCallback1;

    // bit 0: categoryModel changed, bit 1: pincodeHandler changed, bit 2: full rebind requested
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        // Both are null because every view this layout needs carries a binding tag, so mapBindings
        // needs no id lookup.
        sViewsWithIds = null;
    }

    public CategoryDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is the card, 1 the container, 2 the logo, 3 the name and 4 the discount
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CategoryDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Each view's binding tag is cleared once the view is stored, because mapBindings has
        // already used it.
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.container = (LinearLayout) bindings[1];
        this.container.setTag(null);
        this.logo = (ImageView) bindings[2];
        this.logo.setTag(null);
        this.categoryName = (TextView) bindings[3];
        this.categoryName.setTag(null);
        this.discountText = (TextView) bindings[4];
        this.discountText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onPositionClick(int position, View view) {
        // categoryModel
        CategoryDetailInfoModel categoryModel = mCategoryModel;
        // pincodeHandler
        CategoryViewModel pincodeHandler = mPincodeHandler;
        // pincodeHandler != null
        boolean pincodeHandlerJavaLangObjectNull = false;



        // Without a handler the tap is ignored; the model is forwarded unchecked, so it may be
        // null.
        pincodeHandlerJavaLangObjectNull = (pincodeHandler) != (null);
        if (pincodeHandlerJavaLangObjectNull) {



            pincodeHandler.openCategory(categoryModel);
        }
    }

    @Override
    public void setPincodeHandler(CategoryViewModel pincodeHandler) {
        this.mPincodeHandler = pincodeHandler;
        synchronized(this) {
            // Bit 1 is in neither mask in executeBindings, so a new handler redraws nothing; the
            // handler is read only at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setCategoryDetail(CategoryDetailInfoModel categoryModel) {
        this.mCategoryModel = categoryModel;
        synchronized(this) {
            // Bit 0 is in mask 0x5, so a new model refreshes the logo, the name and the discount
            // label.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 27 selects the handler and id 91 the model, the same ids the setters announce; other
        // ids return false.
        if (27 == variableId) {
            setPincodeHandler((CategoryViewModel) variable);
        } else if (91 == variableId) {
            setCategoryDetail((CategoryDetailInfoModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // categoryModel
        CategoryDetailInfoModel categoryModel = mCategoryModel;
        // pincodeHandler
        CategoryViewModel pincodeHandler = mPincodeHandler;
        // categoryModel.getDiscountRate()
        float categoryModelGetDiscountRate = 0f;
        // categoryModel.getCategoryName()
        String categoryModelGetCategoryName = null;
        // categoryModel.getLogo()
        String categoryModelGetLogo = null;
        // discountText
        TextView discountText = this.discountText;
        // discountText.getResources().getString(R.string.gach_ngang) + categoryModel.getDiscountRate()
        String discountTextGetResourcesGetStringRGach_nganCategoryModelGetDiscountRate = null;
        // discountText.getResources().getString(R.string.gach_ngang) + categoryModel.getDiscountRate() + discountText.getResources().getString(R.string.phan_tram_space)
        String discountLabel = null;
        // categoryModel != null
        boolean categoryModelJavaLangObjectNull = false;

        // Mask 0x5 is the model bit plus the full-rebind bit. With a null model the name and logo
        // stay null and the rate stays 0f, yet the label is still built.
        if ((dirtyFlags & 0x5L) != 0) {
            categoryModelJavaLangObjectNull = (categoryModel) != (null);
            if (categoryModelJavaLangObjectNull) {


                categoryModelGetCategoryName = categoryModel.getCategoryName();
                categoryModelGetLogo = categoryModel.getLogo();
                categoryModelGetDiscountRate = categoryModel.getDiscountRate();
            }

            // Concatenation turns the float into Java's float text. A rate of 15f gives the prefix
            // string, then "15.0", then the suffix string; 0f gives "0.0".
            discountTextGetResourcesGetStringRGach_nganCategoryModelGetDiscountRate = (discountText.getResources().getString(R.string.gach_ngang)) + (categoryModelGetDiscountRate);
            discountLabel = discountTextGetResourcesGetStringRGach_nganCategoryModelGetDiscountRate + (discountText.getResources().getString(R.string.phan_tram_space));
        }
        // Only a full rebind (bit 2) attaches the click listener; model changes leave the listener
        // in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.container.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Logo, name and label are written together on a model change or a full rebind, using
            // the values computed above.
            ImageUtils.loadImage(this.logo, categoryModelGetLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryName, categoryModelGetCategoryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountText, discountLabel);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Resets the flags to just the full-rebind bit, which is enough because both masks
            // above include it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until the pass that follows the most recent setter or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
