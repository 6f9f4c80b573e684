/*
 * Abstract binding for a layout with two buttons, an input field, an expandable section, an icon,
 * three row layouts and four text views. It is bound to two variables: a BaseSecurityInputFragment
 * under the name viewModel and a PaymentViewModel as contentModel. The constructor only stores the
 * view references it is given; subclasses implement both setters and the copying of values into
 * the views.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.utils.base.payment.BaseSecurityInputFragment;
import com.dravibex.chungcu.utils.base.payment.PaymentViewModel;
import com.dravibex.chungcu.utils.customview.ExpandableLayout;

public abstract class EditInputBinding extends ViewDataBinding {
  public final Button btnFirst;

  public final Button btnSecond;

  public final FrameLayout frameRoot;

  public final EditText edtInput;

  public final ExpandableLayout expandableLayout;

  public final ImageView imgIcon;

  public final LinearLayout layoutFirst;

  public final LinearLayout layoutSecond;

  public final LinearLayout layoutThird;

  public final TextView tvFirst;

  public final TextView tvSecond;

  public final TextView tvThird;

  public final TextView tvFourth;

  /**
   * Despite its name, this variable holds the fragment type, not a view model class.
   */
  protected BaseSecurityInputFragment viewModel;

  /**
   * Separate from viewModel, so the layout can read payment content and fragment members from two
   * independent sources.
   */
  protected PaymentViewModel contentModel;

  protected EditInputBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnFirst, Button btnSecond, FrameLayout frameRoot,
      EditText edtInput, ExpandableLayout expandableLayout, ImageView imgIcon,
      LinearLayout layoutFirst, LinearLayout layoutSecond, LinearLayout layoutThird,
      TextView tvFirst, TextView tvSecond, TextView tvThird, TextView tvFourth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFirst = btnFirst;
    this.btnSecond = btnSecond;
    this.frameRoot = frameRoot;
    this.edtInput = edtInput;
    this.expandableLayout = expandableLayout;
    this.imgIcon = imgIcon;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
    this.tvFourth = tvFourth;
  }

  /**
   * The two setters are independent; setting one does not require or reset the other.
   */
  public abstract void setViewModel(BaseSecurityInputFragment viewModel);

  public abstract void setContentModel(PaymentViewModel contentModel);
}
