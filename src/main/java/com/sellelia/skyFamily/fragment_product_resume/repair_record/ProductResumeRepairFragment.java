/*
 * Shows the repair records for one product serial number as a searchable list inside a parent
 * product-resume detail fragment. On view creation it hands its Realm to the presenter and asks
 * for the list. The presenter stores the server result in Realm, fetches the status values, then
 * calls updateRepairList, which rebuilds tempList and a new adapter from Realm. Adapter callbacks
 * report a row position that indexes tempList, and the presenter later passes that position back
 * to replace the row after a download or upload. Search, cancel, pull-to-refresh and returns from
 * the repair and chat screens rebuild or patch this same list.
 */
package com.sellelia.skyFamily.fragment_product_resume.repair_record;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sellelia.skyFamily.BaseActivity;
import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.fragment_product_resume.detail.ProductResumeDetailFragment;
import com.sellelia.skyFamily.fragment_repair.list.adapter.RepairListAdapter;
import com.sellelia.skyFamily.general_ui.dialog.DialogAlert;
import com.sellelia.skyFamily.realm.model.Repair;
import com.sellelia.skyFamily.realm.model.RepairChat;
import com.sellelia.skyFamily.realm.model.RepairLocal;
import com.sellelia.skyFamily.skyUtils.SkyDialogUtils;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class ProductResumeRepairFragment extends BaseFragment implements View.OnClickListener, ProductResumeRepairContract.View,
  RepairListAdapter.OnClickListener, MainActivity.CallbackListener, ProductResumeDetailFragment.ProductResumeCallback {
  public static final String TAG = "ProductResumeRepair";
  /**
   * Tag passed to MainActivity when the add button opens the repair screen to create a record for
   * this product.
   */
  public static final String FROM_PRODUCT_RESUME_CREATE = "FROM_PRODUCT_RESUME_CREATE";
  private static final String BUNDLE_SERIAL_NUMBER = "BUNDLE_SERIAL_NUMBER";
  private static final String BUNDLE_COMPANY_ID = "BUNDLE_COMPANY_ID";
  private static final String BUNDLE_CONTACT_ID = "BUNDLE_CONTACT_ID";
  /**
   * Replaced by the argument values in onViewCreated when arguments exist.
   */
  private String serial_number = "";
  private String company_id = "";
  private String contact_id = "";
  private TextView tv_title, tv_back;
  private ImageView iv_back, img_add;

  private RecyclerView rv_showRepair;
  private RepairListAdapter mAdapter;
  /**
   * Backing list of the adapter; its indices are the positions that adapter callbacks and
   * updateListItem use.
   */
  private List<RepairLocal> tempList;
  private List<Repair> repairList;
  private List<Repair> showList;
  /**
   * Start index handed to each new adapter; reset to 0 when a search is submitted.
   */
  private int mIndex = 0;
  private ProductResumeRepairContract.Presenter mPresenter;
  private ProductResumeDetailFragment productResumeDetailFragment;
  private TextView tv_noData;
  private ViewSwitcher vs_viewSwitcher;
  private TextView tv_search_cancer;
  EditText et_searchField;
  ImageButton ibtn_clear;
  private SwipeRefreshLayout refresh_layout;
  /**
   * Passed to every adapter built after it is set; stays an empty array until the presenter
   * delivers the status values.
   */
  private JSONArray statusArray = new JSONArray();

  /**
   * The arguments carry the product's serial number plus company and contact ids; onViewCreated
   * reads them back, and all three are reused when creating a new record.
   */
  public static ProductResumeRepairFragment newInstance(String serial_number, String company_id, String contact_id) {
    ProductResumeRepairFragment fragment = new ProductResumeRepairFragment();
    Bundle bundle = new Bundle();
    bundle.putString(BUNDLE_SERIAL_NUMBER, serial_number);
    bundle.putString(BUNDLE_COMPANY_ID, company_id);
    bundle.putString(BUNDLE_CONTACT_ID, contact_id);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    Log.e(TAG, "onCreate");
    super.onCreate(savedInstanceState);
    // The presenter keeps this fragment for its context and activity, and start attaches it as the
    // view that receives results.
    mPresenter = new ProductResumeRepairPresenter(this);
    mPresenter.start(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Log.e(TAG, "onCreateView");
    return inflater.inflate(R.layout.fragment_customer_repairs, container, false);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    Bundle bundle = getArguments();
    if (bundle != null) {
      serial_number = bundle.getString(BUNDLE_SERIAL_NUMBER);
      company_id = bundle.getString(BUNDLE_COMPANY_ID);
      contact_id = bundle.getString(BUNDLE_CONTACT_ID);
    }
    // The cast assumes the parent is the product-resume detail fragment; back, chat and refresh
    // calls all go through it.
    productResumeDetailFragment = ((ProductResumeDetailFragment) getParentFragment());
    // The Realm must reach the presenter before any request, since responses are written through
    // it.
    mPresenter.init(mRealm);
    // The progress dialog stays up until updateRepairList or a failure closes it; with an empty
    // serial number it is closed right away and the empty view is shown.
    showProgressDialog(true);
    findViewById(view);
    initView();
    if (serial_number.length() > 0) {
      mPresenter.getRepairList(serial_number);
    } else {
      vs_viewSwitcher.setDisplayedChild(1);
      showProgressDialog(false);
    }
  }

  /**
   * Detaching the view before dropping the presenter makes late API responses in onSuccess and
   * onFail skip their view updates.
   */
  public void onDestroy() {
    mPresenter.stop();
    mPresenter = null;
    super.onDestroy();
  }

  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
  }

  @Override
  public void setStatusArray(JSONArray array) {
    statusArray = array;
  }

  /**
   * Rebuilds the displayed list from Realm, not from the response. With search text, only stored
   * repairs whose company name, repair id, model name, fixer name or start date contains the text
   * (case-sensitive) are shown, and local repairs are left out. Without text, local repairs come
   * first, then all stored repairs. Example: the text "12" keeps a repair with id "R-120" and
   * drops one where no field contains "12".
   */
  public void updateRepairList() {
    showList = new ArrayList<>();
    String searchText = et_searchField.getText().toString();

    repairList = Repair.getAll(mRealm);
    if (et_searchField.length() > 0) {
      for (int i = 0; i < repairList.size(); i++) {
        Repair repair = repairList.get(i);

        if (searchText.length() > 0) {
          if (repair.getCompany_name().contains(searchText)) {
            showList.add(repair);
          } else if (repair.getRepair_id().contains(searchText)) {
            showList.add(repair);
          } else if (repair.getModel_name().contains(searchText)) {
            showList.add(repair);
          } else if (repair.getFix_user_name().contains(searchText)) {
            showList.add(repair);
          } else if (repair.getStart_date().contains(searchText)) {
            showList.add(repair);
          }
        } else {
          showList.add(repair);
        }
      }
    } else {
      // Local records are converted to Repair so that both sources fill one list in a single
      // order.
      List<RepairLocal> localRepairs = RepairLocal.getAll(mRealm);
      for (int i = 0; i < localRepairs.size(); i++) {
        RepairLocal localData = localRepairs.get(i);
        Repair repair = new Repair();

        repair.setData(localData);
        showList.add(repair);
      }
      for (int i = 0; i < repairList.size(); i++) {
        Repair repair = repairList.get(i);

        showList.add(repair);
      }
    }

    // Each shown item is converted to RepairLocal because the adapter and the row callbacks work
    // on that type.
    tempList = new ArrayList<>();
    for (int i = 0; i < showList.size(); i++) {
      RepairLocal repairLocal = new RepairLocal();

      repairLocal.setData(showList.get(i));
      tempList.add(repairLocal);
    }

    // Child 1 of the switcher is shown for an empty result, child 0 for the list.
    if (tempList.size() == 0) {
      vs_viewSwitcher.setDisplayedChild(1);
    } else {
      vs_viewSwitcher.setDisplayedChild(0);

      // A new adapter is built on each call so that it picks up the current statusArray and
      // mIndex.
      mAdapter = new RepairListAdapter(mIndex, tempList, statusArray, isPad, this);
      rv_showRepair.setLayoutManager(new LinearLayoutManager(getContext()));
      rv_showRepair.setAdapter(mAdapter);
      if (isPad) {
        mAdapter.setChangeBackground(true);
      }
    }

    showProgressDialog(false);
  }

  @Override
  public void showLogoutDialog() {
    // Confirming the dialog logs out through the hosting activity.
    DialogAlert.OnDialogAlertClickListener listener = new DialogAlert.OnDialogAlertClickListener() {
      @Override
      public void onClick(DialogFragment dialog) {
        ((BaseActivity) getActivity()).logout();
      }
    };

    SkyDialogUtils.showDialogAlert(getActivity(),
      getString(Translation.Key.Please_login_again_292),
      getString(Translation.Key.You_will_be_taken_to_the_login_screen_293),
      getString(Translation.Key.OK_177), listener);
  }

  private void findViewById(View v) {
    tv_title = v.findViewById(R.id.tv_title);
    tv_back = v.findViewById(R.id.tv_back);
    iv_back = v.findViewById(R.id.iv_back);
    img_add = v.findViewById(R.id.img_add);
    rv_showRepair = v.findViewById(R.id.rv_showRepair);
    tv_noData = v.findViewById(R.id.tv_noData);
    vs_viewSwitcher = v.findViewById(R.id.vs_viewSwitcher);
    tv_search_cancer = v.findViewById(R.id.tv_search_cancer);
    et_searchField = v.findViewById(R.id.et_searchField);
    ibtn_clear = v.findViewById(R.id.ibtn_clear);
    refresh_layout = v.findViewById(R.id.refresh_layout);
  }

  private void initView() {
    tv_title.setText(getString(Translation.Key.Service_Request_Search_282));
    tv_back.setText(getString(Translation.Key.Back_53));
    tv_noData.setText(getString(Translation.Key.No_data_exists_982));
    iv_back.setOnClickListener(this);
    tv_back.setOnClickListener(this);
    img_add.setOnClickListener(this);
    et_searchField.setHint(getString(Translation.Key.Local_Search_747));
    tv_search_cancer.setText(getString(Translation.Key.Cancel_55));

    // Cancel appears once the field gains focus, and its click handler is attached again on each
    // focus change.
    et_searchField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
          tv_search_cancer.setVisibility(View.VISIBLE);
        }
        tv_search_cancer.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // Clearing the text before updateRepairList makes it show the unfiltered list, local
            // repairs included.
            et_searchField.setText("");
            ibtn_clear.setVisibility(View.GONE);
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            tv_search_cancer.setVisibility(View.GONE);
            updateRepairList();
          }
        });
      }
    });

    et_searchField.setOnEditorActionListener((v, actionId, event) -> {
      // Any editor action reveals the clear button. Clearing only empties the field, so the shown
      // list stays as it was until the next search or cancel.
      ibtn_clear.setVisibility(View.VISIBLE);
      ibtn_clear.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          et_searchField.setText("");
          ibtn_clear.setVisibility(View.GONE);
        }
      });
      // Only the search action reloads and consumes the event; other actions return false so the
      // default handling runs.
      if (actionId == EditorInfo.IME_ACTION_SEARCH) {
        mIndex = 0;
        updateRepairList();

        return true;
      }
      return false;
    });

    refresh_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        // The swipe spinner is stopped at once, and the reload takes the same presenter path as
        // the first load.
        refresh_layout.setRefreshing(false);

        if (serial_number.length() > 0) {
          mPresenter.getRepairList(serial_number);
        } else {
          vs_viewSwitcher.setDisplayedChild(1);
          showProgressDialog(false);
        }
      }
    });

    // On tablets only the back arrow is hidden; the back text stays clickable.
    if (isPad) {
      iv_back.setVisibility(View.GONE);
    }
  }

  @Override
  public void onItemClick(int position, String status, String repairId, boolean isLocal) {
    if (!isLocal) {
      ArrayList<String> repairIds = new ArrayList<>();

      for (RepairLocal localRepair : tempList) {
        if (!localRepair.isLocal()) {
          repairIds.add(localRepair.getRepair_id());
        }
      }

      int index = repairIds.indexOf(repairId);
      ((MainActivity) getActivity()).showRepairFragment("FROM_CUSTOMER", index, repairIds, this);
    } else {
      ((MainActivity) getActivity()).showRepairFragment("FROM_CUSTOMER", repairId, this);
    }
  }

  @Override
  public void onChatClick(String repairId) {
    productResumeDetailFragment.setRepairMessageFragment(repairId, this);
  }

  @Override
  public void onDownloadClick(String repairId, int position) {
    // The presenter keeps the position so that it can patch this row when the download finishes.
    mPresenter.download(mRealm, repairId, position);
  }

  @Override
  public void onUploadClick(String repairId, int position) {
    // An empty repair id means the row has no server id, so the stored repair is found by the
    // local id of the row at that position.
    Repair repair = repairId.equals("") ? Repair.getDataById(mRealm, tempList.get(position).getId()) : Repair.getDataByRepairId(mRealm, repairId);
    RepairLocal repairLocal = new RepairLocal();
    repairLocal.setData(repair);
    mPresenter.upload(repairLocal, position);
  }

  @Override
  public void updateListItem(int position, boolean isLocal, String repairId) {
    // Reads the record again by repair id so the row reflects what the download or upload stored,
    // then sets its local flag and redraws only that row.
    Repair repair = Repair.getDataByRepairId(mRealm, repairId);

    RepairLocal repairLocal = new RepairLocal();
    repairLocal.setData(repair);
    repairLocal.setLocal(isLocal);
    tempList.set(position, repairLocal);
    mAdapter.notifyItemChanged(position);
  }

  @Override
  public void onClick(@NonNull View v) {
    int id = v.getId();

    // Back returns the parent to its list. Add opens a create screen with the serial number,
    // company id and contact id joined by commas, e.g. "SN1,C2,P3".
    if (id == R.id.iv_back || id == R.id.tv_back) {
      productResumeDetailFragment.backToList();
    } else if (id == R.id.img_add) {
      ((MainActivity) getActivity()).showRepairFragment(FROM_PRODUCT_RESUME_CREATE, serial_number + "," + company_id + "," + contact_id, this);
    }
  }

  @Override
  public void refresh() {
    // The refresh is handed to the parent fragment's showRepair.
    productResumeDetailFragment.showRepair(true);
  }

  @Override
  public void ChatRefresh(String repairId, int count) {
    // The new discussion count is stored in Realm first. Then the first row with that repair id
    // gets the count as a string and is redrawn; if no row matches, the list is left unchanged.
    RepairChat.update(mRealm, new RepairChat(repairId, count));

    for (int i = 0; i < tempList.size(); i++) {
      RepairLocal repair = tempList.get(i);

      if (repair.getRepair_id().equals(repairId)) {
        repair.setRepair_discuss_count("" + count);
        tempList.set(i, repair);
        mAdapter.notifyItemChanged(i);

        break;
      }
    }
  }
}
