/*
 * Base for a tag filter binding: keeps an expandable panel, a filter row and two TagView widgets
 * as public final fields set once by a subclass constructor, and declares setters for two tag
 * lists that subclasses store in the protected fields and bind into the tag views.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.utils.customview.ExpandableLayout;
import com.dravibex.chungcu.utils.customview.tagview.TagItem;
import com.dravibex.chungcu.utils.customview.tagview.TagView;

import java.util.ArrayList;

public abstract class TagFilterBaseBinding extends ViewDataBinding {

    public final ExpandableLayout expandableLayout;
    public final LinearLayout lineViewFilter;
    public final TagView tagViewMonths;
    public final TagView tagViewServices;

    /**
     * Views are passed by position, so the two TagView arguments must stay in the order the
     * subclass reads them.
     */
    protected TagFilterBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, ExpandableLayout expandableLayout, LinearLayout lineViewFilter, TagView tagViewMonths, TagView tagViewServices) {
        super(bindingComponent, root, localFieldCount);
        this.expandableLayout = expandableLayout;
        this.lineViewFilter = lineViewFilter;
        this.tagViewMonths = tagViewMonths;
        this.tagViewServices = tagViewServices;
    }

    /**
     * Implementations store the list and schedule a rebind rather than updating the view right
     * away.
     */
    public abstract void setSelectedTags(ArrayList<TagItem> selectedTags);

    public abstract void setAllTags(ArrayList<TagItem> allTags);

    protected ArrayList<TagItem> selectedTags;

    protected ArrayList<TagItem> allTags;
}
