/*
 * Binds an ItemViewModel to a house-member card. The card shows a full name, a
 * householder-or-resident label, seven labelled detail lines, nine edit views, an edit click
 * handler and an included loading view. Each of the model's eleven observables is registered in
 * its own slot n, and a change reported through onFieldChange sets dirty bit 1<<n. setViewModel
 * sets bit 2048 and invalidateAll sets bit 4096. executeBindings takes and clears the bits,
 * re-reads only the matching observables and writes only the matching views, then runs the loading
 * binding.
 */
package com.dravibex.chungcu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.home.house.viewmodel.ItemViewModel;
import com.dravibex.chungcu.utils.customview.ExpandableLayout;

public class PersonInfoBinding extends ItemHouseMemberBinding {
    /**
     * The 23 entries cover every view reached here: bound views 0 to 18, the included loading
     * layout at 19 and the id-mapped views at 20 to 22.
     */
    private static final ViewDataBinding.IncludedLayouts bindingIncludes = new ViewDataBinding.IncludedLayouts(23);
    /**
     * Maps resource ids to their slot in the bindings array, for views found by id rather than by
     * binding index.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // binding index 19 holds the included layout_loading
        bindingIncludes.setIncludes(0, new String[]{"layout_loading"}, new int[]{19}, new int[]{R.layout.layout_loading});
        // btnExpand, imgArrow and layoutExpand are only passed to the base class, and
        // executeBindings writes nothing to them.
        viewIdMap.put(R.id.btnExpand, 20);
        viewIdMap.put(R.id.imgArrow, 21);
        viewIdMap.put(R.id.layoutExpand, 22);
    }

    /**
     * Holds the included loading layout's binding. Its visibility follows isLoading, and its own
     * pending work runs at the end of each pass.
     */
    private final VisibilityBaseBinding loadingLayout;
    /**
     * Stays null until a non-null view model is first bound in executeBindings.
     */
    private UpdateInfoClickListener clickListener;
    /**
     * These four views belong to this class rather than to ItemHouseMemberBinding: the root card,
     * the edit label, the name and the householder label.
     */
    private final CardView cardView;
    private final TextView tvEditLabel;
    private final TextView tvFullName;
    private final TextView tvHouseholder;
    /**
     * Bits 1 to 1024 follow observable slots 0 to 10 in onFieldChange order. Bit 2048 means the
     * view model was replaced and 4096 means a full pass. The constructor's invalidateAll replaces
     * the -1 start value with 4096.
     */
    private long dirtyFlags = -1;

