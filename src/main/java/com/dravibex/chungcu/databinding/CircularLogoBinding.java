/*
 * Declares a layout with a container, a circular avatar image and three text views. It also
 * declares three String variables, stored in the protected fields titleText, subtitleText and
 * descriptionText. Concrete bindings implement setTitle, setSubtitle and setDescription. This
 * class itself ties no variable to any particular text view.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class CircularLogoBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final CircularImageView avatar;

  public final TextView nameText;

  public final TextView valueText;

  public final TextView footerText;

  protected String titleText;

  protected String subtitleText;

  protected String descriptionText;

  protected CircularLogoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, CircularImageView avatar, TextView nameText, TextView valueText,
      TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.avatar = avatar;
    this.nameText = nameText;
    this.valueText = valueText;
    this.footerText = footerText;
  }

  public abstract void setTitle(String title);

  public abstract void setSubtitle(String subtitle);

  public abstract void setDescription(String description);
}
