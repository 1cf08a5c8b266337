/*
 * Shows the discussion thread for one repair and lets the user post to it. It is hosted either
 * directly by RepairFragment or by InformationFragment nested inside CustomerFragment.
 * onViewCreated creates a RepairMessagePresenter, labels the view and asks the presenter to load
 * the thread; results come back through setListData or closeLoading. The loading indicator is
 * shown and hidden on whichever ancestor holds it, chosen by the parent's runtime type. repair_id
 * survives recreation through the saved-state bundle.
 */
package com.sellelia.skyFamily.fragment_repair.detail;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.fragment_customer_infomation.CustomerFragment;
import com.sellelia.skyFamily.fragment_customer_infomation.info.InformationFragment;
import com.sellelia.skyFamily.fragment_repair.RepairFragment;
import com.sellelia.skyFamily.fragment_worklog.detail.adapter.MessageListAdapter;

import org.json.JSONArray;
import org.json.JSONException;

public class RepairMessageFragment extends BaseFragment implements View.OnClickListener, RepairMessageContract.View {
    public static final String TAG = "RepairMessageFragment";
    ViewSwitcher vs_viewSwitcher;
    RecyclerView rv_messageList;
    EditText sendMessage;
    ImageView sendImage;
    TextView tv_back;
    TextView tv_warn;
    /**
     * Set by newInstance and restored in onCreate. It is passed unchanged to both the initial load
     * and every send.
     */
    String repair_id = "";
    private RepairMessageContract.Presenter mPresenter;

    public static RepairMessageFragment newInstance(String repair_id) {
        RepairMessageFragment fragment = new RepairMessageFragment();
        fragment.repair_id = repair_id;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The current value is the default, so a bundle without the key keeps the id already
            // held.
            repair_id = savedInstanceState.getString("repair_id", repair_id);
        }
    }

    @Nullable
    @Override
    public android.view.View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_worklog_message, container, false);
    }

    @Override
    public void onViewCreated(@NonNull android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is created per view. init both attaches this fragment as the view and
        // starts the first load, so start() is not called here.
        this.mPresenter = new RepairMessagePresenter();
        initView(view);
        updateText(view);
        mPresenter.init(this, repair_id);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("repair_id", repair_id);
    }

    @Override
    public void onDestroy() {
        // stop() clears the presenter's view reference, and its callbacks check for null, so
        // responses that arrive after destruction are dropped.
        mPresenter.stop();
        mPresenter = null;
        super.onDestroy();
    }

    @Override
    public void updateText(android.view.View view) {
        ((TextView) view.findViewById(R.id.tv_back)).setText(getString(Translation.Key.Back_53));
        ((TextView) view.findViewById(R.id.tv_title)).setText(getString(Translation.Key.Discuss_454));
        ((TextView) view.findViewById(R.id.tv_warn)).setText(getString(Translation.Key.No_Data_To_Display_448));
    }

    @Override
    public void setListData(JSONArray jsonArray) throws JSONException {
        // The input is cleared whenever a list arrives. After a send, that happens only once the
        // refreshed thread comes back; the initial load clears it too.
        sendMessage.setText("");
        showList(jsonArray);

        // For InformationFragment the loading indicator lives on its parent, which is cast to
        // CustomerFragment. Any other parent type leaves loading unchanged.
        if (getParentFragment() instanceof RepairFragment) {
            ((RepairFragment) getParentFragment()).showLoading(false);
        } else if (getParentFragment() instanceof InformationFragment) {
            ((CustomerFragment) getParentFragment().getParentFragment()).showLoading(false);
        }
    }

    @Override
    public void closeLoading() {
        // Same parent dispatch as setListData. This is used when no new list arrives, such as
        // after a parse error or a failed post.
        if (getParentFragment() instanceof RepairFragment) {
            ((RepairFragment) getParentFragment()).showLoading(false);
        } else if (getParentFragment() instanceof InformationFragment) {
            ((CustomerFragment) getParentFragment().getParentFragment()).showLoading(false);
        }
    }

    @Override
    public void onClick(android.view.View view) {
        Log.i(TAG, "onClick " + view.getId());
        // tv_back and cl_back are the views given this listener in initView that lead here. Any
        // parent that is not a RepairFragment is cast to InformationFragment.
        switch (view.getId()) {
            case R.id.tv_back:
            case R.id.cl_back:
            case R.id.tv_cancel:
                if (getParentFragment() instanceof RepairFragment) {
                    ((RepairFragment) getParentFragment()).closeMessageLayout();
                } else {
                    ((InformationFragment) getParentFragment()).data2_back();
                }
                break;
            case R.id.sendImage:
                sendFunction();
                break;
        }
    }

    private void sendFunction() {
        // Empty input sends nothing. The check is on raw length, so text of two spaces (length 2)
        // is still sent.
        if (sendMessage.getText().toString().length() > 0) {
            if (getParentFragment() instanceof RepairFragment) {
                ((RepairFragment) getParentFragment()).showLoading(true);
            } else if (getParentFragment() instanceof InformationFragment) {
                ((CustomerFragment) getParentFragment().getParentFragment()).showLoading(true);
            }
            // Loading is switched on before the request, and the presenter's response path later
            // switches it off through setListData or closeLoading.
            mPresenter.send(repair_id, sendMessage.getText().toString());
        }
    }

    private void initView(android.view.View view) {
        vs_viewSwitcher = view.findViewById(R.id.vs_viewSwitcher);
        rv_messageList = view.findViewById(R.id.rv_messageList);
        sendMessage = view.findViewById(R.id.sendMessage);

        view.findViewById(R.id.tv_back).setOnClickListener(this);
        view.findViewById(R.id.cl_back).setOnClickListener(this);
        view.findViewById(R.id.sendImage).setOnClickListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_messageList.setLayoutManager(layoutManager);
    }

    /**
     * A new adapter is built on every call. With, say, 5 messages, the list scrolls to position 4
     * and child 1 of the switcher is shown. With none, child 0 is shown and the previous adapter
     * is left in place.
     */
    public void showList(JSONArray jsonArray) {
        MessageListAdapter messageListAdapter = new MessageListAdapter(getContext(), jsonArray);
        if (jsonArray.length() > 0) {
            rv_messageList.setAdapter(messageListAdapter);
            rv_messageList.scrollToPosition(jsonArray.length() - 1);
            vs_viewSwitcher.setDisplayedChild(1);
        } else {
            vs_viewSwitcher.setDisplayedChild(0);
        }
    }
}
