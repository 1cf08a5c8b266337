/*
 * Adds left-swipe handling to a RecyclerView that slides a row by at most BUTTON_WIDTH pixels and
 * paints a red delete-icon button in the uncovered space. onChildDraw scales the swipe and draws
 * the button, which records its click region and row. onSwiped remembers the swiped row in
 * swipedPos and queues the previously swiped row to be restored. The touch listener sends touches
 * inside the swiped row's vertical span to the gesture detector, whose confirmed single tap asks
 * the button to report a hit to the listener. Touches outside that span queue the row for
 * recovery, where notifyItemChanged redraws it unswiped.
 */
package com.sellelia.skyFamily.skyUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;

public class SwipeHelper extends ItemTouchHelper.SimpleCallback {
    private RecyclerView recyclerView;
    private UnderlayButton button;
    private GestureDetector gestureDetector;

    private ArrayList<Boolean> swipeEnables;

    private boolean swipeAble = true;

    /**
     * Pixel width of the revealed button strip; it caps how far a row slides and also sets the
     * icon size.
     */
    private int BUTTON_WIDTH = 210;

    /**
     * Maps adapter positions to the button drawn for them during the current swipe; onSwiped reads
     * it and then clears it.
     */
    private Map<Integer, UnderlayButton> buttonBuffer;
    /**
     * Rows waiting to be redrawn in their unswiped state; the overriding add in the constructor
     * skips a position already queued.
     */
    private Queue<Integer> recoverQueue;
    /**
     * Adapter position of the row that is currently swiped open, or a negative value when none is.
     */
    private int swipedPos = -1;
    private float swipeThreshold = 0.5f;

