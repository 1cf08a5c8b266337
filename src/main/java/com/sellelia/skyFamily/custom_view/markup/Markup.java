/*
 * Hosts an image annotation screen: it inflates a layout that holds a PaintBoard, a toolbar, three
 * sub menus and a loading overlay, and it turns button taps into PaintBoard settings, modes, undo,
 * save and share requests. The constructor finds every view and attaches the click listeners, and
 * init(Bitmap) must then run to give the board its background, attach the save callback and apply
 * the default sizes and colours. The sub menu buttons behave like radio groups: each update method
 * clears every button in its group and then activates the one that matches. Saving and sharing
 * both call PaintBoard.saveFile(), and the bNeedShare flag tells the save callback whether to also
 * send the written file to a share chooser.
 */
package com.sellelia.skyFamily.custom_view.markup;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.general_ui.dialog.DialogTwoButton;
import com.sellelia.skyFamily.skyUtils.SkyDialogUtils;

import java.util.Calendar;

/**
 * The constructor only wires views and listeners, so no size or colour is applied to the board and
 * no size or colour button is highlighted until init(Bitmap) is called.
 */
public class Markup extends FrameLayout {

    /**
     * Tag for this class's log lines; some calls below use literal tags instead.
     */
    private static final String TAG = "Markup";

    /**
     * The three size values act two ways: they are passed as is to the board's setPaintSize,
     * setTextSize and setEraserSize, and they are also the case labels in the update methods, so
     * they must stay distinct from one another.
     */
    private static final int PAINT_SIZE_10 = 14;
    private static final int PAINT_SIZE_20 = 30;
    private static final int PAINT_SIZE_30 = 40;

    /**
     * Colour keys used only to pick a case in updatePaintColor and updateTextColor; the actual
     * colour ints come from resources and are held in the paintColor fields.
     */
    private static final int COLOR_BLACK = 1;
    private static final int COLOR_BLUE = 2;
    private static final int COLOR_RED = 3;
    private static final int COLOR_GREEN = 4;
    private static final int COLOR_YELLOW = 5;
    private static final int COLOR_WHITE = 6;

    /**
     * Keys for showSubMenu; SUBMENU_NONE hides every sub menu.
     */
    private static final int SUBMENU_NONE = 1;
    private static final int SUBMENU_PAINT = 2;
    private static final int SUBMENU_TEXT = 3;
    private static final int SUBMENU_ERASER = 4;

    private Context context;

    private PaintBoard paintBoard;

    /**
     * Overlay that is shown while the board reports a save in progress; its touch listener
     * consumes every event, so the controls under it cannot be tapped.
     */
    private LinearLayout llLoadingLayout;

    private ImageButton btBack;
    private ImageButton btShare;
    private ImageButton btSave;
    private ImageButton btPaint;
    private ImageButton btText;
    private ImageButton btEraser;
    private ImageButton btUndo;

    //sub menu paint
    private ImageButton btPaintSize1;
    private ImageButton btPaintSize2;
    private ImageButton btPaintSize3;

    private ImageButton btPaintColorBlack;
    private ImageButton btPaintColorBlue;
    private ImageButton btPaintColorRed;
    private ImageButton btPaintColorGreen;
    private ImageButton btPaintColorYellow;
    private ImageButton btPaintColorWhite;


    //sub menu text
    private ImageButton btTextSize1;
    private ImageButton btTextSize2;
    private ImageButton btTextSize3;

    private ImageButton btTextColorBlack;
    private ImageButton btTextColorBlue;
    private ImageButton btTextColorRed;
    private ImageButton btTextColorGreen;
    private ImageButton btTextColorYellow;
    private ImageButton btTextColorWhite;

    //sub menu eraser
    private ImageButton btEraserSize1;
    private ImageButton btEraserSize2;
    private ImageButton btEraserSize3;

    private LinearLayout llSubMenuPaint;
    private LinearLayout llSubMenuText;
    private LinearLayout llSubMenuEraser;

    /**
     * Colour ints resolved once in the constructor from colour resources and then reused by both
     * the paint and the text colour pickers.
     */
    private int paintColorBlack;
    private int paintColorBlue;
    private int paintColorRed;
    private int paintColorGreen;
    private int paintColorYellow;
    private int paintColorWhite;

    /**
     * Set by the share button and read by the save callback on the next callback that is not busy;
     * it is cleared before the image loads, so one press leads to at most one share.
     */
    private boolean bNeedShare = false;

