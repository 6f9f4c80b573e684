/*
 * Base screen for entering an amount, where subclasses supply onMoneySelected. onActivityCreated
 * binds the money-input layout to a fresh AmountInputViewModel and wires the confirm button and
 * the three quick-pick buttons to it. The confirm button passes the typed amount only when it is
 * non-zero, while each quick-pick button passes its suggested value directly. setNameText and
 * setPhoneText write into the model's displayText and errorText, and do nothing until
 * onActivityCreated has run.
 */
package com.dravibex.chungcu.utils.base.moneyinput;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.databinding.BaseInputMoneyBinding;
import com.dravibex.chungcu.utils.SnackbarUtils;
import com.dravibex.chungcu.utils.base.BaseFragment;

public abstract class MoneyInputFragment extends BaseFragment {

    private BaseInputMoneyBinding binding;
    private AmountInputViewModel inputModel;

    /**
     * Calls made before onActivityCreated are ignored because binding is still null, and empty
     * text never overwrites what is shown.
     */
    public void setNameText(String text) {
        if (binding != null) {
            if (!TextUtils.isEmpty(text)) {
                inputModel.setDisplayText(text);
            }
        }
    }

    @Override
    protected boolean autoHiddenKeyboard() {
        return false;
    }

    /**
     * Uses the same guards as setNameText, and the text is put into errorText.
     */
    public void setPhoneText (String text) {
        if (binding != null) {
            if (!TextUtils.isEmpty(text)) {
                inputModel.setErrorText(text);
            }
        }
    }

    /**
     * Receives the chosen amount as a long; the confirm path never passes 0.
     */
    abstract protected void onMoneySelected(long value);

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_base_input_money;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        inputModel = new AmountInputViewModel();
        // Binds to the fragment's existing view field, so the layout named by getLayoutView must
        // already be inflated when this runs.
        binding = BaseInputMoneyBinding.bind(view);
        binding.setViewModel(inputModel);

        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An unparsable amount also reads as 0 here, so it shows the
                // must-be-greater-than-zero message instead of reaching onMoneySelected.
                if (inputModel.getAmountValue() == 0) {
                    SnackbarUtils.showMessage(getContext(), "Số tiền phải lớn hơn 0 đ");
                } else {
                    onMoneySelected(inputModel.getAmountValue());
                }
            }
        });

        // Quick picks skip the zero check, so a pick that fails to parse is delivered as 0.
        binding.button100.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onMoneySelected(inputModel.get100kValue());
            }
        });
        binding.button200.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onMoneySelected(inputModel.get200kValue());
            }
        });
        binding.button500.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onMoneySelected(inputModel.get500kValue());
            }
        });
    }
}
