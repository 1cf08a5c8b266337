package com.sellelia.skyFamily.glide;

import com.bumptech.glide.request.RequestOptions;

/**
 * What Glide's annotation processor generates for the app's module, as far as GlideRequests needs it:
 * the options type that GlideRequests keeps as its defaults.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
}
