/*
 * Server picker shown over the login form. Each row writes a fixed API base address into a fresh
 * ServerSettings, stores it in Realm, reinitialises Api and closes the picker. It then refreshes
 * the hosting LoginActivity's labels and resets the stored FCM token values to empty strings. The
 * development row is hidden when the view is built, so only three choices can be tapped.
 */
package com.sellelia.skyFamily.activity_login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.ServerSettings;
import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.fcm.FcmTokenSp;

public class LoginServerSettingFragment extends BaseFragment {

    private TextView tv_select_server_title, tv_activity_login_version;
    private LinearLayout ll_select_tw, ll_select_jp, ll_select_morglory, ll_select_dev;

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // A fresh ServerSettings is built per tap, so only the API URL set in the switch is
            // carried; other fields keep whatever the constructor gives them.
            ServerSettings serverSettings = new ServerSettings();

            switch (v.getId()) {
                case R.id.ll_select_tw:
                    serverSettings.setApiURL("https://server.example");
                    break;
                case R.id.ll_select_jp:
                    serverSettings.setApiURL("https://jp.server.example");
                    break;
                case R.id.ll_select_morglory:
                    serverSettings.setApiURL("https://cn.server.example:801");
                    break;
                case R.id.ll_select_dev:
                    serverSettings.setApiURL("https://dev.server.example");
                    break;
            }

            // Saved before updateText runs, since updateText reads the server name back from Realm
            // to fill the area label.
            ServerSettings.saveSettings(mRealm,serverSettings);
            Api.init(getContext());
            // Pops itself before asking the host to refresh; the cast means this fragment only
            // works when hosted by LoginActivity.
            getFragmentManager().popBackStack();
            ((LoginActivity)getActivity()).updateText();
            new FcmTokenSp(getContext()).create("", "");
        }
    };

    public static LoginServerSettingFragment newInstance() {
        return new LoginServerSettingFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_login_server_setting, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    private void initView(View view) {
        this.tv_select_server_title = view.findViewById(R.id.tv_select_server_title);
        this.tv_activity_login_version = view.findViewById(R.id.tv_activity_login_version);
        this.ll_select_tw = view.findViewById(R.id.ll_select_tw);
        this.ll_select_jp = view.findViewById(R.id.ll_select_jp);
        this.ll_select_morglory = view.findViewById(R.id.ll_select_morglory);
        this.ll_select_dev = view.findViewById(R.id.ll_select_dev);

        // Title and version are fixed literals here rather than translation keys.
        this.tv_select_server_title.setText("選擇伺服器");
        this.tv_activity_login_version.setText("v.1.0.89");
        this.ll_select_tw.setOnClickListener(onClickListener);
        this.ll_select_jp.setOnClickListener(onClickListener);
        this.ll_select_morglory.setOnClickListener(onClickListener);
        this.ll_select_dev.setOnClickListener(onClickListener);
        // Hidden right after its listener is attached, so the dev row takes no taps unless made
        // visible elsewhere.
        this.ll_select_dev.setVisibility(View.GONE);
    }

}
