/*
 * Implements the detail presenter and API listener with every method body empty, so starting,
 * stopping, initialising it or delivering API results to it does nothing.
 */
package com.sellelia.skyFamily.fragment_parts_info.detail;

import com.sellelia.skyFamily.api.Api;

public class PartsInfoDetailPresenter implements PartsInfoDetailContract.Presenter, Api.OnApiRequestListener{
    @Override
    public void onSuccess(Object data, Api.REQUEST method, String body, String json) {

    }

    @Override
    public void onFail(Object data, Api.REQUEST method, String body, Api.Error error) {

    }

    @Override
    public void start(PartsInfoDetailContract.View view) {

    }

    @Override
    public void stop() {

    }

    @Override
    public void init(String type, String id) {

    }
}
