/*
 * Pairs one screen's view and presenter interfaces: the view exposes updateText, and the presenter
 * adds init, which takes a Realm, to the BasePresenter calls.
 */
package com.sellelia.skyFamily.mvp_model_example;

import com.sellelia.skyFamily.BasePresenter;
import com.sellelia.skyFamily.BaseView;

import io.realm.Realm;

public class ExampleContract {
    public interface View extends BaseView {
        void updateText();
    }

    public interface Presenter extends BasePresenter<ExampleContract.View> {
        void init(Realm realm);
    }
}
