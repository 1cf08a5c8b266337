/*
 * A drawing view that shows white, then an optional background bitmap, then an offscreen bitmap
 * that holds only the user's marks. onTouchEvent sends each event to one of three handlers chosen
 * by mode. Freehand and eraser strokes are built as smoothed paths and drawn into paintBitmap,
 * while a tap in text mode opens a popup whose text is laid out into the same bitmap when the
 * popup closes. Each finished stroke or text is kept as a PaintRecord in undoList, and undo clears
 * the bitmap and replays the records that remain. paintBitmap, paintCanvas and the popup are only
 * created in a posted runnable, so touch handling, undo and the text setters depend on that
 * runnable having run.
 */
package com.sellelia.skyFamily.custom_view.markup;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Environment;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

import com.sellelia.skyFamily.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedList;

public class PaintBoard extends View {
    public static final String TAG = "PaintBoard";

    /**
     * These values pick the handler in onTouchEvent; any other value falls back to the freehand
     * handler.
     */
    public static final int MODE_DRAW = 1;
    public static final int MODE_ERASER = 2;
    public static final int MODE_TEXT = 3;

    /**
     * Appended to the external storage root in saveBitmap to form the folder that PNGs are written
     * to.
     */
    public static final String PATH = "/SaleSky/Markup";



    private Context context;

    private int mode;
    /**
     * Finished strokes and texts in the order they were made; undo replays them to rebuild the
     * marks, and undo moves removed entries into redoList, which canRedo reports on.
     */
    private LinkedList<PaintRecord> undoList;
    private LinkedList<PaintRecord> redoList;
    private Bitmap backgroundBitmap;
    /**
     * Transparent except where marks are drawn, so the CLEAR eraser uncovers the background in
     * drawCanvas instead of painting white over it.
     */
    private Bitmap paintBitmap;

    private String saveFilePath;

    private Canvas paintCanvas;
    private Paint normalPaint;
    private Paint eraserPaint;
    private TextPaint textPaint;

    /**
     * Shared by all three handlers: the last sampled point while stroking, or the press point in
     * text mode, which also places the popup and the drawn text.
     */
    private float startX;       //普通和橡皮起始X坐标
    private float startY;       //普通和橡皮起始Y坐标

    private Path normalPath;    //普通画笔路径
    private Path eraserPath;    //橡皮画笔路径

    private PopupWindow textPopupWindow;    //输入文字窗口
    private View vTextWindow;
    private EditText etText;

    public PaintBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    /**
     * Runs from the constructor and from reinit and resets mode, history and paints; the posted
     * runnable builds a new bitmap from getWidth/getHeight when it runs, so earlier marks are
     * dropped.
     */
    public void init() {
        mode = MODE_DRAW;

        undoList = new LinkedList<>();
        redoList = new LinkedList<>();

        backgroundBitmap = null;

        // Default stroke is 4 px, white and round; a copy is stored with each record so later
        // setPaintColor or setPaintSize calls leave recorded strokes unchanged.
        normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        normalPaint.setStrokeWidth(4f);
        normalPaint.setAntiAlias(true);
        normalPaint.setColor(Color.WHITE);
        normalPaint.setStyle(Paint.Style.STROKE);
        normalPaint.setStrokeJoin(Paint.Join.ROUND);
        normalPaint.setStrokeCap(Paint.Cap.ROUND);

        // Starts from the freehand settings, then the CLEAR transfer mode makes every pixel under
        // the path transparent in paintBitmap.
        eraserPaint = new Paint(normalPaint);
        eraserPaint.setStrokeWidth(15f);
        eraserPaint.setAlpha(0);
        eraserPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        textPaint = new TextPaint();
        textPaint.setColor(Color.BLACK);

        this.post(new Runnable() {
            @Override
            public void run() {
                initTextPopupWindow();

                //创建画笔位图,保存的是画笔痕迹
                paintBitmap = Bitmap.createBitmap(PaintBoard.this.getWidth(),//和画板一样大小的位图
                        PaintBoard.this.getHeight(), Bitmap.Config.ARGB_8888);
                paintCanvas = new Canvas(paintBitmap);
            }
        });



    }

    public void reinit() {
        init();
    }

    /**
     * The popup is created focusable so its EditText can receive keyboard input; with clipping
     * disabled it may extend past the screen edges.
     */
    private void initTextPopupWindow() {
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        vTextWindow = inflater.inflate(R.layout.custom_markup_textpopwindow, null);

        etText = vTextWindow.findViewById(R.id.etText);

        textPopupWindow = new PopupWindow(vTextWindow,
                RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT, true);
        textPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        textPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        textPopupWindow.setClippingEnabled(false);
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        drawCanvas(canvas);
    }

