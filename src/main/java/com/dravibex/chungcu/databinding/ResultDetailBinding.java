/*
 * Binds a scrolling result layout to a BaseResultFragment, whose six observable strings fill an
 * included header, an included button panel and tvResult, and to a ResultViewModel that is passed
 * whole to an included details binding. Setters and observable callbacks OR bits into mDirtyFlags
 * and request a rebind. executeBindings takes and clears the bits under the lock, re-reads and
 * re-registers only the observables whose masks intersect them, then forwards the values to views
 * and included bindings. The three included bindings are invalidated, checked and executed along
 * with this one.
 */
package com.dravibex.chungcu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.utils.base.request.BaseResultFragment;
import com.dravibex.chungcu.utils.base.request.ResultViewModel;

public class ResultDetailBinding extends ResultBinding{

    /**
     * Seven slots: 0 to 3 are tagged views and 4 to 6 are the included header, button panel and
     * details bindings; VIEW_IDS is null because no view is located by id alone.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(7);
    private static final android.util.SparseIntArray VIEW_IDS;

    static {
        // The button and details layouts are both included inside layoutBody (slot 2), and the
        // header is included inside layoutContainer (slot 1).
        INCLUDES.setIncludes(2, new String[]{"layout_result_button", "layout_result_details"},
                new int[]{5, 6}, new int[]{R.layout.layout_result_button, R.layout.layout_result_details});
        INCLUDES.setIncludes(1, new String[]{"layout_result_header"},
                new int[]{4},
                new int[]{R.layout.layout_result_header});
        VIEW_IDS = null;
    }
    /**
     * Bits 0x1 to 0x20 are the presenter's balance, message, title, serviceCode, accountName and
     * amount (local fields 0 to 5), 0x40 is the resultViewModel, 0x80 the resultPresenter and
     * 0x100 a full rebind. The initial -1 holds until the constructor's invalidateAll sets 0x100.
     */
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final android.widget.ScrollView rootScrollView;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout layoutContainer;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout layoutBody;
    @androidx.annotation.NonNull
    private final com.dravibex.chungcu.databinding.HeaderBinding layoutHeader;
    @androidx.annotation.NonNull
    private final com.dravibex.chungcu.databinding.ResultBinding2 resultDetails;
    @androidx.annotation.NonNull
    private final com.dravibex.chungcu.databinding.ButtonPanelBinding buttonPanel;

