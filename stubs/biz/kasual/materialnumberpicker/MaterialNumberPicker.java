// Stand-in for the MaterialNumberPicker library (not served by any registry): the app only inflates
// it from a layout and calls setMinValue/setMaxValue/setValue/getValue, so it is a plain
// android.widget.NumberPicker that does not wrap around.
package biz.kasual.materialnumberpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

public class MaterialNumberPicker extends NumberPicker {

    public MaterialNumberPicker(Context context) {
        this(context, null);
    }

    public MaterialNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
    }
}
