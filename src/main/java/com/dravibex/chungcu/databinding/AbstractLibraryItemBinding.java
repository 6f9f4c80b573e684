/*
 * Declares a binding that carries two variables, a LibraryModel and a LibraryViewModel, and has no
 * view handles of its own. The constructor forwards straight to ViewDataBinding, and subclasses
 * must implement both setters.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.home.library.model.entities.LibraryModel;
import com.dravibex.chungcu.home.library.model.viewmodel.LibraryViewModel;

public abstract class AbstractLibraryItemBinding extends ViewDataBinding {
    protected LibraryModel libraryModel;
    protected LibraryViewModel libraryItem;

    protected AbstractLibraryItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setLibraryModel(LibraryModel libraryModel);

    public abstract void setLibraryItem(LibraryViewModel libraryItem);
}
