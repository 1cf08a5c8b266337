/*
 * Lets the user crop an image whose file path arrives in the "imagePath" extra, then returns the
 * crop as a file Uri. The path is handed to the ClipViewLayout only in onPostResume, after the
 * views are set up in onCreate. Cancel finishes without calling setResult, so the caller gets the
 * default cancelled result. OK runs generateUriAndReturn, which clips the image, writes it as a
 * JPEG into the cache directory, and then finishes with RESULT_OK and the Uri as the intent data.
 */
package com.sellelia.skyFamily.activity_setUserPhoto;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.sellelia.skyFamily.BaseActivity;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.activity_main.MainActivity;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

public class SetUserPhoto_Activity extends BaseActivity {

    private TextView ok, cancel;

    private int ACTIVITY_USER_PHOTO = 9453;

    /**
     * 控制的布局
     */
    private ClipViewLayout clipViewLayout;

    private String imagePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_user_photo_);
        clipViewLayout = findViewById(R.id.clipViewLayout);
        cancel = findViewById(R.id.cancel);
        ok = findViewById(R.id.ok);
        cancel.setText(getString(Translation.Key.Cancel_55));
        ok.setText(getString(Translation.Key.OK_177));
        // The launching intent must carry an extras bundle; if the bundle is absent, getExtras()
        // returns null and this line throws.
        imagePath = getIntent().getExtras().getString("imagePath");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                generateUriAndReturn();
            }
        });
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Runs on every resume, so the image is set again each time the activity comes back to the
        // foreground.
        clipViewLayout.setImageSrc(imagePath);
    }

    private void generateUriAndReturn() {
        Bitmap zoomedCropBitmap = clipViewLayout.clip();
        // When clipping yields nothing, no file is written and the activity stays open with no
        // result set.
        if (zoomedCropBitmap == null) {
            Log.e("android", "zoomedCropBitmap == null");
            return;
        }
        // The millisecond timestamp gives each crop its own file name in the app cache directory.
        File mCurrentPhotoFile = new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg");
        Uri mSaveUri = Uri.fromFile(mCurrentPhotoFile);

        if (mSaveUri != null) {
            OutputStream outputStream = null;
            try {
                outputStream = getContentResolver().openOutputStream(mSaveUri);
                if (outputStream != null) {
                    // JPEG quality 90 on the 0–100 scale.
                    zoomedCropBitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
                }
            } catch (IOException ex) {
                Log.e("android", "Cannot open file: " + mSaveUri, ex);
            } finally {
                // Closing in finally releases the stream even when compress or open failed
                // partway.
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            Intent intent = new Intent(this, MainActivity.class);
            intent.setData(mSaveUri);
            setResult(RESULT_OK, intent);
            // The requested orientation is reset to unspecified just before the activity finishes.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            finish();
        }

    }
}
