/*
 * Shows the phone records of one product, by serial number, inside a parent
 * ProductResumeDetailFragment. On view creation it hands its Realm to the presenter, which fetches
 * records from the API, stores them in Realm and sends the list back through updatePhoneList.
 * Typing a keyword and pressing the search key asks the presenter for a local Realm search.
 * Cancelling the search reloads the whole stored list. Tapping a record opens the detail screen
 * through MainActivity, and tapping its chat count opens the message screen through the parent
 * fragment, which later calls back with the new count.
 */
package com.sellelia.skyFamily.fragment_product_resume.phone_record;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.fragment_phone_record.PhoneRecordsListAdapter;
import com.sellelia.skyFamily.fragment_product_resume.detail.ProductResumeDetailFragment;
import com.sellelia.skyFamily.realm.model.PhoneRecord;
import com.sellelia.skyFamily.realm.model.PhoneRecordChat;
import com.sellelia.skyFamily.skyUtils.SkyGeneralUtils;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class ProductResumePhoneFragment extends BaseFragment implements View.OnClickListener, ProductResumePhoneContract.View, MainActivity.CallbackListener, PhoneRecordsListAdapter.OnPhoneRecordsListClick, ProductResumeDetailFragment.ProductResumeCallback {

  public static final String TAG = "ProductResumePhone";

  private static final String BUNDLE_CONTACT_ID = "BUNDLE_CONTACT_ID";
  private static final String BUNDLE_COMPANY_ID = "BUNDLE_COMPANY_ID";
  private static final String BUNDLE_SERIAL_NUMBER = "BUNDLE_SERIAL_NUMBER";
  public static final String PRODUCT_HISTORY_CREATE = "PRODUCT_HISTORY_CREATE";
  private ProductResumePhoneContract.Presenter mPresenter;
  private String serial_number = "";
  private String company_id = "";
  private String contact_id = "";
  private int mode = 0;
  public boolean isPad = false;
  /*---UI----*/
  private TextView tv_title;
  private TextView tv_back;
  private ImageView iv_back;
  private ViewSwitcher vs_viewSwitcher;
  private TextView tv_noData;
  private RecyclerView rv_showRepair;
  private SwipeRefreshLayout refresh_layout;
  private TextView tv_search_cancer;
  private ImageView img_add;
  EditText et_searchField;
  ImageButton ibtn_clear;
  /*---Variable----*/
  private PhoneRecordsListAdapter phoneAdapter;
  private int mIndex = 0;

  /**
   * Only the serial number is written into the arguments bundle; company_id and contact_id are not
   * stored.
   */
  public static ProductResumePhoneFragment newInstance(String serial_number,
                                                       String company_id, String contact_id) {

    ProductResumePhoneFragment fragment = new ProductResumePhoneFragment();
    Bundle bundle = new Bundle();
    bundle.putString(BUNDLE_SERIAL_NUMBER, serial_number);
    fragment.setArguments(bundle);
    return fragment;
  }

  private ProductResumeDetailFragment productResumeDetailFragment;

  /**
   * The presenter is created and bound here, before any view exists, so it can already report back
   * to this fragment.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    Log.e(TAG, "onCreate");
    super.onCreate(savedInstanceState);
    mPresenter = new ProductResumePhonePresenter();
    mPresenter.start(this);
  }

  @Override
  public View onCreateView(
          LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Log.e(TAG, "onCreateView");

    return inflater.inflate(R.layout.fragment_customer_repairs, container, false);
  }

  /**
   * The order matters: the serial number is read first, the presenter gets the Realm before any
   * fetch, and views are looked up before initView wires them. An empty serial number skips the
   * fetch and shows the empty state right away.
   */
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    if (getArguments() != null) {
      serial_number = getArguments().getString(BUNDLE_SERIAL_NUMBER);
    }

    // This cast throws a ClassCastException unless the parent fragment is a
    // ProductResumeDetailFragment; the back button and chat clicks go through it.
    productResumeDetailFragment = (ProductResumeDetailFragment) getParentFragment();
    mPresenter.init(mRealm);
    this.showLoading(true);
    isPad = SkyGeneralUtils.isTablet(getContext());
    findViewById(view);
    initView();
    if (serial_number.length() > 0) {
      mPresenter.getPhoneRecordList(serial_number);
    } else {
      vs_viewSwitcher.setDisplayedChild(1);
      showProgressDialog(false);
    }
  }

  /**
   * Stopping clears the presenter's view reference, so API callbacks that arrive later do not
   * reach a destroyed fragment.
   */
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


  @Override
  public void showLoading(boolean isLoading) {
    showProgressDialog(isLoading);
  }

  List<PhoneRecord> phoneList = new ArrayList<>();

  /**
   * A non-empty list builds a new adapter and shows child 0 of the switcher. An empty list shows
   * child 1 and leaves the old adapter in place. Either way the progress dialog is closed.
   */
  @Override
  public void updatePhoneList(List<PhoneRecord> mList) {
    if (mList.size() > 0) {
      phoneList = mList;
      rv_showRepair.setLayoutManager(new LinearLayoutManager(getActivity()));
      phoneAdapter = new PhoneRecordsListAdapter(mList, this);
      rv_showRepair.setAdapter(phoneAdapter);
      if (isPad) {
        // On tablets the adapter is told to change its row background.
        phoneAdapter.setChangeBackground(true);
      }
      vs_viewSwitcher.setDisplayedChild(0);

    } else {
      vs_viewSwitcher.setDisplayedChild(1);
    }
    this.showLoading(false);
  }

  private void findViewById(View view) {
    tv_title = view.findViewById(R.id.tv_title);
    tv_back = view.findViewById(R.id.tv_back);
    iv_back = view.findViewById(R.id.iv_back);
    img_add = view.findViewById(R.id.img_add);
    vs_viewSwitcher = view.findViewById(R.id.vs_viewSwitcher);
    tv_noData = view.findViewById(R.id.tv_noData);
    rv_showRepair = view.findViewById(R.id.rv_showRepair);
    refresh_layout = view.findViewById(R.id.refresh_layout);
    tv_search_cancer = view.findViewById(R.id.tv_search_cancer);
    et_searchField = view.findViewById(R.id.et_searchField);
    ibtn_clear = view.findViewById(R.id.ibtn_clear);
  }

  private void initView() {
    tv_title.setText(getString(Translation.Key.Phone_Records_1140));
    tv_back.setText(getString(Translation.Key.Back_53));
    tv_noData.setText(getString(Translation.Key.No_data_exists_982));
    et_searchField.setHint(getString(Translation.Key.Search_78));
    img_add.setVisibility(View.GONE);
    iv_back.setOnClickListener(this);
    tv_back.setOnClickListener(this);
    img_add.setOnClickListener(this);
    et_searchField.setHint(getString(Translation.Key.Local_Search_747));
    tv_search_cancer.setText(getString(Translation.Key.Cancel_55));
    et_searchField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
          tv_search_cancer.setVisibility(View.VISIBLE);
        }
        // The cancel button clears the text, hides the soft keyboard, hides itself and reloads
        // every record from PhoneRecord.getAll, which undoes any keyword filter.
        tv_search_cancer.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            et_searchField.setText("");
            ibtn_clear.setVisibility(View.GONE);
            // 隱藏輸入法
            InputMethodManager imm = (InputMethodManager)
                    getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            tv_search_cancer.setVisibility(View.GONE);
            List<PhoneRecord> mList = PhoneRecord.getAll(mRealm);
            updatePhoneList(mList);
          }
        });
      }
    });

    // Any editor action shows the clear button. Only the search action runs the presenter's
    // keyword search, and returning true consumes that action so the keyboard does not handle it
    // again.
    et_searchField.setOnEditorActionListener((v, actionId, event) -> {
      ibtn_clear.setVisibility(View.VISIBLE);
      ibtn_clear.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          et_searchField.setText("");
          ibtn_clear.setVisibility(View.GONE);
        }
      });
      if (actionId == EditorInfo.IME_ACTION_SEARCH) {
        mIndex = 0;
        mPresenter.search(et_searchField.getText().toString());
        return true;
      }
      return false;
    });
    // The swipe spinner is stopped at once. The same serial-number check as in onViewCreated
    // decides whether to fetch again or show the empty state.
    refresh_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        refresh_layout.setRefreshing(false);
        if (serial_number.length() > 0) {
          mPresenter.getPhoneRecordList(serial_number);
        } else {
          vs_viewSwitcher.setDisplayedChild(1);
          showProgressDialog(false);
        }

      }
    });
    // Tablets hide the back arrow, but the back text still works.
    if (isPad) {
      iv_back.setVisibility(View.GONE);
    }
  }

  /**
   * The host activity must be a MainActivity. It opens the records-by-info screen under the
   * "PRODUCT_HISTORY" tag with this fragment as its callback.
   */
  @Override
  public void onItemClick(String company_id, ArrayList<String> reports) {
    ((MainActivity) getActivity()).showPhoneRecordsByInfoFragment("PRODUCT_HISTORY", company_id, reports, this);
  }

  /**
   * The parent fragment opens the chat for this record and later reports the new count back
   * through ChatRefresh.
   */
  @Override
  public void onPhoneChatClick(String record_id) {
    productResumeDetailFragment.setPhoneRecordMessageFragment(record_id, this);
  }

  /**
   * Fetches again by the current serial number without the empty check that onViewCreated makes.
   */
  @Override
  public void refresh() {
    mPresenter.getPhoneRecordList(serial_number);
  }

  @Override
  public void onClick(View v) {
        /*-----Click Listener switch case-----*/

    switch (v.getId()) {

      case R.id.img_add:
        break;
      // Both back controls return the parent fragment to its list.
      case R.id.iv_back:
      case R.id.tv_back:
        productResumeDetailFragment.backToList();
        break;
    }
  }

  /**
   * The new chat count is first saved to Realm and then shown in the adapter row with the matching
   * record_id, so a later reload from Realm keeps the count.
   */
  @Override
  public void ChatRefresh(String record_id, int chat_count) {
    PhoneRecordChat.update(mRealm, new PhoneRecordChat(record_id, chat_count));
    phoneAdapter.updateDiscussNum(record_id, chat_count);
  }
}
