/*
 * Shows the discussion messages of one sales case and sends new ones. The case id comes in through
 * newInstance, is kept in the fragment arguments and is read back in onCreate. onViewCreated
 * builds the presenter, binds the widgets, sets translated labels and asks the presenter to load.
 * The presenter answers through setListData, which clears the input, redraws the list and hides
 * the progress dialog. showList records how many messages were shown, and the back buttons hand
 * that count, with the case id, to whichever parent fragment hosts this screen.
 */
package com.sellelia.skyFamily.fragment_sales_case.message;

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
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.fragment_customer_infomation.info.InformationFragment;
import com.sellelia.skyFamily.fragment_sales_case.SalesCaseFragment;
import com.sellelia.skyFamily.fragment_worklog.detail.adapter.MessageListAdapter;
import com.sellelia.skyFamily.realm.model.SalesChat;

import org.json.JSONArray;
import org.json.JSONException;

public class SalesMessageFragment extends BaseFragment implements View.OnClickListener, SalesMessageContract.View {
    public static final String TAG = "SalesMessageFragment";

    ViewSwitcher vs_viewSwitcher;
    RecyclerView rv_messageList;
    EditText sendMessage;
    ImageView sendImage;
    TextView tv_warn, tv_back;


    // Presenter
    private SalesMessageContract.Presenter mPresenter;

    String Sales_case_id = "";
    /**
     * Number of messages in the last list shown. It stays 0 until the first list arrives and is
     * handed to the parent when the screen closes.
     */
    private int ChatNum = 0;


    public SalesMessageFragment() {
    }


    public static SalesMessageFragment newInstance(String id) {
        SalesMessageFragment salesMessageFragment = new SalesMessageFragment();
        // The id is set on the field and also put into the arguments; only the arguments survive
        // recreation, and onCreate reads them back.
        salesMessageFragment.Sales_case_id = id;
        Bundle args = new Bundle();
        args.putString("Sales_case_id", id);
        salesMessageFragment.setArguments(args);
        return salesMessageFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            Sales_case_id = getArguments().getString("Sales_case_id", "");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_worklog_message, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new presenter is built each time the view is created; init binds this fragment as its
        // view, so start is not called here.
        mPresenter = new SalesMessagePresenter();

        initView(view);
        updateText(view);

        // Runs after initView because the reply reaches setListData, which uses sendMessage and
        // rv_messageList.
        mPresenter.init(this, Sales_case_id);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        // Detaching the view makes the presenter drop replies that arrive after this point, since
        // it checks for a null view.
        mPresenter.stop();
        mPresenter = null;
        super.onDestroy();
    }

    @Override
    public void updateText(View view) {
        ((TextView) view.findViewById(R.id.tv_back)).setText(getString(Translation.Key.Back_53));
        ((TextView) view.findViewById(R.id.tv_title)).setText(getString(Translation.Key.Discuss_454));
        ((TextView) view.findViewById(R.id.tv_warn)).setText(getString(Translation.Key.No_Data_To_Display_448));
    }

    @Override
    public void setListData(JSONArray jsonArray) throws JSONException {
        // After a send, the presenter reloads the list, so the typed text is cleared only when
        // that reload arrives. The initial load clears the field too.
        sendMessage.setText("");
        showList(jsonArray);
        ((MainActivity) getActivity()).showProgressDialog(false);
    }

    @Override
    public void onClick(View view) {
        Log.i(TAG, "onClick " + view.getId());

        switch (view.getId()) {
            case R.id.cl_back:
            case R.id.tv_back:
            case R.id.tv_cancel:
                // Any parent that is not a SalesCaseFragment is cast to InformationFragment; both
                // receive the case id and the message count.
                if (getParentFragment() instanceof SalesCaseFragment) {
                    ((SalesCaseFragment) getParentFragment()).closeMessageLayout(Sales_case_id, ChatNum);
                } else {
                    ((InformationFragment) getParentFragment()).chat_back(Sales_case_id, ChatNum);
                }
                break;
            case R.id.sendImage:
                sendFunction();
                break;
            default:
                break;
        }
    }


    private void sendFunction() {
        // Empty input sends nothing and shows no dialog; only the length is checked, so text made
        // of spaces is still sent.
        if (sendMessage.getText().toString().length()>0){
            ((MainActivity) getActivity()).showProgressDialog(true);
            mPresenter.send(Sales_case_id, sendMessage.getText().toString());
        }
    }

    private void initView(View view) {
        vs_viewSwitcher = view.findViewById(R.id.vs_viewSwitcher);
        rv_messageList = view.findViewById(R.id.rv_messageList);
        sendMessage = view.findViewById(R.id.sendMessage);


        view.findViewById(R.id.tv_back).setOnClickListener(this);
        view.findViewById(R.id.cl_back).setOnClickListener(this);
        view.findViewById(R.id.sendImage).setOnClickListener(this);


        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rv_messageList.setLayoutManager(layoutManager);
    }

    public void showList(JSONArray jsonArray) {
        // The count is stored under this case id before display; for example, 5 messages store a
        // SalesChat for this id with 5.
        ChatNum = jsonArray.length();
        SalesChat.update(mRealm, new SalesChat(Sales_case_id, ChatNum));
        MessageListAdapter adapter = new MessageListAdapter(getContext(), jsonArray);
        // Child 1 holds the list and child 0 the empty warning. With no messages, the adapter is
        // not attached and the warning is shown.
        if (jsonArray.length() > 0) {
            rv_messageList.setAdapter(adapter);
            vs_viewSwitcher.setDisplayedChild(1);
        } else {
            vs_viewSwitcher.setDisplayedChild(0);
        }
    }
}
