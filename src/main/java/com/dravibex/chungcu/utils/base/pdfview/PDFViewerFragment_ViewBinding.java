/*
 * Binder in the Butter Knife style for PDFViewerFragment. The constructor fills the fragment's
 * pdfView and loading fields from the inflated root, and unbind nulls them again so the views are
 * not held after teardown.
 */
package com.dravibex.chungcu.utils.base.pdfview;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.dravibex.chungcu.R;

public class PDFViewerFragment_ViewBinding implements Unbinder {
  private PDFViewerFragment target;

  public PDFViewerFragment_ViewBinding(PDFViewerFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or has another type, so the layout must
    // contain both views.
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PDFViewerFragment target = this.target;
    // Unbinding twice fails here, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pdfView = null;
    target.loading = null;
  }
}
