/*
 * Declares the two variables of a category card: the CategoryDetailInfoModel it shows and the
 * CategoryViewModel that handles taps. It exposes no view fields. The concrete binding keeps its
 * views private and implements the setters to store these values and schedule a rebind.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.payment.pincode.viewmodel.CategoryViewModel;
import com.dravibex.chungcu.utils.service.function.model.CategoryDetailInfoModel;

public abstract class CategoryDetailBinding extends ViewDataBinding {
  protected CategoryDetailInfoModel mCategoryModel;

  protected CategoryViewModel mPincodeHandler;

  protected CategoryDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPincodeHandler(CategoryViewModel pincodeHandler);

  public abstract void setCategoryDetail(CategoryDetailInfoModel categoryModel);
}
