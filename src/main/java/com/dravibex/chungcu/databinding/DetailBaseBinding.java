/*
 * Abstract data-binding base for a detail layout. The concrete binding passes in three row
 * containers and nine labels, and this class exposes them as final fields. It also holds an index
 * and five strings, which subclasses receive through the abstract setters so they can show them in
 * those views. The base class does no binding itself: it stores the views and declares the
 * setters.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DetailBaseBinding extends ViewDataBinding {
  public final LinearLayout rowFirst;

  public final LinearLayout rowSecond;

  public final LinearLayout rowThird;

  public final TextView labelFirst;

  public final TextView labelSecond;

  public final TextView labelThird;

  public final TextView labelFourth;

  public final TextView labelFifth;

  public final TextView labelSixth;

  public final TextView labelSeventh;

  public final TextView labelEighth;

  public final TextView labelNinth;

  /**
   * The index and the five strings below are written only by a subclass's setters, and nothing in
   * this class reads them.
   */
  protected int mIndex;

  protected String mFirst;

  protected String mSecond;

  protected String mThird;

  protected String mFourth;

  protected String mFifth;

  /**
   * The views are assigned by parameter position: the three rows first, then labels first through
   * ninth. A subclass must pass them in exactly this order, or each field will hold the wrong
   * view.
   */
  protected DetailBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rowFirst, LinearLayout rowSecond, LinearLayout rowThird, TextView labelFirst,
      TextView labelSecond, TextView labelThird, TextView labelFourth, TextView labelFifth,
      TextView labelSixth, TextView labelSeventh, TextView labelEighth, TextView labelNinth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowFirst = rowFirst;
    this.rowSecond = rowSecond;
    this.rowThird = rowThird;
    this.labelFirst = labelFirst;
    this.labelSecond = labelSecond;
    this.labelThird = labelThird;
    this.labelFourth = labelFourth;
    this.labelFifth = labelFifth;
    this.labelSixth = labelSixth;
    this.labelSeventh = labelSeventh;
    this.labelEighth = labelEighth;
    this.labelNinth = labelNinth;
  }

  public abstract void setFirst(String first);

  public abstract void setIndex(int index);

  public abstract void setSecond(String second);

  public abstract void setThird(String third);

  public abstract void setFourth(String fourth);

  public abstract void setFifth(String fifth);
}
