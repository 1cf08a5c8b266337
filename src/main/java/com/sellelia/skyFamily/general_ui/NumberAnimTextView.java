package com.sellelia.skyFamily.general_ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * A TextView that shows a number by counting up to it from zero over a set time, with the number's
 * own count of decimals. Text that is no number is shown as it is, at once.
 */
public class NumberAnimTextView extends TextView {
    private boolean enableAnim = true;
    private long duration = 1000;
    private ValueAnimator animator;

    public NumberAnimTextView(Context context) {
        super(context);
    }

    public NumberAnimTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEnableAnim(boolean enableAnim) {
        this.enableAnim = enableAnim;
    }

    /** Milliseconds that the count takes. */
    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setNumberString(final String number) {
        if (animator != null) animator.cancel();
        final BigDecimal target;
        try {
            target = new BigDecimal(number.trim());
        } catch (NumberFormatException | NullPointerException e) {
            setText(number);
            return;
        }
        if (!enableAnim || target.signum() == 0) {
            setText(number);
            return;
        }
        final int scale = Math.max(0, target.scale());
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = (float) animation.getAnimatedValue();
                if (fraction >= 1f) {
                    // The last frame shows the given text exactly.
                    setText(number);
                } else {
                    setText(target.multiply(BigDecimal.valueOf(fraction)).setScale(scale, RoundingMode.DOWN).toPlainString());
                }
            }
        });
        animator.start();
    }
}