    /**
     * Shared by onDraw and saveFile, so the saved image stacks the same layers in the same order
     * as the screen.
     */
    private void drawCanvas(Canvas canvas) {
        canvas.drawColor(Color.WHITE);

        if (backgroundBitmap != null) {
            canvas.drawBitmap(backgroundBitmap, 0, 0, null);
        }
        if (paintBitmap != null) {
            canvas.drawBitmap(paintBitmap, 0, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event is consumed and followed by invalidate, so a stroke in progress shows as it
        // grows.
        switch (mode) {
            case MODE_DRAW:
                commonTouchEvent(event);
                break;
            case MODE_ERASER:
                eraserTouchEvent(event);
                break;
            case MODE_TEXT:
                textTouchEvent(event);
                break;
            default:
                commonTouchEvent(event);
                break;
        }

        invalidate();
        return true;
    }

    /**
     * DOWN starts a path, and MOVE adds a quadratic curve with the previous point as control and
     * the midpoint as end; from (10,10) to (20,14), dx=10 passes the 3 px test and adds
     * quadTo(10,10,15,12). Moves under 3 px on both axes add no curve, but the start point still
     * advances.
     */
    private void commonTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                normalPath = new Path();

                startX = x;
                startY = y;
                normalPath.moveTo(startX, startY);
                break;

            case MotionEvent.ACTION_MOVE:
                final float dx = Math.abs(x - startX);
                final float dy = Math.abs(y - startY);
                if (dx >= 3 || dy >= 3) {
                    normalPath.quadTo(startX, startY, (x + startX)/2, (y + startY)/2);
                }

                startX = x;
                startY = y;
                break;

            case MotionEvent.ACTION_UP:
                // Copies of the path and paint go into the record, so the history is not changed
                // by later edits to the live objects.
                Path savePath = new Path(normalPath);
                Paint savePaint = new Paint(normalPaint);
                PaintRecord record = new PaintRecord(savePath, savePaint);
                undoList.add(record);
                break;
        }

        // The whole path so far is drawn again on every event, on top of what earlier events drew.
        paintCanvas.drawPath(normalPath, normalPaint);
    }

    /**
     * Uses the same smoothing and 3 px threshold as freehand, but draws with eraserPaint so the
     * path clears marks; eraser strokes are recorded and replayed by undo like ordinary strokes.
     */
    private void eraserTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                eraserPath = new Path();

                startX = x;
                startY = y;
                eraserPath.moveTo(startX, startY);
                break;

            case MotionEvent.ACTION_MOVE:
                final float dx = Math.abs(x - startX);
                final float dy = Math.abs(y - startY);
                if (dx >= 3 || dy >= 3) {
                    eraserPath.quadTo(startX, startY, (x + startX)/2, (y + startY)/2);
                }

                startX = x;
                startY = y;
                break;

