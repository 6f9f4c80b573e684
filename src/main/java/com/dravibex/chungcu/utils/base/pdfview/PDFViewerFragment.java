/*
 * Downloads a PDF over HTTP and shows it in a PDFView. When the fragment's activity is created, it
 * sets up the toolbar and starts LoadPdfTask with pdfUrl. The task shows the loading layout, opens
 * the stream on a background thread, then passes it to the PDFView on the UI thread and hides the
 * loading layout. setPdfUrl and setTitle must be called before the fragment reaches
 * onActivityCreated, because both values are read there only once.
 */
package com.dravibex.chungcu.utils.base.pdfview;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.github.barteksc.pdfviewer.PDFView;
import com.dravibex.chungcu.R;
import com.dravibex.chungcu.utils.base.BaseFragment;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class PDFViewerFragment extends BaseFragment {
    private String pdfUrl;
    /**
     * Default toolbar title, used unless setTitle is called first.
     */
    private String title = "Thông báo";

    @BindView(R.id.pdfView)
    PDFView pdfView;
    @BindView(R.id.loading)
    LinearLayout loading;

    public void setPdfUrl(String pdfUrl) {
        this.pdfUrl = pdfUrl;
    }

    @Override
    protected boolean autoHiddenKeyboard() {
        return false;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_pdfviewer;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initToolbarTwo2Button(getActivity(), view, title);
        // pdfUrl must be non-null: openStream calls replaceAll on it before its IOException
        // handler can apply.
        new LoadPdfTask().execute(pdfUrl);


    }

    class LoadPdfTask extends AsyncTask<String, Void, InputStream> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            loading.setVisibility(View.VISIBLE);
        }

        protected InputStream openStream(String... params) {
            try {
                String url = params[0];
                // Only spaces are percent-encoded, so "a b.pdf" becomes "a%20b.pdf". Any other
                // reserved character is left as given.
                url = url.replaceAll(" ", "%20");
                URL u = new URL(url);
                InputStream in = null;
                HttpURLConnection urlConnection = (HttpURLConnection) u.openConnection();
                // getResponseCode sends the request. Only status 200 yields a buffered stream; any
                // other status disconnects and leaves in as null.
                if (urlConnection.getResponseCode() == 200) in = new BufferedInputStream(urlConnection.getInputStream());
                else urlConnection.disconnect();
                return in;
            } catch (IOException e) {
                return null;
            }
        }

        protected void showPdf(InputStream inputStream) {
            // Runs from onPostExecute, so the PDFView is touched only on the UI thread.
            pdfView.fromStream(inputStream).load();
            loading.setVisibility(View.GONE);
        }

        @Override
        protected InputStream doInBackground(String... strings) {
            return openStream(strings);
        }

        @Override
        protected void onPostExecute(InputStream inputStream) {
            showPdf(inputStream);
        }
    }
}