    public Markup(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        // Inflating with this view as the parent attaches the layout to it, so root is this
        // FrameLayout and each findViewById below searches the inflated children.
        View root = inflate(getContext(), R.layout.custom_markup_layout, this);

        paintBoard = root.findViewById(R.id.paintBoard);

        llLoadingLayout = root.findViewById(R.id.llLoadingLayout);

        btBack = root.findViewById(R.id.btBack);
        btShare = root.findViewById(R.id.btShare);
        btSave = root.findViewById(R.id.btSave);
        btPaint = root.findViewById(R.id.btPaint);
        btText = root.findViewById(R.id.btText);
        btEraser = root.findViewById(R.id.btEraser);
        btUndo = root.findViewById(R.id.btUndo);

        btPaintSize1 = root.findViewById(R.id.btPaintSize1);
        btPaintSize2 = root.findViewById(R.id.btPaintSize2);
        btPaintSize3 = root.findViewById(R.id.btPaintSize3);

        btPaintColorBlack = root.findViewById(R.id.btPaintColorBlack);
        btPaintColorBlue = root.findViewById(R.id.btPaintColorBlue);
        btPaintColorRed = root.findViewById(R.id.btPaintColorRed);
        btPaintColorGreen = root.findViewById(R.id.btPaintColorGreen);
        btPaintColorYellow = root.findViewById(R.id.btPaintColorYellow);
        btPaintColorWhite = root.findViewById(R.id.btPaintColorWhite);

        btTextSize1 = root.findViewById(R.id.btTextSize1);
        btTextSize2 = root.findViewById(R.id.btTextSize2);
        btTextSize3 = root.findViewById(R.id.btTextSize3);

        btTextColorBlack = root.findViewById(R.id.btTextColorBlack);
        btTextColorBlue = root.findViewById(R.id.btTextColorBlue);
        btTextColorRed = root.findViewById(R.id.btTextColorRed);
        btTextColorGreen = root.findViewById(R.id.btTextColorGreen);
        btTextColorYellow = root.findViewById(R.id.btTextColorYellow);
        btTextColorWhite = root.findViewById(R.id.btTextColorWhite);

        btEraserSize1 = root.findViewById(R.id.btEraserSize1);
        btEraserSize2 = root.findViewById(R.id.btEraserSize2);
        btEraserSize3 = root.findViewById(R.id.btEraserSize3);

        llSubMenuPaint = root.findViewById(R.id.llSubMenuPaint);

        llSubMenuText = root.findViewById(R.id.llSubMenuText);

        llSubMenuEraser = root.findViewById(R.id.llSubMenuEraser);

        // ContextCompat.getColor resolves the colour for the current theme and configuration at
        // construction time; a later theme change is not picked up here.
        paintColorBlack = ContextCompat.getColor(context, R.color.paint_black);
        paintColorBlue = ContextCompat.getColor(context, R.color.paint_blue);
        paintColorRed = ContextCompat.getColor(context, R.color.paint_red);
        paintColorGreen = ContextCompat.getColor(context, R.color.paint_green);
        paintColorYellow = ContextCompat.getColor(context, R.color.paint_yellow);
        paintColorWhite = ContextCompat.getColor(context, R.color.paint_white);

        btBack.setOnClickListener(toolBarOnClickListener);
        btShare.setOnClickListener(toolBarOnClickListener);
        btSave.setOnClickListener(toolBarOnClickListener);
        btPaint.setOnClickListener(toolBarOnClickListener);
        btText.setOnClickListener(toolBarOnClickListener);
        btEraser.setOnClickListener(toolBarOnClickListener);
        btUndo.setOnClickListener(toolBarOnClickListener);

        btPaintSize1.setOnClickListener(subMenuPaintOnClickListener);
        btPaintSize2.setOnClickListener(subMenuPaintOnClickListener);
        btPaintSize3.setOnClickListener(subMenuPaintOnClickListener);
        btPaintColorBlack.setOnClickListener(subMenuPaintOnClickListener);
        btPaintColorBlue.setOnClickListener(subMenuPaintOnClickListener);
        btPaintColorRed.setOnClickListener(subMenuPaintOnClickListener);
        btPaintColorGreen.setOnClickListener(subMenuPaintOnClickListener);
        btPaintColorYellow.setOnClickListener(subMenuPaintOnClickListener);
        btPaintColorWhite.setOnClickListener(subMenuPaintOnClickListener);

        btTextSize1.setOnClickListener(subMenuTextOnClickListener);
        btTextSize2.setOnClickListener(subMenuTextOnClickListener);
        btTextSize3.setOnClickListener(subMenuTextOnClickListener);
        btTextColorBlack.setOnClickListener(subMenuTextOnClickListener);
        btTextColorBlue.setOnClickListener(subMenuTextOnClickListener);
        btTextColorRed.setOnClickListener(subMenuTextOnClickListener);
        btTextColorGreen.setOnClickListener(subMenuTextOnClickListener);
        btTextColorYellow.setOnClickListener(subMenuTextOnClickListener);
        btTextColorWhite.setOnClickListener(subMenuTextOnClickListener);

        btEraserSize1.setOnClickListener(subMenuEraserOnClickListener);
        btEraserSize2.setOnClickListener(subMenuEraserOnClickListener);
        btEraserSize3.setOnClickListener(subMenuEraserOnClickListener);

        // swallow touches while the loading overlay is shown
        llLoadingLayout.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    /**
     * Must be called once the view exists and before the user edits. It sets the bitmap as the
     * board background and registers the save listener. It then applies the smallest size and
     * black to paint and text, and the smallest size to the eraser, which also activates the first
     * button in each group.
     */
    public void init(Bitmap bitmap) {
        paintBoard.setBackground(bitmap);
        paintBoard.setListener(new PaintBoard.PaintBoardListener() {
            @Override
            public void onFileSave(boolean bBusy, String filePath) {
                Log.e("ActivityPreviewImages","onBusy " + bBusy + " filePath " + filePath);
                // The busy branch shows the overlay directly. The idle branch below posts the hide
                // to the view's message queue, which makes it run on the UI thread whichever
                // thread delivered the callback.
                if (bBusy) {
                    llLoadingLayout.setVisibility(VISIBLE);
                } else {
                    Markup.this.post(new Runnable() {
                        @Override
                        public void run() {
                            llLoadingLayout.setVisibility(INVISIBLE);
                        }
                    });
                    // Only a save started by the share button goes on to share; a plain save stops
                    // once the overlay is hidden.
                    if (bNeedShare) {
                        bNeedShare = false;
                        // The saved file is loaded again through Glide with the disk cache
                        // disabled, so the file that was just written is decoded instead of an
                        // earlier copy from the disk cache. CustomTarget then delivers the
                        // drawable without binding it to any view.
                        Glide.with(getContext()).load(filePath).diskCacheStrategy(DiskCacheStrategy.NONE).into(new CustomTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                Intent intent = new Intent(Intent.ACTION_SEND);
                                // This relies on Glide handing back a BitmapDrawable for the saved
                                // image file, because the raw Bitmap is needed for the MediaStore
                                // insert.
                                BitmapDrawable bd = (BitmapDrawable) resource;
                                Bitmap bm = bd.getBitmap();

                                // The bitmap is copied into the shared image collection, so other
                                // apps can read it through the returned content URI string. The
                                // title combines a fixed prefix with the current time. The call
                                // returns null when the insert fails.
                                String pathofBmp = MediaStore.Images.Media.insertImage(getContext().getContentResolver(), bm, "ShareImage" + " - " + Calendar.getInstance().getTime(), null);
                                Log.i("quoteswahttodo", "is onresoursereddy" + pathofBmp);
                                // Without a URI there is nothing to attach, so the share is
                                // dropped after the error is logged, and no chooser opens.
                                if (pathofBmp == null) {
                                    Log.e(TAG, "insertImage returned null");
                                    return;
                                }
                                Uri uri = Uri.parse(pathofBmp);
                                Log.i("quoteswahttodo", "is onresoursereddy" + uri);
                                intent.putExtra(Intent.EXTRA_STREAM, uri);
                                intent.setType("image/*");
                                getContext().startActivity(Intent.createChooser(intent, "Share image via..."));
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }
                        });
                    }
                }
            }

        });