    public PersonInfoBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills all 23 slots, builds the included loading binding and looks up the
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, bindingIncludes, viewIdMap));
    }

    private PersonInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are eleven observable slots. Indices 3 to 17 alternate between a detail TextView
        // and its edit button, followed by the expand views at 20 to 22. The arguments are
        // positional, so their order must match the base constructor's parameters.
        super(bindingComponent, root, 11, (ImageView) bindings[4], (ImageView) bindings[10], (ImageView) bindings[14], (ImageView) bindings[8], (ImageView) bindings[12], (ImageView) bindings[6], (ImageView) bindings[16], (LinearLayout) bindings[20], (TextView) bindings[17], (ImageView) bindings[21], (ExpandableLayout) bindings[22], (TextView) bindings[3], (TextView) bindings[9], (TextView) bindings[13], (TextView) bindings[7], (TextView) bindings[11], (TextView) bindings[5], (TextView) bindings[15]);

        // Each bound view's tag is cleared once mapBindings has located it.
        this.btnEditCountry.setTag(null);
        this.btnEditGender.setTag(null);
        this.btnEditEmail.setTag(null);
        this.btnEditPhone.setTag(null);
        this.btnEditBirth.setTag(null);
        this.btnEditCMND.setTag(null);
        this.btnEditWork.setTag(null);
        this.btnEdit.setTag(null);
        // Index 0 is the root card.
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        // Index 19 is the loading binding, and setContainedBinding records this binding as its
        // container.
        this.loadingLayout = (VisibilityBaseBinding) bindings[19];
        setContainedBinding(this.loadingLayout);
        this.tvFullName = (TextView) bindings[1];
        this.tvFullName.setTag(null);
        this.tvEditLabel = (TextView) bindings[18];
        this.tvEditLabel.setTag(null);
        this.tvHouseholder = (TextView) bindings[2];
        this.tvHouseholder.setTag(null);
        this.tvBirthday.setTag(null);
        this.tvCmnd.setTag(null);
        this.tvNational.setTag(null);
        this.tvEmail.setTag(null);
        this.tvGender.setTag(null);
        this.tvPhone.setTag(null);
        this.tvJob.setTag(null);
        setRootTag(root);
        // Queues the first full pass, and that call also invalidates the included loading layout.
        invalidateAll();
    }

    @Override
    public void setViewModel(ItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2048 lies in every view mask, since 6144 is 2048 plus 4096. So a new view model
            // refreshes all views and re-points all eleven slots.
            this.dirtyFlags |= 2048;
        }
        // 63 is the variable id that setVariable also matches.
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than 63 is not handled and makes the method return false.
        if (63 == variableId) {
            setViewModel((ItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases follow the slot numbers passed to updateRegistration in executeBindings.
        // Changing a slot there means changing its case and cast here too.
        switch (localFieldId) {
        case 0:
            return onChangeTvNational((ObservableField<String>) object, fieldId);
        case 1:
            return onChangeTvGender((ObservableField<String>) object, fieldId);
        case 2:
            return onChangeTvEmail((ObservableField<String>) object, fieldId);
        case 3:
            return onChangeTvPhone((ObservableField<String>) object, fieldId);
        case 4:
            return onChangeTvFullName((ObservableField<String>) object, fieldId);
        case 5:
            return onChangeTvCmnd((ObservableField<String>) object, fieldId);
        case 6:
            return onChangeIsLoading((ObservableBoolean) object, fieldId);
        case 7:
            return onChangeTvJob((ObservableField<String>) object, fieldId);
        case 8:
            return onChangeIsShowEdit((ObservableBoolean) object, fieldId);
        case 9:
            return onChangeTvBirthday((ObservableField<String>) object, fieldId);
        case 10:
            return onChangeIsHouseHolder((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTvNational(ObservableField<String> TvNational, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableField sends on set, marks the field
        // dirty; other ids are ignored.
        switch (fieldId) {
        case 0:
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTvGender(ObservableField<String> TvGender, int fieldId) {
        switch (fieldId) {
        case 0:
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTvEmail(ObservableField<String> TvEmail, int fieldId) {
        switch (fieldId) {
        case 0:
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTvPhone(ObservableField<String> TvPhone, int fieldId) {
        switch (fieldId) {
        case 0:
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTvFullName(ObservableField<String> TvFullName, int fieldId) {
        switch (fieldId) {
        case 0:
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTvCmnd(ObservableField<String> TvCMND, int fieldId) {
        switch (fieldId) {
        case 0:
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsLoading(ObservableBoolean IsLoading, int fieldId) {
        // ObservableBoolean also reports set with fieldId 0, and bit 64 reruns only the loading
        // block.
        switch (fieldId) {
        case 0:
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTvJob(ObservableField<String> TvJob, int fieldId) {
        switch (fieldId) {
        case 0:
            synchronized (this) {
                this.dirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsShowEdit(ObservableBoolean IsShowEdit, int fieldId) {
        // Bit 256 drives the visibility of all nine edit views at once.
        switch (fieldId) {
        case 0:
            synchronized (this) {
                this.dirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTvBirthday(ObservableField<String> TvBirthday, int fieldId) {
        switch (fieldId) {
        case 0:
            synchronized (this) {
                this.dirtyFlags |= 512;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsHouseHolder(ObservableBoolean IsHouseHolder, int fieldId) {
        // Bit 1024 refreshes only the householder label.
        switch (fieldId) {
        case 0:
            synchronized (this) {
                this.dirtyFlags |= 1024;
            }
            return true;
        }
        return false;
    }

    /**
     * Each block below recomputes one value when its mask is set; the mask is the field's own bit
     * plus 2048 and 4096. A null model, field or value falls back to null, false or GONE.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so changes that land during this
        // pass set new bits and cause another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableField<String> TvNational = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowEditViewGONEViewVISIBLE = 0;
        ObservableBoolean IsLoading = null;
        ObservableBoolean IsHouseHolder = null;
        ObservableField<String> TvGender = null;
        ObservableField<String> TvEmail = null;
        // The model is read once, so the whole pass uses one instance even if setViewModel runs
        // meanwhile.
        ItemViewModel viewModel = this.viewModel;
        String javaLangStringViewModelTvNational = null;
        String javaLangStringViewModelTvHouseholderAndroidResourcesGetStringViewModelIsHouseHolderRChuHoRCDan = null;
        String javaLangStringViewModelTvBirthday = null;
        String javaLangStringViewModelTvGender = null;
        String javaLangStringViewModelTvEmail = null;
        String javaLangStringViewModelTvPhone = null;
        String javaLangStringViewModelTvFullName = null;
        String javaLangStringViewModelTvCmnd = null;
        String javaLangStringViewModelTvJob = null;
        ObservableField<String> TvPhone = null;
        ObservableField<String> TvFullName = null;
        UpdateInfoClickListener viewModelNextUpdateInfoAndroidViewView = null;
        ObservableField<String> TvCMND = null;
        ObservableField<String> TvJob = null;
        ObservableBoolean IsShowEdit = null;
        ObservableField<String> TvBirthday = null;
        String javaLangStringViewModelTvNationalAndroidResourcesGetStringRQuocTichViewModelTvNationalGet = null;
        boolean viewModelIsLoadingSafeUnboxViewModelIsLoading = false;
        String javaLangStringViewModelTvGenderAndroidResourcesGetStringRGioiTinhViewModelTvGenderGet = null;
        boolean viewModelIsShowEditSafeUnboxViewModelIsShowEdit = false;
        boolean viewModelIsHouseHolderSafeUnboxViewModelIsHouseHolder = false;
        String javaLangStringViewModelTvEmailAndroidResourcesGetStringREmailSpaceViewModelTvEmailGet = null;
        String javaLangStringViewModelTvPhoneAndroidResourcesGetStringRSoDienThoaiViViewModelTvPhoneGet = null;
        String javaLangStringViewModelTvCmndAndroidResourcesGetStringRSoChungMinhThuViewModelTvCMNDGet = null;
        String javaLangStringViewModelTvJobAndroidResourcesGetStringRCongViecViewModelTvJobGet = null;
        String javaLangStringViewModelTvBirthdayAndroidResourcesGetStringRNgaySinhSpaceViewModelTvBirthdayGet = null;
        // 8191 is bits 1 to 4096 together; with none of them set, nothing is read.
        if ((dirtyFlags & 8191) != 0) {

            // 6145 is 1 (tvNational changed) plus 6144 (model replaced or full pass).
            if ((dirtyFlags & 6145) != 0) {

                    if (viewModel != null) {
                        //read viewModel.tvNational
                        TvNational = viewModel.tvNational;
                    }
                    // Points slot 0 at this model's tvNational, or at null with no model, so
                    // onFieldChange case 0 now hears this field.
                    updateRegistration(0, TvNational);


                    if (TvNational != null) {
                        //read viewModel.tvNational.get()
                        javaLangStringViewModelTvNational = TvNational.get();
                    }

                // The label and the value are joined with no separator added. A null model, field
                // or value makes Java string concatenation append the text null after the label.
                javaLangStringViewModelTvNationalAndroidResourcesGetStringRQuocTichViewModelTvNationalGet = tvNational.getResources().getString(R.string.quoc_tich) + javaLangStringViewModelTvNational;
            }
            // 6146 is 2 (tvGender) plus 6144, and the gender line is built the same way as the
            // nationality line.
            if ((dirtyFlags & 6146) != 0) {

                    if (viewModel != null) {
                        //read viewModel.tvGender
                        TvGender = viewModel.tvGender;
                    }
                    updateRegistration(1, TvGender);


                    if (TvGender != null) {
                        //read viewModel.tvGender.get()
                        javaLangStringViewModelTvGender = TvGender.get();
                    }

                javaLangStringViewModelTvGenderAndroidResourcesGetStringRGioiTinhViewModelTvGenderGet = tvGender.getResources().getString(R.string.gioi_tinh) + javaLangStringViewModelTvGender;
            }
            // 6148 is 4 (tvEmail) plus 6144.
            if ((dirtyFlags & 6148) != 0) {

                    if (viewModel != null) {
                        //read viewModel.tvEmail
                        TvEmail = viewModel.tvEmail;
                    }
                    updateRegistration(2, TvEmail);


                    if (TvEmail != null) {
                        //read viewModel.tvEmail.get()
                        javaLangStringViewModelTvEmail = TvEmail.get();
                    }

                javaLangStringViewModelTvEmailAndroidResourcesGetStringREmailSpaceViewModelTvEmailGet = tvEmail.getResources().getString(R.string.email_space) + javaLangStringViewModelTvEmail;
            }
            // 6152 is 8 (tvPhone) plus 6144.
            if ((dirtyFlags & 6152) != 0) {

                    if (viewModel != null) {
                        //read viewModel.tvPhone
                        TvPhone = viewModel.tvPhone;
                    }
                    updateRegistration(3, TvPhone);


                    if (TvPhone != null) {
                        //read viewModel.tvPhone.get()
                        javaLangStringViewModelTvPhone = TvPhone.get();
                    }

                javaLangStringViewModelTvPhoneAndroidResourcesGetStringRSoDienThoaiViViewModelTvPhoneGet = tvPhone.getResources().getString(R.string.so_dien_thoai_vi_vtcpay) + javaLangStringViewModelTvPhone;
            }
            // 6160 is 16 (tvFullName) plus 6144. The full name gets no label prefix, so a null
            // value leaves the view without text rather than showing the word null.
            if ((dirtyFlags & 6160) != 0) {

                    if (viewModel != null) {
                        //read viewModel.tvFullName
                        TvFullName = viewModel.tvFullName;
                    }
                    updateRegistration(4, TvFullName);


                    if (TvFullName != null) {
                        //read viewModel.tvFullName.get()
                        javaLangStringViewModelTvFullName = TvFullName.get();
                    }
            }
            // 6176 is 32 (tvCMND) plus 6144.
            if ((dirtyFlags & 6176) != 0) {

                    if (viewModel != null) {
                        //read viewModel.tvCMND
                        TvCMND = viewModel.tvCMND;
                    }
                    updateRegistration(5, TvCMND);


                    if (TvCMND != null) {
                        //read viewModel.tvCMND.get()
                        javaLangStringViewModelTvCmnd = TvCMND.get();
                    }

                javaLangStringViewModelTvCmndAndroidResourcesGetStringRSoChungMinhThuViewModelTvCMNDGet = tvCmnd.getResources().getString(R.string.so_chung_minh_thu) + javaLangStringViewModelTvCmnd;
            }
            // 6208 is 64 (isLoading) plus 6144, and a null model or field reads as not loading.
            if ((dirtyFlags & 6208) != 0) {

                    if (viewModel != null) {
                        //read viewModel.isLoading
                        IsLoading = viewModel.isLoading;
                    }
                    updateRegistration(6, IsLoading);


                    if (IsLoading != null) {
                        //read viewModel.isLoading.get()
                        viewModelIsLoadingSafeUnboxViewModelIsLoading = IsLoading.get();
                    }
            }
            // 6272 is 128 (tvJob) plus 6144.
            if ((dirtyFlags & 6272) != 0) {

                    if (viewModel != null) {
                        //read viewModel.tvJob
                        TvJob = viewModel.tvJob;
                    }
                    updateRegistration(7, TvJob);


                    if (TvJob != null) {
                        //read viewModel.tvJob.get()
                        javaLangStringViewModelTvJob = TvJob.get();
                    }

                javaLangStringViewModelTvJobAndroidResourcesGetStringRCongViecViewModelTvJobGet = tvJob.getResources().getString(R.string.cong_viec) + javaLangStringViewModelTvJob;
            }
            // 6400 is 256 (isShowEdit) plus 6144.
            long showEditDirtyFlags = dirtyFlags & 6400;
            if (showEditDirtyFlags != 0) {

                    if (viewModel != null) {
                        //read viewModel.isShowEdit
                        IsShowEdit = viewModel.isShowEdit;
                    }
                    updateRegistration(8, IsShowEdit);


                    if (IsShowEdit != null) {
                        //read viewModel.isShowEdit.get()
                        viewModelIsShowEditSafeUnboxViewModelIsShowEdit = IsShowEdit.get();
                    }
                if (showEditDirtyFlags != 0) {
                    dirtyFlags |= viewModelIsShowEditSafeUnboxViewModelIsShowEdit ? 16384 : 8192;
                }

                // Example: isShowEdit true gives VISIBLE, while false or a null model gives GONE
                // for every edit view.
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowEditViewGONEViewVISIBLE = viewModelIsShowEditSafeUnboxViewModelIsShowEdit
                        ? View.VISIBLE
                        : View.GONE;
            }
            // 6656 is 512 (tvBirthday) plus 6144.
            if ((dirtyFlags & 6656) != 0) {

                    if (viewModel != null) {
                        //read viewModel.tvBirthday
                        TvBirthday = viewModel.tvBirthday;
                    }
                    updateRegistration(9, TvBirthday);


                    if (TvBirthday != null) {
                        //read viewModel.tvBirthday.get()
                        javaLangStringViewModelTvBirthday = TvBirthday.get();
                    }

                javaLangStringViewModelTvBirthdayAndroidResourcesGetStringRNgaySinhSpaceViewModelTvBirthdayGet = tvBirthday.getResources().getString(R.string.ngay_sinh_space) + javaLangStringViewModelTvBirthday;
            }
            // The mask is 6144 alone, since no observable feeds the listener. A null model leaves
            // the local null, and btnEdit then loses its listener.
            if ((dirtyFlags & 6144) != 0 && viewModel != null) {
                // the listener is created once and reused for later view models
                viewModelNextUpdateInfoAndroidViewView = ((clickListener == null) ? (clickListener = new UpdateInfoClickListener()) : clickListener).setViewModel(viewModel);
            }
            // 7168 is 1024 (isHouseHolder) plus 6144.
            long houseHolderDirtyFlags = dirtyFlags & 7168;
            if (houseHolderDirtyFlags != 0) {

                    if (viewModel != null) {
                        //read viewModel.isHouseHolder
                        IsHouseHolder = viewModel.isHouseHolder;
                    }
                    updateRegistration(10, IsHouseHolder);


                    if (IsHouseHolder != null) {
                        //read viewModel.isHouseHolder.get()
                        viewModelIsHouseHolderSafeUnboxViewModelIsHouseHolder = IsHouseHolder.get();
                    }
                if (houseHolderDirtyFlags != 0) {
                    dirtyFlags |= viewModelIsHouseHolderSafeUnboxViewModelIsHouseHolder ? 65536 : 32768;
                }

                // true selects R.string.chu_ho, while false or a null model selects
                // R.string.cu_dan; both are read from tvHouseholder's resources.
                javaLangStringViewModelTvHouseholderAndroidResourcesGetStringViewModelIsHouseHolderRChuHoRCDan = viewModelIsHouseHolderSafeUnboxViewModelIsHouseHolder
                        ? tvHouseholder.getResources().getString(R.string.chu_ho)
                        : tvHouseholder.getResources().getString(R.string.cu_dan);
            }
        }
        // This is the write phase: each view is set only when its mask matched, using values
        // computed above. One visibility value goes to all nine edit views.
        if ((dirtyFlags & 6400) != 0) {

            this.btnEditCountry.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowEditViewGONEViewVISIBLE);
            this.btnEditGender.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowEditViewGONEViewVISIBLE);
            this.btnEditEmail.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowEditViewGONEViewVISIBLE);
            this.btnEditPhone.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowEditViewGONEViewVISIBLE);
            this.btnEditBirth.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowEditViewGONEViewVISIBLE);
            this.btnEditCMND.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowEditViewGONEViewVISIBLE);
            this.btnEditWork.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowEditViewGONEViewVISIBLE);
            this.btnEdit.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowEditViewGONEViewVISIBLE);
            this.tvEditLabel.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowEditViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 6144) != 0) {

            this.btnEdit.setOnClickListener(viewModelNextUpdateInfoAndroidViewView);
        }
        // The loading flag is handed to the included binding's setVisible.
        if ((dirtyFlags & 6208) != 0) {

            this.loadingLayout.setVisible(viewModelIsLoadingSafeUnboxViewModelIsLoading);
        }
        if ((dirtyFlags & 6160) != 0) {

            TextViewBindingAdapter.setText(this.tvFullName, javaLangStringViewModelTvFullName);
        }
        if ((dirtyFlags & 7168) != 0) {

            TextViewBindingAdapter.setText(this.tvHouseholder, javaLangStringViewModelTvHouseholderAndroidResourcesGetStringViewModelIsHouseHolderRChuHoRCDan);
        }
        if ((dirtyFlags & 6656) != 0) {

            TextViewBindingAdapter.setText(this.tvBirthday, javaLangStringViewModelTvBirthdayAndroidResourcesGetStringRNgaySinhSpaceViewModelTvBirthdayGet);
        }
        if ((dirtyFlags & 6176) != 0) {

            TextViewBindingAdapter.setText(this.tvCmnd, javaLangStringViewModelTvCmndAndroidResourcesGetStringRSoChungMinhThuViewModelTvCMNDGet);
        }
        if ((dirtyFlags & 6145) != 0) {

            TextViewBindingAdapter.setText(this.tvNational, javaLangStringViewModelTvNationalAndroidResourcesGetStringRQuocTichViewModelTvNationalGet);
        }
        if ((dirtyFlags & 6148) != 0) {

            TextViewBindingAdapter.setText(this.tvEmail, javaLangStringViewModelTvEmailAndroidResourcesGetStringREmailSpaceViewModelTvEmailGet);
        }
        if ((dirtyFlags & 6146) != 0) {

            TextViewBindingAdapter.setText(this.tvGender, javaLangStringViewModelTvGenderAndroidResourcesGetStringRGioiTinhViewModelTvGenderGet);
        }
        if ((dirtyFlags & 6152) != 0) {

            TextViewBindingAdapter.setText(this.tvPhone, javaLangStringViewModelTvPhoneAndroidResourcesGetStringRSoDienThoaiViViewModelTvPhoneGet);
        }
        if ((dirtyFlags & 6272) != 0) {

            TextViewBindingAdapter.setText(this.tvJob, javaLangStringViewModelTvJobAndroidResourcesGetStringRCongViecViewModelTvJobGet);
        }
        // Runs the included binding's pending work after this card's views are set, so the
        // setVisible call above takes effect in the same pass.
        executeBindingsOn(this.loadingLayout);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are replaced with 4096, which lies in every view mask, so the next pass
            // rebinds every view.
            this.dirtyFlags = 4096;
        }
        // The included layout is invalidated too, so its views are redone along with the card.
        this.loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included loading binding also counts, even when this binding's own
        // flags are clear.
        if (this.loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sends edit-button clicks to nextUpdateInfo on the view model last given to setViewModel.
     */
    public static class UpdateInfoClickListener implements View.OnClickListener {
        private ItemViewModel viewModel;

        public UpdateInfoClickListener setViewModel(ItemViewModel viewModel) {
            this.viewModel = viewModel;
            // A null model returns null, so btnEdit ends up with no click listener.
            return (viewModel == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Only reached while the listener is attached, which requires that a non-null model
            // was set last.
            this.viewModel.nextUpdateInfo(arg0);
        }
    }
}
