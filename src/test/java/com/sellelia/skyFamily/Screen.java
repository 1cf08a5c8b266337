package com.sellelia.skyFamily;

import android.app.Activity;

import java.time.Duration;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import device.DeviceSession;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Finds what a person sees on the screen by its text, and taps it. */
public final class Screen {
    private Screen() {
    }

    /** Lets posted frames and short delays run, so new lists are laid out. */
    public static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Whether a person sees the view: shown, with a size, and inside the window. */
    public static boolean seen(View v) {
        return DeviceSession.seen(v);
    }

    /** The first seen TextView whose text is exactly text, or null; one below the fold is scrolled to, as a person does. */
    public static TextView find(View v, String text) {
        TextView t = laidOut(v, text);
        if (t != null && !seen(t)) {
            t.requestRectangleOnScreen(new android.graphics.Rect(0, 0, t.getWidth(), t.getHeight()), true);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return t != null && seen(t) ? t : null;
    }

    /** The first shown TextView with a size whose text is exactly text, on the screen or not. */
    private static TextView laidOut(View v, String text) {
        if (!v.isShown() || v.getWidth() == 0 || v.getHeight() == 0) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return (TextView) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = laidOut(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        return null;
    }

    public static boolean shows(Activity a, String text) {
        settle();
        return find(a.getWindow().getDecorView(), text) != null;
    }

    /** Taps the text as a finger does (dialogs first): the touch at its centre goes to what is on top there and listens. */
    public static void tap(Activity a, String text) {
        settle();
        TextView v = null;
        for (View window : DeviceSession.windows(a)) if (v == null) v = find(window, text);
        assertNotNull("not on screen: " + text, v);
        DeviceSession.tap(a, v);
        AppTestCase.waitForRequests();
    }

    /** The shown fragment of class c, at any depth. */
    public static <T extends Fragment> T fragment(FragmentActivity a, Class<T> c) {
        settle();
        T f = fragment(a.getSupportFragmentManager(), c);
        assertNotNull("not shown: " + c.getSimpleName(), f);
        return f;
    }

    private static <T extends Fragment> T fragment(FragmentManager fm, Class<T> c) {
        for (Fragment f : fm.getFragments()) {
            if (c.isInstance(f) && f.isVisible()) return c.cast(f);
            T inner = fragment(f.getChildFragmentManager(), c);
            if (inner != null) return inner;
        }
        return null;
    }
}
