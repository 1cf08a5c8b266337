/*
 * Collects a hand-drawn signature in a custom view that paints strokes into an off-screen bitmap.
 * The view enlarges that bitmap when it is laid out, builds a path from touch events, and commits
 * the path to the bitmap when the finger lifts. OK hands the bitmap back only if the view was
 * touched since the last clear, otherwise null. Clear wipes the bitmap and resets the touched
 * flag. Dismissal restores portrait on phones, or sensor-driven orientation when isPad is set.
 */
package com.sellelia.skyFamily.fragment_repair.detail;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.fragment_repair.RepairFragment;

/**
 * Full-screen dialog for drawing a signature. It forces landscape while open, and the result is
 * returned to RepairFragment together with signatureType.
 */
public class SignatureFragment extends DialogFragment {
    public static final String TAG = "SignatureFragment";

    private SignatureView mView;
    /**
     * signatureType is passed back unchanged with the result so the parent can tell which
     * signature this is.
     */
    int signatureType = 0;
    Bitmap tempBmp;
    /**
     * Becomes true on any touch event in SignatureView and false again only when Clear is pressed.
     */
    boolean ifTouch = false;
    boolean isPad = false;

    public static SignatureFragment newInstance(int signatureType, Bitmap tempBmp, boolean isPad) {
        SignatureFragment fragment = new SignatureFragment();
        fragment.tempBmp = tempBmp;
        fragment.signatureType = signatureType;
        fragment.isPad = isPad;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public android.view.View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        return inflater.inflate(R.layout.fragment_signature, container, false);
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // A window feature must be requested before content is set, which is why it is done as the
        // dialog is created.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            // The window exists by onStart, so the dialog is stretched to full screen here rather
            // than keeping its default wrap size.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs on every dismissal path (OK, exit or back), so orientation is always restored after
        // the forced landscape.
        if (!isPad) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        }
    }

    @Override
    public void onViewCreated(@NonNull android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FrameLayout fl_view = view.findViewById(R.id.fl_view);
        mView = new SignatureView(getContext());
        fl_view.addView(mView);
        mView.requestFocus();

        view.findViewById(R.id.btn_clear).setOnClickListener(v -> {
            mView.clear();
            ifTouch = false;
        });

        view.findViewById(R.id.btn_ok).setOnClickListener(v -> {
            // The cache holds only committed strokes. A stroke still being drawn, before
            // ACTION_UP, is not included.
            Bitmap bmp = mView.getCachebBitmap();
            ((RepairFragment) getParentFragment()).setBitmap2ImageView(signatureType, ifTouch ? bmp : null);
            dismiss();
        });


        view.findViewById(R.id.btn_exit).setOnClickListener(v -> {
            dismiss();
        });
    }

    /**
     * Keeps the finished strokes in cachebBitmap and the stroke in progress in path. onDraw paints
     * the bitmap first and then the live path on top.
     */
    class SignatureView extends android.view.View {
        private Paint paint;
        private float cur_x;
        private float cur_y;
        private Path path;
        private Canvas cacheCanvas;
        private Bitmap cachebBitmap;

        public Bitmap getCachebBitmap() {
            return cachebBitmap;
        }

        public SignatureView(final Context context) {
            super(context);
            init();
        }

        private void init() {
            paint = new Paint();
            paint.setAntiAlias(true);
            paint.setStrokeWidth(15f);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.BLACK);
            path = new Path();

            if (cachebBitmap == null) {
                // A 10x10 placeholder makes cacheCanvas usable before layout. onSizeChanged then
                // replaces it with a bitmap at least as large as the view.
                cachebBitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
            }
            cacheCanvas = new Canvas(cachebBitmap);
            cacheCanvas.drawColor(Color.WHITE);
        }

        /**
         * The white paint fill and drawColor both blank the bitmap. The paint is reset to black so
         * later strokes draw normally.
         */
        public void clear() {
            if (cacheCanvas != null) {
                paint.setColor(Color.WHITE);
                cacheCanvas.drawPaint(paint);
                paint.setColor(Color.BLACK);
                cacheCanvas.drawColor(Color.WHITE);
                invalidate();
            }
        }

        @Override
        protected void onDraw(final Canvas canvas) {
            canvas.drawBitmap(cachebBitmap, 0, 0, null);
            canvas.drawPath(path, paint);
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            // The bitmap only grows. For example, a 10x10 cache and a 1920x1000 view give a new
            // 1920x1000 bitmap with the old 10x10 copied at the origin. A later shrink to 1000x800
            // returns early and keeps the larger bitmap.
            int curw = cachebBitmap == null ? 0 : cachebBitmap.getWidth();
            int curh = cachebBitmap == null ? 0 : cachebBitmap.getHeight();
            if (curw >= w && curh >= h) {
                return;
            }

            if (curw < w) curw = w;
            if (curh < h) curh = h;

            // A newly created ARGB_8888 bitmap starts fully transparent. Only the copied area
            // keeps its old pixels, until clear fills everything with white.
            Bitmap newBmp = Bitmap.createBitmap(curw, curh, Bitmap.Config.ARGB_8888);
            Canvas newCanvas = new Canvas();
            newCanvas.setBitmap(newBmp);
            if (cachebBitmap != null) {
                newCanvas.drawBitmap(cachebBitmap, 0, 0, null);
            }
            cachebBitmap = newBmp;
            cacheCanvas = newCanvas;
        }

        @Override
        public boolean onTouchEvent(final MotionEvent event) {
            // Any event, even a lone tap, counts as a signature for the OK button.
            ifTouch = true;
            float x = event.getX();
            float y = event.getY();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    cur_x = x;
                    cur_y = y;
                    path.moveTo(cur_x, cur_y);
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Extends the path to the new sample and stores it as the start point for the
                    // next segment.
                    path.quadTo(cur_x, cur_y, x, y);
                    cur_x = x;
                    cur_y = y;
                    break;

                case MotionEvent.ACTION_UP:
                    // On lift the path is baked into the cache and emptied, so onDraw then shows
                    // the stroke from the bitmap. Returning true keeps move and up events coming
                    // for the gesture.
                    cacheCanvas.drawPath(path, paint);
                    path.reset();
                    break;
            }
            invalidate();

            return true;
        }
    }
}
