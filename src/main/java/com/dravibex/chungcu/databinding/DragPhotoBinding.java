/*
 * Abstract binding that exposes the single DragPhotoView of its layout as a final field and
 * declares no variables, so it only carries that view reference.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wingsofts.dragphotoview.DragPhotoView;

public abstract class DragPhotoBinding extends ViewDataBinding {
  public final DragPhotoView dragPhotoView;

  protected DragPhotoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, DragPhotoView dragPhotoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dragPhotoView = dragPhotoView;
  }
}
