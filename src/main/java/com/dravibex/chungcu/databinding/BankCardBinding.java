/*
 * Binds a bank card form layout that declares no data variables. The static tables tell
 * mapBindings which view goes into each of 27 slots, and the private constructor hands those views
 * to the base class. The only live binding work is passing dirty state and rebinds on to an
 * included loading layout. Invalidation, pending checks and execution each handle this binding's
 * own flag first and then the included binding, so the loading layout is refreshed whenever this
 * one is.
 */
package com.dravibex.chungcu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.R;

public class BankCardBinding extends BankCardBaseBinding {


    /**
     * The size 27 is the highest slot used below (26) plus one, and it must equal the count passed
     * to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(27);
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout layoutRoot;
    private final FrameLayout layoutFrame;
    private final VisibilityBaseBinding layoutLoading;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x1.
     */
    private long dirtyFlags = -1;

    static {
        // Slot 1 is the FrameLayout that holds the include. Its layout_loading child binding lands
        // in slot 3, which the constructor reads back as a VisibilityBaseBinding.
        sIncludes.setIncludes(1, new String[] { "layout_loading" }, new int[] { 3 },
                new int[] { R.layout.layout_loading });
        // These views are found by resource id rather than by binding tag, and each id maps to a
        // slot. For example, R.id.btnChungThuc goes to slot 26, which is the first Button argument
        // passed to super.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);

        sViewsWithIds.put(R.id.layoutTypeCard, 4);

        sViewsWithIds.put(R.id.btnSoThe, 5);
        sViewsWithIds.put(R.id.btnSoTK, 6);
        sViewsWithIds.put(R.id.btnSelectBank, 7);
        sViewsWithIds.put(R.id.edSelectBank, 8);
        sViewsWithIds.put(R.id.image, 9);
        sViewsWithIds.put(R.id.edNameUser, 10);
        sViewsWithIds.put(R.id.edCardNumber, 11);
        sViewsWithIds.put(R.id.layout_image, 12);
        sViewsWithIds.put(R.id.layoutImage1, 13);
        sViewsWithIds.put(R.id.img1, 14);
        sViewsWithIds.put(R.id.imgDelete1, 15);
        sViewsWithIds.put(R.id.layoutImage2, 16);
        sViewsWithIds.put(R.id.img2, 17);
        sViewsWithIds.put(R.id.imgDelete2, 18);
        sViewsWithIds.put(R.id.layoutImage3, 19);
        sViewsWithIds.put(R.id.img3, 20);
        sViewsWithIds.put(R.id.imgDelete3, 21);
        sViewsWithIds.put(R.id.layoutImage4, 22);
        sViewsWithIds.put(R.id.img4, 23);
        sViewsWithIds.put(R.id.imgDelete4, 24);
        sViewsWithIds.put(R.id.tvDesAuthen, 25);
        sViewsWithIds.put(R.id.btnChungThuc, 26);
    }

    /**
     * mapBindings walks the root once and fills a 27-element array, which the private constructor
     * then unpacks slot by slot.
     */
    public BankCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27,
                sIncludes, sViewsWithIds));
    }

    private BankCardBinding(DataBindingComponent bindingComponent, View root,
                                             Object[] bindings) {
        // Arguments follow the base class constructor's order, not slot order, so each cast index
        // must match the sViewsWithIds table. Slot 2, the toolbar, is passed as a plain View.
        super(bindingComponent, root, 0, (Button) bindings[26],
                (RelativeLayout) bindings[7], (TextView) bindings[6], (TextView) bindings[5],
                (EditText) bindings[11], (EditText) bindings[10], (TextView) bindings[8],
                (ImageView) bindings[9], (ImageView) bindings[14], (ImageView) bindings[17],
                (ImageView) bindings[20], (ImageView) bindings[23], (ImageView) bindings[15],
                (ImageView) bindings[18], (ImageView) bindings[21], (ImageView) bindings[24],
                (LinearLayout) bindings[12], (FrameLayout) bindings[13], (FrameLayout) bindings[16],
                (FrameLayout) bindings[19], (FrameLayout) bindings[22],
                (LinearLayout) bindings[4], (View) bindings[2], (TextView) bindings[25]);
        // Slots 0 and 1 have no id entry and are found by their binding tags; those tags are
        // cleared once the views are captured.
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.layoutFrame = (FrameLayout) bindings[1];
        this.layoutFrame.setTag(null);
        this.layoutLoading = (VisibilityBaseBinding) bindings[3];
        // Registers the included loading binding as a child of this one.
        setContainedBinding(this.layoutLoading);
        setRootTag(root);
        // Runs last because invalidateAll also touches layoutLoading, which must already be
        // assigned.
        this.invalidateAll();
    }

    /**
     * There are no layout variables, so every variable id is reported as unhandled.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * With a local field count of 0, no observable is registered, so no field change can arrive
     * here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the flag under the lock; no view here depends on it, so the only work left
     * is running the included loading binding.
     */
    @Override
    protected void executeBindings() {

        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        executeBindingsOn(this.layoutLoading);

    }
    /**
     * Sets this binding's single bit, also invalidates the included binding, and then requests one
     * rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        layoutLoading.invalidateAll();

        requestRebind();
    }
    /**
     * Reports pending work if either this binding's flag or the included loading binding still
     * needs a pass.
     */
    @Override
    public boolean hasPendingBindings() {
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

}
