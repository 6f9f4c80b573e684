/*
 * Binds a repair-request form to a RepairRequestViewModel held in the inherited mItem. Three edit
 * texts mirror the item's title, content and phone in both directions. Three image frames and the
 * details frame open an image-source dialog for images 0 to 3, four icons clear those images, and
 * the save button calls submit. An included loading layout follows the item's isLoading flag. Each
 * click listener carries a fixed number that onPositionClick switches on. Item and observable
 * changes set bits in mDirtyFlags, and executeBindings reads and clears them and touches only the
 * views whose bits are set.
 */
package com.dravibex.chungcu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.R;

public class ScheduleInputBinding extends ScheduleItemBinding2 implements com.dravibex.chungcu.listeners.PositionClickListener.OnPositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Each listener below reports its number to onPositionClick. executeBindings attaches 1, 3, 5
     * and 7 to flImageOne, flImageTwo, flImageThree and flDetails, 2, 4, 6 and 8 to imgIcon5
     * through imgIcon8, and 9 to btnSave.
     */
    @Nullable
    private final View.OnClickListener clickListener2;
    @Nullable
    private final View.OnClickListener clickListener9;
    @Nullable
    private final View.OnClickListener clickListener1;
    @Nullable
    private final View.OnClickListener clickListener8;
    @Nullable
    private final View.OnClickListener clickListener7;
    @Nullable
    private final View.OnClickListener clickListener6;
    @Nullable
    private final View.OnClickListener clickListener5;
    @Nullable
    private final View.OnClickListener clickListener4;
    @Nullable
    private final View.OnClickListener clickListener3;
    /**
     * Runs after each edit of edtFieldC and copies the text into mItem.phone; with no item or no
     * phone field, the edit is dropped. Setting phone fires slot 1, which marks bit 0x2, so the
     * next pass sets the same text back into edtFieldC, where setText leaves unchanged text alone.
     */
    private androidx.databinding.InverseBindingListener sTextListenerFieldC = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of com.dravibex.chungcu.home.schedule.model.presenter.RepairRequestViewModel.phone
            String fieldCandroidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtFieldC);

            com.dravibex.chungcu.home.schedule.model.presenter.RepairRequestViewModel item = mItem;
            if ((item != null)) {
                androidx.databinding.ObservableField<String> fieldC = item.phone;
                if ((fieldC != null)) {
                    fieldC.set(fieldCandroidTextAttrChanged);
                }
            }
        }
    };
    /**
     * Copies edits of edtFieldA into mItem.title; that change comes back through slot 2 and bit
     * 0x4.
     */
    private androidx.databinding.InverseBindingListener sTextListenerFieldA = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of com.dravibex.chungcu.home.schedule.model.presenter.RepairRequestViewModel.title
            String fieldAandroidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtFieldA);

            com.dravibex.chungcu.home.schedule.model.presenter.RepairRequestViewModel item = mItem;
            if ((item != null)) {
                androidx.databinding.ObservableField<String> fieldA = item.title;
                if ((fieldA != null)) {
                    fieldA.set(fieldAandroidTextAttrChanged);
                }
            }
        }
    };
    /**
     * Copies edits of edtFieldB into mItem.content; that change comes back through slot 0 and bit
     * 0x1.
     */
    private androidx.databinding.InverseBindingListener sTextListenerFieldB = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of com.dravibex.chungcu.home.schedule.model.presenter.RepairRequestViewModel.content
            String fieldBandroidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtFieldB);

            com.dravibex.chungcu.home.schedule.model.presenter.RepairRequestViewModel item = mItem;
            if ((item != null)) {
                androidx.databinding.ObservableField<String> fieldB = item.content;
                if ((fieldB != null)) {
                    fieldB.set(fieldBandroidTextAttrChanged);
                }
            }
        }
    };
    /**
     * Bits: 0x1 content changed, 0x2 phone changed, 0x4 title changed, 0x8 isLoading changed, 0x10
     * mItem replaced, 0x20 full invalidation. The initial all-ones value is replaced by the
     * constructor.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.FrameLayout flRoot;
    @NonNull
    private final VisibilityBaseBinding layoutLoading;
    @NonNull
    private final LinearLayout llContainer;
    @NonNull
    private final android.widget.FrameLayout flDetails;
    @NonNull
    private final android.widget.EditText edtFieldC;
    @NonNull
    private final Button btnSave;
    @NonNull
    private final android.widget.EditText edtFieldA;
    @NonNull
    private final android.widget.EditText edtFieldB;
    @NonNull
    private final android.widget.FrameLayout flImageOne;
    @NonNull
    private final android.widget.FrameLayout flImageTwo;
    @NonNull
    private final android.widget.FrameLayout flImageThree;

    static {
        // Twenty slots: 0 is the root frame, 1 the container, 2 to 13 the form views, 14 the
        // included loading layout, and 15 to 19 the card and images found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // The loading layout sits under slot 0, and its binding is stored in slot 14.
        sIncludes.setIncludes(0, new String[]{"layout_loading"}, new int[]{14}, new int[]{R.layout.layout_loading});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cvDetails, 15);
        sViewsWithIds.put(R.id.img1, 16);
        sViewsWithIds.put(R.id.img2, 17);
        sViewsWithIds.put(R.id.img3, 18);
        sViewsWithIds.put(R.id.img4, 19);
    }

    public ScheduleInputBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ScheduleInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, 0 to 3, matching the updateRegistration calls in executeBindings;
        // slots 15 to 19 and the icon slots 5, 7, 9 and 11 go to inherited fields.
        super(bindingComponent, root, 4
                , (androidx.cardview.widget.CardView) bindings[15]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[11]
        );
        // Clears the layout tags that mapBindings used to find these views.
        this.imgIcon5.setTag(null);
    this.imgIcon6.setTag(null);
    this.imgIcon7.setTag(null);
    this.imgIcon8.setTag(null);
        this.flRoot = (android.widget.FrameLayout) bindings[0];
        this.flRoot.setTag(null);
        this.layoutLoading = (VisibilityBaseBinding) bindings[14];
        setContainedBinding(this.layoutLoading);
        this.llContainer = (LinearLayout) bindings[1];
        this.llContainer.setTag(null);
        this.flDetails = (android.widget.FrameLayout) bindings[10];
        this.flDetails.setTag(null);
        this.edtFieldC = (android.widget.EditText) bindings[12];
        this.edtFieldC.setTag(null);
        this.btnSave = (Button) bindings[13];
        this.btnSave.setTag(null);
        this.edtFieldA = (android.widget.EditText) bindings[2];
        this.edtFieldA.setTag(null);
        this.edtFieldB = (android.widget.EditText) bindings[3];
        this.edtFieldB.setTag(null);
        this.flImageOne = (android.widget.FrameLayout) bindings[4];
        this.flImageOne.setTag(null);
        this.flImageTwo = (android.widget.FrameLayout) bindings[6];
        this.flImageTwo.setTag(null);
        this.flImageThree = (android.widget.FrameLayout) bindings[8];
        this.flImageThree.setTag(null);
        setRootTag(root);
        // listeners
        clickListener2 = new com.dravibex.chungcu.listeners.PositionClickListener(this, 2);
        clickListener9 = new com.dravibex.chungcu.listeners.PositionClickListener(this, 9);
        clickListener1 = new com.dravibex.chungcu.listeners.PositionClickListener(this, 1);
        clickListener8 = new com.dravibex.chungcu.listeners.PositionClickListener(this, 8);
        clickListener7 = new com.dravibex.chungcu.listeners.PositionClickListener(this, 7);
        clickListener6 = new com.dravibex.chungcu.listeners.PositionClickListener(this, 6);
        clickListener5 = new com.dravibex.chungcu.listeners.PositionClickListener(this, 5);
        clickListener4 = new com.dravibex.chungcu.listeners.PositionClickListener(this, 4);
        clickListener3 = new com.dravibex.chungcu.listeners.PositionClickListener(this, 3);
        // invalidate all
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
    synchronized (this) {
            // Sets only 0x20, which is part of every mask in executeBindings. The next pass
            // therefore reads all four observables, attaches every listener and watcher, and sets
            // all texts.
            mDirtyFlags = 0x20L;
        }
        layoutLoading.invalidateAll();
    requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included loading binding also counts as pending here.
        if (layoutLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 51 is accepted, and the same id is passed to notifyPropertyChanged in
            // setItem; other ids return false.
            if (51 == variableId) {
                setItem((com.dravibex.chungcu.home.schedule.model.presenter.RepairRequestViewModel) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dravibex.chungcu.home.schedule.model.presenter.RepairRequestViewModel Item) {
        this.mItem = Item;
    synchronized (this) {
            // 0x10 is part of masks 0x31, 0x32, 0x34 and 0x38, so a new item re-reads every
            // observable. It is not part of 0x20, so the listeners are not reattached.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // As registered in executeBindings, slot 0 carries item.content, 1 item.phone, 2
        // item.title and 3 item.isLoading; each handler only sets that slot's bit.
        switch (localFieldId) {
            case 0 :
                return onChangeFieldA((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeFieldB((androidx.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeFieldC((androidx.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFieldA(androidx.databinding.ObservableField<String> FieldA, int fieldId) {
        // Field id 0 means the whole observable changed; any other id returns false and causes no
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFieldB(androidx.databinding.ObservableField<String> FieldB, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFieldC(androidx.databinding.ObservableField<String> FieldC, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsLoading(androidx.databinding.ObservableBoolean IsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the bits under the lock, so a change during binding sets a fresh
            // bit for a later pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.dravibex.chungcu.home.schedule.model.presenter.RepairRequestViewModel item = mItem;
        java.lang.String fieldAItem = null;
        java.lang.String fieldBItem = null;
        java.lang.String fieldCItem = null;
        androidx.databinding.ObservableField<String> fieldC = null;
        androidx.databinding.ObservableField<String> fieldA = null;
        androidx.databinding.ObservableBoolean IsLoadingItem = null;
        androidx.databinding.ObservableField<String> fieldB = null;
        boolean FragmentBaseIsLoading = false;

        // 0x3f covers all six bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Each block is content's bit plus 0x10 and 0x20. For example, an edit of content
            // alone gives 0x1: 0x1 & 0x31 is nonzero, while 0x1 & 0x32, & 0x34 and & 0x38 are all
            // zero. So only content is read, and only edtFieldB is set.
            if ((dirtyFlags & 0x31L) != 0) {
                if (item != null) {
                    // read FieldB
                    fieldB = item.content;
                }
                // Observes the current item's content in slot 0, replacing any earlier object
                // there; a null item leaves slot 0 observing nothing.
                updateRegistration(0, fieldB);


                if (fieldB != null) {
                    // read FieldB.get()
                    fieldBItem = fieldB.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (item != null) {
                    // read FieldC
                    fieldC = item.phone;
                }
                // Slot 1 follows item.phone, so onFieldChange case 1 marks bit 0x2.
                updateRegistration(1, fieldC);


                if (fieldC != null) {
                    // read FieldC.get()
                    fieldCItem = fieldC.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (item != null) {
                    // read FieldA
                    fieldA = item.title;
                }
                // Slot 2 follows item.title, so onFieldChange case 2 marks bit 0x4.
                updateRegistration(2, fieldA);


                if (fieldA != null) {
                    // read FieldA.get()
                    fieldAItem = fieldA.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (item != null) {
                    // read IsLoading
                    IsLoadingItem = item.isLoading;
                }
                // Slot 3 follows item.isLoading; with no item or no flag, false is passed to the
                // loading layout below.
                updateRegistration(3, IsLoadingItem);


                if (IsLoadingItem != null) {
                    // read IsLoading.get()
                    FragmentBaseIsLoading = IsLoadingItem.get();
                }
            }
        }
        // Listeners and text watchers are attached only on a full invalidation. Replacing the item
        // keeps them, and they read mItem when they fire.
        if ((dirtyFlags & 0x20L) != 0) {
            this.imgIcon5.setOnClickListener(clickListener2);
            this.imgIcon6.setOnClickListener(clickListener4);
            this.imgIcon7.setOnClickListener(clickListener6);
            this.imgIcon8.setOnClickListener(clickListener8);
            this.flDetails.setOnClickListener(clickListener7);
            // Sends each edit of edtFieldC to sTextListenerFieldC, which writes it into
            // item.phone.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtFieldC, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, sTextListenerFieldC);
            this.btnSave.setOnClickListener(clickListener9);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtFieldA, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, sTextListenerFieldA);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtFieldB, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, sTextListenerFieldB);
            this.flImageOne.setOnClickListener(clickListener1);
            this.flImageTwo.setOnClickListener(clickListener3);
            this.flImageThree.setOnClickListener(clickListener5);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Runs on the loading bit, a new item or a full refresh.
            this.layoutLoading.setVisible(FragmentBaseIsLoading);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // A missing item or phone field sets null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtFieldC, fieldCItem);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtFieldA, fieldAItem);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtFieldB, fieldBItem);
        }
        // Runs the included binding now, so the visibility change applies in this same pass.
        executeBindingsOn(layoutLoading);
    }
    // callback impls
    @Override
    public final void onPositionClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        boolean FragmentBase = false;
        // Each case reads mItem into this local, so the null check and the call use the same
        // reference. With no item, a click does nothing, and a number with no case does nothing
        // either.
        com.dravibex.chungcu.home.schedule.model.presenter.RepairRequestViewModel FragmentBase1 = null;

            // For example, tapping flDetails sends 7, which calls showImageSourceDialog(3);
            // tapping imgIcon5 sends 2, which calls clearImage(0).
            switch(callbackArg_0) {
                case 1: {
                    FragmentBase1 = mItem;
                    FragmentBase = FragmentBase1 != null;
                    if (FragmentBase) {
                        FragmentBase1.showImageSourceDialog(0);
                    }
                    break;
                }
                case 2: {
                    FragmentBase1 = mItem;
                    FragmentBase = FragmentBase1 != null;
                    if (FragmentBase) {
                        FragmentBase1.clearImage(0);
                    }
                    break;
                }
                case 3: {
                    FragmentBase1 = mItem;
                    FragmentBase = FragmentBase1 != null;
                    if (FragmentBase) {
                        FragmentBase1.showImageSourceDialog(1);
                    }
                    break;
                }
                case 4: {
                    FragmentBase1 = mItem;
                    FragmentBase = FragmentBase1 != null;
                    if (FragmentBase) {
                        FragmentBase1.clearImage(1);
                    }
                    break;
                }
                case 5: {
                    FragmentBase1 = mItem;
                    FragmentBase = FragmentBase1 != null;
                    if (FragmentBase) {
                        FragmentBase1.showImageSourceDialog(2);
                    }
                    break;
                }
                case 6: {
                    FragmentBase1 = mItem;
                    FragmentBase = FragmentBase1 != null;
                    if (FragmentBase) {
                        FragmentBase1.clearImage(2);
                    }
                    break;
                }
                case 7: {
                    FragmentBase1 = mItem;
                    FragmentBase = FragmentBase1 != null;
                    if (FragmentBase) {
                        FragmentBase1.showImageSourceDialog(3);
                    }
                    break;
                }
                case 8: {
                    FragmentBase1 = mItem;
                    FragmentBase = FragmentBase1 != null;
                    if (FragmentBase) {
                        FragmentBase1.clearImage(3);
                    }
                    break;
                }
                case 9: {
                    FragmentBase1 = mItem;
                    FragmentBase = FragmentBase1 != null;
                    if (FragmentBase) {
                        // Reached only from btnSave, whose listener carries 9.
                        FragmentBase1.submit();
                    }
                    break;
                }
            }
    }
}
