/*
 * Shows a searchable list of companies, vendors, factories or contacts and returns the chosen rows
 * through an OnReturnListener. A newInstance overload stores the list mode (mType), the host kind
 * (from) and the request params. onViewCreated binds the views and asks the
 * SearchSelectionPresenter for data, which comes back through setData, setFactoryContactData or
 * updateList, and updateList rebuilds the RecyclerView adapter each time. Company and vendor
 * searches from the keyboard go to the presenter, while contact and factory searches filter the
 * cached mContact and mFactory arrays locally in filterEvent. Picking a factory switches mType to
 * CONTACT and lists that factory's contacts, and requests to create a company or contact are
 * forwarded to whichever known parent fragment type hosts this one.
 */
package com.sellelia.skyFamily.fragment_calendar.list;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.fragment_calendar.CalendarFragment;
import com.sellelia.skyFamily.fragment_calendar.list.adapter.SelectionAdapter;
import com.sellelia.skyFamily.fragment_periodic.PeriodicFragment;
import com.sellelia.skyFamily.fragment_phone_record.PhoneRecordsFragment;
import com.sellelia.skyFamily.fragment_repair.RepairFragment;
import com.sellelia.skyFamily.fragment_sales_case.SalesCaseFragment;
import com.sellelia.skyFamily.fragment_worklog.WorklogFragment;
import com.sellelia.skyFamily.realm.model.RealmLogin;
import com.github.houbb.opencc4j.util.ZhConverterUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchSelectionFragment extends BaseFragment implements SearchSelectionContract.View, View.OnClickListener, SelectionAdapter.OnClickListener{
	public static final String TAG = "SelectCompanyFragment";
	/**
	 * COMPANY, CONTACT, FACTORY, MY_COMPANY and VENDOR are values for mType and for the subType
	 * passed back to setData; CALENDAR, WORKLOG and NO_FACTORY are values for from.
	 */
	public static final int COMPANY = 1;
	public static final int CONTACT = 2;
	public static final int FACTORY = 3;
	public static final int MY_COMPANY = 4;
	public static final int VENDOR = 28;
	public static final int CALENDAR = 21;
	public static final int WORKLOG = 22;
	public static final int NO_FACTORY = 23;

	/**
	 * Receives the selection (onReturn), the cancel signal (onCancel) and loading-indicator
	 * toggles; it is called without a null check, so every newInstance path must supply it.
	 */
	OnReturnListener listener;
	private SearchSelectionContract.Presenter mPresenter;
	private SelectionAdapter mAdapter;
	private ViewSwitcher vsViewSwitcher;
	private RecyclerView rvMain;
	private EditText etSearchField;
	private EditText etSearchField1;
	private TextView t_space;
	private LinearLayout ll_no_data;
	private TextView tv_cancel;
	private TextView tv_cancel1;
	private TextView tv_confirm;
	private TextView tv_confirm1;
	private TextView tv_cancel_top;
	private ConstraintLayout cl_titletop;
	private TextView tv_contact;
	private TextView tv_new_contact;
	private ImageView ivSearch;
	private ImageView ivTextCancel;
	private ImageView ivSearch1;
	private ImageView ivTextCancel1;
	private TextView tv_search_not_data;
	private TextView tv_search_not_contact;
	private TextView tv_corporate;
	private TextView tv_personal;
	private TextView tv_warn;
	private ConstraintLayout cl_create_label;

	private ConstraintLayout cl_mess;
	private ConstraintLayout cl_company;
	private int mSelected = 0;
	/**
	 * Public and changed at runtime: onChangeData toggles it between CONTACT and FACTORY, and
	 * onItemClick sets it to CONTACT after a factory is picked, so later clicks and searches
	 * follow the new mode.
	 */
	public int mType = 0;
	/**
	 * Affects only the tablet header styling (CALENDAR) and whether the factory/contact toggle
	 * gets click handlers (NO_FACTORY disables them).
	 */
	public int from = CALENDAR;
	private String label_field = "";
	private String searchString = "";
	/**
	 * The array most recently passed to updateList, that is, what the adapter is showing;
	 * filterEvent reassigns it to the source list before filtering.
	 */
	private JSONArray mData = new JSONArray();
	/**
	 * mCompany, mContact and mFactory cache the last loaded lists so that local filtering, mode
	 * toggling and view re-creation can redraw without a new request.
	 */
	private JSONArray mCompany = new JSONArray();
	private JSONArray mContact = new JSONArray();
	private JSONArray mFactory = new JSONArray();
	JSONObject returnContact = new JSONObject();
	/**
	 * The factory the user drilled into; onItemClick appends it to a contact selection so the
	 * caller learns which factory the contact came from.
	 */
	JSONObject returnFactory = new JSONObject();
	/**
	 * Request parameters passed to the presenter; onClick and setNewContact also write
	 * searched_name and factory fields into this same object before handing it to the parent.
	 */
	JSONObject params;
	boolean multiSelect = false;
	/**
	 * factory_id and factory_name describe the currently chosen factory; updateText and
	 * onChangeData reset both to "".
	 */
	String factory_id,factory_name;
	private String mTitle;
	private String factory_address = "", factory_tel = "";
	int searchMode = 0;
	int SEARCH_GET = 1, GET_SEARCH = 2;

	/**
	 * Filled only by setData with subType 4, and filterEvent uses it, not mCompany, as the source
	 * list when mType is COMPANY.
	 */
	private JSONArray initCompany = new JSONArray();


	/**
	 * onReturn receives the mode that was resolved in onItemClick (COMPANY for both COMPANY and
	 * MY_COMPANY) together with the selected JSON rows.
	 */
	public interface OnReturnListener{
		void onReturn(int mType, JSONArray data);
		void onCancel(int mType);
		void showLoading(boolean show);
	}

	/**
	 * Overloads whose first argument is an int create the fragment with from = CALENDAR and
	 * default the label to "name", the title to "" and the factory id to "".
	 */
	public static SearchSelectionFragment newInstance(int mType, OnReturnListener listener) {
		return newInstance(CALENDAR, mType, null, "name", false, "", null, "", listener);
	}


	/**
	 * The kind argument is not read here, and these String-first overloads create the fragment
	 * with from = WORKLOG.
	 */
	public static SearchSelectionFragment newInstance(String kind, int mType, OnReturnListener listener) {
		return newInstance(WORKLOG, mType, null, "name", false, "", null, "", listener);
	}


	public static SearchSelectionFragment newInstance(int mType, JSONArray init, OnReturnListener listener) {
		return newInstance(CALENDAR, mType, init, "name", false, "", null, "", listener);
	}

	public static SearchSelectionFragment newInstance(String kind, int mType, JSONArray init, String fact, OnReturnListener listener) {
		return newInstance(WORKLOG, mType, init, "name", false, "", null, fact, listener);
	}


	public static SearchSelectionFragment newInstance(int mType, String label_field, OnReturnListener listener) {
		return newInstance(CALENDAR, mType, null, label_field, false, "", null, "", listener);
	}



	public static SearchSelectionFragment newInstance(String kind, int mType, String label_field, OnReturnListener listener) {
		return newInstance(WORKLOG, mType, null, label_field, false, "", null,"", listener);
	}





	public static SearchSelectionFragment newInstance(int mType, boolean multiSelect, OnReturnListener listener) {
		return newInstance(CALENDAR,  mType, null, "name", multiSelect, "", null, "",listener);
	}
	public static SearchSelectionFragment newInstance(String kind, int mType, boolean multiSelect, OnReturnListener listener) {
		return newInstance(WORKLOG,  mType, null, "name", multiSelect, "", null,  "",listener);
	}

	public static SearchSelectionFragment newInstance(int mType, JSONObject params,String factory_id, OnReturnListener listener) {
		return newInstance(CALENDAR, mType, null,"name", false, "", params,  factory_id,listener);
	}

	public static SearchSelectionFragment newInstance(String kind, int mType, JSONObject params,String factory_id, OnReturnListener listener) {
		// Only kind "period" selects NO_FACTORY, which makes initView leave the factory/contact
		// toggle without click handlers; any other kind gives WORKLOG.
		if(kind.equals("period")){
			return newInstance(NO_FACTORY, mType, null, "name", false, "", params,  factory_id,listener);
		}
		return newInstance(WORKLOG, mType, null,"name", false, "", params,  factory_id,listener);
	}

	/***************************
	 # 入口
	 * init 公司公海
	 * label_field 公司公海的Label
	 **************************/
	public static SearchSelectionFragment newInstance(int from,int mType, JSONArray init, String label_field, boolean multiSelect, String mTitle, JSONObject params, String factory_id, OnReturnListener listener) {
		// Every other overload ends here, and fields are set directly because no Bundle arguments
		// are used; the listener and params live only in this instance.
		SearchSelectionFragment fragmentInstance = new SearchSelectionFragment();
		fragmentInstance.factory_id = factory_id;
		fragmentInstance.mTitle = mTitle;
		fragmentInstance.mType = mType;
		fragmentInstance.from = from;
		fragmentInstance.params = params;
		fragmentInstance.listener = listener;
		fragmentInstance.label_field = label_field;
		fragmentInstance.multiSelect = multiSelect;
		// A non-null init becomes mData until the first updateList call replaces it.
		if (init != null) fragmentInstance.mData = init;
		return fragmentInstance;

	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The presenter is created before onViewCreated, which depends on it to start loading.
		mPresenter = new SearchSelectionPresenter(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_calendar_list, container, false);
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		/**************** View *******************/
		initView(view);
		// Runs after initView because it writes text into views that initView looks up.
		updateText(view);
		/****************Data *******************/
		if (savedInstanceState == null && (mType == COMPANY || mType == VENDOR)) {
			// First creation: company and vendor lists load without params, while FACTORY and
			// CONTACT load with params; the FACTORY and CONTACT loads each trigger the other list
			// in setData.
			mPresenter.init(mType, null, factory_id);
		}
		else if(savedInstanceState == null && mType== FACTORY){
			mPresenter.init(mType, params, factory_id);
		}
		else if (savedInstanceState == null && mType == CONTACT) {
			mPresenter.init(mType, params, factory_id);
		}else{
			// Restored state, or a type such as MY_COMPANY that is not loaded here: put back the
			// search text saved in onSaveInstanceState and redraw from the cached list if one is
			// non-empty.
			etSearchField.setText(searchString);
			// If the cached list for this mode is empty, nothing is redrawn and the view switcher
			// keeps its layout state.
			if ((mType == COMPANY || mType == VENDOR) && mCompany.length() > 0) {
				updateList(mCompany, "name");
			}
			else if (mType == CONTACT && mContact.length() > 0) {
				updateList(mContact, "contact_name");
			}
			else if (mType == FACTORY && mFactory.length() > 0) {
				updateList(mFactory, "factory_name");
			}
		}
	}

	@Override
	public void onSaveInstanceState(@NonNull Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saved in a field, not in outState, so it comes back only when this same fragment
		// instance is reused for the new view.
		searchString = etSearchField.getText().toString();
	}

	@Override
	public void onDestroy() {
		Log.i(TAG, "onDestroy");
		// Drops the list reference; any updateList call after this point would replace it again.
		mData = null;
		super.onDestroy();
	}

	@Override
	public void updateList(JSONArray data, String label_field) {
		// Every data path ends here: it records the list, clears every loading indicator and
		// builds a fresh adapter with the given label key.
		mData = data;
		showProgressDialog(false);
		listener.showLoading(false);
		tv_new_contact.setVisibility(mType == CONTACT?View.VISIBLE:View.GONE);
		t_space.setVisibility(mType == COMPANY?View.VISIBLE:View.GONE);
		// A new adapter is built on each call, so any selection state in the previous adapter is
		// lost and onClick's confirm reads from this one.
		mAdapter = new SelectionAdapter(getContext(), mType, label_field, multiSelect, mData, "","", this);
		// Compares the serialized array with "[]" to detect an empty list; view-switcher child 1
		// holds the RecyclerView and child 0 the empty-state layout.
		if (!mData.toString().equals("[]")) {
			vsViewSwitcher.setDisplayedChild(1);
			rvMain.setAdapter(mAdapter);
		} else {
			vsViewSwitcher.setDisplayedChild(0);
			// ll_no_data shows only below level 3 of the customers permission. cl_company in setData and
			// filterEvent shows at level 3 and above, so an empty company list shows exactly one
			// of the two.
			ll_no_data.setVisibility(mType == COMPANY && RealmLogin.getLogin().getPermission(RealmLogin.SKYFAMILY_CUSTOMERS) < 3? View.VISIBLE: View.GONE);
			tv_new_contact.setVisibility(mType == CONTACT?View.VISIBLE:View.GONE);
			cl_create_label.setVisibility(mType == CONTACT?View.VISIBLE:View.GONE);
		}
		vsViewSwitcher.setVisibility(View.VISIBLE);


		// The parent's own loading indicator is cleared as well, but only for these three parent
		// types.
		if(getParentFragment() instanceof RepairFragment){
			((RepairFragment)getParentFragment()).showLoading(false);
		}else if(getParentFragment() instanceof WorklogFragment){
			((WorklogFragment)getParentFragment()).showLoading(false);
		}
		else if(getParentFragment() instanceof CalendarFragment){
			((CalendarFragment)getParentFragment()).showLoading(false);
		}

	}

	@Override
	public void setFactoryContactData(int indicator, JSONArray factories) {
		try {
			// Uses only the first factory: it becomes the chosen factory, its name labels the
			// toggle, and its contacts with status "0" become mContact. An empty array throws
			// JSONException at the first index, which is caught and leaves everything unchanged.
			returnFactory = factories.getJSONObject(0);
			tv_contact.setText(factories.getJSONObject(0).getString("factory_name"));
			factory_id = factories.getJSONObject(0).getString("factory_id");
			factory_name = factories.getJSONObject(0).getString("factory_name");
			mContact = new JSONArray();
			JSONArray mContactRaw = factories.getJSONObject(0).getJSONArray("contacts");
			for(int i = 0; i < mContactRaw.length(); i ++){
				if(mContactRaw.getJSONObject(i).getString("status").equals("0")){
					mContact.put(mContactRaw.getJSONObject(i));
				}
			}
			updateList(mContact, "contact_name");
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void showLogoutDialog() {
		super.showLogoutDialog();
	}

	@Override
	public void setData(int subType, JSONArray data) {
		try {
			// subType 4 (the value of MY_COMPANY) also fills initCompany, which later becomes the
			// local filter source for COMPANY.
			if(subType == 4){
				initCompany = data;
				mCompany = data;
				updateList(mCompany,  "company_name");
			}else if (subType == COMPANY || subType == VENDOR) {

				// The create-company panel appears only when the result is empty and the user's
				// customers permission level is 3 or more; for example, level 2 with no results
				// leaves it hidden, and updateList shows ll_no_data instead.
				cl_company.setVisibility(data.length() == 0 && RealmLogin.getLogin().getPermission(RealmLogin.SKYFAMILY_CUSTOMERS) >= 3? View.VISIBLE:View.GONE);
				// For VENDOR the message area is shown whatever the result, while for COMPANY it
				// follows the same empty-and-permission rule as cl_company.
				if(mType == COMPANY){
					cl_mess.setVisibility(data.length() == 0 && RealmLogin.getLogin().getPermission(RealmLogin.SKYFAMILY_CUSTOMERS) >= 3? View.VISIBLE:View.GONE);
				}else{
					cl_mess.setVisibility(View.VISIBLE);
				}
				tv_search_not_data.setVisibility(data.length() == 0? View.VISIBLE: View.GONE);
				mCompany = data;
				updateList(mCompany,  "company_name");
			}
			else if (subType == CONTACT) {
				// In CONTACT mode, arriving contacts trigger the factory load; setData(FACTORY)
				// starts the contact load only when mType is FACTORY, so each mode makes at most
				// one extra request.
				if(mType == CONTACT) mPresenter.init(FACTORY, params, factory_id);
				// Contacts are appended to the existing mContact rather than replacing it, and
				// only rows with status "0" are kept. Each kept row gets contact_id and
				// contact_name copied from id and name, which is the key the adapter and
				// filterEvent read.
				for(int i = 0; i < data.length(); i ++){
					JSONObject temp = data.getJSONObject(i);
					if(temp.getString("status").equals("0")){
						mContact.put(temp.put("contact_id", temp.getString("id")).put("contact_name", temp.getString("name")));
					}
				}
				// The list redrawn depends on mType, not on the subType that arrived, so the extra
				// load does not replace what the user sees.
				if(mType == FACTORY){
					updateList(mFactory, "factory_name");
				}else{
					updateList(mContact, "contact_name");
				}
			}
			else if (subType == FACTORY) {
				// Mirror of the CONTACT branch: in FACTORY mode the contacts are fetched after the
				// factories.
				if(mType == FACTORY) mPresenter.init(CONTACT, params, factory_id);
				JSONArray jsonArray = new JSONArray();
				// Entry 0 is a pseudo-factory with id "0", labelled by the customer-contact string
				// and holding the current mContact. onChangeData reads its contacts back, and
				// onItemClick blanks its name when it is chosen.
				jsonArray.put(new JSONObject().put("factory_id", "0").put("factory_name", getString(Translation.Key.Customer_Contact_780)).put("contacts", mContact));
				for(int i = 0; i < data.length(); i ++){
					jsonArray.put(data.getJSONObject(i));
				}
				mFactory = jsonArray;
				if(mType == CONTACT){
					updateList(mContact, "contact_name");
				}else{
					updateList(mFactory, "factory_name");
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Runs even when parsing failed part way, so the host's loading indicator does not stay
		// on.
		listener.showLoading(false);
	}
	@SuppressLint("ResourceType")
	@Override
	public void onClick(View view) {
		Log.i(TAG, "onClick " + view.getId());
		// A shared handler: each view id given this fragment as its click listener is routed here,
		// and the paired ids (tv_cancel1, tv_confirm1, iv_search1 and so on) belong to the second
		// search field's header.
		switch (view.getId()) {
			case R.id.tv_cancel_top:
			case R.id.tv_cancel1:
				listener.onCancel(mType);
				break;
			case R.id.tv_confirm:
			case R.id.tv_confirm1:
				// Multi-select confirm returns whatever the current adapter reports as selected.
				listener.onReturn(mType, mAdapter.getSelection());
				break;
			case R.id.iv_change_contact_factory:
			case R.id.tv_contact:
				onChangeData();
				break;
			case R.id.iv_search:
			case R.id.iv_search1:
				listener.showLoading(true);
				EditText field = view.getId() == R.id.iv_search1 ? etSearchField1 : etSearchField;
				// Only COMPANY searches the server from the icon, and only with non-empty text,
				// otherwise the spinner is simply turned off; every other mode, VENDOR included,
				// filters the loaded list locally.
				if(mType == COMPANY){
					if(field.getText().toString().length() > 0){
						searchString = field.getText().toString();
						mPresenter.search(mType, params, searchString);
					}else{
						listener.showLoading(false);
					}
				}else{
					filterEvent(field.getText().toString());
				}
				break;
			case R.id.iv_text_cancel:
				etSearchField.setText("");
				break;
			case R.id.iv_text_cancel1:
				etSearchField1.setText("");
				break;
			// Passes the typed text to the parent so that it can start creating a corporate
			// company with that name; the personal branch below does the same for a personal
			// company.
			case R.id.tv_corporate:
				if(getParentFragment() instanceof CalendarFragment){
					((CalendarFragment)getParentFragment()).setNewCompanyCorporate(etSearchField.getText().toString());
				}
				else if(getParentFragment() instanceof WorklogFragment){
					((WorklogFragment)getParentFragment()).setNewCompanyCorporate(etSearchField.getText().toString());
				}
				else if(getParentFragment() instanceof RepairFragment){
					((RepairFragment)getParentFragment()).setNewCompanyCorporate(etSearchField.getText().toString());
				}
				else if(getParentFragment() instanceof SalesCaseFragment){
					((SalesCaseFragment)getParentFragment()).setNewCompanyCorporate(etSearchField.getText().toString());
				}
				break;
			case R.id.tv_personal:
				if(getParentFragment() instanceof CalendarFragment){
					((CalendarFragment)getParentFragment()).setNewCompanyPersonal(etSearchField.getText().toString());
				}
				else if(getParentFragment() instanceof WorklogFragment){
					((WorklogFragment)getParentFragment()).setNewCompanyPersonal(etSearchField.getText().toString());
				}
				else if(getParentFragment() instanceof RepairFragment){
					((RepairFragment)getParentFragment()).setNewCompanyPersonal(etSearchField.getText().toString());
				}
				else if(getParentFragment() instanceof SalesCaseFragment){
					((SalesCaseFragment)getParentFragment()).setNewCompanyPersonal(etSearchField.getText().toString());
				}
				break;
			// The empty-result create button seeds the new contact's name with the search text,
			// while the header button below starts with an empty name.
			case R.id.cl_create_label:
				try {
					params.put("searched_name", etSearchField.getText().toString());
				} catch (JSONException e) { e.printStackTrace(); }
				setNewContact();
				break;
			case R.id.tv_new_contact:
				try {
					params.put("searched_name", "");
				} catch (JSONException e) { e.printStackTrace(); }
				setNewContact();
				break;
		}
	}

	@Override
	public void onItemClick(JSONArray names) {
		// MY_COMPANY picks are reported as COMPANY, so the caller handles both lists with one
		// case.
		if(mType == COMPANY || mType == MY_COMPANY){
			listener.onReturn(COMPANY,  names);

		}
		else if(mType == VENDOR){
			listener.onReturn(VENDOR,  names);
		}
		else if(mType == CONTACT){
			// When the contacts came from a chosen factory, that factory object is added as an
			// extra element after the picked contacts. The pseudo-factory "0" has its name set to
			// "" first, and this changes the stored returnFactory itself.
			if(returnFactory.length() > 0){
				try {
					if(returnFactory.getString("factory_id").equals("0")){
						returnFactory.put("factory_name", "");
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
				names.put(returnFactory);
			}
			listener.onReturn(mType, names);
		}
		else{
			try {
				// Any other mode is the factory list: the first clicked row becomes the chosen
				// factory, and address and tel are copied only when present, so a factory without
				// them keeps the previous values.
				returnFactory = names.getJSONObject(0);

				tv_contact.setText(returnFactory.getString("factory_name"));
				factory_id = returnFactory.getString("factory_id");
				if(returnFactory.has("factory_name")){
					factory_name = returnFactory.getString("factory_name");
				}
				if(returnFactory.has("address")){
					factory_address = returnFactory.getString("address");
				}
				if(returnFactory.has("tel")){
					factory_tel = returnFactory.getString("tel");
				}
				JSONArray mContactRaw = names.getJSONObject(0).getJSONArray("contacts");
				mContact = new JSONArray();
				for(int i = 0; i < mContactRaw.length(); i ++){
					if(mContactRaw.getJSONObject(i).getString("status").equals("0")){
						mContact.put(mContactRaw.getJSONObject(i));
					}
				}
				// Choosing the pseudo-factory "0" clears factory_name, so a contact created
				// afterwards carries no factory name.
				if(returnFactory.getString("factory_id").equals("0")){
					factory_name = "";
				}
				// mType is still FACTORY here, so the label depends only on factory_name: the
				// pseudo-factory or a nameless factory gives Add_New_Contact_1011, and a named
				// factory gives New_Contact_938.
				tv_new_contact.setText(getString(mType == CONTACT || factory_name.length() == 0 ?Translation.Key.Add_New_Contact_1011:Translation.Key.New_Contact_938));
				// Switches into contact mode so the next click returns a contact, and the
				// following updateList shows the new-contact button.
				mType = CONTACT;
				updateList(mContact, "contact_name");
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}


	public void updateText(View view){
		tv_personal.setText(getString(Translation.Key.Personal_15));
		tv_corporate.setText(getString(Translation.Key.Corporate_943));
		tv_search_not_data.setText(getString(Translation.Key.Company_Not_Exist_932));
		tv_contact.setText(getString(Translation.Key.Customer_Contact_780));
		tv_warn.setText(getString(Translation.Key.No_Data_To_Display_448));
		// Clears any chosen factory while the labels are first set.
		factory_id = "";
		factory_name = "";
		tv_new_contact.setText(getString(mType == CONTACT ? Translation.Key.Add_New_Contact_1011 : Translation.Key.New_Contact_938));
		TextView titleText = view.findViewById(R.id.tv_title);
		titleText.setText(mTitle);
		etSearchField.setHint(getString(Translation.Key.Search_78));
		tv_cancel_top.setText(getString(mType == COMPANY?Translation.Key.Cancel_55:Translation.Key.Back_53));
	}

	private void initView(View view){
		// On tablets hosted by the calendar the title bar uses the header image with white cancel
		// text.
		if(isPad && from == CALENDAR ){
			view.findViewById(R.id.cl_titleLayout).setBackgroundResource(R.drawable.img_header_background);
			((TextView)view.findViewById(R.id.tv_cancel_top)).setTextColor(Color.WHITE);
		}
		vsViewSwitcher = view.findViewById(R.id.vs_view_switcher);
		etSearchField = view.findViewById(R.id.et_search_field);
		t_space = view.findViewById(R.id.t_space);
		etSearchField1 = view.findViewById(R.id.et_search_field1);
		// Focusing the first search field reveals tv_cancel, whose click handler is reattached on
		// each focus change. Pressing it clears and unfocuses the field, hides itself and
		// re-filters with "", which matches every row.
		etSearchField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if(hasFocus){
					tv_cancel.setVisibility(View.VISIBLE);
				}

				tv_cancel.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						etSearchField.setText("");
						etSearchField.clearFocus();
						tv_cancel.setVisibility(View.GONE);
						filterEvent("");
					}
				});

			}
		});
		// While the second search field has focus, the title bar and top cancel button are hidden
		// to make room, and they return when focus leaves.
		etSearchField1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if(hasFocus){
					cl_titletop.setVisibility(View.GONE);
					tv_cancel_top.setVisibility(View.GONE);
					tv_cancel.setVisibility(View.VISIBLE);
				}else{
					cl_titletop.setVisibility(View.VISIBLE);
					tv_cancel_top.setVisibility(View.VISIBLE);
				}

			}
		});
		rvMain = view.findViewById(R.id.rv_main);
		cl_company = view.findViewById(R.id.cl_company);
		cl_mess = view.findViewById(R.id.cl_mess);
		ll_no_data = view.findViewById(R.id.ll_no_data);
		tv_warn = view.findViewById(R.id.tv_warn);
		tv_contact = view.findViewById(R.id.tv_contact);
		if(from != NO_FACTORY){tv_contact.setOnClickListener(this);}//周期保养時，無廠商但有客戶聯絡人。因此不需要tv_contact onclick event
		cl_create_label = view.findViewById(R.id.cl_create_label);
		cl_create_label.setOnClickListener(this);
		tv_search_not_contact = view.findViewById(R.id.tv_search_not_contact);
		tv_cancel = view.findViewById(R.id.tv_cancel);
		tv_cancel_top = view.findViewById(R.id.tv_cancel_top);
		tv_cancel_top.setOnClickListener(this);
		cl_titletop = view.findViewById(R.id.cl_titletop);
		tv_confirm = view.findViewById(R.id.tv_confirm);
		tv_confirm.setOnClickListener(this);
		tv_cancel1= view.findViewById(R.id.tv_cancel1);
		tv_cancel1.setOnClickListener(this);
		tv_confirm1 = view.findViewById(R.id.tv_confirm1);
		tv_confirm1.setOnClickListener(this);
		ivSearch = view.findViewById(R.id.iv_search);
		ivSearch.setOnClickListener(this);
		ivTextCancel = view.findViewById(R.id.iv_text_cancel);
		ivTextCancel.setOnClickListener(this);
		ivSearch1= view.findViewById(R.id.iv_search1);
		ivSearch1.setOnClickListener(this);
		ivTextCancel1 = view.findViewById(R.id.iv_text_cancel1);
		ivTextCancel1.setOnClickListener(this);
		tv_search_not_data = view.findViewById(R.id.tv_search_not_data);
		tv_corporate = view.findViewById(R.id.tv_corporate);
		tv_corporate.setOnClickListener(this);
		tv_personal = view.findViewById(R.id.tv_personal);
		tv_personal.setOnClickListener(this);
		tv_new_contact = view.findViewById(R.id.tv_new_contact);
		tv_new_contact.setOnClickListener(this);
		if(from != NO_FACTORY){view.findViewById(R.id.iv_change_contact_factory).setOnClickListener(this);}//周期保养時，無廠商但有客戶聯絡人。因此不需要iv_change_contact_factory onclick event

		// Company and vendor lists have no factory/contact toggle or message area, so these are
		// hidden for those two modes.
		view.findViewById(R.id.cl_mess).setVisibility(mType == COMPANY || mType == VENDOR? View.GONE:View.VISIBLE);
		view.findViewById(R.id.cl_contact).setVisibility( mType == COMPANY ||  mType == VENDOR? View.GONE:View.VISIBLE);
		if(!isPad){
			view.findViewById(R.id.v_LineContact).setVisibility(mType == COMPANY || mType == VENDOR? View.GONE:View.VISIBLE);
		}
		tv_new_contact.setVisibility(mType == COMPANY || mType == VENDOR ? View.GONE : View.VISIBLE);
		// Confirm buttons exist only in multi-select; in single-select a row click returns
		// immediately through onItemClick.
		tv_confirm.setVisibility(multiSelect? View.VISIBLE: View.GONE);
		tv_confirm1.setVisibility(multiSelect? View.VISIBLE: View.GONE);
		t_space.setVisibility(mType == COMPANY?View.VISIBLE:View.GONE);
		// One watcher is shared by both fields and updates both clear icons on every change,
		// whichever field changed.
		TextWatcher textEditMonitor = new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int i, int i1, int i2) {
				ivTextCancel.setVisibility(etSearchField.getText().length()>0?View.VISIBLE:View.GONE);
				ivTextCancel1.setVisibility(etSearchField1.getText().length()>0?View.VISIBLE:View.GONE);
			}
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }
			@Override
			public void afterTextChanged(Editable editable) { }
		};
		etSearchField.addTextChangedListener(textEditMonitor);
		// The keyboard search key sends COMPANY and VENDOR to the server and filters CONTACT and
		// FACTORY locally.
		etSearchField.setOnEditorActionListener((textView, i, keyEvent) -> {
			// keyboard input search press
			if (i == EditorInfo.IME_ACTION_SEARCH && (mType == COMPANY || mType == VENDOR) ) {
				showProgressDialog(true);
				searchString = etSearchField.getText().toString();
				mPresenter.search(mType, params, searchString);
			}
			else if (i == EditorInfo.IME_ACTION_SEARCH && (mType == CONTACT || mType == FACTORY) ) {
				filterEvent(etSearchField.getText().toString());
			}
			else {
				// Returning false for other actions or modes lets the field apply its default
				// editor-action handling.
				return false;
			}
			return true;
		});
		etSearchField1.addTextChangedListener(textEditMonitor);
		etSearchField1.setOnEditorActionListener((textView, i, keyEvent) -> {
			// keyboard input search press
			if (i == EditorInfo.IME_ACTION_SEARCH && (mType == COMPANY || mType == VENDOR) ) {
				showProgressDialog(true);
				searchString = etSearchField1.getText().toString();
				String traditionalSearchString  = "";
				// Unlike the first field, this field sends the query converted by
				// ZhConverterUtil.toTraditional, while searchString keeps the text as typed.
				traditionalSearchString = ZhConverterUtil.toTraditional(searchString);
				mPresenter.search(mType, params, traditionalSearchString);
			}
			else if (i == EditorInfo.IME_ACTION_SEARCH && (mType == CONTACT || mType == FACTORY)) {
				filterEvent(etSearchField1.getText().toString());
			}
			else {
				return false;
			}
			return true;
		});

		view.findViewById(R.id.cl_titleLayout).setVisibility(View.VISIBLE);
		LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		rvMain.setLayoutManager(layoutManager);
	}

	private void setNewContact(){
		try {
			// Copies the chosen factory (or the empty values after a reset) into params so the
			// parent can prefill the new contact.
			params.put("factory_id", factory_id);
			params.put("factory_name", factory_name);
			params.put("factory_address", factory_address);
			params.put("factory_tel", factory_tel);
		} catch (JSONException e) { e.printStackTrace(); }

		// Only the first matching parent type is called; under any other parent the request goes
		// nowhere.
		if(getParentFragment() instanceof CalendarFragment){
			((CalendarFragment)getParentFragment()).setNewContact(params);
		}
		else if(getParentFragment() instanceof WorklogFragment){
			((WorklogFragment)getParentFragment()).setNewContact(params);
		}
		else if(getParentFragment() instanceof RepairFragment){
			((RepairFragment)getParentFragment()).setNewContact(params);
		}
		else if(getParentFragment() instanceof SalesCaseFragment){
			((SalesCaseFragment)getParentFragment()).setNewContact(params);
		}
		else if(getParentFragment() instanceof PhoneRecordsFragment){
			((PhoneRecordsFragment)getParentFragment()).setNewContact(params);
		}

		else if(getParentFragment() instanceof PeriodicFragment){
			((PeriodicFragment)getParentFragment()).setNewContact(params);
		}
	}

	private void onChangeData(){
		// Flips between the contact and factory lists, so a CONTACT fragment with from NO_FACTORY
		// never reaches this because its toggles have no handlers.
		mType = mType == CONTACT ? FACTORY : CONTACT;
		mData = mType == CONTACT ? mContact : mFactory;
		if(mType == CONTACT){
			tv_contact.setText(getString(Translation.Key.Customer_Contact_780));
			factory_id = "";
			factory_name = "";
			returnFactory = new JSONObject();
			try {
				// Going back to contacts restores the pseudo-factory's contact list from entry 0
				// of mFactory, undoing an earlier drill-down into a specific factory.
				if(mFactory.length() > 0) mContact = mFactory.getJSONObject(0).getJSONArray("contacts");
			} catch (JSONException e) { e.printStackTrace(); }
		}
		tv_new_contact.setText(getString(mType == CONTACT ? Translation.Key.Add_New_Contact_1011 : Translation.Key.New_Contact_938));
		// Redraws the new mode through the current search text, so the filter stays applied across
		// the toggle.
		filterEvent(etSearchField.getText().toString());
	}


	private void filterEvent(String search_string) {
		JSONArray array = new JSONArray();
		String label_field = "";
		// Picks the source list and label key per mode; MY_COMPANY matches no branch and keeps the
		// previous mData with an empty key.
		if(mType == COMPANY){ mData = initCompany; label_field = "company_name"; }
		else if(mType == VENDOR){ mData = mCompany; label_field = "company_name"; }
		else {
			if (mType == CONTACT) { mData = mContact; label_field = "contact_name"; }
			else if(mType == FACTORY){ mData = mFactory; label_field = "factory_name"; }
		}
		try {
			for(int i = 0; i < mData.length(); i ++){
				JSONObject temp = mData.getJSONObject(i);
				// Case-sensitive substring match: "abc" with search "b" matches, and an empty
				// search matches every row because indexOf("") is 0. A row missing the label key
				// throws, and the catch below then skips the redraw.
				if (temp.getString(label_field).indexOf(search_string) > -1) {
					array.put(temp);
				}
			}
			// cl_company and cl_mess are set before updateList, which shows ll_no_data only below
			// permission level 3.
			tv_search_not_data.setVisibility(array.length()>0 ? View.GONE : View.VISIBLE);
			if(mType == COMPANY){
				cl_company.setVisibility(array.length() == 0 && RealmLogin.getLogin().getPermission(RealmLogin.SKYFAMILY_CUSTOMERS) >= 3? View.VISIBLE:View.GONE);
				cl_mess.setVisibility(array.length() == 0 && RealmLogin.getLogin().getPermission(RealmLogin.SKYFAMILY_CUSTOMERS) >= 3? View.VISIBLE:View.GONE);
			}
			updateList(array, label_field);
			// These run after updateList so they override its button choices: in CONTACT mode the
			// create button and its message show only for no matches, and the new-contact button
			// shows only when there are matches.
			cl_create_label.setVisibility(mType == CONTACT && array.length() == 0 ? View.VISIBLE : View.GONE);
			tv_search_not_contact.setVisibility(mType == CONTACT && array.length() == 0 ? View.VISIBLE : View.GONE);
			tv_new_contact.setVisibility(mType == CONTACT && array.length() > 0 ? View.VISIBLE : View.GONE);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