    private GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener(){
        @Override
        public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
            if(button != null)
                button.onClick(motionEvent.getX(), motionEvent.getY());
            return true;
        }
    };

    private View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // With no open row the listener does nothing; returning false on every path leaves the
            // event for the RecyclerView to handle as usual.
            if(swipedPos < 0) return false;
            Point point = new Point((int)motionEvent.getRawX(), (int)motionEvent.getRawY());

            RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(swipedPos);
            if(viewHolder == null) return false;

            View swipedItem = viewHolder.itemView;
            Rect rect = new Rect();
            swipedItem.getGlobalVisibleRect(rect);

            if(motionEvent.getAction() == MotionEvent.ACTION_DOWN ||
                    motionEvent.getAction() == MotionEvent.ACTION_UP ||
                    motionEvent.getAction() == MotionEvent.ACTION_MOVE){
                // Only the vertical span is compared, using raw screen coordinates against the
                // row's on-screen rectangle, so any touch at the row's height counts as inside it.
                if(rect.top < point.y && rect.bottom > point.y){
                    gestureDetector.onTouchEvent(motionEvent);
                }else{
                    recoverQueue.add(swipedPos);
                    swipedPos = -1;
                    recoverSwipedItem();
                }
            }
            return false;
        }

    };



    public SwipeHelper(Context context, RecyclerView recyclerView, final UnderlayButtonClickListener listener) {
        // No drag directions and only LEFT for swipes.
        super(0, ItemTouchHelper.LEFT);
        this.recyclerView = recyclerView;
        this.button = new UnderlayButton(context, listener);
        this.gestureDetector = new GestureDetector(context, gestureListener);
        this.recyclerView.setOnTouchListener(this.onTouchListener);


        buttonBuffer = new HashMap<>();
        recoverQueue = new LinkedList<Integer>(){
            @Override
            public boolean add(Integer o) {
                if(contains(o))return false;
                else return super.add(o);
            }
        };


        // Attaching comes last so the callback's fields are set before ItemTouchHelper first calls
        // it.
        attachSwipe();
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        int pos = viewHolder.getAdapterPosition();

        // A different row being swiped queues the old one for restoring; the initial -1 is queued
        // too but skipped when the queue is drained.
        if(swipedPos != pos) recoverQueue.add(swipedPos);
        swipedPos = pos;
        if(buttonBuffer.containsKey(swipedPos)) button = buttonBuffer.get(swipedPos);
        else button=null;
        buttonBuffer.clear();
        // Changes the threshold from its starting 0.5 to 0.5 × 210 = 105.
        swipeThreshold = 0.5f * BUTTON_WIDTH;
        recoverSwipedItem();
    }

    @Override
    public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // If swipeEnables was never set, the size call throws NullPointerException, which is
        // caught so the default directions are used.
        try {
            if (!swipeAble) {
                return 0;
            } else if (swipeEnables.size() > 0) {
                // A false entry at the row's position turns swiping off for that row only; an
                // empty list leaves every row swipeable.
                if (!swipeEnables.get(viewHolder.getAdapterPosition())) {
                    return 0;
                }
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return super.getSwipeDirs(recyclerView,viewHolder);
    }

    public void setSwipeEnables(ArrayList<Boolean> swipeEnables) {
        this.swipeEnables = swipeEnables;
    }

    public void setSwipeAble(boolean swipeAble) {
        this.swipeAble = swipeAble;
    }


    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }


    @Override
    public float getSwipeEscapeVelocity(float defaultValue) {
        // A tenth of the default escape velocity, so a slower fling already counts as a swipe.
        return 0.1f*defaultValue;
    }

    @Override
    public float getSwipeVelocityThreshold(float defaultValue) {
        // Five times the default cap on the velocity ItemTouchHelper considers for a fling.
        return 5.0f*defaultValue;
    }

    @Override
    public float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
        return swipeThreshold;
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        int pos = viewHolder.getAdapterPosition();
        View itemView = viewHolder.itemView;

        // A negative adapter position is stored in swipedPos and the method returns before calling
        // super, so the row gets no swipe offset.
        if(pos < 0){
            swipedPos = pos;
            return;
        }

        if(actionState == ItemTouchHelper.ACTION_STATE_SWIPE){
            // Only leftward movement (negative dX) draws the button.
            if(dX < 0){

                if(!buttonBuffer.containsKey(pos))
                    buttonBuffer.put(pos, button);

                // Scale the swipe so the item slides at most by the button width
                dX = BUTTON_WIDTH * dX / itemView.getWidth();

                if (button != null) {
                    drawButtons(c, itemView, button, pos, dX);
                }
            }
        }

        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    /**
     * Drains the whole queue; notifyItemChanged makes the adapter rebind each row, which draws it
     * back in place. Entries of -1 are skipped.
     */
    private synchronized void recoverSwipedItem(){
        while(!recoverQueue.isEmpty()){
            int pos = recoverQueue.poll();
            if(pos > -1) {
                recyclerView.getAdapter().notifyItemChanged(pos);
            }
        }
    }
    /**
     * The last argument is the already scaled, negative dX, so the rectangle runs from right + dX
     * to right: with right 1080 and dX -105 it spans 975 to 1080.
     */
    private void drawButtons(Canvas c, View itemView, UnderlayButton button, int pos, float buttonWidthWithoutPadding) {
        float right = itemView.getRight();
        button.onDraw(c, new RectF(
                right - (buttonWidthWithoutPadding * -1),
                itemView.getTop(),
                right,
                itemView.getBottom()), pos);
    }
    public void attachSwipe(){
        new ItemTouchHelper(this).attachToRecyclerView(recyclerView);
    }

    public class UnderlayButton {
        private RectF clickRegion;
        private UnderlayButtonClickListener clickListener;
        private Bitmap icon;
        private int pos;

        public UnderlayButton(Context context, UnderlayButtonClickListener clickListener) {
            this.clickListener = clickListener;
            icon = getBitmap(context, R.drawable.vbtn_delete_white_n);
        }
        public boolean onClick(float x, float y){
            if(clickRegion != null && clickRegion.contains(x, y)){
                clickListener.onClick(pos);
                return true;
            }
            return false;
        }
        /**
         * side is 210 / 3 = 70, so the icon fills the band from 140 to 70 px left of the right
         * edge and is centered vertically: a 200 px high rect gives offsetTop 65. The rect and row
         * drawn last become the click target used by onClick.
         */
        public void onDraw(Canvas c, RectF rect, int pos){
            Paint paint = new Paint();
            paint.setColor(0xffff0000);
            c.drawRect(rect, paint);

            float side = BUTTON_WIDTH/3;
            float offsetTop = (rect.height() - side) / 2f;
            RectF iconDest = new RectF(rect.right - side * 2, rect.top + offsetTop, rect.right - side, rect.bottom - offsetTop);

            c.drawBitmap(icon, null, iconDest, paint);

            clickRegion = rect;
            this.pos = pos;
        }
    }
    public interface UnderlayButtonClickListener{
        void onClick(int pos);
    }

    /**
     * Renders the drawable at its intrinsic size into an ARGB_8888 bitmap; Bitmap.createBitmap
     * throws if that width or height is not positive.
     */
    private Bitmap getBitmap(Context context, int drawableRes){
        Drawable drawable = context.getResources().getDrawable(drawableRes);
        Canvas canvas = new Canvas();
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        canvas.setBitmap(bitmap);
        drawable.setBounds(0,0, drawable.getIntrinsicWidth(),drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return  bitmap;
    }
}
