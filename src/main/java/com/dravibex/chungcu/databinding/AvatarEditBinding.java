/*
 * Holds, for a binding subclass, the avatar image and the text input that the subclass passes in
 * from its slot mapping. It also holds the view model that the subclass's bindings and text
 * listener read.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.dravibex.chungcu.account.register.phone.RegisterPhoneViewModel;
import com.dravibex.chungcu.utils.customview.EditTextFocus;

public abstract class AvatarEditBinding extends ViewDataBinding {
    public final EditTextFocus titleInput;
    public final CircularImageView avatarImage;
    protected RegisterPhoneViewModel viewModel;

    protected AvatarEditBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, EditTextFocus titleInput, CircularImageView avatarImage) {
        super(bindingComponent, root, localFieldCount);
        this.titleInput = titleInput;
        this.avatarImage = avatarImage;
    }
}
