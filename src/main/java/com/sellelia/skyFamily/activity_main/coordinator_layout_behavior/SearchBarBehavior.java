/*
 * Ties a ConstraintLayout to the scrolling of an AppBarLayout inside a CoordinatorLayout, fading
 * the child out and moving it toward finalYPosition as the bar collapses. The constructor reads
 * target values from XML attributes. The first dependent-view change records the child's and the
 * bar's starting geometry. Each change turns the bar's offset into a percentage of its travel, and
 * that percentage drives alpha and Y.
 */
package com.sellelia.skyFamily.activity_main.coordinator_layout_behavior;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.sellelia.skyFamily.R;
import com.google.android.material.appbar.AppBarLayout;

public class SearchBarBehavior extends CoordinatorLayout.Behavior<ConstraintLayout> {

    private static final String TAG = "TitleBehavior";

    /**
     * Targets come from layout attributes as pixel dimensions, each defaulting to 0 when absent.
     */
    private float finalHeight;
    private float finalXPosition;
    private float finalYPosition;
    private float finalToolbarHeight;

    private int startHeight;
    private int startXPositionImage;
    private int startYPositionImage;
    private int startToolbarHeight;

    private float amountOfImageToReduce;
    private float amountToMoveXPosition;
    private float amountToMoveYPosition;
    private float amountOfToolbarToMove;

    /**
     * Start values are captured once, on the first onDependentViewChanged call, and are never
     * refreshed.
     */
    private boolean initialised = false;

    public SearchBarBehavior(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AvatarImageBehavior);

            finalXPosition = typedArray.getDimension(R.styleable.AvatarImageBehavior_finalXPosition, 0);
            finalYPosition = typedArray.getDimension(R.styleable.AvatarImageBehavior_finalYPosition, 0);
            finalHeight = typedArray.getDimension(R.styleable.AvatarImageBehavior_finalHeight, 0);
            finalToolbarHeight = typedArray.getDimension(R.styleable.AvatarImageBehavior_finalToolbarHeight, 0);

            typedArray.recycle();
        }
    }
        @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, ConstraintLayout child, View dependency) {
        return dependency instanceof AppBarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, ConstraintLayout child, View dependency) {

        initProperties(child, dependency);

        // This is the bar's visible bottom edge. Clamping it to finalToolbarHeight keeps the
        // percentage from passing 100.
        float toolbarYPosition = dependency.getY() + startToolbarHeight;
        if (toolbarYPosition < finalToolbarHeight) {
            toolbarYPosition = finalToolbarHeight;
        }

        float currentToolbarMove = startToolbarHeight - toolbarYPosition;
        // For example, with a start height of 200 and a final height of 56 the travel is 144; with
        // the bar at y -72 the edge is 128, the move is 72 and the percentage is 50.
        float percentage = (currentToolbarMove * 100) / amountOfToolbarToMove;
        if (percentage > 60) {
            child.setAlpha(0f);
        }
        else {
            // Alpha falls linearly from 1 at 0 percent to 0 at 60 percent; at 50 percent it is 100
            // minus 83.3, or 16.7, which divides to 0.167.
            float finalAlfa = 100 - (percentage / 6) * 10;
            finalAlfa /= 100;
            child.setAlpha(finalAlfa);
        }

        float percentageTranslation = amountToMoveXPosition * percentage / 100;
        float finalXPosition = startXPositionImage - percentageTranslation;

        float percentageTranslationY = amountToMoveYPosition * percentage / 100;
        // Y moves linearly with the same percentage and reaches startY minus
        // amountToMoveYPosition, which is finalYPosition, at 100 percent.
        float finalYPosition = startYPositionImage - percentageTranslationY;

        child.setY(finalYPosition);

         // Returning true tells CoordinatorLayout that the child's position changed.
         return true;
    }

    private void initProperties(ConstraintLayout child, View dependency) {

        if (!initialised) {
            startHeight = child.getHeight();
            // Positions are truncated to int when recorded.
            startXPositionImage = (int) child.getX();
            startYPositionImage = (int) child.getY();
            startToolbarHeight = dependency.getHeight();

            amountOfToolbarToMove = startToolbarHeight - finalToolbarHeight;
            amountOfImageToReduce = startHeight - finalHeight;

            amountToMoveXPosition = startXPositionImage - finalXPosition;
            amountToMoveYPosition = startYPositionImage - finalYPosition;
            initialised = true;
        }
    }
}
