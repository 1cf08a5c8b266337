/*
 * Shows one customer factory record and its contacts, and lets the user create a new factory or
 * edit an existing one. The fragment is built through newInstance with a mode: view and edit modes
 * fetch the factory through Api, store it in Realm and fill the form from the stored record, while
 * create mode opens an empty editable form. Required fields come from a separate request and are
 * tracked by resource id, so every text change can decide again whether the save icon is active.
 * Saving sends a create or update request, and onSuccess/onFail hand the list refresh and back
 * navigation to the parent InformationFragment. The mode and can_edit fields together decide the
 * top bar and which fields can be edited, and each handler sets both before it refreshes the view.
 */
package com.sellelia.skyFamily.fragment_customer_infomation.info.factory;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.BaseActivity;
import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.custom_view.DetailItemBase;
import com.sellelia.skyFamily.fragment_customer_infomation.info.ContactAdapter;
import com.sellelia.skyFamily.fragment_customer_infomation.info.InformationFragment;
import com.sellelia.skyFamily.general_ui.dialog.DialogAlert;
import com.sellelia.skyFamily.realm.model.FactoryContact;
import com.sellelia.skyFamily.realm.model.FactoryInfo;
import com.sellelia.skyFamily.realm.model.RealmRequire;
import com.sellelia.skyFamily.realm.model.User;
import com.sellelia.skyFamily.skyUtils.ComponentGroup.DialogObject;
import com.sellelia.skyFamily.skyUtils.PhoneCaller;
import com.sellelia.skyFamily.skyUtils.SkyDialogUtils;

import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;

/**
 * The casts used throughout expect the host activity to be a MainActivity (and a BaseActivity for
 * logout) and the parent fragment to be an InformationFragment.
 */
public class FactoryFragment extends BaseFragment implements View.OnClickListener, ContactAdapter.ItemChoseListener, Api.OnApiRequestListener, MainActivity.ItemSelectListener {
    public static final String TAG = "factoryFragment";
    private String company_id = "";
    private boolean can_edit = false;
    private String factory_id = "";
    private FactoryInfo factoryInfo;
    /**
     * The three values of mode. createMode opens a new draft, editMode edits a loaded factory, and
     * initMode is the read-only view.
     */
    public static final int createMode = 0, editMode = 1, initMode = 2;
    private int mode = initMode;
    /**
     * Shared by the edit and save icons. A tap on either one within FAST_CLICK_DELAY_TIME of the
     * last accepted tap on either one is ignored.
     */
    private long lastClickTime = 0;
    private static final int FAST_CLICK_DELAY_TIME = 3000;
    private RecyclerView rv_showContactList;
    private ImageView iv_back, img_edit, img_save, img_save_d;
    private TextView tv_back, tv_title, tv_factory_info, tv_addContact, tv_addcontact_info;
    private ContactAdapter contactAdapter;
    private DetailItemBase dt_erp_factory_name, dt_erp_factory_id, dt_address, dt_tel, dt_fax, dt_sales_charge;
    private EditText et_notes;
    private ConstraintLayout cl_contact;
    private FrameLayout fl_itemchoice;
    /**
     * Resource ids of the required fields, filled by setRequireItem and then read by setTextWatch
     * and checkUpload. editText_ids holds the notes box and detailItem_ids holds the
     * DetailItemBase rows.
     */
    private ArrayList<Integer> editText_ids = new ArrayList<>();
    private ArrayList<Integer> detailItem_ids = new ArrayList<>();

    public FactoryFragment() {
    }

