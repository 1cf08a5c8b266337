/*
 * Shows one SaleSkyFile from a shared list as a full-screen page and picks a viewer from the
 * file's path and type: a PDF view, a video player, an image view or a web view of an online
 * document viewer. onCreateView hides every viewer first, then shows only the one chosen by the
 * first matching test, and a tap on any viewer calls the parent NewsSelectionFragment's
 * visibilityTitleBottom. The list and index come from newInstance and pass through
 * onSaveInstanceState and onCreate when the fragment is recreated, along with the web view's state
 * while it is showing. PDFs are read from a local cache folder or handed to a download helper.
 */
package com.sellelia.skyFamily.fragment_news.selection.adapter;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.fragment_news.selection.NewsSelectionFragment;
import com.sellelia.skyFamily.realm.model.SaleSkyFile;
import com.sellelia.skyFamily.skyUtils.SkyFileUtils;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class NewsSelectionShowFragmentPage extends BaseFragment {

    public static final String TAG = "NewsSelectionFragment";
    private List<SaleSkyFile> mData;
    private int mSelected = 0;
    private ImageView ivShowImage;
    private VideoView vvShowVideo;
    private ImageButton btnPlay;
    private PDFView wvShowPdf;
    private WebView web_office;
    private ProgressBar progressbar;

    private int flag = 0;
    /**
     * Height-to-width ratio of the last prepared video, used to size vvShowVideo.
     */
    private float videoscale;

    /**
     * mData and mSelected are kept in fields, not in arguments; onSaveInstanceState keeps them for
     * a fragment that the system recreates through the empty constructor.
     */
    public static NewsSelectionShowFragmentPage newInstance(int selected, List<SaleSkyFile> data) {
        NewsSelectionShowFragmentPage newFragment = new NewsSelectionShowFragmentPage();
        newFragment.mData = data;
        newFragment.mSelected = selected;
        return newFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The keys match those written in onSaveInstanceState; a null bundle means a fresh page
        // that keeps the values newInstance set.
        if (savedInstanceState != null) {
            mData = savedInstanceState.getParcelableArrayList("mData");
            mSelected = savedInstanceState.getInt("mSelected");
        }
        // the web view only exists once onCreateView has run
        if (savedInstanceState != null && web_office != null){
            if (web_office.getVisibility() == View.VISIBLE)
                web_office.restoreState(savedInstanceState);
        }
        // SCREEN_ORIENTATION_UNSPECIFIED lets the system choose the orientation again, clearing
        // any fixed orientation requested earlier on the activity.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int orientation = newConfig.orientation;
    }

    @SuppressLint({"ClickableViewAccessibility", "SetJavaScriptEnabled"})
    @SuppressWarnings("deprecation")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the layout's root parameters are not resolved against
        // the container.
        View view = inflater.inflate(R.layout.page_show_media, null);
        ivShowImage = view.findViewById(R.id.iv_show_image);
        // Every viewer, the play button and the progress bar start hidden; the branches below show
        // only what fits the item.
        ivShowImage.setVisibility(View.GONE);
        wvShowPdf = view.findViewById(R.id.wv_show_pdf);
        wvShowPdf.setVisibility(View.GONE);
        vvShowVideo = view.findViewById(R.id.vv_show_video);
        vvShowVideo.setVisibility(View.GONE);
        btnPlay = view.findViewById(R.id.btn_play);
        btnPlay.setVisibility(View.GONE);
        web_office = view.findViewById(R.id.web_office);
        web_office.setVisibility(View.GONE);
        progressbar = view.findViewById(R.id.progressbar);
        progressbar.setVisibility(View.GONE);
        // getParentFragment must be a NewsSelectionFragment, or the cast fails when the view is
        // tapped.
        ivShowImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((NewsSelectionFragment)getParentFragment()).visibilityTitleBottom();
            }
        });
        wvShowPdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((NewsSelectionFragment)getParentFragment()).visibilityTitleBottom();
            }
        });
        vvShowVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((NewsSelectionFragment)getParentFragment()).visibilityTitleBottom();
            }
        });
        web_office.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((NewsSelectionFragment)getParentFragment()).visibilityTitleBottom();
            }
        });
        // mSelected must be a valid index into mData because get throws otherwise; a null entry
        // leaves every viewer hidden.
        if (mData != null && mData.get(mSelected) != null) {
            final SaleSkyFile item = mData.get(mSelected);
            // The tests run in order and match anywhere in the upper-cased path, so the first hit
            // wins. Example: "/docs/Report.pdf" contains ".PDF" and is shown as a PDF named
            // "Report.pdf", the text after the last "/", and its fileType is never checked.
            if (item.getFile().toUpperCase().indexOf(".PDF") > -1) {
                showPdfData(item.getFile(), item.getFile().substring(item.getFile().lastIndexOf("/") + 1));
                wvShowPdf.setVisibility(View.VISIBLE);
            } else if (item.getFileType() == 1) {
                // The progress bar stays up until the player reports that it is prepared.
                progressbar.setVisibility(View.VISIBLE);
                MediaController mediaco = new MediaController(getActivity());
                mediaco.setAnchorView(vvShowVideo);
                vvShowVideo.setMediaController(mediaco);
                vvShowVideo.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        progressbar.setVisibility(View.GONE);
                        // The play button appears only once the video is prepared, so playback can
                        // only begin after preparation.
                        btnPlay.setVisibility(View.VISIBLE);
                        float videoWidth = mp.getVideoWidth();
                        float videoHeight = mp.getVideoHeight();
                        // The video is fitted inside the screen with its ratio kept. Example: a
                        // 1920x1080 video gives videoscale 0.5625; on a 1080x2340 screen scale1 is
                        // about 2.17, so width becomes 1080 and height 1080*0.5625 = 607. A ratio
                        // above scale1 takes the full height and a width of height/videoscale. A
                        // reported width of zero makes videoscale infinite or NaN, which lands in
                        // the else branch with width 0.
                        videoscale = videoHeight / videoWidth;

                        DisplayMetrics display = getResources().getDisplayMetrics();
                        int width = display.widthPixels;
                        int height = display.heightPixels;

                        float maxWidth = width;
                        float maxHeight = height;
                        float scale1 =maxHeight/maxWidth;

                        ViewGroup.LayoutParams p = vvShowVideo.getLayoutParams();
                        if (videoscale < scale1){
                            p.width = width;
                            p.height = (int)(maxWidth*videoscale);
                        }else{
                            p.height = height;
                            p.width = (int)(maxHeight/videoscale);
                        }
                        vvShowVideo.setLayoutParams(p);
                    }
                });

                Uri uri = Uri.parse(item.getFile());
                vvShowVideo.setVideoURI(uri);
                vvShowVideo.setVisibility(View.VISIBLE);
                // Losing focus pauses playback but does not release the player.
                vvShowVideo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (!hasFocus) {
                            vvShowVideo.pause();
                        }
                    }
                });
            } else if (item.getFile().toUpperCase().indexOf(".PNG") > -1 ||
                    item.getFile().toUpperCase().indexOf(".JPG") > -1 ||
                    item.getFile().toUpperCase().indexOf(".JPEG") > -1 ||
                    item.getFile().toUpperCase().indexOf(".GIF") > -1 ||
                    item.getFile().toUpperCase().indexOf(".BMP") > -1 ||
                    item.getFile().toUpperCase().indexOf(".TIF") > -1) {
                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.img_default)
                        .error(R.drawable.img_default);
                // The image viewer loads the item's thumbnail, not its file path.
                Glide.with(getActivity()).setDefaultRequestOptions(options).load(mData.get(mSelected).getThumbnail()).into(ivShowImage);

                ivShowImage.setVisibility(View.VISIBLE);
            } else if (item.getFileType() == 3) {
                // Office documents are shown through the Google Docs viewer, with file_name
                // encoded as its url parameter.
                String url = "https://docs.google.com/viewer?url=" + Uri.encode(item.getFile());
                // The settings are applied before loadUrl, so the viewer page has JavaScript and
                // DOM storage from its first load.
                WebSettings webSettings = web_office.getSettings();
                webSettings.setJavaScriptEnabled(true); //support javascript
                webSettings.setUseWideViewPort(true); //fit screen
                webSettings.setDomStorageEnabled(true); // DOM cache
                webSettings.setLoadWithOverviewMode(true);

                web_office.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        web_office.loadUrl(url);
                        return false;
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        // The progress bar follows page loads: it is shown when a load starts and
                        // hidden in onPageFinished.
                        progressbar.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        progressbar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                        super.onReceivedSslError(view, handler, error);
                    }
                });
                web_office.setWebChromeClient(new WebChromeClient());
                // restoreState returns null when the bundle holds no saved web view state, so the
                // viewer URL is loaded only for a fresh page or a failed restore; otherwise the
                // saved history is reused.
                if (savedInstanceState == null || web_office.restoreState(savedInstanceState) == null)
                    web_office.loadUrl(url);
                web_office.setVisibility(View.VISIBLE);
            }
            // The listener is set for every item type, but the button becomes visible only in the
            // video branch's onPrepared; a tap hides it and starts playback.
            btnPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    btnPlay.setVisibility(View.GONE);
                    vvShowVideo.start();
                }
            });
        }

        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The cast needs mData to be an ArrayList of Parcelable items; a null mData is stored as
        // null.
        outState.putParcelableArrayList("mData", (ArrayList<? extends Parcelable>) mData);
        outState.putInt("mSelected", mSelected);
        // web_office is assigned in onCreateView, so this assumes the view was created; web state
        // is saved only while the office viewer is the one showing.
        if (web_office.getVisibility() == View.VISIBLE)
        web_office.saveState(outState);
    }

    private void showPdfData(String filePath, String fileName) {

        // Cached PDFs are looked up by file name alone in the SaleSky2018 folder on external
        // storage, so two files with the same name share one cache entry.
        final File cachedPdf = new File(Environment.getExternalStorageDirectory().toString() + "/SaleSky2018/" + fileName);
        if (!cachedPdf.exists()) {
            // Without a cached copy the path goes to the download helper, and the PDF view is not
            // loaded here.
            previewUrl(filePath);
        } else {
            wvShowPdf.fromFile(cachedPdf).load();
        }
    }

    private void openPDF(final File pdfFile) {
        wvShowPdf.fromFile(pdfFile).onError(new OnErrorListener() {
            @Override
            public void onError(Throwable t) {
                if (t.getMessage().contains("Password required or incorrect password")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.Theme_AppCompat_Dialog_Alert);
                    View view = getLayoutInflater().inflate(R.layout.dialog_password, null);
                    TextView textView  = view.findViewById(R.id.textView);
                    EditText editText  = view.findViewById(R.id.editText);
                    builder.setPositiveButton("確定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, final int i) {
                            openPDF(pdfFile);
                        }
                    });
                    builder.setView(view);
                    builder.show();
                }
            }
        }).load();
    }

    private void previewUrl(String filePath) {
        // The download runs through SkyFileUtils.DownloadFile tagged with this fragment's TAG;
        // success only hides the progress bar, and failure does nothing.
        SkyFileUtils.DownloadFile(getContext(), TAG, filePath, new SkyFileUtils.DownloadListener() {
            @Override
            public void onDownloadSucces(String path, File file) {
                progressbar.setVisibility(View.GONE);
            }
            @Override
            public void onDownloadFail(String path) {
            }
        });
    }
}
