/*
 * Binds an account screen to a UserAccountInfo and an AccountViewModel. Each setter stores its
 * value, sets a bit in dirtyFlags and requests a rebind; executeBindings later reads and clears
 * those bits to pick which views to refresh. The user info fills the avatar, names and a balance
 * line. The view model supplies the isLoading and tvSecurity observables, watched in slots 0 and 1
 * so their changes return through onFieldChange, plus six click handlers wrapped in listener
 * classes. An included loading layout follows isLoading and runs its own bindings at the end of
 * each pass.
 */
package com.dravibex.chungcu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.login.model.UserAccountInfo;
import com.dravibex.chungcu.home.account.viewmodel.AccountViewModel;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.ImageUtils;

public class AccountBinding extends AccountBaseBinding {

    /**
     * Thirteen binding slots in all; the static block below places one included layout into slot
     * 12 of this table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(13);

    /**
     * Null means no views are tracked only by id, so every slot is filled from a bound view or the
     * include.
     */
    private static final SparseIntArray sViewsWithIds = null;

    static {
        // The root at index 0 contains the layout_loading include, whose binding object lands in
        // slot 12 and is read back as layoutLoading.
        sIncludes.setIncludes(0, new String[]{"layout_loading"}, new int[]{12}, new int[]{R.layout.layout_loading});
    }

    /**
     * These six listeners are created lazily in executeBindings and then reused, with only their
     * view model swapped on later passes.
     */
    private LogoutClickListener logoutListener;
    private AvatarClickListener avatarListener;
    private ChangePassClickListener changePassListener;
    private MountCardClickListener mountCardListener;
    private AccountDetailClickListener accountDetailListener;
    private ChangeAmountClickListener changeAmountListener;
    /**
     * Bits: 0x1 isLoading changed, 0x2 tvSecurity changed, 0x4 setUserInfo, 0x8 setViewModel, 0x10
     * invalidateAll. Starting at -1 sets every bit, so hasPendingBindings is true until the first
     * pass clears it.
     */
    private long dirtyFlags = -1;

    private final FrameLayout layoutAvatar;
    private final VisibilityBaseBinding layoutLoading;
    private final LinearLayout layoutAccount;
    private final TextView tvBalanceDetail;
    private final TextView tvChangePass;
    private final TextView tvFullName;
    private final TextView tvAccountName;
    private final TextView tvBalance;
    private final TextView tvAccountDetail;
    private final TextView tvMountCard;
    private final FrameLayout layoutChangeAmount;
    private final TextView tvSecurity;

