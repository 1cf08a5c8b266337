package com.sellelia.skyFamily;

/**
 * The view side of every MVP contract; each contract's View lists its own methods.
 */
public interface BaseView {
}
