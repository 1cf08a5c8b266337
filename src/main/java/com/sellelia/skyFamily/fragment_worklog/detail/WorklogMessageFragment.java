/*
 * Shows the discussion messages of one worklog entry and lets the user post a new one.
 * onViewCreated builds a WorklogMessagePresenter, which loads the messages for work_id through Api
 * and hands them back through setListData. Sending also goes through the presenter, and its post
 * reply triggers a reload, so setListData runs again after each successful send. showList saves
 * the message count in Realm and switches between the empty warning and the list. On back, the
 * count goes to whichever of three parent fragment types hosts this one.
 */
package com.sellelia.skyFamily.fragment_worklog.detail;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.fragment_calendar.CalendarFragment;
import com.sellelia.skyFamily.fragment_customer_infomation.info.InformationFragment;
import com.sellelia.skyFamily.fragment_worklog.WorklogFragment;
import com.sellelia.skyFamily.fragment_worklog.detail.adapter.MessageListAdapter;
import com.sellelia.skyFamily.realm.model.WorklogChat;

import org.json.JSONArray;
import org.json.JSONException;

public class WorklogMessageFragment extends BaseFragment implements View.OnClickListener, WorklogMessageContract.View {

    public static final String TAG = "WorklogMessageFragment";
    private WorklogMessageContract.Presenter mPresenter;
    /**
     * Number of messages in the last list shown. Closing before any list arrives reports 0.
     */
    private int chatNum = 0;
    /**
     * Empty until newInstance or onCreate sets it. onCreate keeps this value when the arguments
     * lack the key.
     */
    String work_id= "";

    /**
     * showList displays child 0 when there are no messages and child 1, holding the list,
     * otherwise.
     */
    ViewSwitcher vs_viewSwitcher;

    TextView tv_back, tv_warn;
    RecyclerView rv_messageList;
    EditText sendMessage;
    ImageView sendImage;


    /**
     * The id is kept in a field and in the arguments Bundle. A fragment rebuilt by the
     * system reads it back from the arguments in onCreate.
     */
    public static WorklogMessageFragment newInstance(String id){
        WorklogMessageFragment fragment = new WorklogMessageFragment();
        fragment.work_id = id;
        Bundle args = new Bundle();
        args.putString("work_id", id);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The stored value is the default, so a missing "work_id" key leaves the id set by
            // newInstance in place.
            work_id = getArguments().getString("work_id", work_id);
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_worklog_message, container, false);
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mPresenter = new WorklogMessagePresenter();

        initView(view);

        updateText(view);

        // init runs last because its reply calls setListData, which uses the views bound in
        // initView.
        mPresenter.init(this, work_id);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

    }
    @Override
    public void onDestroy() {

        // stop clears the presenter's view, so replies that arrive after this are dropped by the
        // presenter's null check instead of reaching this fragment.
        mPresenter.stop();
        mPresenter = null;

        super.onDestroy();
    }
    @Override
    public void updateText(View root) {

        TextView tv_back = root.findViewById(R.id.tv_back);
        tv_back.setText(getString(Translation.Key.Back_53));

        TextView tv_title = root.findViewById(R.id.tv_title);
        tv_title.setText(getString(Translation.Key.Discuss_454));

        TextView tv_warn = root.findViewById(R.id.tv_warn);
        tv_warn.setText(getString(Translation.Key.No_Data_To_Display_448));

    }

    @Override
    public void setListData(JSONArray jarray) throws JSONException {
        // This also runs after a successful post, so clearing here empties the input only once the
        // reloaded list has arrived.
        sendMessage.setText("");
        showList(jarray);
        // Hides the dialog that sendFunction shows before posting.
        showProgressDialog(false);
    }

    @Override
    public void onClick(View v) {
        Log.i(TAG, "onClick " + v.getId());

        switch (v.getId()){

            case R.id.tv_back:
            case R.id.tv_cancel:
            case R.id.cl_back:

                // The parent's type decides which close callback gets work_id and chatNum. With
                // any other parent, a back tap does nothing.
                if(getParentFragment() instanceof  WorklogFragment) {
                    ((WorklogFragment) getParentFragment()).closeMessageLayout(work_id, chatNum);
                }
                else if(getParentFragment() instanceof CalendarFragment) {
                    ((CalendarFragment) getParentFragment()).closeMessageLayout(work_id, chatNum);
                }
                else if(getParentFragment() instanceof InformationFragment) {

                    ((InformationFragment) getParentFragment()).chat_back(work_id, chatNum);

                }
                break;

            case R.id.sendImage:

                sendFunction();

                break;
        }

    }

    private void sendFunction(){

        // Empty input sends nothing and shows no dialog.
        if(sendMessage.getText().toString().length() > 0) {
            showProgressDialog(true);
            mPresenter.send(work_id, sendMessage.getText().toString());
        }

    }


    private void initView(View view){

        vs_viewSwitcher = view.findViewById(R.id.vs_viewSwitcher);

        rv_messageList = view.findViewById(R.id.rv_messageList);
        sendMessage = view.findViewById(R.id.sendMessage);
        view.findViewById(R.id.tv_back).setOnClickListener(this);
        view.findViewById(R.id.cl_back).setOnClickListener(this);
        view.findViewById(R.id.sendImage).setOnClickListener(this);

        // The list scrolls vertically. The adapter is attached later, in showList.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());

        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rv_messageList.setLayoutManager(mLayoutManager);


    }

    public void showList(JSONArray jarray){

        // The count is taken from the array as received, so an empty reply gives 0.
        chatNum = jarray.length();

        // Saves the count for work_id on every list shown, including 0, before the view is
        // switched.
        WorklogChat.update(mRealm, new WorklogChat(work_id, chatNum));

        MessageListAdapter adapter = new MessageListAdapter(getContext(), jarray);

        // An adapter is attached only when there are messages. With zero messages the warning
        // child covers the list.
        if(chatNum > 0){
            rv_messageList.setAdapter(adapter);
            vs_viewSwitcher.setDisplayedChild(1);
        }else{
            vs_viewSwitcher.setDisplayedChild(0);
        }

    }

}
