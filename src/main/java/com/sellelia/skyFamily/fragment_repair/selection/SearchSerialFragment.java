/*
 * Shows a serial number search screen: a keyword sent with the keyboard's search action is looked
 * up by SearchSerialPresenter, and the result appears as a selectable list or as a no-results
 * panel that offers direct input of the typed serial number. The presenter is created in onCreate,
 * turns loading on and off itself, and delivers results through setData. Views are bound in
 * initView, and a search can only start from the field bound there. Every outcome goes to the
 * OnReturnListener from newInstance with code 24, whether it is a chosen row, a directly entered
 * delivery detail or a cancellation.
 */
package com.sellelia.skyFamily.fragment_repair.selection;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.fragment_repair.selection.adapter.SelectionAdapter;
import com.sellelia.skyFamily.model.delivery_order.DeliveryDetail;
import com.sellelia.skyFamily.skyUtils.SkyGsonUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchSerialFragment extends BaseFragment implements SearchSerialContract.View, View.OnClickListener, SelectionAdapter.OnClickListener {
    public static final String TAG = "SearchSerialFragment";

    /**
     * Set by newInstance; it receives each returned row and each cancellation from this screen.
     */
    OnReturnListener listener;
    public static SearchSerialFragment newInstance(OnReturnListener listener) {
        SearchSerialFragment fragment = new SearchSerialFragment();
        fragment.listener = listener;

        return fragment;
    }

    private SearchSerialContract.Presenter mPresenter;
    /**
     * Latest array passed to updateList; the adapter for the list is built from it.
     */
    private JSONArray mData = new JSONArray();

    private ViewSwitcher vsViewSwitcher;
    private RecyclerView rvMain;
    private TextView tv_search_not_data;
    private TextView tv_search_not_data_product_number;
    private TextView tv_search_not_data_product_number_title;
    private Button btn_search_not_data_cancel;
    private Button btn_search_not_data_confirm;

    private SelectionAdapter mAdapter;
    private EditText etSearchField;
    private TextView tv_cancel;
    private TextView tv_cancel_top;
    private ConstraintLayout cl_titletop;
    private ImageView ivTextCancel;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter keeps this fragment as its view and answers searches through setData and
        // showLoading.
        mPresenter = new SearchSerialPresenter(this);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the same layout as the part search screen, so both screens share the view ids that
        // initView looks up.
        return inflater.inflate(R.layout.fragment_serial_search, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initView has to run before any result arrives, since updateList writes into the views it
        // binds.
        initView(view);
        updateText();
    }

    public void updateText(){

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        Log.i(TAG, "onDestroy");
        mData = null;
        super.onDestroy();
    }

    /**
     * Shows one search result. Loading state is left alone here, because the presenter turns it
     * off after calling setData. Rows are shown in the list as switcher child 1; an empty array
     * shows the no-results panel as child 0. For example, an empty result for SN-7 shows SN-7
     * under the serial number title, and Direct Input returns a DeliveryDetail whose serial number
     * is SN-7.
     */
    @Override
    public void updateList(JSONArray jsonArray) {
        mData = jsonArray;

        // A fresh adapter is built on every call but attached only when there are rows; after an
        // empty result the old adapter stays in place behind the panel.
        mAdapter = new SelectionAdapter(getContext(), mData, this);

        if (mData.length() > 0) {
            vsViewSwitcher.setDisplayedChild(1);
            rvMain.setAdapter(mAdapter);
        }else {
            // Read once here, so Direct Input returns the text that produced this empty result
            // even if the field changes later.
            final String searchedSerialNumber = etSearchField.getText().toString();
            tv_search_not_data.setText(getString(Translation.Key.No_Product_Or_Machine_Serial_Number_Record_731));
            tv_search_not_data_product_number_title.setText(getString(Translation.Key.Serial_Number_134));
            tv_search_not_data_product_number.setText(searchedSerialNumber);
            btn_search_not_data_cancel.setText(getString(Translation.Key.No_67));
            btn_search_not_data_confirm.setText(getString(Translation.Key.Direct_Input_1148));
            // The button listeners are replaced on each empty result, so they use the text
            // captured for the latest search.
            btn_search_not_data_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Hides both list and panel until the next result makes the switcher visible
                    // again.
                    vsViewSwitcher.setVisibility(View.GONE);
                }
            });
            btn_search_not_data_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Builds a DeliveryDetail that holds only the typed serial number, then
                    // serializes it with Gson and parses it again as a JSONObject so it can be
                    // returned in a one-element array like a tapped row.
                    DeliveryDetail deliveryDetail = new DeliveryDetail();
                    deliveryDetail.setSerial_number(searchedSerialNumber);

                    JSONObject objectJson = null;
                    try {
                        Log.d(TAG, "onClick: " + SkyGsonUtils.getGson().toJson(deliveryDetail));
                        objectJson = new JSONObject(SkyGsonUtils.getGson().toJson(deliveryDetail));
                        listener.onReturn(24, new JSONArray().put(objectJson));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
            vsViewSwitcher.setDisplayedChild(0);
        }
        // Needed after either branch, because the No button may have hidden the switcher for an
        // earlier result.
        vsViewSwitcher.setVisibility(View.VISIBLE);
        // Focusing the field hides the title bar and top cancel through the focus listener set in
        // initView.
        etSearchField.requestFocus();
    }

    /**
     * Entry point for the presenter's success callback; it behaves exactly like updateList.
     */
    @Override
    public void setData(JSONArray jsonArray) {
        updateList(jsonArray);
    }

    /**
     * Inline cancel empties the field and drops focus, which brings back the title bar. The clear
     * icon only empties the field, and the text watcher then hides it.
     */
    @Override
    public void onClick(View view) {
        Log.i(TAG, "onClick " + view.getId());
        switch (view.getId()) {
            case R.id.tv_cancel:
                etSearchField.setText("");
                etSearchField.clearFocus();
                break;
            case R.id.iv_text_cancel:
                etSearchField.setText("");
                break;
            case R.id.tv_cancel_top:
            // Both top cancel ids end the screen through onCancel with code 24.
            case R.id.tv_cancel_top1:
                listener.onCancel(24);
                break;
        }
    }

    /**
     * SelectionAdapter calls this for a tapped row; the row is returned in a one-element array
     * with code 24, the same code that Direct Input and cancel use.
     */
    @Override
    public void onItemClick(JSONObject item) {
        listener.onReturn(24, new JSONArray().put(item));
    }

    /**
     * Binds the views and wires up the search field. It has to run before updateList, which uses
     * the fields set here.
     */
    private void initView(View view) {
        vsViewSwitcher = view.findViewById(R.id.vs_search_viewSwitcher);
        rvMain = view.findViewById(R.id.rv_search_List);

        tv_search_not_data = view.findViewById(R.id.tv_search_not_data);
        // Default no-results text, which updateList replaces whenever a search comes back empty.
        tv_search_not_data.setText(getString(Translation.Key.No_results_found_987));
        tv_search_not_data_product_number_title = view.findViewById(R.id.tv_search_not_data_product_number_title);
        tv_search_not_data_product_number = view.findViewById(R.id.tv_search_not_data_product_number);
        btn_search_not_data_cancel = view.findViewById(R.id.btn_search_not_data_cancel);
        btn_search_not_data_confirm = view.findViewById(R.id.btn_search_not_data_confirm);

        etSearchField = view.findViewById(R.id.et_search_field);
        tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(this);

        tv_cancel_top = view.findViewById(R.id.tv_cancel_top);
        tv_cancel_top.setOnClickListener(this);

        cl_titletop = view.findViewById(R.id.cl_titletop);

        ivTextCancel = view.findViewById(R.id.iv_text_cancel);
        ivTextCancel.setOnClickListener(this);

        // While the field has focus, the title bar and top cancel are hidden and the inline cancel
        // is shown; losing focus restores them.
        etSearchField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b){
                    cl_titletop.setVisibility(View.GONE);
                    tv_cancel_top.setVisibility(View.GONE);
                    tv_cancel.setVisibility(View.VISIBLE);
                }else {
                    cl_titletop.setVisibility(View.VISIBLE);
                    tv_cancel_top.setVisibility(View.VISIBLE);
                    tv_cancel.setVisibility(View.GONE);
                }
            }
        });
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The clear icon is visible only while the field holds text.
                ivTextCancel.setVisibility(etSearchField.getText().length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        etSearchField.addTextChangedListener(textWatcher);

        // Only the keyboard's search action is handled, and it is consumed even when the field is
        // empty; other actions return false for default handling.
        etSearchField.setOnEditorActionListener((view1, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (etSearchField.getText().toString().length() > 0) {
                    // Unlike the part screen, no loading call is made here, because the
                    // presenter's search turns loading on.
                    mPresenter.search(etSearchField.getText().toString());
                }
                return true;
            }
            return false;
        });
        // Results are shown as a vertical list.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvMain.setLayoutManager(mLayoutManager);
    }

    /**
     * Implemented by the host of this fragment. Unlike the part screen's listener, it has no
     * showLoading, because loading here goes through the view contract.
     */
    public interface OnReturnListener {
        void onReturn(int type, JSONArray data);
        void onCancel(int type);
    }
}
