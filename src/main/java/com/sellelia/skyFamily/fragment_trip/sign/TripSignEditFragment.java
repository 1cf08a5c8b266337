/*
 * Lets the user approve or return one sign-off step and shows the outcome in the same dialog. The
 * button labels come from the SignOff. A click locks the dialog, flips the ViewFlipper to page 1
 * and sends updateSignOffData with "Y" or "N" plus the trimmed comment. The shared listener writes
 * tv_sign_result, flips to page 2 and makes the dialog cancelable again. On success, each trip
 * detail fragment found by tag reloads using the doc id from the reply.
 */
package com.sellelia.skyFamily.fragment_trip.sign;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.fragment.app.DialogFragment;

import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.fragment_trip.detail_trip_in.TripDetailFragment;
import com.sellelia.skyFamily.fragment_trip.detail_trip_out.TripOutDetailFragment;
import com.sellelia.skyFamily.realm.model.SignOff;
import com.sellelia.skyFamily.skyUtils.SkyDialogUtils;
import com.sellelia.skyFamily.skyUtils.SkyGsonUtils;
import com.google.gson.reflect.TypeToken;

/**
 * Dialog for approving or returning one sign-off step. signOff is kept in a field set by
 * newInstance, not through arguments; when the system recreates the dialog, onCreate restores it
 * from onSaveInstanceState.
 */
public class TripSignEditFragment extends DialogFragment {

    private SignOff signOff;

    private TextView tv_sign_off_title, tv_sign_comment_title, tv_sign_result;   // "簽核結果"
    private ViewFlipper view_flipper;

    private EditText edt_sign_comment;                                          // 輸入最後簽核意見
    private Button btn_cancel, btn_ok;                                          // 按鈕

