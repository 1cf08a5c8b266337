/*
 * Connects RecyclerView touch gestures to an ItemTouchHelperAdapter. A long press starts a
 * vertical drag, and each step of it is passed on as onItemMove with the source and target adapter
 * positions. The device vibrates briefly when a drag begins. A left swipe is declared, but
 * isItemViewSwipeEnabled returns false, so user gestures never start a swipe; onSwiped would pass
 * a dismissal on.
 */
package com.sellelia.skyFamily.fragment_system_admin.detail;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Vibrator;
import android.util.Log;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class SimpleItemTouchHelperCallback extends ItemTouchHelper.Callback{
    private Context mContext;
    private ItemTouchHelperAdapter mAdapter;
    private Paint paint = new Paint();
    public SimpleItemTouchHelperCallback(Context context,ItemTouchHelperAdapter adapter){
        mContext = context;
        mAdapter = adapter;
    }
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        int swipeFlags = ItemTouchHelper.LEFT;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        mAdapter.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        // Returning true makes ItemTouchHelper treat the item as having moved to the target's
        // position, so the drag continues from there.
        return true;
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
        //Deleting method
        mAdapter.onItemDissmiss(viewHolder.getAdapterPosition());
        // The dismissal has already been passed on by this point, so this only logs the layout
        // position.
        Log.e("dismiss_position", viewHolder.getLayoutPosition()+"");
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder,int actionState){
        super.onSelectedChanged(viewHolder,actionState);

        if(actionState==ItemTouchHelper.ACTION_STATE_DRAG){
            Log.d("onSelectedChanged", "ACTION_STATE_DRAG");
            // Vibrates for 100 ms when a drag starts; the app needs the vibrate permission for
            // this call.
            Vibrator vibrator =(Vibrator)mContext.getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(100);
        }
    }
    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }
}
