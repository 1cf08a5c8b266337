/*
 * A picker screen that lists the strings passed in its arguments, can be searched, allows single
 * or multiple selection and reports the choice to MainActivity. onViewCreated reads the arguments,
 * lets a saved selection override them, refills the RealmItemSelect table from the item list for
 * searching, then finds the views and wires them in initView. A single-select tap reports at once
 * through setValue. In multi-select mode each tap toggles an entry in hasSelect, which the adapter
 * shares by reference, and OK sends the entries joined with commas. The Realm instance is opened
 * in onViewCreated and closed in onDestroyView.
 */
package com.sellelia.skyFamily.fragment_itemchoose;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.realm.model.RealmItemSelect;
import com.sellelia.skyFamily.skyUtils.RecyclerViewSpacesItemDecoration;
import com.sellelia.skyFamily.skyUtils.SkyRealmUtils;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;

public class ItemChooseFragment extends BaseFragment implements ItemChooseAdapter.ItemChoiceListener {

    public static final String TAG = "ItemChooseFragment";

    private static final String BUNDLE_ITEM = "BUNDLE_ITEM";
    private static final String BUNDLE_HAS_SELECTED = "BUNDLE_HAS_SELECTED";
    private static final String BUNDLE_ITEMMODE = "BUNDLE_ITEMMODE";
    private static final String BUNDLE_CAN_SEARCH = "BUNDLE_CAN_SEARCH";
    private static final String BUNDLE_MUTI_SELECT = "BUNDLE_MUTI_SELECT";
    private static final String BUNDLE_NOT_NULL = "BUNDLE_NOT_NULL";


    /**
     * The full item list from the arguments. adapterList is either this same object or a search
     * result.
     */
    private ArrayList<String> arrayList = new ArrayList<>();
    private ArrayList<String> adapterList = new ArrayList<>();
    /**
     * Shared with the adapter as the same object, so changes made here in place show up after the
     * adapter is notified.
     */
    private ArrayList<String> hasSelect = new ArrayList<>();
    private int itemMode;
    private boolean canSearch;
    private boolean mutiSelect;
    private boolean notNull;
    private Activity activity;

    private TextView tv_back, tv_space, tv_clear, tv_confirm;
    private RecyclerView list_recycleview;
    private LinearLayout ll_clear, ll_search;
    private TextView tv_noData;
    private EditText et_searchField;
    private ImageButton ibtn_clear;
    private ItemChooseAdapter itemChooseAdapter;
    private Realm mRealm;