    public static TripSignEditFragment newInstance(SignOff signOff) {
        TripSignEditFragment fragment = new TripSignEditFragment();
        fragment.signOff = signOff;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The Bundle holds signOff as the Gson JSON written by onSaveInstanceState, so this
            // yields a newly parsed object.
            signOff = SkyGsonUtils.getGson().fromJson(savedInstanceState.getString("signOff"), new TypeToken<SignOff>(){}.getType());
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stored before calling super, under the same "signOff" key that onCreate reads.
        outState.putString("signOff", SkyGsonUtils.getGson().toJson(signOff));
        super.onSaveInstanceState(outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // DialogFragment has already created its dialog by onCreateView, and requestFeature has to
        // run before the window's content is set, which is why it happens here.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.requestFeature(Window.FEATURE_NO_TITLE);
            window.setBackgroundDrawableResource(R.drawable.background_green_radius_border);
        }
        return inflater.inflate(R.layout.fragment_trip_sign_off_edit, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        updateText();
        setView();
    }


    /*--------------------
    初始化 view
     --------------------*/
    private void initView(View view) {
        tv_sign_off_title = view.findViewById(R.id.tv_sign_off_title);
        view_flipper = view.findViewById(R.id.view_flipper);
        tv_sign_comment_title = view.findViewById(R.id.tv_sign_comment_title);
        edt_sign_comment = view.findViewById(R.id.edt_sign_comment);
        btn_cancel = view.findViewById(R.id.btn_cancel);
        btn_ok = view.findViewById(R.id.btn_ok);
        tv_sign_result = view.findViewById(R.id.tv_sign_result);

    }

    /*------------------
    更新所有文字
     ------------------*/
    private void updateText() {
        // The title and hint are translated, while the comment title is a fixed string.
        tv_sign_off_title.setText(Translation.getUITranslation(Translation.Key.Sign_Off_Resume_1256));
        tv_sign_comment_title.setText("簽核意見");                                     // 寫上簽核意見
        edt_sign_comment.setHint(Translation.getUITranslation(Translation.Key.Write_Description_Here_529));

        // The button wording comes from the SignOff's vote names rather than from translations.
        btn_cancel.setText(signOff.getVote_no_name());                           // "退回"
        btn_ok.setText(signOff.getVote_yes_name());                              // "核准"

    }

    /**
     * One listener serves both buttons. Its result text covers only SIGN_OFF_DATA_UPDATE, but any
     * reply flips to page 2 and restores cancelability.
     */
    private Api.OnApiRequestListener onApiRequestListener = new Api.OnApiRequestListener() {
        @Override
        public void onSuccess(Object object, Api.REQUEST requestTag, String apiTag, String response) {
            // A body of exactly "false" counts as failure; any other body is parsed as the updated
            // SignOff.
            if (!response.equals("false")){
                // 送簽核 update 回來的簽核結果
                if (requestTag == Api.REQUEST.SIGN_OFF_DATA_UPDATE){
                    tv_sign_result.setText("送簽成功");
                    tv_sign_result.setTextColor(getContext().getResources().getColor(R.color.shamrock));

                    SignOff updatedSignOff = SkyGsonUtils.getGson().fromJson(response, new TypeToken<SignOff>(){}.getType());

                    // Both detail fragments are looked up by tag in the activity's manager. Either
                    // may be absent, and each one found reloads with the doc_id from the reply.
                    TripDetailFragment detailFragment = (TripDetailFragment) getActivity().getSupportFragmentManager().findFragmentByTag("TripDetailFragment");
                    if (detailFragment != null){
                        detailFragment.reloadAfterCreateOrUpdate(updatedSignOff.getDoc_id());                        // 不關閉彈窗，繼續留著，重新讀取輸入資料
                    }
                    TripOutDetailFragment outDetailFragment = (TripOutDetailFragment) getActivity().getSupportFragmentManager().findFragmentByTag("TripOutDetailFragment");
                    if (outDetailFragment != null){
                        outDetailFragment.reloadAfterCreateOrUpdate(updatedSignOff.getDoc_id());
                    }
                }
            } else{
                if (requestTag == Api.REQUEST.SIGN_OFF_DATA_UPDATE){
                    tv_sign_result.setText("送簽失敗");
                    tv_sign_result.setTextColor(getContext().getResources().getColor(R.color.red));
                }
            }
            // Page 2 shows the result after success and failure alike, and the user can then
            // dismiss the dialog.
            view_flipper.setDisplayedChild(2);
            setCancelable(true);                                                // 可以取消輸入
        }

        @Override
        public void onFail(Object object, Api.REQUEST requestTag, String apiTag, Api.Error error) {            // 有錯誤的時候，顯示送簽失敗
            if (requestTag == Api.REQUEST.SIGN_OFF_DATA_UPDATE){
                tv_sign_result.setText("送簽失敗");
                tv_sign_result.setTextColor(getContext().getResources().getColor(R.color.red));
            }
            view_flipper.setDisplayedChild(2);
            setCancelable(true);
        }
    };


    /*------------------
    設置點擊事件
     ------------------*/
    private void setView() {
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returning requires a comment: "   " trims to "" and shows an alert without
                // sending anything. Approving has no such check.
                if (edt_sign_comment.getText().toString().trim().equals("")){
                    SkyDialogUtils.showDialogAlert(getActivity(),
                            Translation.getUITranslation(Translation.Key.System_Message_733),
                            "請填寫簽核意見",
                            Translation.getUITranslation(Translation.Key.OK_177), null);
                }else{
                    // The in-progress page replaces the buttons while the update request is
                    // pending, and the dialog can't be dismissed until its result is in.
                    setCancelable(false);
                    view_flipper.setDisplayedChild(1);
                    // "N" sends the return vote, using the trimmed comment.
                    Api.updateSignOffData(signOff.getWf_process_id(), "N", edt_sign_comment.getText().toString().trim(), onApiRequestListener);
                }
            }
        });

        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setCancelable(false);
                view_flipper.setDisplayedChild(1);
                // "Y" sends the approval, even when the trimmed comment is empty.
                Api.updateSignOffData(signOff.getWf_process_id(), "Y", edt_sign_comment.getText().toString().trim(), onApiRequestListener);
            }
        });
    }
}
