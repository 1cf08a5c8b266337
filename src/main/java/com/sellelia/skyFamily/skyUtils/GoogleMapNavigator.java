package com.sellelia.skyFamily.skyUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Hands an address or a "lat,lng" coordinate to the map app through an ACTION_VIEW intent.
 */
public class GoogleMapNavigator {

    /** Turn-by-turn directions from here to the address. */
    public static void navigationByAddress(Context context, String address) {
        startMap(context, Uri.parse("google.navigation:q=" + Uri.encode(address)));
    }

    /** Shows the place at a "lat,lng" coordinate, as GpsObject gives it. */
    public static void locationByCoordinate(Context context, String coordinate) {
        String latLng = coordinate.replace(" ", "");
        startMap(context, Uri.parse("geo:" + latLng + "?q=" + Uri.encode(latLng)));
    }

    /** Searches the map for the address. */
    public static void locationByAddress(Context context, String address) {
        startMap(context, Uri.parse("geo:0,0?q=" + Uri.encode(address)));
    }

    private static void startMap(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // A widget starts it from a receiver's context, which has no task of its own.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
