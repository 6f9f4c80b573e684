/*
 * Shows one tutorial entry. The title from the arguments is displayed at once. GeneralService then
 * fetches the detail for the id argument, and its HTML content is wrapped into a styled page and
 * loaded in a WebView. newInstance sets the arguments, and onActivityCreated reads them, binds the
 * layout, wires the shared contact footer through TutHomeFragment.setupViews and starts the
 * request. The request's callback writes into binding, so onDestroyView both unbinds and cancels
 * the service.
 */
package com.dravibex.chungcu.home.tut;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.databinding.FragmentTutDetailBinding;
import com.dravibex.chungcu.utils.base.BaseFragment;
import com.dravibex.chungcu.utils.service.function.GeneralService;
import com.dravibex.chungcu.utils.service.function.ResponseCallback;
import com.dravibex.chungcu.utils.service.function.model.request.RequestGetDetailNews;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseDetailNews;

public class TutDetailFragment extends BaseFragment {

    private FragmentTutDetailBinding binding;

    public static final String KEY_DATA_1 = "KEY_DATA_1";
    public static final String KEY_DATA_2 = "KEY_DATA_2";
    public static final String KEY_DATA_3 = "KEY_DATA_3";
    /**
     * Packs the id, image resource and title into arguments under this class's own keys.
     * onActivityCreated reads them back through getArguments, so the fragment has to be created
     * here.
     */
    public static TutDetailFragment newInstance(int faqId, int resourceImageId, String resourceTitle) {
        Bundle data = new Bundle();
        data.putInt(KEY_DATA_1, faqId);
        data.putInt(KEY_DATA_2, resourceImageId);
        data.putString(KEY_DATA_3, resourceTitle);

        TutDetailFragment fragment = new TutDetailFragment();
        fragment.setArguments(data);

        return fragment;
    }

    /**
     * The viewport pins the page width to the device, and the CSS caps images at full width with
     * auto height, so wide images shrink instead of scrolling sideways. The content is inserted as
     * it is, without escaping.
     */
    private String buildHtml(String content) {
        return "<html>" +
                "<meta name='viewport' content='width=device-width, initial-scale=1, maximum-scale=1'>" +
                "<head>" +
                "<style type='text/css'>" +
                "img { max-width: 100%!important; width: auto!important; height: auto!important; }" +
                "p { text-align: justify; width: 100%!important;color: #7d7d7d}" +
                "a { text-decoration:none;color: #339de8} " +
                "</style>" +
                "</head>" +
                "<body style='margin:0; padding: 0'>" +
                "<div style='padding:10px'>" +
                "</p><p>" + content + "</p></div>" +
                "</body>" +
                "</html>";
    }

    /**
     * The raw content goes through buildHtml first. It is loaded as UTF-8 text/html with a null
     * base URL and a null history URL.
     */
    public void loadHtml(WebView webView, String html) {
        webView.getSettings().setFixedFontFamily("normal");
        webView.getSettings().setDefaultFontSize(14);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadDataWithBaseURL(null, buildHtml(html), "text/html", "utf-8", null);
    }

    private GeneralService newsService;

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_tut_detail;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initToolbarTwo2Button(getActivity(), view, getString(R.string.tut_title));
        // The fragment_tut_detail layout has to contain the footer view ids that setupViews looks
        // up.
        TutHomeFragment.setupViews(this, view);

        Bundle args = getArguments();
        int faqId = args.getInt(KEY_DATA_1);
        int resourceImageId = args.getInt(KEY_DATA_2);
        String resourceTitle = args.getString(KEY_DATA_3);

        binding = FragmentTutDetailBinding.bind(view);
        // The argument title shows immediately. It is replaced only when the response carries
        // non-empty content and a non-empty title.
        binding.tvTutTitle.setText(resourceTitle);

        newsService = new GeneralService(getContext());
        // The request is keyed by faqId. The result is cast to ResponseDetailNews, so an object of
        // any other type reaching callback throws ClassCastException.
        newsService.getNewsDetail(new RequestGetDetailNews(faqId), new ResponseCallback() {
            @Override
            public void showLoading(boolean show) {

            }

            @Override
            public void callback(Object o) {
                onNewsLoaded((ResponseDetailNews) o);
            }

            public void onNewsLoaded(ResponseDetailNews responseDetailNews) {
                // A null response leaves the argument title and an empty web view. A news item
                // with empty content also leaves the title untouched, even when it has its own
                // title.
                if (responseDetailNews == null) return;

                // Fill html content
                if (responseDetailNews.getNews() != null &&
                        !TextUtils.isEmpty(responseDetailNews.getNews().getContent())) {
                    // set html content
                    loadHtml(binding.webView, responseDetailNews.getNews().getContent());

                    // set title
                    if (!TextUtils.isEmpty(responseDetailNews.getNews().getTitle())) {
                        binding.tvTutTitle.setText(responseDetailNews.getNews().getTitle());
                    }
                }
            }
        });
    }

    @Override
    protected boolean autoHiddenKeyboard() {
        return false;
    }

    @Override
    public void onDestroyView() {
        // The null checks cover a view destroyed before onActivityCreated set these fields.
        // cancelAll is called because the pending callback writes into binding.
        if (binding != null) {
            binding.unbind();
        }
        if (newsService != null) {
            newsService.cancelAll();
        }
        super.onDestroyView();
    }
}
