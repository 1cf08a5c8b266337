/*
 * Shows a list of JSONObject options passed in through newInstance, labels each one by
 * label_field, and reports the choice to an OnReturnListener together with the selection type.
 * Every other newInstance overload forwards to the eleven-argument one. They fix the calling
 * screen (CALENDAR for int-first overloads, WORKLOG for String-title ones), whether clearing is
 * allowed, multi-select and the label field. onViewCreated wires the views in initView, sets the
 * texts, then builds a SelectionAdapter. Typing in either search field filters mData locally and
 * rebuilds the adapter. Single-select reports on item tap and multi-select on confirm; clear sends
 * an empty array, and the top cancel buttons call onCancel.
 */
package com.sellelia.skyFamily.fragment_calendar.list;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.sellelia.skyFamily.fragment_calendar.CalendarFragment;
import com.sellelia.skyFamily.fragment_calendar.list.adapter.SelectionAdapter;
import com.sellelia.skyFamily.fragment_worklog.WorklogFragment;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link SelectionFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class SelectionFragment extends BaseFragment implements View.OnClickListener, SelectionAdapter.OnClickListener {

    public static final String TAG = "SelectCompanyFragment";
    private RecyclerView rvCompnayList;
    private TextView tvConfirm, tv_cancel, tv_cancel_top, tv_cancel_top1, tv_clear, tv_space;
    private TextView tvConfirm1;
    /**
     * Set only through newInstance; onClick and onItemClick call it without a null check.
     */
    OnReturnListener listener;
    JSONObject params;
    private ViewSwitcher vsViewSwitcher;
    private EditText etSearchField, etSearchField1;
    private ImageView ivSearch, ivSearch1, ivTextCancel, ivTextCancel1;
    private SelectionAdapter mAdapter;

    /**
     * Values for from; in initView only CALENDAR changes the header styling, and only on tablets.
     */
    public static int
            CALENDAR = 22,
            WORKLOG = 21,
            PROJECT_OWNER = 23,
            PROJECT_MEMBER = 24;

    /**
     * mType and from are static, so newInstance overwrites them for every instance; each fragment
     * keeps its own type in mSelType and reports that one.
     */
    public static int mType, from = CALENDAR;
    public static SelectionFragment newInstance(int selectionType, boolean notNull, JSONArray arrays, String defaultSelect, String mappingKey, OnReturnListener l) {
        // Calendar single-select list labelled by "name", with the clear button governed by the
        // caller's notNull.
        return SelectionFragment.newInstance(CALENDAR, selectionType, notNull, arrays, "name", false, "", defaultSelect, mappingKey, null, l);
    }

    public static SelectionFragment newInstance(String title, int selectionType, JSONArray arrays, String defaultSelect, String mappingKey, OnReturnListener l) {
        // Routes to WORKLOG with selectionType as the selection type; the header text stays
        // empty.
        return SelectionFragment.newInstance(WORKLOG, selectionType, false, arrays, "name", false, "", defaultSelect, mappingKey, null, l);
    }

    public static SelectionFragment newInstance(int selectionType, boolean notNull, JSONArray arrays, String label_field, String defaultSelect, String mappingKey, OnReturnListener l) {
        // WORK_NATURE is opened in multi-select mode; other types stay single-select.
        if (selectionType == WorklogFragment.WORK_NATURE) {
            return SelectionFragment.newInstance(CALENDAR, selectionType, notNull, arrays, label_field, true, "", defaultSelect, mappingKey, null, l);
        }
        return SelectionFragment.newInstance(CALENDAR, selectionType, notNull, arrays, label_field, false, "", defaultSelect, mappingKey, null, l);
    }

    /**
     * Calendar single-select list with notNull false, so clearing is always offered.
     */
    public static SelectionFragment newInstance(int selectionType, JSONArray arrays, String label_field, String defaultSelect, String mappingKey, OnReturnListener l) {
        return SelectionFragment.newInstance(CALENDAR, selectionType, false, arrays, label_field, false, "", defaultSelect, mappingKey, null, l);
    }

    /**
     * Worklog counterpart of the overload above, likewise single-select and clearable.
     */
    public static SelectionFragment newInstance(String title, int selectionType, JSONArray arrays, String label_field, String defaultSelect, String mappingKey, OnReturnListener l) {
        return SelectionFragment.newInstance(WORKLOG, selectionType, false, arrays, label_field, false, "", defaultSelect, mappingKey, null, l);
    }

    /**
     * Worklog counterpart of the label_field overload: WORK_NATURE is forced into multi-select.
     */
    public static SelectionFragment newInstance(String title, int selectionType, boolean notNull, JSONArray arrays, String label_field, String defaultSelect, String mappingKey, OnReturnListener l) {
        if (selectionType == WorklogFragment.WORK_NATURE) {
            return SelectionFragment.newInstance(WORKLOG, selectionType, notNull, arrays, label_field, true, "", defaultSelect, mappingKey, null, l);
        }
        return SelectionFragment.newInstance(WORKLOG, selectionType, notNull, arrays, label_field, false, "", defaultSelect, mappingKey, null, l);
    }

    /**
     * Participants may be cleared (notNull false); every other type gets notNull true, which hides
     * the clear button.
     */
    public static SelectionFragment newInstance(int selectionType, JSONArray arrays, boolean multiSelect, String defaultSelect, String mappingKey, OnReturnListener l) {
        if (selectionType == CalendarFragment.PARTICIPANTS) {
            return SelectionFragment.newInstance(CALENDAR, selectionType, false, arrays, "name", multiSelect, "", defaultSelect, mappingKey, null, l);
        }
        return SelectionFragment.newInstance(CALENDAR, selectionType, true, arrays, "name", multiSelect, "", defaultSelect, mappingKey, null, l);
    }

    public static SelectionFragment newInstance(String title, int selectionType, JSONArray arrays, boolean multiSelect, String defaultSelect, String mappingKey, OnReturnListener l) {
        return SelectionFragment.newInstance(WORKLOG, selectionType, false, arrays, "name", multiSelect, "", defaultSelect, mappingKey, null, l);
    }

    /**
     * Forwards headerText and params unchanged, so here the header and params come from the
     * caller.
     */
    public static SelectionFragment newInstance(String title, int selectionType, JSONArray arrays, String label_field, boolean multiSelect, String headerText, String defaultSelect, String mappingKey, JSONObject params, OnReturnListener l) {
        return SelectionFragment.newInstance(WORKLOG, selectionType, false, arrays, label_field, multiSelect, headerText, defaultSelect, mappingKey, params, l);
    }

    /**
     * Only this overload sets the header text, from headerText; the others pass "".
     */
    public static SelectionFragment newInstance(int from, int selectionType, boolean notNull, JSONArray arrays, String label_field, boolean multiSelect, String headerText, String defaultSelect, String mappingKey, JSONObject params, OnReturnListener l) {

        SelectionFragment f = new SelectionFragment();
        f.mTitle = headerText;
        mType = selectionType;
        f.mSelType = selectionType;
        f.from = from;
        f.params = params;
        f.listener = l;
        f.label_field = label_field;
        f.multiSelect = multiSelect;
        // The array is kept by reference; filtering builds new arrays from it, and select-all
        // hands it to the adapter as is.
        f.mData = arrays;
        f.mappingKey = mappingKey;
        // defaultSelect and mappingKey are only passed on to every SelectionAdapter built in
        // updateList.
        f.defaultData = defaultSelect;
        f.notNull = notNull;
        return f;
    }

    /**
     * True hides the clear button even in single-select mode.
     */
    boolean notNull = false;
    private String mTitle = "", label_field = "", mappingKey = "", defaultData = "", ids = "";

    private int mSelected = 0;
    private int mSelType;
    private JSONArray mData = new JSONArray(), returnArray = new JSONArray();
    boolean multiSelect = false;
    /**
     * True means the next tap on tv_space selects everything; each tap flips it.
     */
    boolean allSelect = true;


    private ConstraintLayout cl_titletop;

    public SelectionFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_selection, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run first, because updateText writes to tv_clear, tv_cancel_top,
        // tv_cancel_top1 and tv_space, which initView looks up; reversing the calls would hit null
        // fields.
        initView(view);
        updateText(view);
        // With null or empty mData no adapter is built here, and the switcher keeps its layout
        // state.
        if (mData != null && mData.length() > 0) {
            updateList(mData);
        }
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
     * Builds a fresh SelectionAdapter over data on every call, so confirm always reads the
     * selection from the latest build. The switcher child depends on the full mData rather than
     * data: while options exist, a filter matching nothing still shows child 1 with an empty list.
     */
    public void updateList(JSONArray data) {
        mAdapter = new SelectionAdapter(getContext(), mSelType, label_field, multiSelect, data, defaultData, mappingKey, this);
        if (mData.length() > 0) {
            vsViewSwitcher.setDisplayedChild(1);
            rvCompnayList.setAdapter(mAdapter);
        } else {
            vsViewSwitcher.setDisplayedChild(0);
        }
        vsViewSwitcher.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        Log.i(TAG, "onClick " + view.getId());
        switch (view.getId()) {
            // Clear reports an empty array as the result rather than calling onCancel.
            case R.id.tv_clear:
                this.listener.onReturn(mSelType, new JSONArray());
                break;
            case R.id.tv_space:
                if (mAdapter == null) {
                    break;
                }
                // Select-all hands the adapter the full mData even while a filter is active; the
                // label then offers unselect-all.
                if (allSelect) {
                    mAdapter.setSelectGroup(mData);
                    allSelect = false;
                    tv_space.setText(getString(Translation.Key.Unselect_All_1041));
                } else {
                    mAdapter.setSelectGroup(new JSONArray());
                    allSelect = true;
                    tv_space.setText(getString(Translation.Key.Select_All_350));
                }
                break;
            // Falls through, so the second field's clear icon empties both fields; each change
            // re-runs the filter, and an empty key matches every option.
            case R.id.iv_text_cancel1:
                etSearchField1.setText("");
            case R.id.iv_text_cancel:
                etSearchField.setText("");
                break;
            case R.id.tv_confirm1:
            case R.id.tv_confirm:
                // A missing adapter and a null selection both report an empty array, so the
                // listener is never passed null.
                if (mAdapter != null) {
                    if (mAdapter.getSelection() != null) {
                        this.listener.onReturn(mSelType, mAdapter.getSelection());
                    } else {
                        this.listener.onReturn(mSelType, new JSONArray());
                    }
                } else {
                    this.listener.onReturn(mSelType, new JSONArray());
                }
                break;
            case R.id.tv_cancel_top1:
                this.listener.onCancel(mSelType);
                break;
            case R.id.tv_cancel_top:
                this.listener.onCancel(mSelType);
                break;
            // Clears only the first search field and drops its focus; the text change restores the
            // full list through filterEvent.
            case R.id.tv_cancel:
                etSearchField.setText("");
                etSearchField.clearFocus();
                break;
        }
    }

    @Override
    public void onItemClick(JSONArray arrays) {
        // In multi-select mode item taps only change the adapter's selection, and the result is
        // sent from a confirm button.
        if (!multiSelect) {
            this.listener.onReturn(mSelType, arrays);
        }
    }

    /**
     * Needs initView to have run, since it writes to fields set there; mTitle is empty for every
     * overload that passes "" as the header.
     */
    public void updateText(View view) {
        TextView title = view.findViewById(R.id.tv_title);
        title.setText(mTitle);

        EditText search = view.findViewById(R.id.et_search_field);
        search.setHint(getString(Translation.Key.Search_78));

        tv_clear.setText(getString(Translation.Key.Clear_801));
        tv_cancel_top.setText(getString(Translation.Key.Cancel_55));
        tv_cancel_top1.setText(getString(Translation.Key.Cancel_55));
        tv_space.setText(getString(Translation.Key.Select_All_350));
    }

    private void initView(View view) {
        vsViewSwitcher = view.findViewById(R.id.vs_view_switcher);
        rvCompnayList = view.findViewById(R.id.rv_compnay_list);

        etSearchField = view.findViewById(R.id.et_search_field);
        etSearchField1 = view.findViewById(R.id.et_search_field1);
        tv_clear = view.findViewById(R.id.tv_clear);

        tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(this);

        tv_cancel_top = view.findViewById(R.id.tv_cancel_top);
        tv_cancel_top.setOnClickListener(this);
        cl_titletop = view.findViewById(R.id.cl_titletop);

        tvConfirm = view.findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener(this);

        ivSearch = view.findViewById(R.id.iv_search);
        ivSearch.setOnClickListener(this);

        ivTextCancel = view.findViewById(R.id.iv_text_cancel);
        ivTextCancel.setOnClickListener(this);
        // The confirm buttons are shown only for multi-select, since single-select reports on item
        // tap.
        tvConfirm.setVisibility(multiSelect ? View.VISIBLE : View.GONE);

        tv_cancel_top1 = view.findViewById(R.id.tv_cancel_top1);
        tv_cancel_top1.setOnClickListener(this);

        tvConfirm1 = view.findViewById(R.id.tv_confirm1);
        tvConfirm1.setOnClickListener(this);

        ivSearch1 = view.findViewById(R.id.iv_search1);
        ivSearch1.setOnClickListener(this);

        ivTextCancel1 = view.findViewById(R.id.iv_text_cancel1);
        ivTextCancel1.setOnClickListener(this);

        // isPad comes from BaseFragment. Phones show the top divider only when options exist;
        // tablets opened from CALENDAR get the header image with white cancel and confirm text.
        if (!isPad) {
            View dv = view.findViewById(R.id.v_dividingLinea0);
            dv.setVisibility(mData != null && mData.length() > 0 ? View.VISIBLE : View.GONE);
        } else {
            if (from == CALENDAR) {
                View cl = view.findViewById(R.id.cl_titleLayout);
                cl.setBackgroundResource(R.drawable.img_header_background);
                TextView cancel = view.findViewById(R.id.tv_cancel_top);
                cancel.setTextColor(Color.WHITE);
                TextView confirm = view.findViewById(R.id.tv_confirm);
                confirm.setTextColor(Color.WHITE);
            }
        }
        tvConfirm1.setVisibility(multiSelect ? View.VISIBLE : View.GONE);

        tv_space = view.findViewById(R.id.tv_space);
        tv_space.setOnClickListener(this);
        tv_clear.setOnClickListener(this);
        etSearchField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });
        etSearchField1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // While the second search field has focus, the title bar and both top cancel
                // buttons are hidden; they come back when focus leaves.
                if (hasFocus) {
                    cl_titletop.setVisibility(View.GONE);
                    tv_cancel_top.setVisibility(View.GONE);
                    tv_cancel_top1.setVisibility(View.GONE);
                } else {
                    cl_titletop.setVisibility(View.VISIBLE);
                    tv_cancel_top.setVisibility(View.VISIBLE);
                    tv_cancel_top1.setVisibility(View.VISIBLE);
                }
            }
        });

        // Both fields share this watcher: each clear icon follows its own field, and the filter
        // takes the text of the field that changed.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ivTextCancel.setVisibility(etSearchField.getText().length() > 0 ? View.VISIBLE : View.GONE);
                ivTextCancel1.setVisibility(etSearchField1.getText().length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                filterEvent(s.toString());
            }
        };

        etSearchField.addTextChangedListener(watcher);
        etSearchField1.addTextChangedListener(watcher);


        tv_space.setVisibility(multiSelect ? View.VISIBLE : View.GONE);
        // Clear shows only for single-select lists that allow an empty choice: multiSelect false
        // and notNull false shows it, and either one true hides it. The divider below copies this
        // visibility, so this line must come first.
        tv_clear.setVisibility(!multiSelect & !notNull ? View.VISIBLE : View.GONE);
        View dv1 = view.findViewById(R.id.v_dividingLinea1);
        dv1.setVisibility(tv_clear.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);

        // A vertical LinearLayoutManager is attached here, before updateList sets any adapter,
        // because a RecyclerView without a layout manager lays out no rows.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvCompnayList.setLayoutManager(layoutManager);
    }

    /**
     * Keeps options whose label_field text contains key, ignoring case; for example key "ab" keeps
     * "Cable" and drops "Cell". An option without label_field throws JSONException, which is
     * caught, so the previous list stays shown.
     */
    private void filterEvent(String key) {

        JSONArray ja = new JSONArray();

        try {
            for (int i = 0; i < mData.length(); i++) {
                if (mData.getJSONObject(i).getString(label_field).toLowerCase().contains(key.toLowerCase()))
                    ja.put(mData.getJSONObject(i));
            }
            updateList(ja);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Implemented by the opener; onReturn and onCancel carry the fragment's selection type, so one
     * listener can serve several lists.
     */
    public interface OnReturnListener {
        void onReturn(int type, JSONArray mData);

        void onCancel(int type);

        void showLoading(boolean b);
    }

    int searchMode = 0;
    int SEARCH_GET = 1;
    int GET_SEARCH = 2;
}