    public ResultDetailBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
    }
    private ResultDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local observable fields, all taken from the presenter, with tvResult coming from
        // slot 3.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[3]
            );
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.layoutContainer = (android.widget.LinearLayout) bindings[1];
        this.layoutContainer.setTag(null);
        this.layoutHeader = (com.dravibex.chungcu.databinding.HeaderBinding) bindings[4];
        setContainedBinding(this.layoutHeader);
        this.layoutBody = (android.widget.LinearLayout) bindings[2];
        this.layoutBody.setTag(null);
        this.buttonPanel = (com.dravibex.chungcu.databinding.ButtonPanelBinding) bindings[5];
        setContainedBinding(this.buttonPanel);
        this.resultDetails = (com.dravibex.chungcu.databinding.ResultBinding2) bindings[6];
        setContainedBinding(this.resultDetails);
        this.tvResult.setTag(null);
        setRootTag(root);
        // invalidate all
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked first, then each included binding in turn, and the first one with
        // pending work answers true.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        if (buttonPanel.hasPendingBindings()) {
            return true;
        }
        if (resultDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask tested in executeBindings contains 0x100, so this alone rebinds every
            // view and included binding.
            mDirtyFlags = 0x100L;
        }
        layoutHeader.invalidateAll();
        buttonPanel.invalidateAll();
        resultDetails.invalidateAll();
        requestRebind();
    }
    /**
     * Id 39 selects the view model and 58 the presenter, matching the ids each setter passes to
     * notifyPropertyChanged; other ids return false.
     */
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (39 == variableId) {
            setResultViewModel((com.dravibex.chungcu.utils.base.request.ResultViewModel) variable);
        }
        else if (58 == variableId) {
            setResultPresenter((com.dravibex.chungcu.utils.base.request.BaseResultFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResultPresenter(@Nullable com.dravibex.chungcu.utils.base.request.BaseResultFragment ResultPresenter) {
        this.resultPresenter = ResultPresenter;
        synchronized(this) {
                // 0x80 is in every presenter mask but not in 0x140, so a new presenter re-reads
                // and re-registers all six fields and is re-sent to the button panel, while
                // resultDetails is left alone.
                mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setResultViewModel(@Nullable com.dravibex.chungcu.utils.base.request.ResultViewModel ResultViewModel) {
        this.resultViewModel = ResultViewModel;
        synchronized(this) {
                // 0x40 appears only in 0x140, so a new view model reaches resultDetails and
                // nothing else.
                mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The first argument of each updateRegistration call in executeBindings fixes these ids,
        // and a true result asks the base class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBalance((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeServiceCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeAccountName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole observable
    private boolean onChangeBalance(androidx.databinding.ObservableField<java.lang.String> Balance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessage(androidx.databinding.ObservableField<java.lang.String> Message, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceCode(androidx.databinding.ObservableField<java.lang.String> ServiceCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountName(androidx.databinding.ObservableField<java.lang.String> AccountName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAmount(androidx.databinding.ObservableField<java.lang.String> Amount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        com.dravibex.chungcu.utils.base.request.ResultViewModel resultViewModel = this.resultViewModel;
        com.dravibex.chungcu.utils.base.request.BaseResultFragment resultPresenter = this.resultPresenter;
        long resultViewModelFlags = dirtyFlags & 0x140L;
        // Starts as null because its read below has no else branch, while the other five are
        // assigned on every path.
        String amountGet = null;
        String balanceGet;
        String messageGet;
        String titleGet;
        String serviceCodeGet;
        String accountNameGet;

        // 0x1bf covers every bit except 0x40, so a pass caused only by a new view model skips all
        // presenter reads.
        if ((dirtyFlags & 0x1bfL) != 0L) {
            if ((dirtyFlags & 0x181L) != 0L) {
                ObservableField<String> balance;
                if (resultPresenter != null) {
                    balance = resultPresenter.balance;
                } else {
                    balance = null;
                }
                // Re-registering at local field 0 moves the change listener to the current
                // presenter's balance, and a null presenter leaves field 0 with nothing
                // registered.
                updateRegistration(0, balance);
                if (balance != null) {
                    balanceGet = balance.get();
                } else {
                    balanceGet = null;
                }
            } else {
                balanceGet = null;
            }
            if ((dirtyFlags & 0x182L) != 0L) {
                ObservableField<String> message;
                if (resultPresenter != null) {
                    message = resultPresenter.message;
                } else {
                    message = null;
                }
                updateRegistration(1, message);
                if (message != null) {
                    messageGet = message.get();
                } else {
                    messageGet = null;
                }
            } else {
                messageGet = null;
            }
            if ((dirtyFlags & 0x184L) != 0L) {
                ObservableField<String> title;
                if (resultPresenter != null) {
                    title = resultPresenter.title;
                } else {
                    title = null;
                }
                updateRegistration(2, title);
                if (title != null) {
                    titleGet = title.get();
                } else {
                    titleGet = null;
                }
            } else {
                titleGet = null;
            }
            if ((dirtyFlags & 0x188L) != 0L) {
                ObservableField<String> serviceCode;
                if (resultPresenter != null) {
                    serviceCode = resultPresenter.serviceCode;
                } else {
                    serviceCode = null;
                }
                updateRegistration(3, serviceCode);
                if (serviceCode != null) {
                    serviceCodeGet = serviceCode.get();
                } else {
                    serviceCodeGet = null;
                }
            } else {
                serviceCodeGet = null;
            }
            if ((dirtyFlags & 0x190L) != 0L) {
                ObservableField<String> accountName;
                if (resultPresenter != null) {
                    accountName = resultPresenter.accountName;
                } else {
                    accountName = null;
                }
                updateRegistration(4, accountName);
                if (accountName != null) {
                    accountNameGet = accountName.get();
                } else {
                    accountNameGet = null;
                }
            } else {
                accountNameGet = null;
            }
            // For example, a change to presenter.amount alone gives dirtyFlags 0x20, so only this
            // branch and the tvResult update below run, and the other views are untouched.
            if ((dirtyFlags & 0x1a0L) != 0L) {
                ObservableField<String> amount;
                if (resultPresenter != null) {
                    amount = resultPresenter.amount;
                } else {
                    amount = null;
                }
                updateRegistration(5, amount);
                if (amount != null) {
                    amountGet = amount.get();
                }
            }
        } else {
            balanceGet = null;
            messageGet = null;
            titleGet = null;
            serviceCodeGet = null;
            accountNameGet = null;
            amountGet = null;
        }

        // The header receives balance, accountName as its bank name and serviceCode as its footer,
        // and each setter runs only when its own field, the presenter or a full rebind is dirty.
        if ((dirtyFlags & 0x181L) != 0L) {
            this.layoutHeader.setBalance(balanceGet);
        }
        if ((dirtyFlags & 0x190L) != 0L) {
            this.layoutHeader.setBankName(accountNameGet);
        }
        if ((dirtyFlags & 0x188L) != 0L) {
            this.layoutHeader.setFooter(serviceCodeGet);
        }
        // title and message become the button panel's first and second texts.
        if ((dirtyFlags & 0x184L) != 0L) {
            this.buttonPanel.setFirstText(titleGet);
        }
        if ((dirtyFlags & 0x182L) != 0L) {
            this.buttonPanel.setSecondText(messageGet);
        }
        // The panel gets the presenter itself, possibly null, whenever the presenter changes or a
        // full rebind runs.
        if ((dirtyFlags & 0x180L) != 0L) {
            this.buttonPanel.setPresenter(resultPresenter);
        }
        if (resultViewModelFlags != 0L) {
            this.resultDetails.setModel(resultViewModel);
        }
        if ((dirtyFlags & 0x1a0L) != 0L) {
            TextViewBindingAdapter.setText(this.tvResult, amountGet);
        }
        // Included bindings run after receiving their new values, so those values are bound in
        // this same pass.
        executeBindingsOn(layoutHeader);
        executeBindingsOn(buttonPanel);
        executeBindingsOn(resultDetails);
    }
}
