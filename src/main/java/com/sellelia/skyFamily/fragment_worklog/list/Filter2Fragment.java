/*
 * Shows a two-tab picker inside a parent worklog or service map fragment, with one tab listing
 * users and one listing departments. newInstance copies the data arrays, multi-select flag,
 * default selections, mapping key and return listener into fields. onViewCreated then binds views,
 * sets header texts and click handlers, builds one SelectionAdapter per list and opens the user
 * tab. Tapping a tab updates mode and the visible list, and confirm sends only the visible tab's
 * selection to the listener, tagged FILTER_USER or FILTER_GROUP, while back asks the parent
 * fragment to close the panel.
 */
package com.sellelia.skyFamily.fragment_worklog.list;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.fragment_calendar.list.SelectionFragment;
import com.sellelia.skyFamily.fragment_calendar.list.adapter.SelectionAdapter;
import com.sellelia.skyFamily.fragment_calendar.servicemap.ServiceMapFragment;
import com.sellelia.skyFamily.fragment_worklog.WorklogFragment;

import org.json.JSONArray;

public class Filter2Fragment extends BaseFragment implements View.OnClickListener, SelectionAdapter.OnClickListener {
    public static final String TAG = "Filter2Fragment";
    private RecyclerView list_person, list_department;
    private View view_user, view_department;
    private LinearLayout ll_user, ll_department;
    private JSONArray createArray = new JSONArray(), departArray = new JSONArray();
    private SelectionAdapter createAdapter, departAdapter;
    private String label_field = "name";
    private String createdefaultData = "", departdefaultData = "";
    private String mappingKey = "";
    private SelectionFragment.OnReturnListener listener;

    private ImageView iv_back;
    private TextView tv_back, tv_title, tv_confirm;
    /**
     * Tab ids shared by mode and setChoice; mode starts at 1, so it matches the user tab that
     * onViewCreated opens.
     */
    private final int create = 1, depart = 2;
    private int mode = 1;
    boolean multiSelect;

    public Filter2Fragment() {}

    /**
     * Values are stored straight on the fields, so a fragment made with the empty constructor
     * keeps the empty arrays and blank defaults declared above.
     */
    public static Filter2Fragment newInstance(JSONArray createArray, JSONArray departArray, boolean multiSelect, String createdefaultData, String departdefaultData, String mappingKey, SelectionFragment.OnReturnListener listener) {
        Filter2Fragment fragment = new Filter2Fragment();
        fragment.createArray = createArray;
        fragment.departArray = departArray;
        fragment.multiSelect = multiSelect;
        fragment.createdefaultData = createdefaultData;
        fragment.departdefaultData = departdefaultData;
        fragment.mappingKey = mappingKey;
        fragment.listener = listener;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Log.e(TAG, "onCreate");

        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.e(TAG, "onCreateView");

        return inflater.inflate(R.layout.list_itemchose, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Views must be found before initView and updateList touch them, and setChoice needs both
        // lists to exist, so this order is required.
        findViewById(view);
        initView();
        updateList(createArray, departArray);
        setChoice(create);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void findViewById(View view) {
        iv_back = view.findViewById(R.id.iv_back);
        tv_back = view.findViewById(R.id.tv_back);
        tv_title = view.findViewById(R.id.tv_title);
        tv_confirm = view.findViewById(R.id.tv_confirm);
        ll_user = view.findViewById(R.id.ll_user);
        ll_department = view.findViewById(R.id.ll_department);
        view_user = view.findViewById(R.id.view_user);
        view_department = view.findViewById(R.id.view_department);

        list_person = view.findViewById(R.id.list_person);
        list_department = view.findViewById(R.id.list_department);
    }

    private void initView() {
        iv_back.setVisibility(View.GONE);
        tv_back.setText(getString(Translation.Key.Back_53));
        tv_back.setVisibility(View.VISIBLE);
        tv_title.setText(getString(Translation.Key.Group_User_340));
        // The title is hidden when the parent is ServiceMapFragment and shown under any other
        // parent.
        tv_title.setVisibility((getParentFragment() instanceof ServiceMapFragment) ? View.GONE : View.VISIBLE);
        tv_confirm.setText(getString(Translation.Key.OK_177));

        view_user.setSelected(true);

        tv_back.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);
        ll_user.setOnClickListener(this);
        ll_department.setOnClickListener(this);
    }

    /**
     * Both adapters share the "name" label field, the multi-select flag and the mapping key, and
     * report clicks back to this fragment; they differ only in filter type, data and default
     * selection.
     */
    public void updateList(JSONArray createData, JSONArray departData){
        createAdapter = new SelectionAdapter(getContext(), WorklogFragment.FILTER_USER, label_field, multiSelect, createData, createdefaultData, mappingKey, this);
        list_person.setLayoutManager(new LinearLayoutManager(getContext()));
        list_person.setAdapter(createAdapter);

        departAdapter = new SelectionAdapter(getContext(), WorklogFragment.FILTER_GROUP, label_field, multiSelect, departData, departdefaultData, mappingKey, this);
        list_department.setLayoutManager(new LinearLayoutManager(getContext()));
        list_department.setAdapter(departAdapter);
    }

    /**
     * Both indicators are cleared first so that only one tab shows as selected; any value other
     * than depart falls through to the user tab.
     */
    public void setChoice(int choice){
        view_user.setSelected(false);
        view_department.setSelected(false);

        switch (choice){
            case depart:
                view_department.setSelected(true);
                list_person.setVisibility(View.GONE);
                list_department.setVisibility(View.VISIBLE);
                break;
            case create:
            default:
                view_user.setSelected(true);
                list_person.setVisibility(View.VISIBLE);
                list_department.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_back:
                // Closing is left to the parent by its type; under any other parent a back tap
                // does nothing.
                if(getParentFragment() instanceof WorklogFragment){
                    ((WorklogFragment) getParentFragment()).closeSelectionLayout();
                }else if(getParentFragment() instanceof ServiceMapFragment){
                    ((ServiceMapFragment) getParentFragment()).closeFilterFragment();
                }
                break;
            case R.id.tv_confirm:
                // Without a listener confirm does nothing; otherwise it always returns an array,
                // using an empty one when the adapter has no selection.
                if(listener == null){
                    break;
                }
                if(mode == create && createAdapter != null){
                    if(createAdapter.getSelection() != null){
                        listener.onReturn(WorklogFragment.FILTER_USER, createAdapter.getSelection());
                    }else {
                        listener.onReturn(WorklogFragment.FILTER_USER, new JSONArray());
                    }
                }else if(mode == depart && departAdapter != null){
                    if(departAdapter.getSelection() != null){
                        listener.onReturn(WorklogFragment.FILTER_GROUP, departAdapter.getSelection());
                    }else {
                        listener.onReturn(WorklogFragment.FILTER_GROUP, new JSONArray());
                    }
                }else {
                    // Reached only when the current tab's adapter is null, and then reports an
                    // empty user selection.
                    listener.onReturn(WorklogFragment.FILTER_USER, new JSONArray());
                }
                break;
            case R.id.ll_user:
                // mode is set together with the display because confirm reads mode to choose which
                // adapter's selection to return.
                mode = create;
                setChoice(mode);
                break;
            case R.id.ll_department:
                mode = depart;
                setChoice(mode);
                break;
        }
    }

    /**
     * Item taps are not acted on here; the adapters' selections are read only when confirm is
     * pressed.
     */
    @Override
    public void onItemClick(JSONArray selection) {

    }
}
