/*
 * Hosts the product resume list screen with search and pull-to-refresh. The flow runs from
 * onCreate, which creates and starts the presenter, to onViewCreated, which gives the presenter
 * the Realm, binds the views and requests the list, to the presenter calling showList. showList
 * rebuilds two parallel lists: `numbers`, which the adapter displays, and `initNumbers`, a
 * snapshot of the full result. Search replaces `numbers` in place with Realm matches, and cancel
 * restores it from the snapshot. Row taps hand the position and current `numbers` to the parent
 * ProductResumeFragment, so positions always index the filtered list.
 */
package com.sellelia.skyFamily.fragment_product_resume.list;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.fragment_product_resume.ProductResumeFragment;
import com.sellelia.skyFamily.general_ui.dialog.dialog_notice.DialogNotice;
import com.sellelia.skyFamily.realm.model.Notice;
import com.sellelia.skyFamily.realm.model.product_resume.ProductResumeList;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

public class ProductResumeListFragment extends BaseFragment implements View.OnClickListener, ProductResumeListContract.View, ProdouctResumeListAdapter.ProductResumeListListener {
    public static final String TAG = "ProductResumeList";
    private ProductResumeListContract.Presenter mPresenter;
    private Toolbar toolbar;
    private CollapsingToolbarLayout collapsingToolbarLayout;
    private ImageButton ibtn_menu, ibtn_notice, ibtn_new;
    private TextView tv_warn, tv_notice_num, tv_search_cancer;
    ImageButton ibtn_clear;
    EditText etSearchField;
    private RecyclerView listView;
    private ViewSwitcher vsViewSwitcher;
    private View cl_bottomToolBar;
    private ConstraintLayout cl_progressbar;
    private ProdouctResumeListAdapter adapter;
    private SwipeRefreshLayout refresh_layout;
    /**
     * Shared by reference with the adapter and the parent fragment; it is only cleared and
     * refilled, never reassigned, so both keep seeing the same list.
     */
    private ArrayList<String> numbers = new ArrayList<>();
    /**
     * Full list from the last showList, kept so cancelling a search can restore the rows without
     * asking the presenter again.
     */
    private ArrayList<String> initNumbers = new ArrayList<>();
    /**
     * When 1, the next showList opens the first item and resets this to 0.
     */
    private int refreshMode = 0;
    /**
     * Number of the record to reselect after a reload; empty means none, which on tablets makes
     * showList open the first item.
     */
    private String refresh_number_id = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.e(TAG, "onCreate");
        super.onCreate(savedInstanceState);
        mPresenter = new ProductResumeListPresenter();
        mPresenter.start(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.e(TAG, "onCreateView");
        return inflater.inflate(R.layout.fragment_basic_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The presenter gets the Realm before any list request, matching the order the contract
        // expects.
        mPresenter.init(mRealm); //realm

        // Views must be bound before initView, which configures them.
        findViewById(view);  //findView

        initView();

        mPresenter.getProductResumeList();
        showLoading(true);
    }

    @Override
    public void onDestroy() {
        mPresenter.stop();
        mPresenter = null;
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    private void findViewById(View view) {
        // Toolbar views exist only in the phone layout; on tablets these fields stay null, which
        // is why later code checks isPad before touching them.
        if (!isPad) {
            toolbar = view.findViewById(R.id.t_toolbar);
            collapsingToolbarLayout = view.findViewById(R.id.ctl_collapsingToolbarLayout);
            tv_notice_num = view.findViewById(R.id.tv_notice_num);
        }
        cl_progressbar = view.findViewById(R.id.cl_progressBar);
        ibtn_menu = view.findViewById(R.id.ibtn_menu);
        ibtn_notice = view.findViewById(R.id.ibtn_notice);
        vsViewSwitcher = view.findViewById(R.id.vs_viewSwitcher);
        tv_warn = view.findViewById(R.id.tv_warn);
        listView = view.findViewById(R.id.rv_dataList);
        refresh_layout = view.findViewById(R.id.refresh_layout);
        ibtn_new = view.findViewById(R.id.ibtn_new);
        cl_bottomToolBar = view.findViewById(R.id.cl_bottomToolBar);
        tv_search_cancer = view.findViewById(R.id.tv_search_cancer);
        etSearchField = view.findViewById(R.id.et_searchField);
        ibtn_clear = view.findViewById(R.id.ibtn_clear);
    }

    private void initView() {
        if (!isPad) {
            ((MainActivity) getActivity()).setSupportActionBar(toolbar);
            collapsingToolbarLayout.setTitle(getString(Translation.Key.Product_Resume_1151));
            collapsingToolbarLayout.setCollapsedTitleTextColor(Color.WHITE);
            collapsingToolbarLayout.setExpandedTitleColor(Color.WHITE);

            ibtn_menu.setOnClickListener(this);
            ibtn_notice.setOnClickListener(this);
        }

        tv_warn.setText(getString(Translation.Key.No_data_exists_982));
        cl_bottomToolBar.setVisibility(View.GONE);

        refresh_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is dismissed at once; the reload goes through presenter init rather
                // than getProductResumeList.
                refresh_layout.setRefreshing(false);
                mPresenter.init(mRealm);
            }
        });

        tv_search_cancer.setText(getString(Translation.Key.Cancel_55));

