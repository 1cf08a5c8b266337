/*
 * Shows an in-page sign-off dialog for either one document or a batch, and sends approve ("Y") or
 * reject ("N") decisions through Api. For one document it fetches and lists that document's
 * sign-off resume; for a batch it lists the documents in a swipeable RecyclerView where each can
 * be removed. A decision button sends one update request per document, and onSuccess counts the
 * replies before it shows the result, asks the parent SignFragment to reload on success, and
 * removes the dialog. The parent is found by its fragment tag and may be absent, so each use of it
 * is null-checked.
 */
package com.sellelia.skyFamily.fragment_sign.dialog;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.fragment_sign.SignFragment;
import com.sellelia.skyFamily.fragment_trip.sign.TripSignResumeListAdapter;
import com.sellelia.skyFamily.realm.model.SignOff;
import com.sellelia.skyFamily.skyUtils.SkyDialogUtils;
import com.sellelia.skyFamily.skyUtils.SkyGsonUtils;
import com.sellelia.skyFamily.skyUtils.SwipeHelper;
import com.google.gson.reflect.TypeToken;

import io.realm.Realm;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SignDialogFragment extends BaseFragment implements Api.OnApiRequestListener, View.OnClickListener{

    public final String TAG = "SignDialogFragment";

    private SignFragment parentFragment;
    private boolean isSingleSignMode;
    private FrameLayout fl_background;
    private TextView tv_sign_title;
    private ViewSwitcher viewSwitcher;
    private TextView tv_sign_comment_title;
    private EditText edt_sign_comment;
    private Button btn_cancel;
    private Button btn_ok;
    private TextView tv_sign_resume_list_title;
    private RecyclerView rv_sign_resume;
    private SignOff mSignOffData;
    private ArrayList<SignOff> mSignOffDataList;
    private SwipeHelper swipeHelper;

    /**
     * Single mode: the buttons take the document's own vote names, and the resume for its doc id
     * is fetched once the view is created.
     */
    public static SignDialogFragment newInstance(SignOff signOffData) {
        SignDialogFragment fragment = new SignDialogFragment();
        fragment.mSignOffData = signOffData;
        fragment.isSingleSignMode = true;
        return fragment;
    }

    /**
     * Batch mode keeps a reference to the caller's list, not a copy, so swipe removals change that
     * same list.
     */
    public static SignDialogFragment newInstance(ArrayList<SignOff> signOffDataList) {
        SignDialogFragment fragment = new SignDialogFragment();
        fragment.mSignOffDataList = signOffDataList;
        fragment.isSingleSignMode = false;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // findFragmentByTag returns null if no fragment is registered under that tag, and the cast
        // keeps that null.
        this.parentFragment = (SignFragment) mActivity.getSupportFragmentManager().findFragmentByTag(SignFragment.TAG);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sign_single_dialog, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        // A recreated instance has no data from newInstance, so it removes itself.
        if (mSignOffData == null && mSignOffDataList == null) {
            close();
            return;
        }
        updateText();
        setView();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_background:
                close();
                break;
            case R.id.btn_cancel:
                // Rejecting requires a non-blank comment; blank input only shows an alert and
                // sends nothing, while approving below has no such check.
                if (edt_sign_comment.getText().toString().trim().equals("")) {
                    SkyDialogUtils.showDialogAlert(getActivity(),
                            Translation.getUITranslation(Translation.Key.System_Message_733),
                            "請填寫簽核意見",
                            Translation.getUITranslation(Translation.Key.OK_177),
                            null);
                } else {
                    // Blocks closing by background tap and shows child 1, the same child shown
                    // while resume data loads, until the update replies arrive.
                    setCancelable(false);
                    viewSwitcher.setDisplayedChild(1);
                    if (isSingleSignMode) {
                        Api.updateSignOffData(mSignOffData.getWf_process_id(), "N", edt_sign_comment.getText().toString().trim(), this);
                    } else {
                        // Each document gets its own request with the same trimmed comment; the
                        // replies are tallied in onSuccess.
                        for (SignOff signOff : mSignOffDataList)
                            Api.updateSignOffData(signOff.getWf_process_id(), "N", edt_sign_comment.getText().toString().trim(), this);
                    }
                }
                break;
            case R.id.btn_ok:
                setCancelable(false);
                viewSwitcher.setDisplayedChild(1);
                if (isSingleSignMode) {
                    Api.updateSignOffData(mSignOffData.getWf_process_id(), "Y", edt_sign_comment.getText().toString().trim(), this);
                } else {
                    for (SignOff signOff : mSignOffDataList)
                        Api.updateSignOffData(signOff.getWf_process_id(), "Y", edt_sign_comment.getText().toString().trim(), this);
                }
                break;
            default:break;
        }
    }

    private void initView(View view) {
        fl_background = view.findViewById(R.id.fl_background);
        tv_sign_title = view.findViewById(R.id.tv_sign_title);
        viewSwitcher = view.findViewById(R.id.viewSwitcher);
        tv_sign_comment_title = view.findViewById(R.id.tv_sign_comment_title);
        edt_sign_comment = view.findViewById(R.id.edt_sign_comment);
        btn_cancel = view.findViewById(R.id.btn_cancel);
        btn_ok = view.findViewById(R.id.btn_ok);
        tv_sign_resume_list_title = view.findViewById(R.id.tv_sign_resume_list_title);
        rv_sign_resume = view.findViewById(R.id.rv_sign_resume);
    }

    private void updateText() {
        tv_sign_title.setText(Translation.getUITranslation(Translation.Key.Sign_Off_Resume_1256));
        tv_sign_comment_title.setText("簽核意見");
        edt_sign_comment.setHint(Translation.getUITranslation(Translation.Key.Write_Description_Here_529));
        // The list title names the resume in single mode and the documents in batch mode, matching
        // what rv_sign_resume holds.
        tv_sign_resume_list_title.setText(Translation.getUITranslation(isSingleSignMode ? Translation.Key.Sign_Off_Resume_1256 : Translation.Key.Document_920));
        // Batch labels are fixed strings, since there is no single document to take vote names
        // from.
        btn_cancel.setText(isSingleSignMode ? mSignOffData.getVote_no_name() : "全部退件");
        btn_ok.setText(isSingleSignMode ? mSignOffData.getVote_yes_name() : "全部核准");
    }

    private void setView() {
        fl_background.setOnClickListener(this);
        btn_ok.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);
        rv_sign_resume.setLayoutManager(new LinearLayoutManager(getContext()));
        if (isSingleSignMode) {
            // Shows child 1 while the resume request runs; onSuccess switches back to child 0.
            viewSwitcher.setDisplayedChild(1);
            Api.getSignOffData(mSignOffData.getDoc_id(), this);
        } else {
            GroupSignListAdapter groupSignListAdapter = new GroupSignListAdapter();
            rv_sign_resume.setAdapter(groupSignListAdapter);
            swipeHelper = new SwipeHelper(getContext(), rv_sign_resume, groupSignListAdapter);
            // With only one document, swiping is turned off, so the batch cannot be emptied by
            // removal.
            if (mSignOffDataList.size() == 1)
                swipeHelper.setSwipeAble(false);
            // notifyDataSetChanged from a swipe removal triggers onChanged, which checks the size
            // again; for example, going from 2 documents to 1 turns swiping off.
            groupSignListAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    super.onChanged();
                    swipeHelper.setSwipeAble(mSignOffDataList.size() > 1);
                }
            });
        }
    }

    /**
     * Only the background click is toggled; the dialog's other controls stay active.
     */
    private void setCancelable(boolean cancelable) {
        fl_background.setClickable(cancelable);
    }
    
    /**
     * Takes this fragment out of the activity's fragment manager with a plain remove transaction.
     */
    private void close() {
        mActivity.getSupportFragmentManager().beginTransaction().remove(this).commit();
    }

    @Override
    public void onSuccess(Object model, Api.REQUEST request, String body, String s) {
        if (request == Api.REQUEST.SIGN_OFF_DATA_GET) {
            // A "false" body leaves the resume list without an adapter, but the content child is
            // shown either way.
            if (!s.equals("false")) {
                Type type = new TypeToken<List<SignOff>>() {
                }.getType();
                ArrayList<SignOff> signOffs = SkyGsonUtils.getGson().fromJson(s, type);
                // Resume rows reuse TripSignResumeListAdapter, given a Realm instance from
                // Realm.getDefaultInstance().
                rv_sign_resume.setAdapter(new TripSignResumeListAdapter(Realm.getDefaultInstance(), signOffs));
            }
            viewSwitcher.setDisplayedChild(0);
        } else if (request == Api.REQUEST.SIGN_OFF_DATA_UPDATE) {
            // Counts successful update responses. In batch mode, the result message and close wait
            // until the count equals the number of documents, and a "false" body from any document
            // shows the failure message. A failed request goes to onFail instead, which closes at once.
            signUpdateTime++;
            if (s.equals("false"))
                signUpdateFailed = true;
            // For example, with three documents the message waits for the third success, and it is
            // the failure message if any of the three bodies was "false".
            if (isSingleSignMode || (signUpdateTime == mSignOffDataList.size())) {
                if (!signUpdateFailed) {
                    showAlertDialog("送簽成功", "", getString(Translation.Key.OK_177));
                    // Only a fully successful run asks the parent's presenter to reload its list.
                    if (parentFragment != null)
                        parentFragment.mPresenter.loadListData();
                } else showAlertDialog("送簽失敗", "", getString(Translation.Key.OK_177));
                close();
            }
        }
    }

    @Override
    public void onFail(Object model, Api.REQUEST request, String body, Api.Error error) {
        // Any failed request closes the dialog; a failed resume fetch closes it without a message.
        if (request == Api.REQUEST.SIGN_OFF_DATA_UPDATE)
            showAlertDialog("送簽失敗", "", getString(Translation.Key.OK_177));
        close();
    }

    /**
     * Number of SIGN_OFF_DATA_UPDATE replies handled in onSuccess; it is never reset, and replies
     * that go to onFail are not counted.
     */
    private int signUpdateTime = 0;

    /**
     * Whether any SIGN_OFF_DATA_UPDATE success so far had a "false" body.
     */
    private boolean signUpdateFailed = false;

    /**
     * Lists the batch documents and serves as SwipeHelper's underlay-button listener for removing
     * one of them.
     */
    private class GroupSignListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SwipeHelper.UnderlayButtonClickListener {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_system_admin_detail_list_text_item, parent,false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.bind(position);
        }

        @Override
        public int getItemCount() {
            return mSignOffDataList.size();
        }

        @Override
        public void onClick(int position) {
            Log.d("GroupSignListAdapter", "onClick: " + position);
            // Removes the document from the shared batch list, then refreshes both this list and
            // the parent's sign list adapter so both redraw from current data.
            mSignOffDataList.remove(position);
            notifyDataSetChanged();
            if (parentFragment != null)
                parentFragment.signListAdapter.notifyDataSetChanged();
        }

        private class ViewHolder extends RecyclerView.ViewHolder {

            private FrameLayout fl_background;
            private TextView tv_text_left;
            private TextView tv_text_middle;
            private TextView tv_text_right;

            ViewHolder(View view) {
                super(view);
                this.fl_background = view.findViewById(R.id.fl_background);
                this.tv_text_left = view.findViewById(R.id.tv_text_left);
                this.tv_text_middle = view.findViewById(R.id.tv_text_middle);
                this.tv_text_right = view.findViewById(R.id.tv_text_right);
            }

            void bind(int position) {
                // Reads mSignOffDataList at bind time, so rows show the list as it stands after
                // any removal.
                SignOff signOff = mSignOffDataList.get(position);
                tv_text_left.setText(signOff.getDoc_id());
                tv_text_middle.setText(signOff.getDoc_type_name());
                tv_text_right.setText(signOff.getUser_name());
            }
        }
    }
}
