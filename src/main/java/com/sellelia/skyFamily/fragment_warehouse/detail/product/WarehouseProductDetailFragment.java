/*
 * Builds and edits a list of warehouse products: a part search fills the form, the form edits a
 * product, and saving writes that product back into the list shown below with swipe support. The
 * product list, the deleted-ID list and the parent fragment come from newInstance and are held by
 * reference, so rows added through the adapter's list reach whatever holds that list.
 * mCurrentSelectedPosition and mCurrentSelectedProduct decide whether saving edits an existing row
 * or appends a new one. Any change the adapter reports clears the form and the selection. When
 * isEditable is false, the save bar is hidden and the fields cannot be edited.
 */
package com.sellelia.skyFamily.fragment_warehouse.detail.product;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.fragment_repair.detail.adapter.SearchPartListAdapter;
import com.sellelia.skyFamily.fragment_repair.selection.SelectPartLovFragment;
import com.sellelia.skyFamily.fragment_warehouse.detail.WarehouseDetailFragment;
import com.sellelia.skyFamily.fragment_warehouse.detail.WarehouseProductListAdapter;
import com.sellelia.skyFamily.realm.model.PartInfo;
import com.sellelia.skyFamily.realm.model.RealmLov;
import com.sellelia.skyFamily.realm.model.WarehouseProduct;
import com.sellelia.skyFamily.skyUtils.DigitalTranslator;
import com.sellelia.skyFamily.skyUtils.SkyGeneralUtils;
import com.sellelia.skyFamily.skyUtils.SkyGsonUtils;
import com.sellelia.skyFamily.skyUtils.SwipeHelper;
import com.sellelia.skyFamily.skyUtils.strMethod;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One fragment handles four kinds of callback: view clicks, taps on product rows, picks from part
 * search results, and picks from the location LOV list.
 */
public class WarehouseProductDetailFragment extends BaseFragment implements View.OnClickListener, WarehouseProductListAdapter.OnWarehouseProductItemClickListener, SearchPartListAdapter.OnClickListener, SelectPartLovFragment.OnLovSelectListener {

    /**
     * Rows for the product list, set only by newInstance. When a new product is saved, it is
     * appended to the list the adapter returns.
     */
    private ArrayList<WarehouseProduct> warehouseProductArrayList;
    /**
     * Only handed to the adapter in onCreate; this fragment never reads it.
     */
    private ArrayList<String> deletedProductIdList;

    private ConstraintLayout cl_titletop, cl_titledown, cl_part_search, cl_location_select;
    private EditText etSearchField, edt_spec, edt_unit_price, edt_units, edt_amount, edt_note;
    private RecyclerView rv_search_part_list, rv_product_list;
    private TextView tv_cancel_top, tv_cancel, tv_part_search_label, tv_spec_detail_label,
            tv_product_id_title, tv_product_id, tv_product_name_title, tv_product_name, tv_spec_title, tv_unit_price_title, tv_units_title, tv_amount_title,
            tv_location_title, tv_location, tv_note_title, tv_warehouse_product_label, tv_save, tv_current_amount, tv_current_amount_title;
    private ImageView iv_location_arrow;
    private LinearLayout ll_save;

    /**
     * Told to refresh its product list before this fragment pops itself off the back stack.
     */
    private WarehouseDetailFragment parentDetailFragment;
    private WarehouseProductListAdapter warehouseProductListAdapter;

    /**
     * -1 means no existing row is loaded, so saving appends mCurrentSelectedProduct as a new row;
     * any other value makes saving update that row in place.
     */
    private int mCurrentSelectedPosition = -1;
    /**
     * Product whose values the form shows. When a row is loaded it is the same object held in the
     * list, so the setters in the save branch change that list entry directly. When it is null,
     * saving does nothing.
     */
    private WarehouseProduct mCurrentSelectedProduct;
    private boolean isEditable = true;

    /**
     * Used for adding: the position stays -1 and the form starts editable and empty.
     */
    public static WarehouseProductDetailFragment newInstance(ArrayList<WarehouseProduct> productArrayList,
                                                             ArrayList<String> deleteProductIdList,
                                                             WarehouseDetailFragment parentDetailFragment) {
        WarehouseProductDetailFragment fragment = new WarehouseProductDetailFragment();
        fragment.warehouseProductArrayList = productArrayList;
        fragment.deletedProductIdList = deleteProductIdList;
        fragment.parentDetailFragment = parentDetailFragment;
        return fragment;
    }