    /**
     * Everything goes into the arguments Bundle so it survives recreation. hasSelected may be
     * null, in which case the empty default is kept.
     */
    public static ItemChooseFragment newInstance(int itemMode, ArrayList<String> arrayList, ArrayList<String> hasSelected, boolean canSearch, boolean mutiSelect, boolean notNull) {
        ItemChooseFragment f = new ItemChooseFragment();
        Bundle b = new Bundle();
        b.putInt(BUNDLE_ITEMMODE, itemMode);
        b.putStringArrayList(BUNDLE_ITEM, arrayList);
        b.putStringArrayList(BUNDLE_HAS_SELECTED, hasSelected);
        b.putBoolean(BUNDLE_CAN_SEARCH, canSearch);
        b.putBoolean(BUNDLE_MUTI_SELECT, mutiSelect);
        b.putBoolean(BUNDLE_NOT_NULL, notNull);
        f.setArguments(b);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_item_choice, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = getActivity();
        mRealm = Realm.getDefaultInstance();
        Bundle bundle = getArguments();
        if (bundle != null) {
            itemMode = bundle.getInt(BUNDLE_ITEMMODE);
            // BUNDLE_ITEM must hold a list, because the Realm transaction and the adapter iterate
            // it without a null check.
            arrayList = bundle.getStringArrayList(BUNDLE_ITEM);
            if (bundle.getStringArrayList(BUNDLE_HAS_SELECTED) != null) {
                hasSelect = bundle.getStringArrayList(BUNDLE_HAS_SELECTED);
            }
            canSearch = bundle.getBoolean(BUNDLE_CAN_SEARCH);
            mutiSelect = bundle.getBoolean(BUNDLE_MUTI_SELECT);
            notNull = bundle.getBoolean(BUNDLE_NOT_NULL);
        }

        // On recreation the saved selection replaces the one from the arguments, so choices
        // toggled before recreation are kept.
        if (savedInstanceState != null) {
            hasSelect = savedInstanceState.getStringArrayList("hasSelect");
        }
        SkyRealmUtils.deleteData(mRealm, RealmItemSelect.class);

        // One RealmItemSelect object is created per string, duplicates included, in a single
        // transaction. Search results in afterTextChanged are read from these objects.
        mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (String s : arrayList) {
                    RealmItemSelect realmItemSelect = realm.createObject(RealmItemSelect.class);
                    realmItemSelect.setItem(s);
                }
            }
        });

        // This is the same list object, not a copy, so an empty query switches back to it
        // directly.
        adapterList = arrayList;
        findViewById(view);
        initView();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the key read back in onViewCreated.
        outState.putStringArrayList("hasSelect", hasSelect);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The Realm is closed only if open, so a view that never reached onViewCreated, or a
        // second call, does not close it twice.
        if (mRealm != null && !mRealm.isClosed()) {
            mRealm.close();
        }
    }

    private void setBottomMargin(int size) {
        HashMap<String, Integer> space = new HashMap<>();
        space.put("bottom_decoration", 50);
        list_recycleview.addItemDecoration(new RecyclerViewSpacesItemDecoration(space, false, size));
    }

    private void findViewById(View view) {
        view.findViewById(R.id.iv_back).setVisibility(View.GONE);
        tv_back = view.findViewById(R.id.tv_back);
        tv_space = view.findViewById(R.id.tv_space);

        ll_clear = view.findViewById(R.id.ll_clear);
        tv_clear = view.findViewById(R.id.tv_clear);

        list_recycleview = view.findViewById(R.id.list_recycleview);
        tv_confirm = view.findViewById(R.id.tv_confirm);
        tv_noData = view.findViewById(R.id.tv_noData);

        ll_search = view.findViewById(R.id.ll_search);
        et_searchField = view.findViewById(R.id.et_searchField);
        ibtn_clear = view.findViewById(R.id.ibtn_clear);
    }

    private void initView() {
        tv_back.setText(getString(Translation.Key.Cancel_55));
        tv_confirm.setText(getString(Translation.Key.OK_177));
        tv_space.setText(getString(Translation.Key.Select_All_350));
        tv_clear.setText(getString(Translation.Key.Clear_801));
        ll_search.setVisibility(canSearch ? View.VISIBLE : View.GONE);
        tv_back.setVisibility(View.VISIBLE);
        tv_confirm.setVisibility(mutiSelect ? View.VISIBLE : View.GONE);
        tv_space.setVisibility(mutiSelect ? View.VISIBLE : View.GONE);
        // The clear row appears only in single-select mode when notNull is false; multi-select
        // mode uses Select All and OK instead.
        ll_clear.setVisibility(mutiSelect ? View.GONE : notNull ? View.GONE : View.VISIBLE);

        tv_confirm.setOnClickListener(view -> {
            String result = "";
            // Each value is prefixed with a comma and the first comma is dropped. For example,
            // ["A","B"] builds ",A,B" and sends "A,B". An empty list sends "", and a single empty
            // string builds "," and also sends "".
            for (int i = 0; i < hasSelect.size(); i++) {
                result = result + "," + hasSelect.get(i);
            }
            ((MainActivity) getActivity()).setItemSelectData(itemMode, result.length() > 1 ? result.substring(1) : "", hasSelect);
        });
        // The label and the allSelect flag flip on each tap. Selecting all copies the full
        // arrayList even while a search filter is showing, and the adapter is rebound with the
        // same hasSelect object.
        tv_space.setOnClickListener(view -> {
            if (allSelect) {
                hasSelect.clear();
                hasSelect.addAll(arrayList);
                itemChooseAdapter.setSelectGroup(hasSelect);
                allSelect = false;
                tv_space.setText(getString(Translation.Key.Unselect_All_1041));
            } else {
                hasSelect.clear();
                itemChooseAdapter.setSelectGroup(hasSelect);
                allSelect = true;
                tv_space.setText(getString(Translation.Key.Select_All_350));
            }
        });

        // Clearing reports an empty value and an empty list without changing hasSelect.
        ll_clear.setOnClickListener(v -> {
            ((MainActivity) getActivity()).setItemSelectData(itemMode, "", new ArrayList<>());
        });

        // Setting the text to empty fires afterTextChanged, which brings back the full list.
        ibtn_clear.setOnClickListener(view -> this.et_searchField.setText(""));

        tv_back.setOnClickListener(view -> ((MainActivity) getActivity()).closeItemSelectFragment());

        list_recycleview.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter receives the same hasSelect object, so setMutiValue's edits reach it without
        // calling setSelectGroup.
        itemChooseAdapter = new ItemChooseAdapter(adapterList, hasSelect, itemMode, mutiSelect, this);
        list_recycleview.setAdapter(itemChooseAdapter);

        TextWatcher tw = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The clear button is visible only while the field holds text.
                ibtn_clear.setVisibility(et_searchField.getText().length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty query shows the full list again. Any other text is passed to
                // RealmItemSelect.getSearchItem, and the result replaces the adapter's rows
                // through setSearch.
                if (et_searchField.getText().length() == 0) {
                    adapterList = arrayList;
                } else {
                    adapterList = RealmItemSelect.getSearchItem(mRealm, et_searchField.getText().toString());
                }
                itemChooseAdapter.setSearch(adapterList);
            }
        };
        this.et_searchField.addTextChangedListener(tw);
    }

    /**
     * True means the next tap on tv_space selects everything, which matches the initial Select All
     * label. The flag is not saved with the instance state.
     */
    boolean allSelect = true;

    @Override
    public void setValue(int itemMode, String itemValue) {
        // Single-select replaces the selection with the value and reports it right away, along
        // with the whole hasSelect list.
        hasSelect.clear();
        hasSelect.add(itemValue);

        ((MainActivity) getActivity()).setItemSelectData(itemMode, itemValue, hasSelect);
    }

    /**
     * Toggles the value: the first equal entry is removed if one is present, otherwise the value
     * is appended. For example, ["A","B"] becomes ["B"] after a tap on "A", then ["B","C"] after a
     * tap on "C". Every row is rebound so colours follow the new selection.
     */
    @Override
    public void setMutiValue(String value) {
        for (int i = 0; i < hasSelect.size(); i++) {
            if (hasSelect.get(i).equals(value)) {
                hasSelect.remove(i);
                itemChooseAdapter.notifyDataSetChanged();
                return;
            }
        }
        hasSelect.add(value);
        itemChooseAdapter.notifyDataSetChanged();
    }
}
