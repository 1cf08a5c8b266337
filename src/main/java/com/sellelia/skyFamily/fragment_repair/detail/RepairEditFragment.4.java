package com.sellelia.skyFamily.fragment_repair.detail;

import android.app.DialogFragment;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.custom_view.DetailItemBase;
import com.sellelia.skyFamily.custom_view.DetailItemBase1;
import com.sellelia.skyFamily.dialog.DialogUploadProgress;
import com.sellelia.skyFamily.fragment_repair.RepairBaseController;
import com.sellelia.skyFamily.fragment_repair.RepairFragment;
import com.sellelia.skyFamily.fragment_repair.detail.custom_view.IssueTypeSelectorView;
import com.sellelia.skyFamily.fragment_repair.detail.custom_view.RepairPartListView;
import com.sellelia.skyFamily.fragment_repair.swipe.RepairDetailSwipeFragment;
import com.sellelia.skyFamily.general_ui.dialog.DialogAlert;
import com.sellelia.skyFamily.general_ui.dialog.DialogThreeButton;
import com.sellelia.skyFamily.general_ui.dialog.DialogTwoButton;
import com.sellelia.skyFamily.realm.model.Issue;
import com.sellelia.skyFamily.realm.model.RealmLogin;
import com.sellelia.skyFamily.realm.model.RepairLocal;
import com.sellelia.skyFamily.realm.model.SaleSkyFile;
import com.sellelia.skyFamily.skyUtils.FileManagerHelper;
import com.sellelia.skyFamily.skyUtils.SkyDialogUtils;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen for creating, viewing and editing one repair record. Saving and loading go through
 * mPresenter; navigation and selection screens go through controller.
 */