            case MotionEvent.ACTION_UP:
                Path savePath = new Path(eraserPath);
                Paint savePaint = new Paint(eraserPaint);
                PaintRecord record = new PaintRecord(savePath, savePaint);
                undoList.add(record);
                break;
        }

        paintCanvas.drawPath(eraserPath, eraserPaint);
    }

    /**
     * Nothing is drawn here; the popup opens only when UP lands on exactly the DOWN coordinates,
     * so any drag is ignored.
     */
    private void textTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = x;
                startY = y;
                break;

            case MotionEvent.ACTION_UP:
                if (startX == x && startY == y) {
                    showTextPopupWindow();
                }
                break;

            default:
                break;
        }
    }

    /**
     * The popup is placed below this view, offset by the press point, and a new dismiss listener
     * is set on each show.
     */
    private void showTextPopupWindow() {
        etText.setText("");
        etText.requestFocus();  //获得焦点

        textPopupWindow.showAsDropDown(this, (int)startX, (int)startY);
        textPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Empty text leaves no record and no drawing; otherwise the record takes a copy of
                // textPaint, the press point and the EditText's max width.
                String tmpText = etText.getText().toString();
                if (!tmpText.equals("")) {
                    //存储记录
                    TextPaint tmpPaint = new TextPaint(textPaint);

                    PaintRecord record = new PaintRecord(tmpPaint, (int)startX, (int)startY,
                            etText.getMaxWidth(), tmpText);
                    undoList.add(record);

                    //换行绘制
                    StaticLayout staticLayout = new StaticLayout(record.text, record.textPaint,
                            record.textWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);
                    // Translating back afterwards keeps later path drawing at untranslated
                    // coordinates.
                    paintCanvas.translate(record.textOffsetX, record.textOffsetY);
                    staticLayout.draw(paintCanvas);
                    paintCanvas.translate(-record.textOffsetX, -record.textOffsetY);
                }
            }
        });
    }

    /**
     * Calls the listener with true and an empty path, then with false and the result once the
     * worker thread finishes; that second call is made on the worker thread.
     */
    public void saveFile() {
        listener.onFileSave(true, "");
        saveFilePath = "";
        // The image is drawn here on the UI thread, so strokes added during the save don't mix in.
        final Bitmap saveSnapshot = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        drawCanvas(new Canvas(saveSnapshot));
        new Thread(new Runnable() {
            @Override
            public void run() {

                try {
                    // saveFilePath stays "" if saveBitmap throws, and is null if closing the
                    // stream fails.
                    saveFilePath = saveBitmap(saveSnapshot);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                listener.onFileSave(false, saveFilePath);
            }
        }).start();
    }

    //保存画
    private String saveBitmap(Bitmap bitmap) {

        File directory = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+ PATH);
        if (!directory.exists())
            directory.mkdirs();
        File file = new File(directory, System.currentTimeMillis() + ".png");

        Log.e(TAG, "saveBitmap: " + System.currentTimeMillis() + ".png");

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        // PNG is lossless, so the quality value 100 has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        bitmap.recycle();

        try {
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        return file.getAbsolutePath();
    }

    //设置背景图片
    public void setBackground(Bitmap bitmap) {
        backgroundBitmap = bitmap;
        invalidate();
    }

    public void setListener(PaintBoardListener listener) {
        this.listener = listener;
    }

    //设置普通笔的大小
    public void setPaintSize(float size) {
        normalPaint.setStrokeWidth(size);
    }

    public void setPaintColor(int color) {
        normalPaint.setColor(color);
    }

    //设置橡皮的大小
    public void setEraserSize(float size) {
        eraserPaint.setStrokeWidth(size);
    }

    /**
     * EditText reads the size as scaled pixels, and textPaint copies the resulting pixel size so
     * drawn text matches what was typed.
     */
    public void setTextSize(float size) {
        etText.setTextSize(size);
        textPaint.setTextSize(etText.getTextSize());
    }

    /**
     * The popup background takes the text color at alpha 0x20 (32 of 255), a faint tint behind the
     * typed text.
     */
    public void setTextColor(int color) {
        etText.setTextColor(color);
        textPaint.setColor(color);
        vTextWindow.setBackgroundColor(color);
        vTextWindow.getBackground().setAlpha(0x20);
    }

    //设置模式
    public void setMode(int mode) {
        this.mode = mode;
    }

    //撤销
    public void undo() {
        if (undoList.isEmpty())
            return;

        clearPaint();

        PaintRecord record = undoList.removeLast();
        redoList.add(record);

        Iterator<PaintRecord> iterator = undoList.iterator();
        PaintRecord tmpRecord;

        while (iterator.hasNext()) {
            tmpRecord = iterator.next();

            if (tmpRecord.paintType == PaintRecord.PAINT_TYPE_TEXT) {
                StaticLayout staticLayout = new StaticLayout(tmpRecord.text, tmpRecord.textPaint,
                        tmpRecord.textWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);
                paintCanvas.translate(tmpRecord.textOffsetX, tmpRecord.textOffsetY);
                staticLayout.draw(paintCanvas);
                paintCanvas.translate(-tmpRecord.textOffsetX, -tmpRecord.textOffsetY);
            } else {
                paintCanvas.drawPath(tmpRecord.path, tmpRecord.paint);
            }
        }

        invalidate();
    }

    /**
     * Clears every pixel of paintBitmap to transparent; the background bitmap is separate and not
     * touched.
     */
    private void clearPaint() {
        paintCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        invalidate();
    }

    public boolean canUndo() {
        return !undoList.isEmpty();
    }

    public boolean canRedo() {
        return !redoList.isEmpty();
    }

    /**
     * Called only from saveFile.
     */
    public PaintBoardListener listener;

    //画板接口
    public interface PaintBoardListener {
        void onFileSave(boolean isSaving, String filePath);
    }

    /**
     * paintType tells which fields are filled in: path and paint for strokes (eraser strokes
     * included), and the text fields for text.
     */
    private static class PaintRecord {
        public static final int PAINT_TYPE_NORMAL = 0x01;
        public static final int PAINT_TYPE_TEXT = 0x02;

        public Path path;
        public Paint paint;

        public TextPaint textPaint;
        public int textOffsetX;
        public int textOffsetY;
        public int textWidth;
        public String text;

        public int paintType;

        PaintRecord(Path path, Paint paint) {
            paintType = PAINT_TYPE_NORMAL;
            this.path = path;
            this.paint = paint;
        }

        PaintRecord(TextPaint textPaint, int offsetX, int offsetY, int textWidth, String text) {
            this.textPaint = textPaint;
            paintType = PAINT_TYPE_TEXT;
            textOffsetX = offsetX;
            textOffsetY = offsetY;
            this.textWidth = textWidth;
            this.text = text;
        }
    }
}