        etSearchField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    tv_search_cancer.setVisibility(View.VISIBLE);
                }

                // The cancel handler is (re)attached on every focus change. It clears and
                // unfocuses the field, moves focus to the clear button, hides the keyboard and
                // restores the full list from the snapshot.
                tv_search_cancer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        etSearchField.setText("");
                        etSearchField.clearFocus();
                        ibtn_clear.requestFocus();
                        ibtn_clear.setVisibility(View.GONE);
                        InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputManager.hideSoftInputFromWindow(getView().getWindowToken(), 2);

                        tv_search_cancer.setVisibility(View.GONE);

                        numbers.clear();
                        numbers.addAll(initNumbers);
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        // Child 1 is used when there are rows to show, child 0 when the list is
                        // empty.
                        vsViewSwitcher.setDisplayedChild(!(numbers.size() == 0) ? 1 : 0);
                    }
                });
            }
        });

        // Any editor action reveals the clear button. Only the search action with non-empty text
        // queries Realm. The search action is always consumed, even with empty text, and other
        // actions are passed on by returning false.
        etSearchField.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            ibtn_clear.setVisibility(View.VISIBLE);
            ibtn_clear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    etSearchField.setText("");
                    ibtn_clear.setVisibility(View.GONE);
                }
            });

            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // 검색 기능 구현
                String searchText = etSearchField.getText().toString();
                if (searchText.length() > 0) {
                    RealmList<ProductResumeList> realmList = ProductResumeList.search(mRealm, searchText);
                    vsViewSwitcher.setDisplayedChild(1);
                    // Refilled in place so the adapter created in showList sees the search
                    // results; if no adapter exists yet the list still changes but nothing is
                    // notified.
                    numbers.clear();

                    for (int i = 0; i < realmList.size(); i++) {
                        ProductResumeList productResumeList = realmList.get(i);
                        numbers.add(productResumeList.getNumber());
                    }

                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    vsViewSwitcher.setDisplayedChild(!(numbers.size() == 0) ? 1 : 0);
                }
                return true;
            }
            return false;
        });

    }

    @Override
    public void showList(List<ProductResumeList> realmList) {
        // Both lists are rebuilt from scratch, so a new presenter result discards any active
        // search filter.
        numbers.clear();
        initNumbers.clear();

        if (realmList.size() > 0) {
            vsViewSwitcher.setDisplayedChild(1);
            int index = 0;

            for (int i = 0; i < realmList.size(); i++) {
                ProductResumeList productResumeList = realmList.get(i);
                numbers.add(productResumeList.getNumber());
                initNumbers.add(productResumeList.getNumber());

                // Finds the position of the record to reselect; if no number matches, index stays
                // 0.
                if (refresh_number_id.equals(productResumeList.getNumber())) {
                    index = i;
                }
            }

            // A new adapter and layout manager are installed on every result, wrapping the same
            // `numbers` list.
            adapter = new ProdouctResumeListAdapter(numbers, this);
            listView.setLayoutManager(new LinearLayoutManager(getContext()));
            listView.setAdapter(adapter);

            // On tablets an empty refresh id opens item 0 through onItemClick, which shows loading
            // and leaves it for the detail to clear. Otherwise loading is hidden here. Example:
            // numbers A, B, C with refresh id "B" select row 1 and only hide loading.
            if (refreshMode == 1) {
                onItemClick(0);
                refreshMode = 0;
                showLoading(false);
            } else {
                if (isPad) {
                    adapter.setSelected(index);

                    if (refresh_number_id.length() == 0) {
                        onItemClick(0);
                    } else {
                        showLoading(false);
                    }
                } else {
                    showLoading(false);
                }
            }
        } else {
            vsViewSwitcher.setDisplayedChild(0);
            showLoading(false);
        }

        vsViewSwitcher.setVisibility(View.VISIBLE);
    }

    @Override
    public void setNotice() {
        // Tablets defer the notice badge to the activity; phones show the stored notice count,
        // using INVISIBLE at zero so the badge keeps its layout space.
        if (isPad) {
            ((MainActivity) getActivity()).setNotice();
        } else {
            RealmList<Notice> notices = Notice.getAll(mRealm);
            tv_notice_num.setText(notices.size() + "");
            if (notices.size() > 0) {
                tv_notice_num.setVisibility(View.VISIBLE);
            } else {
                tv_notice_num.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Both buttons are wired only in the phone layout, in initView.
        switch (v.getId()) {
            case R.id.ibtn_menu:
                ((MainActivity) getActivity()).showMenu();
                break;
            case R.id.ibtn_notice:
                FragmentManager fm = getFragmentManager();
                DialogNotice dialogNotice = DialogNotice.newInstance();
                dialogNotice.show(fm, "DialogNotice");
                break;
        }
    }

    /**
     * Requests the list again without resetting search or selection state; the result arrives
     * through showList.
     */
    public void Refresh() {
        mPresenter.getProductResumeList();
    }

    /**
     * Does nothing before the first non-empty showList has created the adapter.
     */
    public void setAdapterSelect(int index) {
        if (adapter != null) {
            adapter.setSelected(index);
        }
    }

    @Override
    public void onItemClick(int position) {
        // The detail is opened only when this fragment sits inside a parent, which is assumed to
        // be a ProductResumeFragment. It receives the current, possibly filtered, `numbers` so
        // that the position matches what was tapped.
        if (getParentFragment() != null) {
            showLoading(true);
            ((ProductResumeFragment) getParentFragment()).showDetailFragment(2, position, numbers);
        }
    }
}
