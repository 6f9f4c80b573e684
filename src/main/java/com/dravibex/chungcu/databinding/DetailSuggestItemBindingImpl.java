/*
 * Fills a suggestion-detail row from a DetailSuggestModel (sender, address, content and up to four
 * photos) and forwards photo clicks to an OnPhotoClickListener. Setters store a value, set a bit
 * in dirtyFlags and request a rebind. executeBindings takes and clears the bits, derives text,
 * image links and visibilities from the model, and writes them to the views. Each photo view gets
 * a PositionClickListener carrying a position from 1 to 4 that calls back onPositionClick. That
 * method reads the current model and listener at click time, so a later setPhotoListener takes
 * effect without any view update.
 */
package com.dravibex.chungcu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.dravibex.chungcu.R;
import com.dravibex.chungcu.listeners.PositionClickListener;
import com.dravibex.chungcu.payment.feedback.adapter.OnPhotoClickListener;
import com.dravibex.chungcu.utils.ImageUtils;
import com.dravibex.chungcu.utils.service.function.model.DetailSuggestModel;

public class DetailSuggestItemBindingImpl extends DetailSuggestItemBinding implements PositionClickListener.OnPositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts includesBinding;
    /**
     * The avatar and the tvBQL text are located by id and placed in slots 8 and 9 of the mapped
     * array.
     */
    private static final SparseIntArray viewsWithIds;
    private final LinearLayout rootLayout;
    private final TextView senderText;
    private final TextView addressText;
    private final TextView contentText;
    /**
     * Four listeners, each reporting a fixed position to onPositionClick: mailClickListener 1,
     * avatarClickListener 2, phoneClickListener 3, linkClickListener 4. executeBindings attaches
     * them so that imgPhoto N reports position N.
     */
    private final View.OnClickListener avatarClickListener;
    private final View.OnClickListener phoneClickListener;
    private final View.OnClickListener mailClickListener;
    private final View.OnClickListener linkClickListener;
    /**
     * Bits of pending changes: 1 photo listener, 2 detail model, 4 everything.
     */
    private long dirtyFlags;

    static {
        includesBinding = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.imgAvatar, 8);
        viewsWithIds.put(R.id.tvBQL, 9);
    }

    public DetailSuggestItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a ten-slot array: 0 root layout, 1 to 3 the text views, 4 to 7 the
        // photos, 8 the avatar, 9 tvBQL.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includesBinding, viewsWithIds));
    }

    private DetailSuggestItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
                , (ImageView) bindings[6]
                , (ImageView) bindings[7]
                , (CircularImageView) bindings[8]
                , (TextView) bindings[9]
        );
        // All bits are set until invalidateAll narrows the state to the everything bit.
        this.dirtyFlags = -1L;
        this.imgPhoto1.setTag(null);
        this.imgPhoto2.setTag(null);
        this.imgPhoto3.setTag(null);
        this.imgPhoto4.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.senderText = (TextView) bindings[1];
        this.senderText.setTag(null);
        this.addressText = (TextView) bindings[2];
        this.addressText.setTag(null);
        this.contentText = (TextView) bindings[3];
        this.contentText.setTag(null);
        setRootTag(root);
        // The listeners are created once here, before invalidateAll, so the first binding pass has
        // them ready to attach.
        this.avatarClickListener = new PositionClickListener(this, 2);
        this.phoneClickListener = new PositionClickListener(this, 3);
        this.mailClickListener = new PositionClickListener(this, 1);
        this.linkClickListener = new PositionClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 50 and 39 match the ids the two setters pass to notifyPropertyChanged. Any other id is
        // refused with false.
        if (50 == variableId) {
            setPhotoListener((OnPhotoClickListener) variable);
        } else if (39 == variableId) {
            setDetailModel((DetailSuggestModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        OnPhotoClickListener photoListener = this.photoListener;
        DetailSuggestModel detailModel = this.detailModel;
        int photo1Visibility = 0;
        int photo2Visibility = 0;
        int photo3Visibility = 0;
        int photo4Visibility = 0;
        String link01 = null;
        String address = null;
        String link4 = null;
        String link2 = null;
        String content = null;
        String[] links = null;
        String link3 = null;
        String sender = null;
        // Mask 6 is model plus everything, so a change of only the photo listener (bit 1) skips
        // every view update here. The listener is read fresh in onPositionClick instead.
        long temp = 6L & dirtyFlags;
        if (temp != 0) {
            boolean hasPhoto1 = false;
            boolean hasPhoto2 = false;
            boolean hasPhoto3 = false;
            boolean hasPhoto4 = false;
            // With a null model every string and the links array stay null, lengthLink stays 0,
            // and all four photos end up GONE.
            if (detailModel != null) {
                link01 = detailModel.getLinkImage(0);
                address = detailModel.getAddress();
                link4 = detailModel.getLinkImage(3);
                link2 = detailModel.getLinkImage(1);
                content = detailModel.getContent();
                links = detailModel.getLinkImages();
                link3 = detailModel.getLinkImage(2);
                sender = detailModel.getSender();
            }
            int lengthLink = 0;
            if (links != null) {
                lengthLink = links.length;
            }
            // Photo k shows only when the link array has more than k-1 entries. For example, with
            // 2 links photos 1 and 2 are VISIBLE and photos 3 and 4 are GONE.
            hasPhoto1 = (lengthLink) > 0;
            hasPhoto3 = (lengthLink) > 2;
            hasPhoto2 = (lengthLink) > 1;
            hasPhoto4 = (lengthLink) > 3;
            if (temp != 0) {
                if (hasPhoto1) {
                    dirtyFlags |= 1024;
                } else {
                    dirtyFlags |= 512;
                }
            }
            if ((dirtyFlags & 6L) != 0) {
                if (hasPhoto3) {
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }
            }
            if ((dirtyFlags & 6L) != 0) {
                if (hasPhoto2) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            if ((dirtyFlags & 6L) != 0) {
                if (hasPhoto4) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            photo1Visibility = hasPhoto1 ? View.VISIBLE : View.GONE;
            photo3Visibility = hasPhoto3 ? View.VISIBLE : View.GONE;
            photo2Visibility = hasPhoto2 ? View.VISIBLE : View.GONE;
            photo4Visibility = hasPhoto4 ? View.VISIBLE : View.GONE;
        }
        // Mask 4 is the everything bit alone, so the click listeners are attached on the first
        // pass and after invalidateAll, not on each model change.
        temp = 4L & dirtyFlags;
        if (temp != 0) {
            // Each photo's position is later turned by onPositionClick into link index position
            // minus one.
            this.imgPhoto1.setOnClickListener(this.mailClickListener);
            this.imgPhoto2.setOnClickListener(this.avatarClickListener);
            this.imgPhoto3.setOnClickListener(this.phoneClickListener);
            this.imgPhoto4.setOnClickListener(this.linkClickListener);
        }
        temp = 6L & dirtyFlags;
        if (temp != 0) {
            // Each photo is loaded with its own link and then shown or hidden according to the
            // link count computed above.
            ImageUtils.loadImage(this.imgPhoto1, link01);
            this.imgPhoto1.setVisibility(photo1Visibility);
            ImageUtils.loadImage(this.imgPhoto2, link2);
            this.imgPhoto2.setVisibility(photo2Visibility);
            this.imgPhoto3.setVisibility(photo3Visibility);
            ImageUtils.loadImage(this.imgPhoto3, link3);
            this.imgPhoto4.setVisibility(photo4Visibility);
            ImageUtils.loadImage(this.imgPhoto4, link4);
            TextViewBindingAdapter.setText(this.senderText, sender);
            TextViewBindingAdapter.setText(this.addressText, address);
            TextViewBindingAdapter.setText(this.contentText, content);
        }
    }

    @Override
    public void setPhotoListener(OnPhotoClickListener photoListener) {
        // Only bit 1 is set, which no mask in executeBindings reacts to. The stored listener is
        // used on the next click.
        this.photoListener = photoListener;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setDetailModel(DetailSuggestModel detailModel) {
        // Bit 2 falls inside mask 6, so the next pass rewrites all texts, photos and visibilities.
        this.detailModel = detailModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    /**
     * Positions 1 to 4 map to getLinkImage(0) through getLinkImage(3). For example, tapping
     * imgPhoto3 gives position 3, and the link at index 2 goes to onPhotoClick. If the listener or
     * the model is null, or the position is outside 1 to 4, it returns without calling anything.
     */
    @Override
    public final void onPositionClick(int position, View view) {
        String flag = null;
        OnPhotoClickListener _photoListener;
        switch (position) {
            case 1: {
                DetailSuggestModel _detailModel = this.detailModel;
                _photoListener = this.photoListener;
                boolean photoListenerJavaLangObjectNull = (_photoListener) != (null);
                boolean detailModelSuggestModel = (_detailModel) != (null);
                if (photoListenerJavaLangObjectNull && detailModelSuggestModel) {
                    flag = _detailModel.getLinkImage(0);
                } else {
                    return;
                }
            }
            break;
            case 2: {
                DetailSuggestModel _detailModel = this.detailModel;
                _photoListener = this.photoListener;
                boolean photoListenerJavaLangObjectNull = (_photoListener) != (null);
                boolean detailModelSuggestModel = (_detailModel) != (null);
                if (photoListenerJavaLangObjectNull && detailModelSuggestModel) {
                    flag = _detailModel.getLinkImage(1);
                } else {
                    return;
                }
            }
            break;
            case 3: {
                DetailSuggestModel _detailModel = this.detailModel;
                _photoListener = this.photoListener;
                boolean photoListenerJavaLangObjectNull = (_photoListener) != (null);
                boolean detailModelSuggestModel = (_detailModel) != (null);
                if (photoListenerJavaLangObjectNull && detailModelSuggestModel) {
                    flag = _detailModel.getLinkImage(2);
                } else {
                    return;
                }
            }
            break;
            case 4: {
                DetailSuggestModel _detailModel = this.detailModel;
                _photoListener = this.photoListener;
                boolean photoListenerJavaLangObjectNull = (_photoListener) != (null);
                boolean detailModelSuggestModel = (_detailModel) != (null);
                if (photoListenerJavaLangObjectNull && detailModelSuggestModel) {
                    flag = _detailModel.getLinkImage(3);
                } else {
                    return;
                }
            }
            break;
            default:
                return;
        }
        // Reached only from a case whose null checks passed, so _photoListener is non-null here.
        _photoListener.onPhotoClick(flag);
    }
}
