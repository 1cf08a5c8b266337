/*
 * Shows the message thread for one record, chosen by a type constant and an id, and lets the user
 * post to it. The fragment creates a MessageDiscussPresenter in onCreate and asks it for the
 * thread once the view exists. The presenter calls back setListData with the messages. Sending
 * also goes through the presenter, which reloads the whole thread after a successful post. A
 * MessageActionListener, passed in or found on the parent fragment or activity, is told the
 * message count and asked to close the panel. On a pad layout the main activity's title bar is
 * hidden while the panel is open.
 */
package com.sellelia.skyFamily.fragment_message_discuss;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.fragment_worklog.detail.adapter.MessageListAdapter;

import org.json.JSONArray;
import org.json.JSONException;

public class MessageDiscussFragment extends BaseFragment implements MessageDiscussContract.View, View.OnClickListener {
    /**
     * These type codes are handed to the presenter, which switches on them to pick the Api
     * endpoints for loading and posting. A value with no matching case there starts no request.
     */
    public static final int NEWS = 0; //安全訊息
    public static final int PHONE_RECORD = 1; //通聯紀錄
    public static final int REPAIR = 3; //維修工單
    public static final int WORK = 4; //工作日誌
    public static final int SALES_CASE = 5; //商機追單
    public static final int Project = 6; //專案

    public static final String TAG = "MessageDiscussFragment";
    private TextView tv_title;
    private RecyclerView rv_messageList;
    private ImageView iv_send_message;
    private EditText edt_message;
    private ConstraintLayout cl_back;
    /**
     * The type and id are set twice: once directly in newInstance, and again from the arguments in
     * onCreate, so they hold after the system recreates the fragment.
     */
    private int type;
    private String id;
    private MessageDiscussPresenter mPresenter;
    /**
     * The listener is not kept in the arguments. After recreation it is null until onCreate looks
     * it up on the parent fragment or the activity.
     */
    private MessageActionListener listener;
    private ImageView iv_back;
    private View cl_title;
    private static final String ARG_ID = "id";
    private static final String ARG_TYPE = "type";

    /**
     * id and type are put in the arguments Bundle. The listener is kept only in a field.
     */
    public static MessageDiscussFragment newInstance(String id, int type, MessageActionListener listener) {
        MessageDiscussFragment fragment = new MessageDiscussFragment();
        // The fields are set directly so that they hold before onCreate runs.
        fragment.id = id;
        fragment.type = type;
        fragment.listener = listener;
        Bundle args = new Bundle();
        args.putString(ARG_ID, id);
        args.putInt(ARG_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            id = args.getString(ARG_ID);
            type = args.getInt(ARG_TYPE);
        }
        // The parent fragment is checked before the activity, so a fragment nested in NewsFragment
        // reports to it. A listener given to newInstance is never replaced.
        if (listener == null && getParentFragment() instanceof MessageActionListener)
            listener = (MessageActionListener) getParentFragment();
        else if (listener == null && getActivity() instanceof MessageActionListener)
            listener = (MessageActionListener) getActivity();
        // The presenter is bound before any view exists. getData waits until onViewCreated, after
        // initView, because setListData needs rv_messageList.
        mPresenter = new MessageDiscussPresenter();
        mPresenter.start(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_message_discuss, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (isPad)
            ((MainActivity) getActivity()).setTitleName(getString(Translation.Key.Discuss_454));

        initView(view);
        setView();
        Log.d("Hello","type="+type+" id="+id);
        // The thread is fetched each time the view is created, so coming back to this fragment
        // refetches it.
        mPresenter.getData(type,id);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        // stop clears the presenter's view, so API replies that arrive later are dropped.
        mPresenter.stop();
        mPresenter = null;
        super.onDestroy();
    }

    @Override
    public void setListData(JSONArray list) throws JSONException {
        // Each call builds a new adapter and layout manager. The list is replaced, not appended
        // to.
        MessageListAdapter adapter = new MessageListAdapter(getContext(), list);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        rv_messageList.setLayoutManager(layoutManager);
        rv_messageList.setAdapter(adapter);
        // For example, with 5 messages the list scrolls to position 4 and the listener gets a
        // count of 5. An empty list, which is also what the failure path sends, reports no count.
        if (list.length() > 0) {
            ((LinearLayoutManager) layoutManager).scrollToPosition(list.length() - 1);
            if (listener != null)
                listener.updateMessageNum(id,list.length());
        }
    }

    @Override
    public void showLogoutDialog() {
        super.showLogoutDialog();
    }

    @Override
    public void showLoading(boolean isLoading) {
        super.showLoading(isLoading);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_send_message:
                // Blank or whitespace-only input is ignored. Otherwise the untrimmed text is sent,
                // and the box is cleared at once without waiting for the reply.
                if (edt_message.getText().toString().trim().equals(""))
                    return;
                mPresenter.send(type,id,edt_message.getText().toString());
                edt_message.setText("");
                break;
            case R.id.cl_back:
                // Restores the title bar that setView hid on pads.
                if (isPad)
                    ((MainActivity) getActivity()).showtitleBar();
                listener.closeMessageLayout();
                break;
        }
    }

    private void initView(View v) {
        tv_title = v.findViewById(R.id.tv_title);
        iv_send_message = v.findViewById(R.id.iv_send_message);
        iv_back = v.findViewById(R.id.iv_back);
        cl_back = v.findViewById(R.id.cl_back);
        rv_messageList = v.findViewById(R.id.rv_messageList);
        edt_message = v.findViewById(R.id.edt_message);
        iv_back = v.findViewById(R.id.iv_back);
        cl_title = v.findViewById(R.id.cl_title);
    }

    private void setView() {
        tv_title.setText(getString(Translation.Key.Discuss_454));
        edt_message.setHint(getString(Translation.Key.Please_enter_a_message_251));

        if (isPad) {
            iv_back.setVisibility(View.VISIBLE);
        }

        cl_back.setOnClickListener(this);
        iv_send_message.setOnClickListener(this);
        // On pads the activity's title bar is hidden, and the layout's own header with a back
        // arrow takes its place.
        if(isPad){
            ((MainActivity) getActivity()).hidetitleBar();
            cl_title.setBackgroundResource(R.drawable.img_header_background);
            iv_back.setImageResource(R.drawable.vbtn_header_arrow_left_n);
            iv_back.setVisibility(View.VISIBLE);
        }
    }

    /**
     * This is implemented by the host, which closes the panel, stores the message count and shows
     * a progress indicator.
     */
    public interface MessageActionListener {
        void closeMessageLayout();

        void updateMessageNum(String id, int num);

        void showLoading(boolean isShow);
    }
}
