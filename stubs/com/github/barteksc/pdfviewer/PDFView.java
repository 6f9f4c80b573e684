// Stand-in for the AndroidPdfViewer library (not served by any registry): a small working PDF view
// with only the members this app calls (fromStream(..).load()). The document is copied to a cache
// file and its pages are rendered with android.graphics.pdf.PdfRenderer, one image per page, in a
// vertical scroll.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PDFView extends ScrollView {

    private static final String TAG = "PDFView";

    private final LinearLayout pages;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        pages = new LinearLayout(context);
        pages.setOrientation(LinearLayout.VERTICAL);
        addView(pages, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** Starts describing a document read from this stream; nothing happens until load(). */
    public Configurator fromStream(InputStream stream) {
        return new Configurator(stream);
    }

    public class Configurator {
        private final InputStream stream;

        private Configurator(InputStream stream) {
            this.stream = stream;
        }

        /**
         * Reads and renders the document on a background thread (the stream may be a network
         * stream), then shows the pages on the main thread. A null or unreadable stream shows
         * nothing.
         */
        public void load() {
            pages.removeAllViews();
            if (stream == null) {
                return;
            }
            final int width = targetWidth();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    final List<Bitmap> bitmaps = render(stream, width);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            showPages(bitmaps);
                        }
                    });
                }
            }, "PDFView-load").start();
        }
    }

    private int targetWidth() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0) {
            width = getResources().getDisplayMetrics().widthPixels;
        }
        return Math.max(1, width);
    }

    private List<Bitmap> render(InputStream stream, int width) {
        List<Bitmap> result = new ArrayList<>();
        File file = null;
        try {
            file = File.createTempFile("pdfview", ".pdf", getContext().getCacheDir());
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = stream.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } finally {
                out.close();
                stream.close();
            }
            ParcelFileDescriptor fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            PdfRenderer renderer = new PdfRenderer(fd);
            try {
                for (int i = 0; i < renderer.getPageCount(); i++) {
                    PdfRenderer.Page page = renderer.openPage(i);
                    int height = Math.max(1, Math.round(width * (float) page.getHeight() / page.getWidth()));
                    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    page.close();
                    result.add(bitmap);
                }
            } finally {
                renderer.close();
                fd.close();
            }
        } catch (IOException | RuntimeException | LinkageError e) {
            // LinkageError: PdfRenderer has no native backing on the JVM (e.g. under Robolectric).
            Log.e(TAG, "Cannot show the PDF", e);
        } finally {
            if (file != null) {
                file.delete();
            }
        }
        return result;
    }

    private void showPages(List<Bitmap> bitmaps) {
        pages.removeAllViews();
        for (Bitmap bitmap : bitmaps) {
            ImageView image = new ImageView(getContext());
            image.setAdjustViewBounds(true);
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            image.setImageBitmap(bitmap);
            pages.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
