/*
 * Adds fixed pixel gaps around RecyclerView items, read from a map keyed by the four side
 * constants. RecyclerView calls getItemOffsets for each child during layout. With all set, every
 * item gets the gaps; otherwise only the child at the given adapter position does.
 */
package com.sellelia.skyFamily.skyUtils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

public class RecyclerViewSpacesItemDecoration extends RecyclerView.ItemDecoration {

    public static final String
            TOP_DECORATION = "top_decoration",
            BOTTOM_DECORATION = "bottom_decoration",
            LEFT_DECORATION = "left_decoration",
            RIGHT_DECORATION = "right_decoration";

    /**
     * Sides whose key is absent or maps to null are left untouched in outRect. The map is kept by
     * reference, so later edits to it affect subsequent layouts.
     */
    private HashMap<String, Integer> mSpaceValueMap;
    private boolean all = false;
    private int position;

    /**
     * With this constructor, all stays false and position stays 0, so only the first adapter item
     * is spaced.
     */
    public RecyclerViewSpacesItemDecoration(HashMap<String, Integer> spaceValueMap) {
        this.mSpaceValueMap = spaceValueMap;
    }

    public RecyclerViewSpacesItemDecoration(HashMap<String, Integer> spaceValueMap,boolean isAll,int position) {
        this.mSpaceValueMap = spaceValueMap;
        this.all = isAll;
        this.position = position;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        if (all) {
            //outRect為每個item view 周圍邊界,視覺上的邊界應=outRect +　item view大小
            if (mSpaceValueMap.get(TOP_DECORATION) != null)
                outRect.top = mSpaceValueMap.get(TOP_DECORATION);
            if (mSpaceValueMap.get(LEFT_DECORATION) != null)
                outRect.left = mSpaceValueMap.get(LEFT_DECORATION);
            if (mSpaceValueMap.get(RIGHT_DECORATION) != null)
                outRect.right = mSpaceValueMap.get(RIGHT_DECORATION);
            if (mSpaceValueMap.get(BOTTOM_DECORATION) != null)
                outRect.bottom = mSpaceValueMap.get(BOTTOM_DECORATION);
        }else{
            // A map holding TOP_DECORATION = 16 with position 2 gives the third item a 16 px top
            // gap and no other item a gap. A detached view reports NO_POSITION (-1), which never
            // matches a valid position.
            if (parent.getChildAdapterPosition(view) == position){
                //outRect為每個item view 周圍邊界,視覺上的邊界應=outRect +　item view大小
                if (mSpaceValueMap.get(TOP_DECORATION) != null)
                    outRect.top = mSpaceValueMap.get(TOP_DECORATION);
                if (mSpaceValueMap.get(LEFT_DECORATION) != null)
                    outRect.left = mSpaceValueMap.get(LEFT_DECORATION);
                if (mSpaceValueMap.get(RIGHT_DECORATION) != null)
                    outRect.right = mSpaceValueMap.get(RIGHT_DECORATION);
                if (mSpaceValueMap.get(BOTTOM_DECORATION) != null)
                    outRect.bottom = mSpaceValueMap.get(BOTTOM_DECORATION);
            }
        }

    }
}