    /**
     * Used to open an existing row; setView loads selectedPosition into the form, and
     * isEditingMode false gives a read-only view.
     */
    public static WarehouseProductDetailFragment newInstance(boolean isEditingMode,
                                                             ArrayList<WarehouseProduct> productArrayList,
                                                             ArrayList<String> deleteProductIdList,
                                                             int selectedPosition,
                                                             WarehouseDetailFragment parentDetailFragment) {

        WarehouseProductDetailFragment fragment = new WarehouseProductDetailFragment();
        fragment.isEditable = isEditingMode;
        fragment.warehouseProductArrayList = productArrayList;
        fragment.deletedProductIdList = deleteProductIdList;
        fragment.mCurrentSelectedPosition = selectedPosition;
        fragment.parentDetailFragment = parentDetailFragment;
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built here so it exists before onViewCreated, because setView registers an observer on
        // it and attaches it to the list.
        warehouseProductListAdapter = new WarehouseProductListAdapter(warehouseProductArrayList, this);
        warehouseProductListAdapter.setDeletedProductIdList(deletedProductIdList);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_warehouse_product_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Order matters: updateText and setView use the views that initView looks up.
        initView(view);
        updateText();

        setView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel_top:
                // The parent refreshes before the pop, so it shows the rows added or edited here.
                parentDetailFragment.notifyProductList();
                mActivity.getSupportFragmentManager().popBackStack();
                break;

            case R.id.tv_cancel:
                // The focus listener only reacts to gaining focus, so this branch must restore the
                // title bar and hide the search panel itself.
                etSearchField.setText("");
                etSearchField.clearFocus();

                cl_titletop.setVisibility(View.VISIBLE);
                tv_cancel_top.setVisibility(View.VISIBLE);
                tv_cancel.setVisibility(View.GONE);
                cl_part_search.setVisibility(View.GONE);
                break;

            case R.id.ll_save:
                // Copies the form into the current product. With nothing selected and no search
                // pick, saving is a no-op.
                if (mCurrentSelectedProduct != null) {
                    mCurrentSelectedProduct.setSpec(edt_spec.getText().toString().trim());
                    // Blank price or amount text, or text that is not a number, is saved as 0.
                    mCurrentSelectedProduct.setUnit_price(DigitalTranslator.getDouble(edt_unit_price.getText().toString().trim()));
                    mCurrentSelectedProduct.setUnit(edt_units.getText().toString().trim());
                    mCurrentSelectedProduct.setAmount(DigitalTranslator.getDouble(edt_amount.getText().toString().trim()));
                    // The stored location comes from the tag, which holds the raw location value;
                    // the visible text is only the looked-up display name.
                    mCurrentSelectedProduct.setLocation(tv_location.getTag() == null ? null : tv_location.getTag().toString().trim());
                    // Unlike the other text fields, notes are saved without trimming.
                    mCurrentSelectedProduct.setNotes(edt_note.getText().toString());

                    // notifyItemChanged reaches the observer's onItemRangeChanged, which calls
                    // setSelected(-1). For example, saving row 2 redraws row 2 and then blanks the
                    // form and resets the position to -1.
                    if (mCurrentSelectedPosition != -1) {
                        //編輯
                        warehouseProductListAdapter.notifyItemChanged(mCurrentSelectedPosition);

                    } else {
                        //新增
                        warehouseProductListAdapter.getWarehouseProductArrayList().add(mCurrentSelectedProduct);
                        // The new row's index is the size after appending minus one: a list of 3
                        // becomes 4 and row 3 is inserted. The observer then clears the form.
                        warehouseProductListAdapter.notifyItemInserted(warehouseProductListAdapter.getWarehouseProductArrayList().size() - 1);
                    }
                }
                break;
            case R.id.cl_location_select:
                // LOCATION is the only type onLovItemSelect acts on.
                showSelectLovFragment(SelectPartLovFragment.LOCATION);
        }
    }

    @Override
    public void onWarehouseProductItemClick(int position) {
        setSelected(position);
    }

    @Override
    public void onItemClick(int position, int id, JSONObject jsonObject) {
        // 選擇零件編號後，返回
        Gson gson = SkyGsonUtils.getGson();
        Type type = new TypeToken<PartInfo>() {}.getType();
        // The whole JSON object is mapped onto PartInfo with the shared Gson setup.
        PartInfo partInfo = gson.fromJson(jsonObject.toString(), type);

        // 轉換成通用商品
        WarehouseProduct selectedProduct = new WarehouseProduct();
        selectedProduct.setProduct_id(partInfo.getPart_id());
        selectedProduct.setProduct_name(partInfo.getPart_name());
        selectedProduct.setSpec(partInfo.getPart_spec());
        selectedProduct.setLocation(partInfo.getLocation());
        selectedProduct.setUnit(partInfo.getUnits());
        // The list price becomes the unit price; DigitalTranslator turns the price text into a
        // double.
        selectedProduct.setUnit_price(DigitalTranslator.getDouble(partInfo.getList_price()));
        selectedProduct.setSupplier_name(partInfo.getSupplier_name());

        // 填入已選中資料
        tv_product_id.setText(selectedProduct.getProduct_id());
        tv_product_name.setText(selectedProduct.getProduct_name());
        edt_spec.setText(selectedProduct.getSpec());
        // Concatenating the double gives text such as "12.0" before strMethod.subZeroAndDot
        // formats it.
        edt_unit_price.setText(strMethod.subZeroAndDot(selectedProduct.getUnit_price() + ""));
        edt_units.setText(selectedProduct.getUnit());
        // The amount starts blank, and notes are whatever a new WarehouseProduct holds, because
        // the part data has neither.
        edt_amount.setText("");
        tv_location.setText(RealmLov.getValue(mRealm, "7", "2", selectedProduct.getLocation()));
        // As in setSelected, the tag keeps the raw location for saving, while the text shows the
        // RealmLov lookup.
        tv_location.setTag(selectedProduct.getLocation());
        edt_note.setText(selectedProduct.getNotes());

        mCurrentSelectedProduct = selectedProduct;
        // Reset so that saving appends this product, even if a list row was loaded before the
        // search.
        mCurrentSelectedPosition = -1;

        // Reuses the tv_cancel branch to clear the search field and close the search panel.
        tv_cancel.callOnClick();
    }

    @Override
    public void onLovItemSelect(int lovType, String value, String displayName) {
        // LOV LocationCode選中
        if (lovType == SelectPartLovFragment.LOCATION) {
            tv_location.setText(displayName);
            tv_location.setTag(value);
        }
    }

    /**
     * Looks up every view once. Each ID must exist in fragment_warehouse_product_detail, or later
     * calls on that field will fail.
     */
    private void initView(View view) {
        cl_titletop = view.findViewById(R.id.cl_titletop);
        cl_titledown = view.findViewById(R.id.cl_titledown);
        etSearchField = view.findViewById(R.id.et_search_field);

        tv_cancel_top = view.findViewById(R.id.tv_cancel_top);
        tv_cancel = view.findViewById(R.id.tv_cancel);

        cl_part_search = view.findViewById(R.id.cl_part_search);
        tv_part_search_label = view.findViewById(R.id.tv_part_search_label);
        rv_search_part_list = view.findViewById(R.id.rv_search_part_list);

        tv_spec_detail_label = view.findViewById(R.id.tv_spec_detail_label);
        tv_product_id_title = view.findViewById(R.id.tv_product_id_title);
        tv_product_id = view.findViewById(R.id.tv_product_id);
        tv_product_name_title = view.findViewById(R.id.tv_product_name_title);
        tv_product_name = view.findViewById(R.id.tv_product_name);
        tv_spec_title = view.findViewById(R.id.tv_spec_title);
        edt_spec = view.findViewById(R.id.edt_spec);
        tv_unit_price_title = view.findViewById(R.id.tv_unit_price_title);
        edt_unit_price = view.findViewById(R.id.edt_unit_price);
        tv_units_title = view.findViewById(R.id.tv_units_title);
        edt_units = view.findViewById(R.id.edt_units);
        tv_amount_title = view.findViewById(R.id.tv_amount_title);
        edt_amount = view.findViewById(R.id.edt_amount);
        cl_location_select = view.findViewById(R.id.cl_location_select);
        tv_location_title = view.findViewById(R.id.tv_location_title);
        tv_location = view.findViewById(R.id.tv_location);
        iv_location_arrow = view.findViewById(R.id.iv_location_arrow);
        tv_note_title = view.findViewById(R.id.tv_note_title);
        edt_note = view.findViewById(R.id.edt_note);

        ll_save = view.findViewById(R.id.ll_save);
        tv_save = view.findViewById(R.id.tv_save);

        tv_warehouse_product_label = view.findViewById(R.id.tv_warehouse_product_label);
        rv_product_list = view.findViewById(R.id.rv_product_list);
    }

    /**
     * Fills the labels from Translation keys; the product list label is the one fixed literal.
     */
    private void updateText() {
        tv_cancel_top.setText(getString(Translation.Key.Back_53));
        tv_cancel.setText(getString(Translation.Key.Cancel_55));

        etSearchField.setHint(getString(Translation.Key.Search_78));
        // The search label joins four translated names with "/".
        tv_part_search_label.setText(getString(Translation.Key.Part_Number_285) + "/" + getString(Translation.Key.Part_Name_286) + "/" + getString(Translation.Key.Part_Spec_375) + "/" + getString(Translation.Key.Warehouse_957));

        tv_spec_detail_label.setText(getString(Translation.Key.Specification_965));
        tv_product_id_title.setText(getString(Translation.Key.Product_Number_133));
        tv_product_name_title.setText(getString(Translation.Key.Product_Name_1126));
        tv_spec_title.setText(getString(Translation.Key.Part_Spec_375));
        tv_unit_price_title.setText(getString(Translation.Key.Purchase_Price_1109));
        tv_units_title.setText(getString(Translation.Key.Unit_111));
        tv_amount_title.setText(getString(Translation.Key.Amount_332));
        tv_location_title.setText(getString(Translation.Key.Warehouse_957));
        tv_note_title.setText(getString(Translation.Key.Notes_68));
        tv_save.setText(getString(Translation.Key.Save_76));

        tv_warehouse_product_label.setText("入庫商品");
    }

    private void setView() {
        tv_cancel_top.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        ll_save.setOnClickListener(this);
        cl_location_select.setOnClickListener(this);

        rv_search_part_list.setLayoutManager(new LinearLayoutManager(getContext()));

        rv_product_list.setLayoutManager(new LinearLayoutManager(getContext()));
        // Every change, insert or remove clears the form and the selection. Without this, a stored
        // position could point at a row that has moved or been removed after a swipe or an insert.
        warehouseProductListAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                setSelected(-1);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                super.onItemRangeChanged(positionStart, itemCount);
                setSelected(-1);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                super.onItemRangeInserted(positionStart, itemCount);
                setSelected(-1);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                super.onItemRangeRemoved(positionStart, itemCount);
                setSelected(-1);
            }
        });
        rv_product_list.setAdapter(warehouseProductListAdapter);
        // SwipeHelper is given the list and adapter; the object is not kept here.
        new SwipeHelper(getContext(), rv_product_list, warehouseProductListAdapter);

        // Runs after the adapter is attached, because setSelected reads rows through the adapter's
        // list.
        if (mCurrentSelectedPosition != -1) {
            setSelected(mCurrentSelectedPosition);
        }

        // 點擊EditText 搜尋零件功能
        etSearchField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    cl_titletop.setVisibility(View.GONE);
                    tv_cancel_top.setVisibility(View.GONE);
                    tv_cancel.setVisibility(View.VISIBLE);
                    cl_part_search.setVisibility(View.VISIBLE);
                }
            }
        });

        // 搜尋零件功能
        etSearchField.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (etSearchField.getText().toString().length() > 0) {
                    searchPart(etSearchField.getText().toString());
                }
                return true;
            }
            return false;
        });

        // Read-only mode hides the bar with the save action, disables the text fields, draws them
        // in black instead of the accent color, and blocks the location picker.
        cl_titledown.setVisibility(isEditable ? View.VISIBLE : View.GONE);
        edt_amount.setEnabled(isEditable);
        edt_units.setEnabled(isEditable);
        edt_note.setEnabled(isEditable);
        edt_unit_price.setEnabled(isEditable);
        edt_spec.setEnabled(isEditable);
        edt_amount.setTextColor(isEditable ? mActivity.getResources().getColor(R.color.ceruleanBlue) : Color.BLACK);
        edt_units.setTextColor(isEditable ? mActivity.getResources().getColor(R.color.ceruleanBlue) : Color.BLACK);
        edt_note.setTextColor(isEditable ? mActivity.getResources().getColor(R.color.ceruleanBlue) : Color.BLACK);
        edt_unit_price.setTextColor(isEditable ? mActivity.getResources().getColor(R.color.ceruleanBlue) : Color.BLACK);
        edt_spec.setTextColor(isEditable ? mActivity.getResources().getColor(R.color.ceruleanBlue) : Color.BLACK);
        // Must come after setOnClickListener above, which makes the view clickable again;
        // reversing the order would keep the picker open in read-only mode.
        cl_location_select.setClickable(isEditable);
        ll_save.setVisibility(isEditable ? View.VISIBLE : View.GONE);
    }

    /**
     * Loads the row at selectedPosition into the form, or blanks every field when given -1. Any
     * other value must be a valid index into the adapter's list, or get throws.
     */
    private void setSelected(int selectedPosition) {
        // 儲存目前操作位置
        WarehouseProduct warehouseProduct = selectedPosition != -1 ? warehouseProductListAdapter.getWarehouseProductArrayList().get(selectedPosition) : null;

        // 填入已選中資料
        tv_product_id.setText(warehouseProduct == null ? "" : warehouseProduct.getProduct_id());
        tv_product_name.setText(warehouseProduct == null ? "" : warehouseProduct.getProduct_name());
        edt_spec.setText(warehouseProduct == null ? "" : warehouseProduct.getSpec());
        edt_unit_price.setText(warehouseProduct == null ? "" : strMethod.subZeroAndDot("" + warehouseProduct.getUnit_price()));
        edt_units.setText(warehouseProduct == null ? "" : warehouseProduct.getUnit());
        edt_amount.setText(warehouseProduct == null ? "" : strMethod.subZeroAndDot("" + warehouseProduct.getAmount()));
        tv_location.setText(warehouseProduct == null ? "" : RealmLov.getValue(mRealm, "7", "2", warehouseProduct.getLocation()));
        // When cleared, the tag is set to an empty string, not null.
        tv_location.setTag(warehouseProduct == null ? "" : warehouseProduct.getLocation());
        edt_note.setText(warehouseProduct == null ? "" : warehouseProduct.getNotes());

        // The selection is recorded only after the fields are filled, so position and product
        // always change together.
        mCurrentSelectedPosition = selectedPosition;
        mCurrentSelectedProduct = warehouseProduct;
    }

    /**
     * Runs a part search and shows the results in the search panel; the loading indicator is
     * hidden again in both callbacks.
     */
    private void searchPart(String searchText) {
        showLoading(true);
        Api.getSearchPart(SkyGeneralUtils.getApiLangCode(), searchText, new Api.OnApiRequestListener() {
            @Override
            public void onSuccess(Object requestTag, Api.REQUEST requestName, String body, String jsonArrayString) {
                // A body of "false" is treated as no data. A reply for any other request type is
                // ignored.
                if (!jsonArrayString.equals("false")) {
                    if (requestName == Api.REQUEST.PART_LIST_SEARCH_GET) {
                        try {
                            // part list
                            JSONArray dataArray = new JSONArray(jsonArrayString);
                            SearchPartListAdapter searchPartListAdapter = new SearchPartListAdapter(dataArray, true, WarehouseProductDetailFragment.this);
                            // With zero results the adapter is not replaced, so the previous
                            // results stay on screen.
                            if (dataArray.length() > 0) {
                                rv_search_part_list.setAdapter(searchPartListAdapter);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
                showLoading(false);
            }

            @Override
            public void onFail(Object requestTag, Api.REQUEST requestName, String errorString, Api.Error errorCode) {
                showLoading(false);

                try {
                    JSONObject errorObject = new JSONObject(errorString);
                    if (errorObject.getInt("status") == 404 || errorObject.getInt("status") == 447) {
                        showAlertDialog(errorObject.getString("status"), errorObject.getString("msg"), getString(Translation.Key.OK_177));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Adds the LOV picker into fl_lov_select on the back stack, so Back removes it. Passing this
     * as listener makes the pick come back through onLovItemSelect.
     */
    private void showSelectLovFragment(int lovIndex){
        SelectPartLovFragment selectStatusLovFragment = SelectPartLovFragment.newInstance(lovIndex, this);
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.addToBackStack(null);
        ft.add(R.id.fl_lov_select, selectStatusLovFragment, selectStatusLovFragment.getTag());
        ft.commit();
    }
}
