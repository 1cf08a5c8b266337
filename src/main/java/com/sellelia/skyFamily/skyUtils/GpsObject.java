package com.sellelia.skyFamily.skyUtils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.sellelia.skyFamily.Translation;

import java.util.ArrayList;
import java.util.List;

/**
 * The device's position as a "latitude,longitude" string, from the enabled location providers.
 * new GpsObject(context) reads the newest known position at once and asks for a fresh one, so later
 * reads find it; new GpsObject(context, listener) reports one fresh position to the listener, or why
 * there is none.
 */
public class GpsObject {
    /** How long a lookup waits for a fresh fix before it settles for the newest known one. */
    private static final long TIMEOUT_MS = 30 * 1000;

    public interface LocationListener {
        void LocationUpdate(String value);

        void RequestFail(String value);
    }

    private final LocationManager mLocationManager;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private LocationListener mListener;
    private android.location.LocationListener mProviderListener;
    private boolean mRequested;
    private String mLocData = "";

    public GpsObject(Context context) {
        mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        List<String> providers = getUsableProviders(context);
        mRequested = !providers.isEmpty();
        if (!mRequested) return;
        mLocData = toLocString(getLastKnownLocation());
        requestFix(providers);
    }

    public GpsObject(Context context, LocationListener listener) {
        mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        mListener = listener;
        List<String> providers = getUsableProviders(context);
        mRequested = !providers.isEmpty();
        if (!mRequested) {
            listener.RequestFail(Translation.getUITranslation(Translation.Key.Check_In_Failed_1286));
            return;
        }
        requestFix(providers);
        mHandler.postDelayed(mTimeout, TIMEOUT_MS);
    }

    /** "latitude,longitude" of the newest known position, or "" when there is none. */
    public String getLocDataString() {
        return mLocData;
    }

    /** False when no position could be asked for: no location permission or no provider on. */
    public boolean getRequestedStatus() {
        return mRequested;
    }

    /** Stops the lookup; the listener hears nothing more. */
    public void cancel() {
        mListener = null;
        stop();
    }

    private final Runnable mTimeout = new Runnable() {
        @Override
        public void run() {
            stop();
            String last = toLocString(getLastKnownLocation());
            LocationListener listener = mListener;
            mListener = null;
            if (listener == null) return;
            if (last.length() > 0) {
                listener.LocationUpdate(last);
            } else {
                listener.RequestFail(Translation.getUITranslation(Translation.Key.Check_In_Failed_1286));
            }
        }
    };

    private List<String> getUsableProviders(Context context) {
        List<String> providers = new ArrayList<>();
        if (mLocationManager == null) return providers;
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return providers;
        }
        for (String provider : mLocationManager.getProviders(true)) {
            if (!LocationManager.PASSIVE_PROVIDER.equals(provider)) providers.add(provider);
        }
        return providers;
    }

    @SuppressWarnings("MissingPermission")
    private void requestFix(List<String> providers) {
        mProviderListener = new android.location.LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                stop();
                mLocData = toLocString(location);
                LocationListener listener = mListener;
                mListener = null;
                if (listener != null) listener.LocationUpdate(mLocData);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        };
        for (String provider : providers) {
            mLocationManager.requestLocationUpdates(provider, 0, 0, mProviderListener, Looper.getMainLooper());
        }
    }

    private void stop() {
        mHandler.removeCallbacks(mTimeout);
        if (mProviderListener != null) {
            mLocationManager.removeUpdates(mProviderListener);
            mProviderListener = null;
        }
    }

    /** The newest fix any provider holds, the passive one included. */
    @SuppressWarnings("MissingPermission")
    private Location getLastKnownLocation() {
        Location best = null;
        for (String provider : mLocationManager.getProviders(true)) {
            Location location = mLocationManager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) best = location;
        }
        return best;
    }

    private static String toLocString(Location location) {
        return location == null ? "" : location.getLatitude() + "," + location.getLongitude();
    }
}
