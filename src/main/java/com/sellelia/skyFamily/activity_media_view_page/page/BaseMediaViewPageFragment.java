/*
 * Pages carry their SaleSkyFile in the fragment's arguments, set by withFile and read back into
 * mFile in onCreate, so every page must be built through withFile. Sharing first looks for the
 * file on the device. If it isn't there, FileManagerHelper downloads it under the tag "share" and
 * the downloaded copy is shared instead. Either way the file is sent as a FileProvider content Uri
 * that the receiving app may read.
 */
package com.sellelia.skyFamily.activity_media_view_page.page;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.realm.model.SaleSkyFile;
import com.sellelia.skyFamily.skyUtils.FileManagerHelper;
import com.sellelia.skyFamily.skyUtils.SkyFileUtils;

import java.io.File;

/**
 * One page of MediaViewPageActivity: holds its file and shares it (a remote file is downloaded
 * first).
 */
public abstract class BaseMediaViewPageFragment extends BaseFragment {
    protected static final String FILE = "FILE";
    protected SaleSkyFile mFile;

    /**
     * Arguments are kept when the system recreates the fragment, unlike constructor fields. The
     * same fragment comes back typed as its own subclass, so newInstance can return it directly.
     */
    protected static <T extends BaseMediaViewPageFragment> T withFile(T fragment, SaleSkyFile file) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(FILE, file);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null for a page not built through withFile, and this line would then
        // throw.
        mFile = getArguments().getParcelable(FILE);
    }

    /**
     * The file's path on this device, or null when it lives on the server.
     */
    protected File getLocalFile() {
        // The same string holds either a device path or a server address; a server address names
        // no existing file here, so the result is null.
        File file = new File(mFile.getFile());
        return file.exists() ? file : null;
    }

    public void onShareClick() {
        File local = getLocalFile();
        if (local != null) {
            share(local);
            return;
        }
        FileManagerHelper.DownloadFile(getContext(), "share", mFile.getFile(), new FileManagerHelper.FileManagerHelperDownloadListener() {
            @Override
            public void onDownloadSuccess(String downloadTag, File file) {
                share(file);
            }

            @Override
            public void onDownloadFail(String res) {
                // The download can finish after the fragment was detached; with no context there
                // is nothing to show a toast on.
                if (getContext() == null)
                    return;
                Toast.makeText(getContext(), "Download Fail", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void share(File file) {
        if (getContext() == null)
            return;
        // The authority is the package name plus ".fileProvider" and must match a provider the app
        // declares. The read grant added below lets the chosen app open this Uri.
        Uri uri = FileProvider.getUriForFile(getContext(), getContext().getPackageName() + ".fileProvider", file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(SkyFileUtils.getMimeType(file.getPath()));
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intent, "Share File"));
    }
}
