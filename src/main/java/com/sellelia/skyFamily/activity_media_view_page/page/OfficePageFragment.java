/*
 * Shows the file by loading the Google Docs viewer with the file's address appended, inside a
 * WebView with JavaScript on for the viewer page.
 */
package com.sellelia.skyFamily.activity_media_view_page.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.realm.model.SaleSkyFile;

/**
 * An Office document page, shown through the Google Docs viewer as the news pages do.
 */
public class OfficePageFragment extends BaseMediaViewPageFragment {

    public static OfficePageFragment newInstance(SaleSkyFile file) {
        return withFile(new OfficePageFragment(), file);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.page_media_view_office, container, false);
        WebView webOffice = view.findViewById(R.id.web_office);
        webOffice.getSettings().setJavaScriptEnabled(true);
        // Without a client of its own, the WebView would hand navigation to an outside browser; a
        // plain WebViewClient keeps the viewer's pages inside it.
        webOffice.setWebViewClient(new WebViewClient());
        // The viewer fetches the file itself, so this only works for a file served from an address
        // it can reach.
        webOffice.loadUrl("https://docs.google.com/viewer?url=" + mFile.getFile());
        return view;
    }
}
