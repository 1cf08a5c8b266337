/*
 * Shows an image from a URL in a zoomable PhotoView and offers close, share and edit. Edit
 * captures the view as it is drawn now into a Bitmap, hands it to the Markup overlay, and shows
 * that overlay. While the overlay is visible, back asks before discarding the markup. Share loads
 * the URL again as a Bitmap, stores it in MediaStore, and sends the returned content URI through a
 * chooser. The "canShare" extra hides both share and edit together.
 */
package com.sellelia.skyFamily.activity_preview;

import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.sellelia.skyFamily.BaseActivity;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.custom_view.markup.Markup;
import com.sellelia.skyFamily.general_ui.dialog.DialogTwoButton;
import com.sellelia.skyFamily.skyUtils.SkyDialogUtils;
import com.github.chrisbanes.photoview.PhotoView;
import com.github.chrisbanes.photoview.PhotoViewAttacher;

import java.util.Calendar;

public class ImageFilePreviewActivity extends BaseActivity {
    private ImageView btClose, btShare;
    private PhotoView pv_image;
    private PhotoViewAttacher mAttacher;
    private final String TAG = ImageFilePreviewActivity.class.getSimpleName();
    private ImageView btnEdit;
    private Markup flMarkup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_file_preview);
        btnEdit = findViewById(R.id.edit);
        btClose = findViewById(R.id.close);
        btShare = findViewById(R.id.share);
        pv_image = findViewById(R.id.pv_image);
        flMarkup  = findViewById(R.id.flMarkup);
        // Declared final because the share listener captures it; the extra is set by
        // newActivityIntent.
        final String image_url = getIntent().getStringExtra("url");
        setImage(image_url);

        // Defaults to true when the extra is absent, so the one-argument newActivityIntent shows
        // share and edit.
        boolean canShare = getIntent().getBooleanExtra("canShare", true);
        enableButtonShare(canShare);

        btnEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The capture includes the current zoom and pan, so markup starts from what is on
                // screen.
                flMarkup.init(screenShot());
                flMarkup.setVisibility(View.VISIBLE);
            }
        });

        btClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share(image_url);

            }
        });

    }

    @Override
    public void onBackPressed() {
        // When the markup overlay is visible, back first asks whether to drop the drawing instead
        // of leaving the screen.
        if(flMarkup.getVisibility()== View.VISIBLE){
            SkyDialogUtils.showDialogTwoButton(ImageFilePreviewActivity.this, Translation.getUITranslation(Translation.Key.Markup_352), Translation.getUITranslation(Translation.Key.Are_You_Sure_To_Cancel_The_Markup_353), Translation.getUITranslation(Translation.Key.No_67), Translation.getUITranslation(Translation.Key.Yes_81), new DialogTwoButton.OnDialogTwoButtontClickListener() {
                @Override
                public void onLeftClick(DialogFragment dialog) {
                    dialog.dismiss();
                }

                @Override
                public void onRightClick(DialogFragment dialog) {
                    // Clears the drawing and hides the overlay, leaving the image view in place.
                    flMarkup.reinitPaintBoard();
                    flMarkup.setVisibility(View.INVISIBLE);
                }
            });
        }else
        {
            super.onBackPressed();
        }
    }

    public static Intent newActivityIntent(Context context, String url) {
        Intent intent = new Intent(context, ImageFilePreviewActivity.class);
        intent.putExtra("url", url);
        return intent;
    }

    public static Intent newActivityIntent(Context context, String url, boolean canShare) {
        Intent intent = new Intent(context, ImageFilePreviewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("canShare", canShare);
        return intent;
    }

    private void setImage(String url) {
        // ScaleType CENTER shows the image at its own size, centred, until the user zooms.
        mAttacher = new PhotoViewAttacher(pv_image);
        mAttacher.setScaleType(ImageView.ScaleType.CENTER);
        // With no disk cache, every opening fetches the URL again; img_default is shown both while
        // loading and on failure.
        Glide.with(this).load(url)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.drawable.img_default)
                .error(R.drawable.img_default)
                .into(pv_image);
    }

    private void share(String url) {
        // The image is loaded again as a Bitmap because MediaStore.insertImage takes a Bitmap, not
        // a URL.
        Glide.with(this).asBitmap().load(url)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        // Writes the bitmap into the shared image store and returns its content
                        // URI as a string, or null on failure; the time in the title makes each
                        // share a separate entry.
                        String path = MediaStore.Images.Media.insertImage(getContentResolver(), resource, "ShareImage - " + Calendar.getInstance().getTime(), null);
                        Log.i("quoteswahttodo", "is onresoursereddy" + path);
                        // When the store insert fails, no chooser is shown.
                        if (path == null) {
                            return;
                        }
                        Uri uri = Uri.parse(path);
                        Log.i("quoteswahttodo", "is onresoursereddy" + uri);
                        intent.putExtra(Intent.EXTRA_STREAM, uri);
                        intent.setType("image/*");
                        startActivity(Intent.createChooser(intent, "Share image via..."));
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }


    private void enableButtonShare(boolean enabled) {
        // Share and edit are always shown or hidden together.
        if (enabled) {
            btShare.setVisibility(View.VISIBLE);
            btnEdit.setVisibility(View.VISIBLE);
        } else {
            btShare.setVisibility(View.GONE);
            btnEdit.setVisibility(View.GONE);
        }
    }

    public Bitmap screenShot() {
        // The view must already be laid out: Bitmap.createBitmap throws IllegalArgumentException
        // for a width or height of 0.
        Bitmap bitmap = Bitmap.createBitmap(pv_image.getWidth(), pv_image.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        pv_image.draw(canvas);
        return bitmap;
    }
}