public class RepairEditFragment extends BaseFragment implements RepairEditContract.View, View.OnClickListener, PointBottomSheetDialogFragment.PointClickListener, MainActivity.CallbackListener,
		IssueTypeSelectorView.OnIssueItemClickListener, RepairPartListView.OnPartItemClickListener {
	private RepairEditContract.Presenter mPresenter;
	private RepairBaseController controller;
	private RealmLogin mRealmLogin;
	public int mMode;
    private TextView tv_add_issue, tv_status_color1, tv_status_color2, tv_status_color3, tv_status_color4 ;

	// 維修資料
	private DetailItemBase1 cl_companyName, cl_factory;
	private DetailItemBase cl_product_category, cl_request_type;
	private EditText et_tel, et_mobile, et_email, et_address, et_lot_number;
	private RepairLocal repairLocal = new RepairLocal();
	private JSONArray repairTypeArray, warrantyType, productCategory, productArray, areaTypeArray, fixUser, user;

    private List<SaleSkyFile> signature, qaSignature, managerSignature, approverSignature;
    // a regular list for collecting data and sending to server
    private List<SaleSkyFile> mediaList, serviceMediaList;
    // a map for collection data should be deleting from server
    private HashMap<String, String> needDeleteFiles;
    // repair ids
    private String id, repair_id;
    // some other data fields for edit form
    private String request_type_id, issue_type_id, service_type_id, product_category_id, lot_number , company_id, factory_id;
    // option lists for the drop-down fields
    private JSONArray statusArray, curencyArray, taxArray;
    private JSONObject company;
    private boolean editMode, isLocal , needPostMingYangSMS2, needPostMingYangSMS3;
    private String fax2, companyAddress;
    public IssueTypeSelectorView view_issue_type_selector;
    public IssueTypeSelectorView view_service_issue_type_selector;
    public RepairPartListView view_repair_part_list;
    private TextView tv_addPart;

    @Override
	public void setId(String id) {
		this.id = id;
	}


	@Override
	public void setData(RepairLocal repairLocal) {
		this.repairLocal = repairLocal;
        // Edit mode is switched off on the parent before the fields are refilled.
        // setEditMode(false) then runs after the data and messages are in place.
        if (editMode) {
            if(getParentFragment() instanceof RepairDetailSwipeFragment){
                ((RepairDetailSwipeFragment) getParentFragment()).setEditMode(false);
            }
        }
		setFieldData();
        checkMessage();
        setEditMode(false);

	}

	@Override
	public void setOptionalDataList(int type, JSONArray optionalArray) {
		// Some type codes only cache option lists for later pickers, while others open a selection
		// screen at once, preselecting the current key where one applies.
		switch (type) {
			case 8:
				productCategory = new JSONArray();
				// A failing entry is skipped while the loop goes on. Only entries whose
				// competing_brand is exactly "0" are kept.
				for (int i = 0; i < optionalArray.length(); i++) {
					try {
						JSONObject object = optionalArray.getJSONObject(i);
						if (object.getString("competing_brand").equals("0")) {
							productCategory.put(object);
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				break;
			case 10:
				repairTypeArray = optionalArray;
				// When creating, the first request type becomes the default choice.
				if (mMode == RepairFragment.CREATE && repairTypeArray.length() > 0) {
					try {
						request_type_id = repairTypeArray.getJSONObject(0).getString("key");
						cl_request_type.setValue(repairTypeArray.getJSONObject(0).getString("value"));
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				break;
			case 11:
				controller.openSelectFragment(type, optionalArray, issue_type_id, "key");
				break;
			case 12:
				productArray = new JSONArray();
				// Same filter as case 8, but on competing_product.
				for (int i = 0; i < optionalArray.length(); i++) {
					try {
						JSONObject object = optionalArray.getJSONObject(i);
						if (object.getString("competing_product").equals("0")) {
							productArray.put(object);
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				break;
			case 13:
				user = optionalArray;
				break;
			case 14:
				warrantyType = optionalArray;
				break;
			case 15:
				fixUser = optionalArray;
				if (mMode == RepairFragment.CREATE) {
					initialFixUser();
				}
				break;
			case 17:
				controller.openSelectFragment(type, optionalArray, service_type_id, "key");
				break;
			case 20:
				curencyArray = optionalArray;
				break;
			case 26:
				areaTypeArray = optionalArray;
				break;
			case 27:
				// Only the first object's product_list is read. For example, "5,12" gives
				// ["5","12"], and a product is kept only when its id equals one of these exactly,
				// so "1" is dropped.
				JSONArray newArray = new JSONArray();
				try {
					String areaProductList = optionalArray.getJSONObject(0).getString("product_list");
					ArrayList<String> productIdList = new ArrayList<>();
					Collections.addAll(productIdList, areaProductList.split(","));
					// keep only the products in the area's product list
					if (product_category_id.length() > 0) {
						for (int i = 0; i < productArray.length(); i++) {
							JSONObject object = productArray.getJSONObject(i);
							if (productIdList.indexOf(object.getString("id")) > -1) {
								newArray.put(object);
							}
						}
					} else {
						newArray = productArray;
					}
				} catch (JSONException e) {
					e.printStackTrace();
					newArray = productArray;
				}
				controller.openSelectFragment(type, newArray, "", "");
				break;
			case 997:
				statusArray = optionalArray;
				try {
					if (mRealmLogin.getPermission(9) != 3) {
                        // without permission level 3 the status with key 3 is hidden
						JSONArray statusFiltered = new JSONArray();
						for (int i = 0; i < statusArray.length(); i++) {
							JSONObject object = statusArray.getJSONObject(i);
							if (!object.getString("key").equals("3")) {
								statusFiltered.put(object);
							}
						}
						statusArray = statusFiltered;
					}
					// The first remaining status sets the colour of all four labels. An empty list
					// throws here, is caught, and leaves the colours as they were.
					tv_status_color1.setTextColor(Color.parseColor(statusArray.getJSONObject(0).getString("color_code")));
					tv_status_color2.setTextColor(Color.parseColor(statusArray.getJSONObject(0).getString("color_code")));
					tv_status_color3.setTextColor(Color.parseColor(statusArray.getJSONObject(0).getString("color_code")));
                    tv_status_color4.setTextColor(Color.parseColor(statusArray.getJSONObject(0).getString("color_code")));
				} catch (JSONException e) {
					e.printStackTrace();
				}
				break;
			case 2121:
				taxArray = optionalArray;
				break;
			default:
				// Unlisted types open the picker with nothing preselected.
				controller.openSelectFragment(type, optionalArray, "", "");
		}

	}


    @Override
	public void setDeliveryDataFromQRScan(JSONObject jsonObject, String serial) {
		// Outside ERP mode the scanned object is passed on unchanged. With an empty product_list
		// nothing is written either.
		if(RealmLogin.getLogin().isERPMode() == true){
			/*
			 *  Look up the scanned serial number in the product list and copy its data;
			 *  when it is not found, keep only the serial number.
			 */
			try {
				JSONArray jsonArray =  jsonObject.getJSONArray("product_list");

				// Each non-matching product resets the fields to the bare serial. A later match
				// overwrites them and stops the loop, so the blanks remain only when no product
				// matches.
				for(int i=0;i<jsonArray.length();i++){
					JSONObject product = jsonArray.getJSONObject(i);
					if(serial.equals(product.getString("serial_number"))){

						jsonObject.put("serial_number", product.getString("serial_number"));
						jsonObject.put("path_id_list", product.getString("path_id_list"));
						jsonObject.put("product_id", product.getString("product_id"));
						jsonObject.put("product_name", product.getString("product_name"));
						jsonObject.put("lot_number", product.getString("lot_number"));

						break;
					}else{
						jsonObject.put("serial_number", serial);
						jsonObject.put("path_id_list", "");
						jsonObject.put("product_id", "");
						jsonObject.put("product_name", "");
						jsonObject.put("lot_number", "");
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		setSerialNumber(jsonObject);
	}

	@Override
	public void setContactData(JSONObject data2) {
		// A missing key stops the remaining fields, while those already set keep their new values.
		try {
			String tel = data2.getString("work_phone");
			// The extension is appended after a comma, for example "02-1234" with ext "56" gives
			// "02-1234,56". An extension of "" or "0" is left out.
			if (data2.has("ext") && !data2.getString("ext").equals("") && !data2.getString("ext").equals("0")) {
				tel += "," + data2.getString("ext");
			}
			et_tel.setText(tel);
			et_mobile.setText(data2.getString("cell_phone"));
			et_email.setText(data2.getString("email"));
			// An empty contact address leaves the company or factory address in the field.
			if (data2.getString("address").length() > 0)
				//Checks address first before updating.
				et_address.setText(data2.getString("address"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void setFactoryData(JSONArray jsonArray) {
		try {
			// The first factory with a matching id wins, and its address replaces the one in the
			// field.
			for (int i = 0; i < jsonArray.length(); i++) {
				JSONObject object = jsonArray.getJSONObject(i);
				if (object.getString("factory_id").equals(factory_id)) {
					cl_factory.setValue(object.getString("factory_name"));
					et_address.setText(object.getString("address"));
					break;
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}


	@Override
	public void setProductData(JSONObject data) {
		try {
			product_category_id = data.getString("path_id_list");
			lot_number = data.getString("lot_number");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// This runs even when parsing failed, so the field then shows the previous lot number.
		et_lot_number.setText(lot_number);
		try {
			// There is no break, so when several categories share the id the last one sets the
			// label.
			for (int i = 0; i < productCategory.length(); i++) {
				JSONObject object = productCategory.getJSONObject(i);
				if (object.getString("category_id").equals(product_category_id)) {
					cl_product_category.setValue(object.getString("category_name"));
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void setCompanyData(JSONObject data) {
		try {
			company = data;
			company_id = data.getString("company_id");
			companyAddress = data.getString("address");
			// Without fax2 the previous value is kept.
			if (data.has("fax2"))
				fax2 = data.getString("fax2");
			String companyName = data.getString("company_name");
			cl_companyName.setValue(companyName);
			//Sets the company address as the default address
			et_address.setText(companyAddress);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void refreshLocalDataFragment() {
		// Inside the swipe parent the controller reloads the detail. Otherwise this fragment
		// switches itself to an edit of the local record.
		if (getParentFragment() instanceof RepairDetailSwipeFragment) {
			controller.showDetailRepair(id, repair_id, true);
		} else {
			mMode = RepairFragment.EDIT;
			isLocal = true;
			initialRepairData();
			setEditMode(false);
		}
	}

	@Override
	public void reloadRepairDataAndList(String repair_id, boolean changedColor) {
		// CREATE reloads the list with 1, while EDIT reloads with 0 and also refetches the record.
		// Other modes do nothing.
		if (mMode == RepairFragment.CREATE) {
			controller.reLoadData(1, repair_id);
		} else if (mMode == RepairFragment.EDIT) {
			controller.reLoadData(0, repair_id);
			mPresenter.getSingleRepair(repair_id);
		}
	}

	@Override
	public void reloadList(String repair_id) {
		controller.reLoadData(0, repair_id);
	}

	@Override
	public void showLoading(boolean show) {
        super.showLoading(show);
	}

	@Override
	public void showLogoutDialog() {
		super.showLogoutDialog();
	}

	@Override
	public void showAlertDialog(String title, String message) {
		SkyDialogUtils.showDialogAlert(mActivity, title, message, getString(Translation.Key.OK_177), new DialogAlert.OnDialogAlertClickListener() {
			@Override
			public void onClick(androidx.fragment.app.DialogFragment dialog) {
				dialog.dismiss();
			}
		});
	}

	@Override
	public void showReUploadSignatureDialog(final String repair_id, final ArrayList<FileManagerHelper.FileUploadWrapper> arrFileWrapper) {
		SkyDialogUtils.showDialogAlert(getFragmentActivity(), getString(Translation.Key.Message_262), getString(Translation.Key.Upload_The_Signature_From_Local_958)
				, getString(Translation.Key.OK_177),
				new DialogAlert.OnDialogAlertClickListener() {
					@Override
					public void onClick(androidx.fragment.app.DialogFragment dialog) {
						// Confirming restarts the upload with the same file wrappers.
						startUploadAttachFile(repair_id, arrFileWrapper);
					}
				});

	}

	@Override
	public void closePage() {
		controller.showListFragment();
	}


	@Override
	public void startUploadAttachFile(String repair_id, ArrayList<FileManagerHelper.FileUploadWrapper> arrFileWrapper) {
		// The id is stored before the dialog opens, so later reloads refer to the uploaded record.
		this.repair_id = repair_id;
		DialogUploadProgress.getInstance(arrFileWrapper, new DialogUploadProgress.OnProgressDialogClickListener() {
			@Override
			public void onUploadCancel() {
				showLoading(false);
			}

			@Override
			public void onUploadConfirm(String id) {
				reloadRepairDataAndList(repair_id, true);
			}

			@Override
			public void onReUpload() {

			}

			@Override
			public void onReUploadDeny() {

			}
		}).show(getChildFragmentManager(), "DialogUploadProgress");

	}

	@Override
	public HashMap<String, String> getDeleteFiles() {
		return needDeleteFiles;
	}


	@Override
	public void updateIssueSelectList(ArrayList<Issue> issue_list) {
		// edit repair issue

        view_issue_type_selector.setIssueDataList(issue_list);
        // Both selectors are given the same issue list, and the save state is rechecked after they
        // refresh.
        view_service_issue_type_selector.setIssueDataList(issue_list);
        view_issue_type_selector.updateDataList();
        view_service_issue_type_selector.updateDataList();
        checkSaveState();
	}

	@Override
	public void sharePDF() {
		// The part-number question is asked only when parts exist. Otherwise the PDF includes
		// them.
		if ( repairLocal.getParts_list().size() > 0) {
			SkyDialogUtils.showDialogTwoButton(mActivity, getString(Translation.Key.Share_Image_Title_410),
					getString(Translation.Key.Whether_Export_A_Part_Number_1342), getString(
							Translation.Key.No_67), getString(Translation.Key.Yes_81), new DialogTwoButton.OnDialogTwoButtontClickListener() {
						@Override
						public void onLeftClick(DialogFragment dialog) {
                            checkImageAttachAndCreatePdf(false);
						}

						@Override
						public void onRightClick(DialogFragment dialog) {
                            checkImageAttachAndCreatePdf(true);
						}

					});

		} else{
            checkImageAttachAndCreatePdf(true);
        }
	}

	@Override
	public void download() {
		mPresenter.download(this, repairLocal);
	}

	@Override
	public void upload() {
		// The local flag is cleared on both the fragment and the record before saving, so the save
		// goes out as a non-local EDIT.
		isLocal = false;
        repairLocal.setLocal(false);
        JSONArray partArray = view_repair_part_list.getPartArray();
        mPresenter.save(RepairFragment.EDIT, getFieldData(), partArray, mediaList, serviceMediaList, signature, qaSignature, managerSignature, approverSignature);

	}

	@Override
	public void deleteLocalRepair() {
		SkyDialogUtils.showDialogTwoButton(mActivity, getString(Translation.Key.Delete_Repair_985), getString(Translation.Key.Are_You_Sure_Delete_This_745), getString(Translation.Key.Cancel_55), getString(Translation.Key.OK_177), new DialogTwoButton.OnDialogTwoButtontClickListener() {
			@Override
			public void onLeftClick(DialogFragment dialog) {
				dialog.dismiss();
			}

			@Override
			public void onRightClick(DialogFragment dialog) {
				// Only the right (OK) button deletes.
				mPresenter.delete(repairLocal.getRepair_id());
				dialog.dismiss();
			}
		});
	}

	@Override
	public void copy() {
		// With both rights, the middle button renews and the right button copies. With neither,
		// only an alert is shown. With exactly one, a two-button dialog labelled for that action
		// appears.
		if (mRealmLogin.isRepairCopyable() && mRealmLogin.isRepairRepeatable()) {
			SkyDialogUtils.showDialogThreeButton(getFragmentActivity(), getString(Translation.Key.Online_Repair_69)
					, getString(Translation.Key.Select_674), getString(Translation.Key.Cancel_55), getString(Translation.Key.Repair_Order_Renewal_1270), getString(Translation.Key.Repair_Order_Copy_1269),
					new DialogThreeButton.OnDialogThreeButtontClickListener() {
						@Override
						public void onRightClick(DialogFragment dialog) {
							controller.copyRepair(getFieldData());
						}

						@Override
						public void onLeftClick(DialogFragment dialog) {

						}

						@Override
						public void onMiddleClick(DialogFragment dialog) {
							controller.repeatRepair(getFieldData());
						}
					});
		} else if (!mRealmLogin.isRepairCopyable() && !mRealmLogin.isRepairRepeatable()) {
			showAlertDialog(getString(Translation.Key.Online_Repair_69), getString(Translation.Key.No_Permission_676));
		} else {
			SkyDialogUtils.showDialogTwoButton(getFragmentActivity(), getString(Translation.Key.Online_Repair_69)
					, getString(Translation.Key.Select_674), getString(Translation.Key.Cancel_55),
					mRealmLogin.isRepairRepeatable() ? getString(Translation.Key.Repair_Order_Renewal_1270) : getString(Translation.Key.Repair_Order_Copy_1269),
					new DialogTwoButton.OnDialogTwoButtontClickListener() {

						@Override
						public void onRightClick(DialogFragment dialog) {
							if (mRealmLogin.isRepairCopyable()) {
								controller.copyRepair(getFieldData());
							} else if (mRealmLogin.isRepairRepeatable()) {
								controller.repeatRepair(getFieldData());
							}

						}

						@Override
						public void onLeftClick(DialogFragment dialog) {

						}
					});
		}
	}

	@Override
	public boolean isNeedPostMingYangSMS2() {
		return needPostMingYangSMS2;
	}

	@Override
	public boolean isNeedPostMingYangSMS3() {
		return needPostMingYangSMS3;
	}

	@Override
	public void OnIssueItemClick(Issue item) {
		if (editMode) {
            // This handler only acts in edit mode. The tag on tv_add_issue must hold an integer
            // string, or parseInt throws. indexOf gives -1 when the item is not in the list.
            int position = view_issue_type_selector.getIssueArrayList().indexOf(item);
            controller.showIssueSelectFragmentWithPosition(Integer.parseInt(tv_add_issue.getTag().toString()), view_issue_type_selector.getIssueArrayList(), position, this);

        }
	}

	@Override
	public void OnPartItemClick(int position) {
		if (editMode) {
			// As with issues, tv_addPart's tag must parse as an integer.
			controller.showPartDetailFragmentWithPosition(Integer.parseInt(tv_addPart.getTag().toString()), view_repair_part_list.getPartArray(), position);
		}
    }
}