        updatePaintSize(PAINT_SIZE_10);
        updatePaintColor(COLOR_BLACK);

        updateTextSize(PAINT_SIZE_10);
        updateTextColor(COLOR_BLACK);

        updateEraserSize(PAINT_SIZE_10);
    }

    /**
     * Delegates straight to the board; the back dialog's confirm button calls the same
     * PaintBoard.reinit().
     */
    public void reinitPaintBoard() {
        paintBoard.reinit();
    }

    /**
     * Hides all three sub menus and deactivates their toolbar buttons, then shows only the
     * requested one, so at most one sub menu is visible at a time. For example,
     * showSubMenu(SUBMENU_TEXT) leaves only llSubMenuText visible and btText activated. An unknown
     * key only logs and leaves everything hidden.
     */
    private void showSubMenu(int subMenu) {
        llSubMenuPaint.setVisibility(View.INVISIBLE);
        llSubMenuText.setVisibility(View.INVISIBLE);
        llSubMenuEraser.setVisibility(View.INVISIBLE);

        btPaint.setActivated(false);
        btText.setActivated(false);
        btEraser.setActivated(false);

        switch (subMenu) {
            case SUBMENU_NONE:
                break;
            case SUBMENU_PAINT:
                llSubMenuPaint.setVisibility(View.VISIBLE);
                btPaint.setActivated(true);
                break;
            case SUBMENU_TEXT:
                llSubMenuText.setVisibility(View.VISIBLE);
                btText.setActivated(true);
                break;
            case SUBMENU_ERASER:
                llSubMenuEraser.setVisibility(View.VISIBLE);
                btEraser.setActivated(true);
                break;
            default:
                Log.e(TAG, "showSubMenu default");
        }
    }

    /**
     * For example, updatePaintSize(30) matches PAINT_SIZE_20, so the board gets setPaintSize(30)
     * and only btPaintSize2 is activated. A value that is not one of the three constants logs an
     * error, leaves every size button inactive and does not change the board.
     */
    private void updatePaintSize(int size) {
        btPaintSize1.setActivated(false);
        btPaintSize2.setActivated(false);
        btPaintSize3.setActivated(false);

        switch (size) {
            case PAINT_SIZE_10:
                paintBoard.setPaintSize(PAINT_SIZE_10);
                btPaintSize1.setActivated(true);
                break;
            case PAINT_SIZE_20:
                paintBoard.setPaintSize(PAINT_SIZE_20);
                btPaintSize2.setActivated(true);
                break;
            case PAINT_SIZE_30:
                paintBoard.setPaintSize(PAINT_SIZE_30);
                btPaintSize3.setActivated(true);
                break;
            default:
                Log.e(TAG, "updatePaintSize default");
        }
    }

    /**
     * Turns a colour key into the colour int resolved in the constructor. COLOR_RED (3), for
     * instance, sends paintColorRed to the board and highlights only the red button. An unknown
     * key clears every highlight and leaves the board colour as it was.
     */
    private void updatePaintColor(int color) {
        btPaintColorBlack.setActivated(false);
        btPaintColorBlue.setActivated(false);
        btPaintColorRed.setActivated(false);
        btPaintColorGreen.setActivated(false);
        btPaintColorYellow.setActivated(false);
        btPaintColorWhite.setActivated(false);

        switch (color) {
            case COLOR_BLACK:
                paintBoard.setPaintColor(paintColorBlack);
                btPaintColorBlack.setActivated(true);
                break;
            case COLOR_BLUE:
                paintBoard.setPaintColor(paintColorBlue);
                btPaintColorBlue.setActivated(true);
                break;
            case COLOR_RED:
                paintBoard.setPaintColor(paintColorRed);
                btPaintColorRed.setActivated(true);
                break;
            case COLOR_GREEN:
                paintBoard.setPaintColor(paintColorGreen);
                btPaintColorGreen.setActivated(true);
                break;
            case COLOR_YELLOW:
                paintBoard.setPaintColor(paintColorYellow);
                btPaintColorYellow.setActivated(true);
                break;
            case COLOR_WHITE:
                paintBoard.setPaintColor(paintColorWhite);
                btPaintColorWhite.setActivated(true);
                break;
            default:
                Log.e(TAG, "updatePaintColor default");
        }
    }

    /**
     * Works like updatePaintSize but on the text size group and setTextSize. Because the same
     * constants are used, text and stroke sizes share the same three values.
     */
    private void updateTextSize(int size) {
        btTextSize1.setActivated(false);
        btTextSize2.setActivated(false);
        btTextSize3.setActivated(false);

        switch (size) {
            case PAINT_SIZE_10:
                paintBoard.setTextSize(PAINT_SIZE_10);
                btTextSize1.setActivated(true);
                break;
            case PAINT_SIZE_20:
                paintBoard.setTextSize(PAINT_SIZE_20);
                btTextSize2.setActivated(true);
                break;
            case PAINT_SIZE_30:
                paintBoard.setTextSize(PAINT_SIZE_30);
                btTextSize3.setActivated(true);
                break;
            default:
                Log.e(TAG, "updateTextSize default");
        }
    }

    /**
     * Works like updatePaintColor but on the text colour buttons and setTextColor. Text and paint
     * colours are kept apart, so changing one does not change the other.
     */
    private void updateTextColor(int color) {
        btTextColorBlack.setActivated(false);
        btTextColorBlue.setActivated(false);
        btTextColorRed.setActivated(false);
        btTextColorGreen.setActivated(false);
        btTextColorYellow.setActivated(false);
        btTextColorWhite.setActivated(false);

        switch (color) {
            case COLOR_BLACK:
                paintBoard.setTextColor(paintColorBlack);
                btTextColorBlack.setActivated(true);
                break;
            case COLOR_BLUE:
                paintBoard.setTextColor(paintColorBlue);
                btTextColorBlue.setActivated(true);
                break;
            case COLOR_RED:
                paintBoard.setTextColor(paintColorRed);
                btTextColorRed.setActivated(true);
                break;
            case COLOR_GREEN:
                paintBoard.setTextColor(paintColorGreen);
                btTextColorGreen.setActivated(true);
                break;
            case COLOR_YELLOW:
                paintBoard.setTextColor(paintColorYellow);
                btTextColorYellow.setActivated(true);
                break;
            case COLOR_WHITE:
                paintBoard.setTextColor(paintColorWhite);
                btTextColorWhite.setActivated(true);
                break;
            default:
                Log.e(TAG, "updateTextColor default");
        }
    }

    /**
     * Works like the other size updaters but on the eraser group and setEraserSize. An unmatched
     * size logs and leaves all three eraser buttons inactive.
     */
    private void updateEraserSize(int eraserSize) {
        btEraserSize1.setActivated(false);
        btEraserSize2.setActivated(false);
        btEraserSize3.setActivated(false);

        switch (eraserSize) {
            case PAINT_SIZE_10:
                paintBoard.setEraserSize(PAINT_SIZE_10);
                btEraserSize1.setActivated(true);
                break;
            case PAINT_SIZE_20:
                paintBoard.setEraserSize(PAINT_SIZE_20);
                btEraserSize2.setActivated(true);
                break;
            case PAINT_SIZE_30:
                paintBoard.setEraserSize(PAINT_SIZE_30);
                btEraserSize3.setActivated(true);
                break;
            default:
                Log.e(TAG, "updateTextSize default");
        }
    }

    /**
     * Handles the seven toolbar buttons. Back, share and save act through dialogs or the board.
     * Paint, text and eraser toggle their own sub menu and always set the board mode, even when
     * the tap closes the menu. Undo closes any open sub menu before it asks the board to undo.
     */
    private OnClickListener toolBarOnClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btBack:
                    // The cast requires this view to be inflated with an Activity context; any
                    // other context type throws ClassCastException here.
                    SkyDialogUtils.showDialogTwoButton(
                            (Activity) getContext(),
                            Translation.getUITranslation(Translation.Key.Markup_352),
                            Translation.getUITranslation(Translation.Key.Are_You_Sure_To_Cancel_The_Markup_353),
                            Translation.getUITranslation(Translation.Key.No_67),
                            Translation.getUITranslation(Translation.Key.Yes_81),
                            new DialogTwoButton.OnDialogTwoButtontClickListener() {
                                @Override
                                public void onLeftClick(DialogFragment dialog) {
                                    dialog.dismiss();
                                }

                                @Override
                                public void onRightClick(DialogFragment dialog) {
                                    paintBoard.reinit();
                                    Markup.this.setVisibility(View.INVISIBLE);
                                }
                            });

                    break;
                case R.id.btShare:
                    Log.e("Markup", "btShare onClick");
                    // The save runs first and the flag is raised after it, and onFileSave reads
                    // the flag once the board reports that it is no longer busy.
                    paintBoard.saveFile();
                    bNeedShare = true;
                    break;
                case R.id.btSave:
                    Log.e("Markup", "btSave onClick");
                    // Saves with bNeedShare left as it is; the overlay still appears and hides
                    // through the save callback.
                    paintBoard.saveFile();
                    break;
                case R.id.btPaint:
                    // A second tap on the active tool closes its sub menu. Any tap that opens a
                    // sub menu closes the other two through showSubMenu.
                    if (llSubMenuPaint.getVisibility() == View.VISIBLE) {
                        showSubMenu(SUBMENU_NONE);
                    } else {
                        showSubMenu(SUBMENU_PAINT);
                    }

                    // paint mode
                    paintBoard.setMode(1);
                    break;
                case R.id.btText:
                    if (llSubMenuText.getVisibility() == View.VISIBLE) {
                        showSubMenu(SUBMENU_NONE);
                    } else {
                        showSubMenu(SUBMENU_TEXT);
                    }

                    // text mode
                    paintBoard.setMode(3);
                    break;
                case R.id.btEraser:
                    if (llSubMenuEraser.getVisibility() == View.VISIBLE) {
                        showSubMenu(SUBMENU_NONE);
                    } else {
                        showSubMenu(SUBMENU_ERASER);
                    }

                    // eraser mode
                    paintBoard.setMode(2);
                    break;
                case R.id.btUndo:
                    showSubMenu(SUBMENU_NONE);
                    paintBoard.undo();
                    break;
                default:
                    Log.e(TAG, "toolBarOnClickListener default");
            }
        }
    };

    /**
     * Size and colour taps each change one setting. The other group's highlight is left as it is,
     * because every update method only touches its own buttons.
     */
    private OnClickListener subMenuPaintOnClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btPaintSize1:
                    updatePaintSize(PAINT_SIZE_10);
                    break;
                case R.id.btPaintSize2:
                    updatePaintSize(PAINT_SIZE_20);
                    break;
                case R.id.btPaintSize3:
                    updatePaintSize(PAINT_SIZE_30);
                    break;
                case R.id.btPaintColorBlack:
                    updatePaintColor(COLOR_BLACK);
                    break;
                case R.id.btPaintColorBlue:
                    updatePaintColor(COLOR_BLUE);
                    break;
                case R.id.btPaintColorRed:
                    updatePaintColor(COLOR_RED);
                    break;
                case R.id.btPaintColorGreen:
                    updatePaintColor(COLOR_GREEN);
                    break;
                case R.id.btPaintColorYellow:
                    updatePaintColor(COLOR_YELLOW);
                    break;
                case R.id.btPaintColorWhite:
                    updatePaintColor(COLOR_WHITE);
                    break;
                default:
                    Log.e(TAG, "subMenuPaintOnClickListener default");
            }
        }
    };

    /**
     * The eraser sub menu has only size buttons, so this listener handles three ids and logs for
     * any other.
     */
    private OnClickListener subMenuEraserOnClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btEraserSize1:
                    updateEraserSize(PAINT_SIZE_10);
                    break;
                case R.id.btEraserSize2:
                    updateEraserSize(PAINT_SIZE_20);
                    break;
                case R.id.btEraserSize3:
                    updateEraserSize(PAINT_SIZE_30);
                    break;
                default:
                    Log.e(TAG, "subMenuEraserOnClickListener default");
            }
        }
    };

    /**
     * Mirrors the paint listener but routes to the text updaters, so changes here affect only text
     * size and colour.
     */
    private OnClickListener subMenuTextOnClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btTextSize1:
                    updateTextSize(PAINT_SIZE_10);
                    break;
                case R.id.btTextSize2:
                    updateTextSize(PAINT_SIZE_20);
                    break;
                case R.id.btTextSize3:
                    updateTextSize(PAINT_SIZE_30);
                    break;
                case R.id.btTextColorBlack:
                    updateTextColor(COLOR_BLACK);
                    break;
                case R.id.btTextColorBlue:
                    updateTextColor(COLOR_BLUE);
                    break;
                case R.id.btTextColorRed:
                    updateTextColor(COLOR_RED);
                    break;
                case R.id.btTextColorGreen:
                    updateTextColor(COLOR_GREEN);
                    break;
                case R.id.btTextColorYellow:
                    updateTextColor(COLOR_YELLOW);
                    break;
                case R.id.btTextColorWhite:
                    updateTextColor(COLOR_WHITE);
                    break;
                default:
                    Log.e(TAG, "subMenuTextOnClickListener default");
            }
        }
    };

}