    public AccountBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root once and returns the 13 views and bindings indexed as in
        // sIncludes, which the private constructor then casts by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private AccountBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 reserves the two observer slots used by updateRegistration(0, ...) and
        // updateRegistration(1, ...); slot 3 is the avatar handed to the base class.
        super(bindingComponent, root, 2
                , (CircularImageView) bindings[3]
        );
        // Clearing the tag removes the marker mapBindings used to find the view, so later tag
        // users see null.
        this.avatarImage.setTag(null);
        this.layoutAvatar = (FrameLayout) bindings[0];
        this.layoutAvatar.setTag(null);
        this.layoutLoading = (VisibilityBaseBinding) bindings[12];
        // Ties the included loading binding to this one so its lifecycle and rebinds follow the
        // parent.
        setContainedBinding(this.layoutLoading);
        this.layoutAccount = (LinearLayout) bindings[1];
        this.layoutAccount.setTag(null);
        this.tvBalanceDetail = (TextView) bindings[10];
        this.tvBalanceDetail.setTag(null);
        this.tvChangePass = (TextView) bindings[11];
        this.tvChangePass.setTag(null);
        this.tvFullName = (TextView) bindings[2];
        this.tvFullName.setTag(null);
        this.tvAccountName = (TextView) bindings[4];
        this.tvAccountName.setTag(null);
        this.tvBalance = (TextView) bindings[5];
        this.tvBalance.setTag(null);
        this.tvAccountDetail = (TextView) bindings[6];
        this.tvAccountDetail.setTag(null);
        this.tvMountCard = (TextView) bindings[7];
        this.tvMountCard.setTag(null);
        this.layoutChangeAmount = (FrameLayout) bindings[8];
        this.layoutChangeAmount.setTag(null);
        this.tvSecurity = (TextView) bindings[9];
        this.tvSecurity.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The same id is sent by notifyPropertyChanged in setUserInfo (and 20 in setViewModel);
        // any other id returns false and changes nothing.
        if (92 == variableId) {
            setUserInfo((UserAccountInfo) variable);
        } else if (20 == variableId) {
            setViewModel((AccountViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int propertyId) {
        // The index is the slot given to updateRegistration, so 0 is always the isLoading
        // observable and 1 the tvSecurity field.
        switch (index) {
            case 0:
                return onChangeIsLoading((ObservableBoolean) object, propertyId);
            case 1:
                return onChangeTvSecurity((ObservableField<String>) object, propertyId);
        }
        return false;
    }

    private boolean onChangeIsLoading(ObservableBoolean observableBoolean, int propertyId) {
        // Only property id 0 marks the bit; returning true lets the base class schedule a rebind,
        // while false leaves the views alone.
        if (propertyId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTvSecurity(ObservableField<String> observableField, int propertyId) {
        if (propertyId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setUserInfo(UserAccountInfo userInfo) {
        // The field is written before the flag, so a pass triggered by this call reads the new
        // value.
        this.mUserInfo = userInfo;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding itself, then schedules the pass that pushes the new
        // user info into the views.
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public void setViewModel(AccountViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset under the lock: a change arriving while views are updated sets
            // fresh bits for the next pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String balanceString = null;
        long userInfoBalance = 0;
        AvatarClickListener viewModelShowDialogAvatarAndroidViewViewOnClickListener = null;
        LogoutClickListener viewModelLogoutAndroidViewViewOnClickListener = null;
        UserAccountInfo userInfo = this.mUserInfo;
        String userInfoFullName = null;
        AccountViewModel viewModel = this.mViewModel;
        String viewModelTvSecurityGet = null;
        String userInfoAccountName = null;
        String userInfoAvatar = null;
        ChangePassClickListener viewModelNextChangePassAndroidViewViewOnClickListener = null;
        boolean isLoadingGet = false;
        MountCardClickListener viewModelNextMountCardAndroidViewViewOnClickListener = null;
        ObservableBoolean isLoading = null;
        AccountDetailClickListener viewModelNextAccountDetailAndroidViewViewOnClickListener = null;
        ObservableField<String> tvSecurity = null;
        ChangeAmountClickListener viewModelNextChangeAmountAndroidViewViewOnClickListener = null;

        // Mask 0x14 means setUserInfo or invalidateAll. For example a lone setUserInfo sets 0x4,
        // so the texts and avatar refresh but mask 0x1b fails and the listeners are left as they
        // were.
        if ((dirtyFlags & 0x14L) != 0) {
            // With a null userInfo the strings stay null and the balance stays 0, so the balance
            // line is the resource text plus the formatted zero.
            if (userInfo != null) {
                // read userInfo.balance
                userInfoBalance = userInfo.getBalance();
                // read userInfo.accountName
                userInfoAccountName = userInfo.getAccountName();
                // read userInfo.fullName
                userInfoFullName = userInfo.getFullName();
                // read userInfo.avatar
                userInfoAvatar = userInfo.getAvatar();
            }


            // read AppUtils.formatCurrency(userInfo.balance)
            balanceString = AppUtils.formatCurrency(userInfoBalance);
            // read tvBalance.getResources()
            // read tvBalance.getResources().getString(R.string.so_du_vi)
            // read tvBalance.getResources().getString(R.string.so_du_vi) + (AppUtils.formatCurrency(userInfo.balance))
            balanceString = tvBalance.getResources().getString(R.string.so_du_vi) + balanceString;
        }


        // Mask 0x1b covers every view model input (0x1, 0x2, 0x8) and invalidateAll, so this block
        // is skipped when only the user info changed.
        if ((dirtyFlags & 0x1bL) != 0) {


            // Listeners change only when the view model itself is replaced or on invalidateAll,
            // not when an observable inside it fires.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read (viewModel::showDialogAvatar)
                    if (avatarListener == null) {
                        avatarListener = new AvatarClickListener();
                    }
                    // setViewModel returns the listener itself for a non-null model, so the same
                    // instance is handed to the view on each pass.
                    viewModelShowDialogAvatarAndroidViewViewOnClickListener = avatarListener.setViewModel(viewModel);
                    // read (viewModel::logout)
                    if (logoutListener == null) {
                        logoutListener = new LogoutClickListener();
                    }
                    viewModelLogoutAndroidViewViewOnClickListener = logoutListener.setViewModel(viewModel);
                    // read (viewModel::nextChangePass)
                    if (changePassListener == null) {
                        changePassListener = new ChangePassClickListener();
                    }
                    viewModelNextChangePassAndroidViewViewOnClickListener = changePassListener.setViewModel(viewModel);
                    // read (viewModel::nextMountCard)
                    if (mountCardListener == null) {
                        mountCardListener = new MountCardClickListener();
                    }
                    viewModelNextMountCardAndroidViewViewOnClickListener = mountCardListener.setViewModel(viewModel);
                    // read (viewModel::nextAccountDetail)
                    if (accountDetailListener == null) {
                        accountDetailListener = new AccountDetailClickListener();
                    }
                    viewModelNextAccountDetailAndroidViewViewOnClickListener = accountDetailListener.setViewModel(viewModel);
                    // read (viewModel::nextChangeAmount)
                    if (changeAmountListener == null) {
                        changeAmountListener = new ChangeAmountClickListener();
                    }
                    viewModelNextChangeAmountAndroidViewViewOnClickListener = changeAmountListener.setViewModel(viewModel);
                }
            }
            // Runs on an isLoading change, a new view model or invalidateAll, so a replaced model
            // moves the observer to its own isLoading.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    isLoading = viewModel.isLoading;
                }
                // Registering null, as happens when the view model is null, drops the previous
                // observer in slot 0 so an old model's flag no longer triggers rebinds.
                updateRegistration(0, isLoading);
                if (isLoading != null) {
                    // read viewModel.isLoading.get()
                    isLoadingGet = isLoading.get();
                }
            }
            // Same pattern as above for tvSecurity in slot 1, reached by its own change, a new
            // view model or invalidateAll.
            if ((dirtyFlags & 0x1aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.tvSecurity
                    tvSecurity = viewModel.tvSecurity;
                }
                updateRegistration(1, tvSecurity);


                if (tvSecurity != null) {
                    // read viewModel.tvSecurity.get()
                    viewModelTvSecurityGet = tvSecurity.get();
                }
            }
        }
        // With a null view model every listener variable is still null here, so these calls remove
        // the click handlers.
        if ((dirtyFlags & 0x18L) != 0) {

            this.avatarImage.setOnClickListener(viewModelShowDialogAvatarAndroidViewViewOnClickListener);
            this.tvBalanceDetail.setOnClickListener(viewModelNextMountCardAndroidViewViewOnClickListener);
            this.tvChangePass.setOnClickListener(viewModelLogoutAndroidViewViewOnClickListener);
            this.tvAccountDetail.setOnClickListener(viewModelNextAccountDetailAndroidViewViewOnClickListener);
            this.tvMountCard.setOnClickListener(viewModelNextChangePassAndroidViewViewOnClickListener);
            this.layoutChangeAmount.setOnClickListener(viewModelNextChangeAmountAndroidViewViewOnClickListener);
        }
        // Runs with the same mask as the reads above, so the views only get values computed in
        // this pass.
        if ((dirtyFlags & 0x14L) != 0) {

            ImageUtils.loadImage(this.avatarImage, userInfoAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFullName, userInfoFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountName, userInfoAccountName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBalance, balanceString);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null view model leaves isLoadingGet false, which hides the loading layout.
            this.layoutLoading.setVisible(isLoadingGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecurity, viewModelTvSecurityGet);
        }
        // Runs the included binding now, after its visible flag was set, so the loading layout is
        // updated in the same frame as the parent.
        executeBindingsOn(this.layoutLoading);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x10 alone is enough because every mask tested in executeBindings includes
            // that bit.
            dirtyFlags = 0x10L;
        }
        // The included binding keeps its own dirty state, so it must be invalidated separately.
        layoutLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in the included loading binding also counts, so this returns true if either
        // binding still has dirty bits.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (layoutLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Forwards a click to AccountViewModel.logout with the clicked view; the other five listener
     * classes follow the same shape for their own view model method.
     */
    public static class LogoutClickListener implements android.view.View.OnClickListener {
        private AccountViewModel viewModel;

        public LogoutClickListener setViewModel(AccountViewModel viewModel) {
            this.viewModel = viewModel;
            // Returning null for a null model lets the caller set a null click listener instead of
            // one that would dereference null on click.
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Reads the model at click time, so a model swapped in by setViewModel is used on the
            // next click.
            this.viewModel.logout(arg0);
        }
    }

    public static class AvatarClickListener implements android.view.View.OnClickListener {
        private AccountViewModel viewModel;

        public AvatarClickListener setViewModel(AccountViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.viewModel.showDialogAvatar(arg0);
        }
    }

    public static class ChangePassClickListener implements android.view.View.OnClickListener {
        private AccountViewModel viewModel;

        public ChangePassClickListener setViewModel(AccountViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.viewModel.nextChangePass(arg0);
        }
    }

    public static class MountCardClickListener implements android.view.View.OnClickListener {
        private AccountViewModel viewModel;

        public MountCardClickListener setViewModel(AccountViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.viewModel.nextMountCard(arg0);
        }
    }

    public static class AccountDetailClickListener implements android.view.View.OnClickListener {
        private AccountViewModel viewModel;

        public AccountDetailClickListener setViewModel(AccountViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.viewModel.nextAccountDetail(arg0);
        }
    }

    public static class ChangeAmountClickListener implements android.view.View.OnClickListener {
        private AccountViewModel viewModel;

        public ChangeAmountClickListener setViewModel(AccountViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.viewModel.nextChangeAmount(arg0);
        }
    }
}
