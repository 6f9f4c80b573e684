/*
 * Declares a two-button panel binding with final references to both buttons and their
 * RelativeLayout container. It also holds two text variables and a ResultListener, which the
 * implementation turns into button text, second-button visibility and click handlers.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.utils.base.request.ResultListener;

public abstract class ButtonPanelBinding extends ViewDataBinding {

    public final Button btnFirst;

    public final Button btnSecond;

    public final RelativeLayout layoutButtons;

    protected String firstText;

    protected String secondText;

    /**
     * Receives button clicks through the implementation's listeners; when it is null, both buttons
     * are left without a click handler.
     */
    protected ResultListener presenter;

    protected ButtonPanelBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                 Button btnFirst, Button btnSecond, RelativeLayout layoutButtons) {
        super(bindingComponent, root, localFieldCount);
        this.btnFirst = btnFirst;
        this.btnSecond = btnSecond;
        this.layoutButtons = layoutButtons;
    }

    public abstract void setPresenter(ResultListener presenter);

    public abstract void setFirstText(String firstText);

    public abstract void setSecondText(String secondText);
}
