/*
 * Keeps a RecyclerView in step with a MemberViewModel. The constructor maps the root and list
 * views, then marks everything dirty. setMemberViewModel and the three observable listeners set
 * bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits,
 * re-registers listeners on phoneHolder, apartID and listMember in slots 0 to 2, and hands all
 * three current values to MemberViewModel.loadMember. Both masks equal 0x1f, so a change to any
 * single input reloads the list with every value.
 */
package com.dravibex.chungcu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.chungcu.home.house.viewmodel.MemberViewModel;

public class HouseMemberBindingImpl extends HouseMemberBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;

    // 0x1: phoneHolder, 0x2: apartID, 0x4: listMember, 0x8: view model, 0x10: full rebind
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public HouseMemberBindingImpl(DataBindingComponent bindingComponent, View root_) {
        // mapBindings fills a two-slot array, found through the views' layout tags: slot 0 is the
        // root layout and slot 1 is the RecyclerView.
        this(bindingComponent, root_, mapBindings(bindingComponent, root_, 2, sIncludes, sViewsWithIds));
    }
    private HouseMemberBindingImpl(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        // Three local field slots, one for each observable registered in executeBindings.
        super(bindingComponent, root_, 3
            , (RecyclerView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Once mapping is done, the binding tags are cleared so each view's tag property is free
        // again.
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root_);
        // Replaces the initial -1 flags with the full-rebind bit 0x10 and schedules the first
        // binding pass.
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags inside the lock means a change that arrives mid-pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MemberViewModel memberViewModel = this.memberViewModel;
        java.lang.String memberViewModelPhoneHolderGet = null;
        androidx.databinding.ObservableField<java.lang.String> memberViewModelPhoneHolder = null;
        int memberViewModelApartIDGet = 0;
        androidx.databinding.ObservableInt memberViewModelApartID = null;
        androidx.databinding.ObservableArrayList<com.dravibex.chungcu.utils.service.function.model.MemberModel> memberViewModelListMember = null;

        if ((dirtyFlags & 0x1fL) != 0) {

                    // With a null view model all three locals stay null, so the registrations
                    // below drop any listeners left from a previous model.
                    if (memberViewModel != null) {
                        // read memberViewModel.phoneHolder
                        memberViewModelPhoneHolder = memberViewModel.phoneHolder;
                        // read memberViewModel.apartID
                        memberViewModelApartID = memberViewModel.apartID;
                        // read memberViewModel.listMember
                        memberViewModelListMember = memberViewModel.listMember;
                    }
                    updateRegistration(0, memberViewModelPhoneHolder);
                    updateRegistration(1, memberViewModelApartID);
                    updateRegistration(2, memberViewModelListMember);


                    if (memberViewModelPhoneHolder != null) {
                        // read memberViewModel.phoneHolder.get()
                        memberViewModelPhoneHolderGet = memberViewModelPhoneHolder.get();
                    }

                    // When either observable is missing, loadMember still runs, with apartID 0 and
                    // the phone value null.
                    if (memberViewModelApartID != null) {
                        // read memberViewModel.apartID.get()
                        memberViewModelApartIDGet = memberViewModelApartID.get();
                    }
        }
        if ((dirtyFlags & 0x1fL) != 0) {

            // Example: a phone edit sets 0x1, and 0x1 & 0x1f is nonzero, so loadMember receives
            // the new phone together with the current list and apartID.
            MemberViewModel.loadMember(this.recyclerView, memberViewModelListMember, memberViewModelApartIDGet, memberViewModelPhoneHolderGet);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
    public void setMemberViewModel(MemberViewModel MemberViewModel) {
        this.memberViewModel = MemberViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // 63 is the id that setVariable routes to this setter, so observers of this binding learn
        // that the variable changed.
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for any other id, which tells the caller that this layout has no such
        // variable.
        if (63 == variableId) {
            setMemberViewModel((MemberViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, and a true result makes the base
        // class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMemberViewModelPhoneHolder((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMemberViewModelApartID((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeMemberViewModelListMember((androidx.databinding.ObservableArrayList<com.dravibex.chungcu.utils.service.function.model.MemberModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMemberViewModelPhoneHolder(androidx.databinding.ObservableField<java.lang.String> MemberViewModelPhoneHolder, int fieldId) {
        // fieldId 0 signals a change of the whole value, which is what set() on the observable and
        // list mutations report; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMemberViewModelApartID(androidx.databinding.ObservableInt MemberViewModelApartID, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMemberViewModelListMember(androidx.databinding.ObservableArrayList<com.dravibex.chungcu.utils.service.function.model.MemberModel> MemberViewModelListMember, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
}
