/*
 * Holds the views of the bank card KYC form as public final fields that a concrete subclass fills
 * once through the protected constructor. Callers then read or wire the views directly, since no
 * variable, observable or binding expression runs here. The constructor only forwards the binding
 * component, root and local field count to ViewDataBinding and stores each view, so a null
 * argument stays null in its field.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base for layout_register_kyc_step22: the bank card form of the KYC step with its four photo
 * slots. It has no variables.
 */
public abstract class BankCardBaseBinding extends ViewDataBinding {
    public final Button btnChungThuc;
    public final RelativeLayout btnSelectBank;
    public final TextView btnSoTK;
    public final TextView btnSoThe;
    public final EditText edCardNumber;
    public final EditText edNameUser;
    public final TextView edSelectBank;
    public final ImageView image;
    /**
     * img1 to img4 are the four photo slots, paired by number with imgDelete1 to imgDelete4 and
     * the frames layoutImage1 to layoutImage4, so code that handles slot n must use the three
     * fields with the same digit.
     */
    public final ImageView img1;
    public final ImageView img2;
    public final ImageView img3;
    public final ImageView img4;
    public final ImageView imgDelete1;
    public final ImageView imgDelete2;
    public final ImageView imgDelete3;
    public final ImageView imgDelete4;
    public final LinearLayout layoutImage;
    public final FrameLayout layoutImage1;
    public final FrameLayout layoutImage2;
    public final FrameLayout layoutImage3;
    public final FrameLayout layoutImage4;
    public final LinearLayout layoutTypeCard;
    /**
     * Typed as a plain View, so code that needs toolbar calls has to cast it or look up views
     * inside it.
     */
    public final View toolbar;
    public final TextView tvDesAuthen;

    /**
     * Arguments are stored in the order the subclass passes them; two views of the same type, such
     * as btnSoTK and btnSoThe, swapped at the call would still compile but land in the wrong
     * fields.
     */
    protected BankCardBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            Button btnChungThuc, RelativeLayout btnSelectBank, TextView btnSoTK, TextView btnSoThe,
            EditText edCardNumber, EditText edNameUser, TextView edSelectBank, ImageView image,
            ImageView img1, ImageView img2, ImageView img3, ImageView img4, ImageView imgDelete1,
            ImageView imgDelete2, ImageView imgDelete3, ImageView imgDelete4, LinearLayout layoutImage,
            FrameLayout layoutImage1, FrameLayout layoutImage2, FrameLayout layoutImage3,
            FrameLayout layoutImage4, LinearLayout layoutTypeCard, View toolbar, TextView tvDesAuthen) {
        super(bindingComponent, root, localFieldCount);
        this.btnChungThuc = btnChungThuc;
        this.btnSelectBank = btnSelectBank;
        this.btnSoTK = btnSoTK;
        this.btnSoThe = btnSoThe;
        this.edCardNumber = edCardNumber;
        this.edNameUser = edNameUser;
        this.edSelectBank = edSelectBank;
        this.image = image;
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
        this.img4 = img4;
        this.imgDelete1 = imgDelete1;
        this.imgDelete2 = imgDelete2;
        this.imgDelete3 = imgDelete3;
        this.imgDelete4 = imgDelete4;
        this.layoutImage = layoutImage;
        this.layoutImage1 = layoutImage1;
        this.layoutImage2 = layoutImage2;
        this.layoutImage3 = layoutImage3;
        this.layoutImage4 = layoutImage4;
        this.layoutTypeCard = layoutTypeCard;
        this.toolbar = toolbar;
        this.tvDesAuthen = tvDesAuthen;
    }
}
