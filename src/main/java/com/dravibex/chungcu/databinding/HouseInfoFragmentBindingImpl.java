/*
 * Binds the house information layout to a HouseInfoViewModel. An observable apartment name fills
 * tvApartName. An observable ApartModel fills eight labels, each built from a string resource
 * followed by one model value. Clicks on the note, member and fee views go to nextNote, nextMember
 * and nextFeeManager through cached listeners. Clicks on save, hotline and phone support go
 * through PositionClickListener instances that call onPositionClick with ids 3, 2 and 1. Setters
 * and field observers set bits in mDirtyFlags, and executeBindings takes and clears them and
 * updates only the views whose mask matches. The bits are 0x1 for the name, 0x2 for the apartment
 * model, 0x4 for the view model and 0x8 for full invalidation.
 */
package com.dravibex.chungcu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.BR;
import com.dravibex.chungcu.R;
import com.dravibex.chungcu.home.house.viewmodel.HouseInfoViewModel;
import com.dravibex.chungcu.utils.service.function.model.ApartModel;

/**
 * Implements OnPositionClickCallback so that the three position listeners made in the constructor
 * can report their id back to this binding.
 */
public class HouseInfoFragmentBindingImpl extends HouseInfoFragmentBinding implements com.dravibex.chungcu.listeners.PositionClickListener.OnPositionClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * There is no id map: all 14 views are placed into slots from the layout alone.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final android.widget.LinearLayout layoutRoot;
  @NonNull
  private final TextView tvApartName;
  @NonNull
  private final TextView tvNote;
  @NonNull
  private final Button btnMember;
  @NonNull
  private final TextView tvFee;
  @NonNull
  private final TextView tvSave;
  /**
   * Created once in the constructor and attached only on full invalidation. They do not hold the
   * model, because onPositionClick reads this.viewModel at click time.
   */
  @NonNull
  private final android.view.View.OnClickListener saveListener;
  @NonNull
  private final android.view.View.OnClickListener phoneSupportListener;
  @NonNull
  private final android.view.View.OnClickListener hotlineListener;

  /**
   * Created lazily in executeBindings and reused, re-pointed at each new model.
   */
  private NextNoteListener viewModelNextNoteAndroidViewViewOnClickListener;
  private NextMemberListener viewModelNextMemberAndroidViewViewOnClickListener;
  private NextFeeListener viewModelNextFeeAndroidViewViewOnClickListener;

  public HouseInfoFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Fourteen slots: 0 is the root, 1 the apartment name, 5 the fee view, 9 save, 10 the note
    // view and 13 the member button. The others hold the eight labels.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private HouseInfoFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observable fields: slot 0 is the apartment-name field and slot 1 is the ApartModel
    // field.
    super(bindingComponent, root, 2
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        );
    this.layoutRoot = (android.widget.LinearLayout) bindings[0];
    this.layoutRoot.setTag(null);
    this.tvApartName = (android.widget.TextView) bindings[1];
    this.tvApartName.setTag(null);
    this.tvNote = (android.widget.TextView) bindings[10];
    this.tvNote.setTag(null);
    this.btnMember = (android.widget.Button) bindings[13];
    this.btnMember.setTag(null);
    this.tvFee = (android.widget.TextView) bindings[5];
    this.tvFee.setTag(null);
    this.tvSave = (android.widget.TextView) bindings[9];
    this.tvSave.setTag(null);
    this.tvApartNumber.setTag(null);
    this.tvHomeOwner.setTag(null);
    this.tvAddress.setTag(null);
    this.tvHotline.setTag(null);
    this.tvKeyCode.setTag(null);
    this.tvPhoneSupport.setTag(null);
    this.tvMobile.setTag(null);
    this.tvResidentCount.setTag(null);
    setRootTag(root);
    // listeners
    this.saveListener = new com.dravibex.chungcu.listeners.PositionClickListener(this, 3);
    this.phoneSupportListener = new com.dravibex.chungcu.listeners.PositionClickListener(this, 1);
    this.hotlineListener = new com.dravibex.chungcu.listeners.PositionClickListener(this, 2);
    // Must come after the listeners are assigned, because the first executeBindings attaches them
    // on the 0x8 bit this sets.
    invalidateAll();
  }
  private long mDirtyFlags = -1;
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 8 is the only bit that matches the 0x8 block, so the position listeners are attached
        // only after invalidateAll.
        mDirtyFlags = 8;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 68 is the variable id for viewModel, the same id that setViewModel announces. Any other id
    // returns false.
    if (68 == variableId) {
      setViewModel((com.dravibex.chungcu.home.house.viewmodel.HouseInfoViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setViewModel(@Nullable com.dravibex.chungcu.home.house.viewmodel.HouseInfoViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // 0x4 matches masks 0xd, 0xc and 0xe but not 0x8. Replacing the model therefore rebinds the
      // texts and model listeners, while the position listeners stay attached and pick up the new
      // model when clicked.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(68);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the apartment-name field and 1 is the ApartModel field. Any other id
    // reports no change.
    switch (localFieldId) {
        case 0 :
            return onChangeApartNameField((ObservableField<String>) object, fieldId);
        case 1 :
            return onChangeApartModel((ObservableField<com.dravibex.chungcu.utils.service.function.model.ApartModel>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeApartNameField(ObservableField<String> tvApartNameField, int fieldId) {
    switch (fieldId) {
        // Only a whole-object notification (BR._all), sent by ObservableField on set, marks the
        // bit. 0x1 matches only mask 0xd, so only tvApartName is refreshed.
        case BR._all: {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
    }
    return false;
  }
  private boolean onChangeApartModel(ObservableField<com.dravibex.chungcu.utils.service.function.model.ApartModel> ApartModelField, int fieldId) {
    switch (fieldId) {
        case BR._all: {
            synchronized(this) {
                    // 0x2 matches only mask 0xe, so the eight labels are rebuilt and nothing else
                    // changes.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing under the lock means a change that arrives during the view updates sets
    // fresh bits and gets its own rebind.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ObservableField<String> tvApartNameField = null;
    NextNoteListener viewModelNextNoteAndroidViewViewOnClickListener = null;
    java.lang.String tvApartNameValue = null;
    NextMemberListener viewModelNextMemberAndroidViewViewOnClickListener = null;
    ObservableField<ApartModel> apartModel = null;
    com.dravibex.chungcu.utils.service.function.model.ApartModel apartModelGet = null;
    java.lang.String apartModelResidentCountTvResidentCountAndroidStringSoThanhVienApartModelResidentCount = null;
    java.lang.String apartModelKeyCodeTvKeyCodeAndroidStringKeycodeApartModelKeyCode = null;
    com.dravibex.chungcu.home.house.viewmodel.HouseInfoViewModel viewModel = this.viewModel;
    java.lang.String apartModelHomeOwnerTvHomeOwnerAndroidStringTenChuHoApartModelHomeOwner = null;
    java.lang.String apartModelHomeOwner = null;
    java.lang.String apartModelApartNum = null;
    java.lang.String apartModelAddress = null;
    java.lang.String apartModelPhoneSupportTvPhoneSupportAndroidStringSoDienThoaiBqlApartModelPhoneSupport = null;
    java.lang.String apartModelKeyCode = null;
    int apartModelResidentCount = 0;
    java.lang.String apartModelMobile = null;
    NextFeeListener viewModelNextFeeAndroidViewViewOnClickListener = null;
    java.lang.String apartModelHotline = null;
    java.lang.String apartModelHotlineTvHotlineAndroidStringHotLineApartModelHotline = null;
    java.lang.String apartModelApartNumTvApartNumberAndroidStringChuHoSpaceApartModelApartNum = null;
    java.lang.String apartModelPhoneSupport = null;
    java.lang.String apartModelMobileTvMobileAndroidStringSoDienThoaiChuHoApartModelMobile = null;
    java.lang.String apartModelAddressTvAddressAndroidStringDiaChiApartModelAddress = null;

    // 0xd covers a name change, a new model or full invalidation.
    if ((dirtyFlags & 0xdL) != 0) {

        if (viewModel != null) {
            // read viewModel.tvApartName
            tvApartNameField = viewModel.tvApartName;
        }
        // Moves the slot-0 observer to the current name field, or drops it when the model is null.
        updateRegistration(0, tvApartNameField);


        if (tvApartNameField != null) {
            // read viewModel.tvApartName.get()
            tvApartNameValue = tvApartNameField.get();
        }
    }
    // 0xc covers a new model or full invalidation. With a null model the locals stay null, so the
    // note, member and fee views get null listeners and lose their click handling.
    if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
            // read viewModel::nextNote
            viewModelNextNoteAndroidViewViewOnClickListener = (((this.viewModelNextNoteAndroidViewViewOnClickListener == null) ? (this.viewModelNextNoteAndroidViewViewOnClickListener = new NextNoteListener()) : this.viewModelNextNoteAndroidViewViewOnClickListener).setViewModel(viewModel));
            // read viewModel::nextMember
            viewModelNextMemberAndroidViewViewOnClickListener = (((this.viewModelNextMemberAndroidViewViewOnClickListener == null) ? (this.viewModelNextMemberAndroidViewViewOnClickListener = new NextMemberListener()) : this.viewModelNextMemberAndroidViewViewOnClickListener).setViewModel(viewModel));
            // read viewModel::nextFeeManager
            viewModelNextFeeAndroidViewViewOnClickListener = (((this.viewModelNextFeeAndroidViewViewOnClickListener == null) ? (this.viewModelNextFeeAndroidViewViewOnClickListener = new NextFeeListener()) : this.viewModelNextFeeAndroidViewViewOnClickListener).setViewModel(viewModel));
    }
    // 0xe covers an apartment-model change, a new model or full invalidation.
    if ((dirtyFlags & 0xeL) != 0) {

        if (viewModel != null) {
            // read viewModel.apartModel
            apartModel = viewModel.apartModel;
        }
        // Observes the ObservableField itself, so calling set on it triggers a relabel through
        // local field 1.
        updateRegistration(1, apartModel);


        if (apartModel != null) {
            // read viewModel.apartModel.get()
            apartModelGet = apartModel.get();
        }


        // With no model or no ApartModel, every string value stays null and the resident count
        // stays 0.
        if (apartModelGet != null) {
            // read viewModel.apartModel.get().getKeyCode()
            apartModelKeyCode = apartModelGet.getKeyCode();
            // read viewModel.apartModel.get().getResidentCount()
            apartModelResidentCount = apartModelGet.getResidentCount();
            // read viewModel.apartModel.get().getHomeOwner()
            apartModelHomeOwner = apartModelGet.getHomeOwner();
            // read viewModel.apartModel.get().getPhoneSupport()
            apartModelPhoneSupport = apartModelGet.getPhoneSupport();
            // read viewModel.apartModel.get().getAddress()
            apartModelAddress = apartModelGet.getAddress();
            // read viewModel.apartModel.get().getMobile()
            apartModelMobile = apartModelGet.getMobile();
            // read viewModel.apartModel.get().getHotline()
            apartModelHotline = apartModelGet.getHotline();
            // read viewModel.apartModel.get().getApartNum()
            apartModelApartNum = apartModelGet.getApartNum();
        }
        // each label is its string resource followed by the model value
        apartModelKeyCodeTvKeyCodeAndroidStringKeycodeApartModelKeyCode = tvKeyCode.getResources().getString(R.string.keycode) + apartModelKeyCode;
        // Example: a count of 3 gives the so_thanh_vien text followed by "3". With no ApartModel
        // it is followed by "0", and the string labels are followed by the text "null".
        apartModelResidentCountTvResidentCountAndroidStringSoThanhVienApartModelResidentCount = tvResidentCount.getResources().getString(R.string.so_thanh_vien) + apartModelResidentCount;
        apartModelHomeOwnerTvHomeOwnerAndroidStringTenChuHoApartModelHomeOwner = tvHomeOwner.getResources().getString(R.string.ten_chu_ho) + apartModelHomeOwner;
        apartModelPhoneSupportTvPhoneSupportAndroidStringSoDienThoaiBqlApartModelPhoneSupport = tvPhoneSupport.getResources().getString(R.string.so_dien_thoai_bql) + apartModelPhoneSupport;
        apartModelAddressTvAddressAndroidStringDiaChiApartModelAddress = tvAddress.getResources().getString(R.string.dia_chi) + apartModelAddress;
        apartModelMobileTvMobileAndroidStringSoDienThoaiChuHoApartModelMobile = tvMobile.getResources().getString(R.string.so_dien_thoai_chu_ho) + apartModelMobile;
        apartModelHotlineTvHotlineAndroidStringHotLineApartModelHotline = tvHotline.getResources().getString(R.string.hot_line) + apartModelHotline;
        // Resource strings are fetched through each label's own view on every rebuild, so they
        // follow that view's current configuration.
        apartModelApartNumTvApartNumberAndroidStringChuHoSpaceApartModelApartNum = tvApartNumber.getResources().getString(R.string.chu_ho_space) + apartModelApartNum;
    }
    if ((dirtyFlags & 0xdL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvApartName, tvApartNameValue);
    }
    // The three model listeners change together, only when the model is replaced or everything is
    // invalidated.
    if ((dirtyFlags & 0xcL) != 0) {

        this.tvNote.setOnClickListener(viewModelNextNoteAndroidViewViewOnClickListener);
        this.btnMember.setOnClickListener(viewModelNextMemberAndroidViewViewOnClickListener);
        this.tvFee.setOnClickListener(viewModelNextFeeAndroidViewViewOnClickListener);
    }
    // Attached only on full invalidation. Example: a later setViewModel gives flags 0x4, and 0x4 &
    // 0x8 = 0, so these listeners are not reattached.
    if ((dirtyFlags & 0x8L) != 0) {

        this.tvSave.setOnClickListener(this.saveListener);
        this.tvHotline.setOnClickListener(this.hotlineListener);
        this.tvPhoneSupport.setOnClickListener(this.phoneSupportListener);
    }
    // Example: after apartModel.set(...) the flags are 0x2. Only this block runs, because 0x2 &
    // 0xd, 0x2 & 0xc and 0x2 & 0x8 are all zero.
    if ((dirtyFlags & 0xeL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvApartNumber, apartModelApartNumTvApartNumberAndroidStringChuHoSpaceApartModelApartNum);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeOwner, apartModelHomeOwnerTvHomeOwnerAndroidStringTenChuHoApartModelHomeOwner);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, apartModelAddressTvAddressAndroidStringDiaChiApartModelAddress);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHotline, apartModelHotlineTvHotlineAndroidStringHotLineApartModelHotline);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvKeyCode, apartModelKeyCodeTvKeyCodeAndroidStringKeycodeApartModelKeyCode);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneSupport, apartModelPhoneSupportTvPhoneSupportAndroidStringSoDienThoaiBqlApartModelPhoneSupport);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMobile, apartModelMobileTvMobileAndroidStringSoDienThoaiChuHoApartModelMobile);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResidentCount, apartModelResidentCountTvResidentCountAndroidStringSoThanhVienApartModelResidentCount);
    }
  }
  /**
   * Click adapter for nextNote. setViewModel returns null for a null model, so no listener is
   * attached in that case.
   */
  public static class NextNoteListener implements android.view.View.OnClickListener{
    private com.dravibex.chungcu.home.house.viewmodel.HouseInfoViewModel value;
    public NextNoteListener setViewModel(com.dravibex.chungcu.home.house.viewmodel.HouseInfoViewModel value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
        // value is non-null whenever this instance is attached, because executeBindings calls
        // setViewModel only with a non-null model.
        this.value.nextNote(arg0); 
    }
}
/**
 * Click adapter for nextMember. It follows the same null rule as NextNoteListener.
 */
public static class NextMemberListener implements android.view.View.OnClickListener{
    private com.dravibex.chungcu.home.house.viewmodel.HouseInfoViewModel value;
    public NextMemberListener setViewModel(com.dravibex.chungcu.home.house.viewmodel.HouseInfoViewModel value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
        this.value.nextMember(arg0); 
    }
}
/**
 * Click adapter for nextFeeManager. It follows the same null rule as NextNoteListener.
 */
public static class NextFeeListener implements android.view.View.OnClickListener{
    private com.dravibex.chungcu.home.house.viewmodel.HouseInfoViewModel value;
    public NextFeeListener setViewModel(com.dravibex.chungcu.home.house.viewmodel.HouseInfoViewModel value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
        this.value.nextFeeManager(arg0); 
    }
}
    /**
     * Reads this.viewModel once into a local, so a concurrent setViewModel cannot swap the model
     * partway through a click. For each id, the chain viewModel, apartModel and get() is checked
     * in turn, and the click does nothing if any link is null.
     */
    @Override
    public final void onPositionClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dravibex.chungcu.home.house.viewmodel.HouseInfoViewModel viewModel = this.viewModel;
        // viewModel.apartModel != null
        boolean viewModelApartModelJavaLangObjectNull = false;
        // viewModel.apartModel.get() != null
        boolean apartModelGetJavaLangObjectNull = false;
        // viewModel.apartModel.get().getPhoneSupport()
        java.lang.String apartModelPhoneSupport = null;
        // viewModel.apartModel.get()
        com.dravibex.chungcu.utils.service.function.model.ApartModel apartModelGet = null;
        // viewModel.apartModel
        androidx.databinding.ObservableField<com.dravibex.chungcu.utils.service.function.model.ApartModel> apartModel = null;
        // viewModel.apartModel.get().getKeyCode()
        java.lang.String apartModelKeyCode = null;
        // viewModel.apartModel.get().getHotline()
        java.lang.String apartModelHotline = null;

        // Ids 1 and 2 both call onClickPhone, with the phone-support number and the hotline
        // respectively. Id 3 calls onClickSave with the key code. Any other id is ignored.
        switch(callbackArg_0) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    apartModel = viewModel.apartModel;
                    // viewModel.apartModel != null
                    viewModelApartModelJavaLangObjectNull = (apartModel) != (null);
                    if (viewModelApartModelJavaLangObjectNull) {

                        apartModelGet = apartModel.get();
                        // viewModel.apartModel.get() != null
                        apartModelGetJavaLangObjectNull = (apartModelGet) != (null);
                        if (apartModelGetJavaLangObjectNull) {

                            // viewModel.apartModel.get().getPhoneSupport()
                            apartModelPhoneSupport = apartModelGet.getPhoneSupport();
                            // Phone-support click (id 1): passes the model's phone-support value.
                            viewModel.onClickPhone(apartModelPhoneSupport);
                        }
                    }
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    apartModel = viewModel.apartModel;
                    // viewModel.apartModel != null
                    viewModelApartModelJavaLangObjectNull = (apartModel) != (null);
                    if (viewModelApartModelJavaLangObjectNull) {

                        apartModelGet = apartModel.get();
                        // viewModel.apartModel.get() != null
                        apartModelGetJavaLangObjectNull = (apartModelGet) != (null);
                        if (apartModelGetJavaLangObjectNull) {

                            // viewModel.apartModel.get().getKeyCode()
                            apartModelKeyCode = apartModelGet.getKeyCode();
                            // Save click (id 3): passes the model's key code.
                            viewModel.onClickSave(apartModelKeyCode);
                        }
                    }
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    apartModel = viewModel.apartModel;
                    // viewModel.apartModel != null
                    viewModelApartModelJavaLangObjectNull = (apartModel) != (null);
                    if (viewModelApartModelJavaLangObjectNull) {

                        apartModelGet = apartModel.get();
                        // viewModel.apartModel.get() != null
                        apartModelGetJavaLangObjectNull = (apartModelGet) != (null);
                        if (apartModelGetJavaLangObjectNull) {

                            // viewModel.apartModel.get().getHotline()
                            apartModelHotline = apartModelGet.getHotline();
                            // Hotline click (id 2): passes the model's hotline value to the same
                            // onClickPhone used for id 1.
                            viewModel.onClickPhone(apartModelHotline);
                        }
                    }
                }
                break;
            }
        }
    }
}