    /**
     * These values are written to fields and kept in the arguments. mode decides whether
     * onViewCreated loads an existing factory or opens an empty form.
     */
    public static FactoryFragment newInstance(String company_id, String factory_id, int mode) {
        FactoryFragment fragment = new FactoryFragment();
        fragment.company_id = company_id;
        fragment.factory_id = factory_id;
        fragment.mode = mode;
        Bundle args = new Bundle();
        args.putString("company_id", company_id);
        args.putString("factory_id", factory_id);
        args.putInt("mode", mode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Log.e(TAG, "onCreate");
        super.onCreate(savedInstanceState);
        // Reading the arguments back restores the values after the system recreates the fragment,
        // because the fields set in newInstance do not survive that. Missing keys fall back to
        // empty ids and the read-only initMode.
        if (getArguments() != null) {
            company_id = getArguments().getString("company_id", "");
            factory_id = getArguments().getString("factory_id", "");
            mode = getArguments().getInt("mode", initMode);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.e(TAG, "onCreateView");
        return inflater.inflate(R.layout.fragment_customer_factory_detail, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        findViewById(view);
        initView();
        // This request runs in every mode. Its reply stores the required-field rules in Realm and
        // calls setRequireItem again, so the hints and the save icon reflect the fresh rules.
        Api.getFrontItemRequire("system_customer_factory", this);
        // A new draft has no factory_id yet, so nothing is fetched and the contacts section stays
        // hidden until a save succeeds.
        if (mode == createMode) {
            can_edit = true;
            setEditMode(can_edit);
            cl_contact.setVisibility(View.GONE);
        } else {
            // The form stays empty until the FACTORY_AREA_GET reply arrives in onSuccess.
            Api.getFactoryArea1(company_id, factory_id, this);
            et_notes.setEnabled(false);
        }
        settopBarView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Sets the top bar from mode and can_edit. Read-only shows the back arrow and the edit icon.
     * Editing or creating shows the Cancel text and one of the two save icons, depending on
     * checkUpload.
     */
    private void settopBarView() {
        if (mode == createMode) {
            iv_back.setVisibility(View.GONE);
            tv_back.setVisibility(View.VISIBLE);
            img_edit.setVisibility(View.GONE);

            // img_save is the active save icon and img_save_d is the greyed one. Exactly one of
            // them shows, so save can only be tapped while every required field has text.
            img_save.setVisibility(checkUpload() ? View.VISIBLE : View.GONE);
            img_save_d.setVisibility(checkUpload() ? View.GONE : View.VISIBLE);
        } else {
            img_edit.setVisibility(View.GONE);
            img_save.setVisibility(View.GONE);
            img_save_d.setVisibility(View.GONE);
            iv_back.setVisibility(View.GONE);
            tv_back.setVisibility(View.GONE);
            if (can_edit) {
                tv_back.setVisibility(View.VISIBLE);
                img_save.setVisibility(checkUpload() ? View.VISIBLE : View.GONE);
                img_save_d.setVisibility(checkUpload() ? View.GONE : View.VISIBLE);
            } else {
                iv_back.setVisibility(View.VISIBLE);
                img_edit.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Keeps only digits and commas before dialing. For example, "(02) 1234-5678 ext" becomes
     * "0212345678".
     */
    private void callPhone(String number) {
        String s = "";
        for (int i = 0; i < number.length(); i++) {
            if ("0123456789,".contains(number.substring(i, i + 1))) {
                s += number.substring(i, i + 1);
            }
        }

        PhoneCaller.call(getActivity(), s);
    }

    @Override
    public void showLogoutDialog() {
        // Confirming the alert logs the user out through the host BaseActivity.
        DialogAlert.OnDialogAlertClickListener onDialogAlertClickListener = (e) -> {
            ((BaseActivity) getActivity()).logout();
        };
        SkyDialogUtils.showDialogAlert(getActivity(),
                getString(Translation.Key.Please_login_again_292),
                getString(Translation.Key.You_will_be_taken_to_the_login_screen_293),
                getString(Translation.Key.OK_177),
                onDialogAlertClickListener);
    }

    @Override
    public void OnItemSelect(int layer, String item, ArrayList<String> item_route) {
        // Called by the MainActivity item chooser opened from the sales owner row. The chosen user
        // name is shown, and save converts it back to an id with User.getIDByName.
        dt_sales_charge.setValue(item);
    }


    @Override
    public void showContactInfo(String text) {
    }

    // The older field chooser (InfomationItemFragment) closes through these.
    public void item_back() {
        ((MainActivity) requireActivity()).closeItemSelectFragment();
    }

    /**
     * Closes the chooser first, then writes the chosen sales owner name into the row.
     */
    public void item_back(String sales) {
        item_back();
        dt_sales_charge.setValue(sales);
    }

    @Override
    public void showFactoryContactInfo(String contact_id, String factory_id) {
        // Tapping a contact only opens it in the parent while the form is read-only. setEditMode
        // also disables selection in the adapter while editing.
        if (!can_edit) {
            ((InformationFragment) getParentFragment()).setContactInfo2(company_id, contact_id, factory_id);
        }
    }

    private void findViewById(@NonNull View view) {
        iv_back = view.findViewById(R.id.iv_back);
        tv_back = view.findViewById(R.id.tv_back);
        tv_title = view.findViewById(R.id.text_title);
        img_edit = view.findViewById(R.id.img_edit);
        img_save = view.findViewById(R.id.img_save);
        img_save_d = view.findViewById(R.id.img_save_d);


        dt_erp_factory_name = view.findViewById(R.id.dt_erp_factory_name);
        dt_erp_factory_id = view.findViewById(R.id.dt_erp_factory_id);
        dt_address = view.findViewById(R.id.dt_address);
        dt_tel = view.findViewById(R.id.dt_tel);
        dt_fax = view.findViewById(R.id.dt_fax);
        dt_sales_charge = view.findViewById(R.id.dt_sales_charge);
        et_notes = view.findViewById(R.id.et_notes);

        tv_factory_info = view.findViewById(R.id.tv_factory_info);
        tv_addContact = view.findViewById(R.id.tv_addContact);
        cl_contact = view.findViewById(R.id.cl_contact);
        tv_addcontact_info = view.findViewById(R.id.tv_addcontact_info);
        rv_showContactList = view.findViewById(R.id.rv_showContactList);
        fl_itemchoice = view.findViewById(R.id.fl_itemchoice);


    }

    private void initView() {
        tv_title.setText(getString(Translation.Key.Factory_Information_655));
        tv_back.setText(getString(Translation.Key.Cancel_55));

        dt_erp_factory_name.setTitle(getString(Translation.Key.Factory_Name_659));
        dt_erp_factory_id.setTitle(getString(Translation.Key.Factory_Number_1139));
        dt_address.setTitle(getString(Translation.Key.Address_1));
        dt_address.setValueColor(R.color.ceruleanBlue);
        dt_tel.setTitle(getString(Translation.Key.Telephone_79));
        dt_fax.setTitle(getString(Translation.Key.Fax_63));
        dt_sales_charge.setTitle(getString(Translation.Key.Sales_Owner_543));

        tv_factory_info.setText(getString(Translation.Key.Contact_33));
        tv_addcontact_info.setText(getString(Translation.Key.New_Contact_938));
        tv_addContact.setText(getString(Translation.Key.New_24));


        tv_back.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        img_edit.setOnClickListener(this);
        img_save.setOnClickListener(this);
        dt_tel.setOnClickListener(this);
        tv_addContact.setOnClickListener(this);
        tv_addcontact_info.setOnClickListener(this);
        dt_sales_charge.setOnClickListener(this);
    }

    /**
     * Reads the stored required-field rules for "system_customer_factory", using the "create" set
     * in create mode and the "update" set otherwise. Each item key maps to a view id by naming
     * convention: "notes" maps to et_notes and any other key k maps to dt_k.
     */
    private void setRequireItem() {
        Context context = requireContext();
        RealmList<RealmRequire> realmRequires = RealmRequire.getRequire(mRealm, "system_customer_factory", mode == createMode ? "create" : "update");
        for (RealmRequire realmRequire : realmRequires) {
            String key = realmRequire.getItem();

            // The notes box is a plain EditText and takes its "Required" marker in the hint text.
            // While editing or creating, the hint reads like "Notes Required" in red, and in
            // read-only mode it is plain "Notes" in black.
            if (key.equals("notes")) {
                int id = context.getResources().getIdentifier("et_" + key, "id", context.getPackageName());
                editText_ids.add(id);
                if (requireView().findViewById(id) != null) {
                    ((EditText) requireView().findViewById(id)).setHint(mode != initMode ? getString(Translation.Key.Notes_68) + " " + getString(Translation.Key.Required_228) : getString(Translation.Key.Notes_68));
                    ((EditText) requireView().findViewById(id)).setHintTextColor(ContextCompat.getColor(requireContext(), mode != initMode ? R.color.red : R.color.black));
                }

            } else {
                int id = context.getResources().getIdentifier("dt_" + key, "id", context.getPackageName());
                detailItem_ids.add(id);
                // Required DetailItemBase rows show a red "Required" hint only while editing or
                // creating. In read-only mode the hint is cleared.
                if (requireView().findViewById(id) != null) {
                    ((DetailItemBase) requireView().findViewById(id)).setHint(mode != initMode ? getString(Translation.Key.Required_228) : "");
                    ((DetailItemBase) requireView().findViewById(id)).setHintColor(Color.RED);
                }
            }
        }
        // Watchers and the top bar are refreshed after the id lists are filled, so checkUpload
        // looks at the current required set.
        setTextWatch();
        settopBarView();
    }


    /**
     * One watcher is shared by every required field. After any edit it reruns settopBarView, which
     * swaps the active and greyed save icons.
     */
    private void setTextWatch() {
        TextWatcher textWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                settopBarView();
            }
        };

        for (int id : detailItem_ids) {
            if (requireView().findViewById(id) != null) {
                ((DetailItemBase) requireView().findViewById(id)).setTextChangeListener(textWatcher);
            }
        }
        for (int id : editText_ids) {
            if (requireView().findViewById(id) != null) {
                ((EditText) requireView().findViewById(id)).addTextChangedListener(textWatcher);
            }
        }
    }

    /**
     * Returns false as soon as any required field shown in the layout is empty. Ids with no
     * matching view are skipped, and an empty rule list gives true. For example, if tel and notes
     * are required and tel is blank, the result is false and the greyed save icon shows.
     */
    private boolean checkUpload() {
        for (int id : detailItem_ids) {
            if (requireView().findViewById(id) != null) {
                if (((DetailItemBase) requireView().findViewById(id)).getEtText().length() == 0) {
                    return false;
                }
            }
        }
        for (int id : editText_ids) {
            if (requireView().findViewById(id) != null) {
                if (((EditText) requireView().findViewById(id)).getText().length() == 0) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * The contact list comes from the factoryInfo field, not from the parameter, so that field
     * must be set before this is called.
     */
    private void initByData(FactoryInfo contactInfo) {
        dt_erp_factory_name.setValue(contactInfo.getFactory_name());
        dt_erp_factory_id.setValue(contactInfo.getErp_factory_id());
        dt_address.setValue(contactInfo.getAddress());
        dt_tel.setValue(contactInfo.getTel());
        dt_tel.setValueColor(R.color.ceruleanBlue);
        dt_fax.setValue(contactInfo.getFax());
        dt_tel.setValueColor(R.color.ceruleanBlue);
        // The record stores the sales owner as a user id, and it is shown by name through the
        // Realm User table.
        dt_sales_charge.setValue(User.getNameById(mRealm, contactInfo.getSales_charge()));
        et_notes.setText(contactInfo.getNotes());
        RealmList<FactoryContact> factoryContactRealmList = factoryInfo.getFactoryContacts();
        contactAdapter = new ContactAdapter(factory_id, factoryContactRealmList, true, this);
        rv_showContactList.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_showContactList.setAdapter(contactAdapter);
        // With at least one contact, the list and the "New Contact" link show and the standalone
        // "New" button hides. With zero contacts, only the "New" button shows.
        rv_showContactList.setVisibility(factoryContactRealmList.size() > 0 ? View.VISIBLE : View.GONE);
        tv_addcontact_info.setVisibility(factoryContactRealmList.size() > 0 ? View.VISIBLE : View.GONE);
        tv_addContact.setVisibility(factoryContactRealmList.size() > 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Switches every field between editable and read-only, with blue values while editable and
     * black otherwise. It ends by reapplying the required-field hints for the current mode.
     */
    private void setEditMode(boolean canEdit) {
        dt_erp_factory_name.setEdit(canEdit);
        dt_erp_factory_id.setEdit(canEdit);
        dt_address.setEdit(canEdit);
        dt_tel.setEdit(canEdit);
        dt_fax.setEdit(canEdit);
        dt_sales_charge.setEditable(canEdit);
        // When notes is required, the setRequireItem call at the end replaces this hint with the
        // "Required" variant.
        et_notes.setHint(canEdit ? getString(Translation.Key.Notes_68) : "");
        et_notes.setEnabled(canEdit);

        dt_erp_factory_name.setValueColor(canEdit ? R.color.ceruleanBlue : R.color.black);
        dt_erp_factory_id.setValueColor(canEdit ? R.color.ceruleanBlue : R.color.black);
        dt_tel.setValueColor(canEdit ? R.color.ceruleanBlue : R.color.black);
        dt_fax.setValueColor(canEdit ? R.color.ceruleanBlue : R.color.black);
        dt_sales_charge.setValueColor(canEdit ? R.color.ceruleanBlue : R.color.black);
        et_notes.setTextColor(ContextCompat.getColor(requireContext(), canEdit ? R.color.ceruleanBlue : R.color.black));

        // Contacts are hidden while editing so that no contact can be opened or added in the
        // middle of an edit.
        cl_contact.setVisibility(canEdit ? View.GONE : View.VISIBLE);
        if (contactAdapter != null) {
            contactAdapter.setCanSelect(!canEdit);
        }
        setRequireItem();
    }

    /**
     * Read-only mode leaves at once. Otherwise a confirmation asks whether to delete the draft
     * (create) or drop the changes (edit).
     */
    private void confirmExit() {
        if (mode == initMode) {
            ((InformationFragment) getParentFragment()).factory_back();
        } else {
            dialog = new DialogObject(getContext(), true,
                    getString(Translation.Key.Factory_Information_655),
                    getString(mode == createMode ?
                            Translation.Key.Delete_draft_234 :
                            Translation.Key.Are_you_sure_to_cancel_the_modification_236),
                    getString(Translation.Key.No_67), new DialogObject.ActionListener() {
                @Override
                public void callback() {
                    dialog.close();
                }
            });
            dialog.setButton1(getString(Translation.Key.Yes_81), new DialogObject.ActionListener() {
                @Override
                public void callback() {
                    if (mode == createMode) {
                        ((InformationFragment) getParentFragment()).factory_back();
                    } else {
                        // mode is reset before setEditMode so that setRequireItem picks the
                        // read-only hints. Then the form is refilled from the stored factoryInfo,
                        // which drops any unsaved edits.
                        mode = initMode;
                        can_edit = false;
                        settopBarView();
                        setEditMode(can_edit);
                        initByData(factoryInfo);
                    }
                    dialog.close();
                }
            });
            dialog.show();
        }
    }

    @Override
    public void onClick(View view) {
        // Opens the MainActivity chooser with every user name from Realm. The sixth argument is
        // true when the sales owner row has a hint set.
        if (view.getId() == R.id.dt_sales_charge) {
            ((MainActivity) requireActivity()).showItemSelectFragment(1, User.getAllName(mRealm), null, false, false, ((DetailItemBase) view).getHint() != null, this);

        } else if (view.getId() == R.id.dt_tel) {
            String tel = dt_tel.getValue();
            // Dialing works only in read-only mode and only when the raw value has more than 8
            // characters, counted before callPhone strips formatting.
            if (!can_edit && tel.length() > 8) {
                callPhone(tel);
            }

        } else if (view.getId() == R.id.iv_back || view.getId() == R.id.tv_back) {
            confirmExit();
        } else if (view.getId() == R.id.tv_addContact || view.getId() == R.id.tv_addcontact_info) {
            ((InformationFragment) getParentFragment()).setNewContactInfo2(company_id, "", factory_id);
        } else if (view.getId() == R.id.img_edit) {
            // For example, if the last accepted tap was at 10000 ms and this one comes at 12000
            // ms, the gap of 2000 is below 3000 and the tap is ignored.
            if (System.currentTimeMillis() - lastClickTime < FAST_CLICK_DELAY_TIME) {
                return;
            }
            can_edit = true;
            mode = editMode;
            settopBarView();
            setEditMode(can_edit);
            lastClickTime = System.currentTimeMillis();
        } else if (view.getId() == R.id.img_save) {
            // Uses the same 3000 ms window, so a save within three seconds of tapping edit is also
            // ignored.
            if (System.currentTimeMillis() - lastClickTime < FAST_CLICK_DELAY_TIME) {
                return;
            }
            showProgressDialog(true);
            if (mode == createMode) {
                Api.CreateCsFactory(company_id,
                        dt_erp_factory_name.getEtText(),
                        dt_erp_factory_id.getEtText(),
                        dt_address.getEtText(),
                        dt_tel.getEtText(),
                        dt_fax.getEtText(),
                        User.getIDByName(mRealm, dt_sales_charge.getValue()),
                        et_notes.getText().toString(),
                        FactoryFragment.this);
                // mode is switched before the reply arrives, so the setEditMode call below reads
                // the "update" rules with read-only hints. onFail sets createMode again if the
                // create fails.
                mode = initMode;
            } else {
                Api.UpdateCsFactory(company_id,
                        factory_id,
                        dt_erp_factory_name.getEtText(),
                        dt_erp_factory_id.getEtText(),
                        dt_address.getEtText(),
                        dt_tel.getEtText(),
                        dt_fax.getEtText(),
                        User.getIDByName(mRealm, dt_sales_charge.getValue()),
                        et_notes.getText().toString(),
                        FactoryFragment.this);
            }
            // The form is locked right after sending. On success the parent is told to go back. On
            // failure an update leaves the form read-only and a create reopens the create form.
            can_edit = false;
            settopBarView();
            setEditMode(can_edit);
            lastClickTime = System.currentTimeMillis();

        }
    }

    @Override
    public void onSuccess(Object source, Api.REQUEST request, String tag, String response) {
        // The reply to the required-field request, sent from onViewCreated.
        if (request == Api.REQUEST.SF_User_Front_Item_Require_Search_Get) {
            RealmRequire.update(mRealm, response);
            setRequireItem();

        } else if (request == Api.REQUEST.FACTORY_AREA_GET) {
            // Stored contacts are cleared before the new response is written, so contacts left
            // from an earlier factory do not show in this list.
            FactoryContact.delete(mRealm);
            FactoryInfo.update(mRealm, response, false);
            // The record is read back from Realm by company and factory id. If no match is found,
            // the form keeps its empty values.
            factoryInfo = FactoryInfo.getDataByFactoryID(mRealm, company_id, factory_id);
            if (factoryInfo != null) {
                initByData(factoryInfo);
            }
        } else if (request == Api.REQUEST.SF_System_Customer_Factory_Post || request == Api.REQUEST.SF_System_Customer_Factory_Update) {
            // 更新列表
            cl_contact.setVisibility(View.VISIBLE);
            ((InformationFragment) getParentFragment()).updateFactory(company_id);
            ((InformationFragment) getParentFragment()).factory_back();
            // On a create or update success, the contacts section is shown again, the parent
            // refreshes the company's factory list and navigates back, and then the progress
            // dialog is hidden.
            showProgressDialog(false);
        }
    }

    @Override
    public void onFail(Object source, Api.REQUEST request, String tag, Api.Error error) {
        // An expired session shows the logout prompt, and the branches below still run for the
        // same failure.
        if (error == Api.Error.SESSION_EXPIRED) {
            showLogoutDialog();
        }
        // A failed create restores the editable draft with its typed values, so the user can
        // retry.
        if (request == Api.REQUEST.SF_System_Customer_Factory_Post) {
            mode = createMode;
            can_edit = true;
            settopBarView();
            setEditMode(can_edit);
        }
        // The progress dialog opened by save is hidden for every failure, whatever the request.
        showProgressDialog(false);
    }
}
