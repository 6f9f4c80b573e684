/*
 * Abstract binding for a suggestion-detail row. It holds the avatar, one text view and four photo
 * views, and declares setters for a DetailSuggestModel and an OnPhotoClickListener, which the
 * generated subclass implements to store the value and rebind.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.dravibex.chungcu.payment.feedback.adapter.OnPhotoClickListener;
import com.dravibex.chungcu.utils.service.function.model.DetailSuggestModel;

public abstract class DetailSuggestItemBinding extends ViewDataBinding {

    /**
     * Row data, read when binding and read again when a photo is clicked.
     */
    protected DetailSuggestModel detailModel;
    /**
     * Receiver for photo clicks; while it is null, photo clicks do nothing.
     */
    protected OnPhotoClickListener photoListener;
    public final ImageView imgPhoto1;
    public final ImageView imgPhoto2;
    public final ImageView imgPhoto3;
    public final ImageView imgPhoto4;
    public final CircularImageView imgAvatar;
    public final TextView bqlText;

    protected DetailSuggestItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView imgPhoto1
            , ImageView imgPhoto2
            , ImageView imgPhoto3
            , ImageView imgPhoto4
            , CircularImageView imgAvatar
            , TextView bqlText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imgPhoto1 = imgPhoto1;
        this.imgPhoto2 = imgPhoto2;
        this.imgPhoto3 = imgPhoto3;
        this.imgPhoto4 = imgPhoto4;
        this.imgAvatar = imgAvatar;
        this.bqlText = bqlText;
    }

    public abstract void setPhotoListener(OnPhotoClickListener photoListener);

    public abstract void setDetailModel(DetailSuggestModel detailModel);
}
