package com.sellelia.skyFamily;

/**
 * The presenter side of every MVP contract: start binds the view, stop releases it.
 */
public interface BasePresenter<V> {
    void start(V view);

    void stop();
}
