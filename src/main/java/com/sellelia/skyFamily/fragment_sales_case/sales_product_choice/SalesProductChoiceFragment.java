/*
 * Edits a list of Sales_Product entries with the user. A child SelectionFragment picks the
 * category and the product, an input takes the amount, and save either replaces the entry being
 * edited or appends a new one. Category and product lists are requested when the view is created;
 * once a category is chosen, the product picker is filtered through a match request. position
 * marks the entry being edited, with -1 meaning add mode, and deletions keep it pointing at the
 * same entry. Back returns the list to the parent SalesCaseFragment.
 */
package com.sellelia.skyFamily.fragment_sales_case.sales_product_choice;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.custom_view.DetailItemBase;
import com.sellelia.skyFamily.fragment_calendar.list.SelectionFragment;
import com.sellelia.skyFamily.fragment_sales_case.SalesCaseFragment;
import com.sellelia.skyFamily.fragment_sales_case.detail.SalesProductAdapter;
import com.sellelia.skyFamily.fragment_worklog.WorklogFragment;
import com.sellelia.skyFamily.model.Sales_Product;
import com.sellelia.skyFamily.realm.model.RealmCategory;
import com.sellelia.skyFamily.realm.model.RealmProduct;
import com.sellelia.skyFamily.skyUtils.SkyGeneralUtils;
import com.sellelia.skyFamily.skyUtils.SwipeHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Add a new sales product or edit one from the list passed in.
 * In edit mode, the chosen item is loaded into the inputs.
 */
public class SalesProductChoiceFragment extends BaseFragment implements Api.OnApiRequestListener, View.OnClickListener,
        SalesProductAdapter.SalesProductListener, SelectionFragment.OnReturnListener {
    public final static String TAG = "SalesProductChoice";

    private ImageView iv_back, dir_point_product;
    private TextView tv_back, product_label, tv_productTitle2,
            tv_account, tv_save, product_count_label, product_count;

    private ViewSwitcher vs_view_switcher, vs_view_switcher2;

    private DetailItemBase dib_category, dib_product;
    private EditText et_amount;
    private RecyclerView rv_product_list;

    /**
     * -1 means add mode; any other value is the index in productslist being edited and
     * highlighted.
     */
    private int position = -1;
    /**
     * newInstance assigns the caller's list object itself, so adds, replaces and removals are made
     * on the list the caller holds.
     */
    private List<Sales_Product> productslist = new ArrayList<>();
    private SalesProductAdapter spAdapter;
    private SwipeHelper swipeHelper;

    /**
     * Collects the categories from the category reply whose competing_brand is "0"; it stays empty
     * until that reply arrives.
     */
    JSONArray categoryJSON = new JSONArray();
    /**
     * All products from the product reply. The picker offers them unfiltered when no category is
     * set, and they are the source for category filtering.
     */
    JSONArray productAll = new JSONArray();

    String category_id = "", category_name = "", product_name = "";
    /**
     * Size of productslist at the last refresh; 0 when no list was passed.
     */
    int listsize = 0;
    private FrameLayout fl_item_choose;

    public SalesProductChoiceFragment() {
    }

    public static SalesProductChoiceFragment newInstance(int position, List<Sales_Product> productslist) {
        SalesProductChoiceFragment fragment = new SalesProductChoiceFragment();
        fragment.position = position;
        fragment.productslist = productslist;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.e("SalesProductChoice", "onCreate");
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Log.e("SalesProductChoice", "onCreateView");
        return inflater.inflate(R.layout.fragment_product_list, viewGroup, false);
    }

    @Override
    public void onViewCreated(View root, Bundle savedInstanceState) {
        super.onViewCreated(root, savedInstanceState);
        try {
            // A null list from newInstance is caught here and counted as 0.
            listsize = productslist.size();
        } catch (NullPointerException ignore) {
            listsize = 0;
        }
        findViewById(root);
        initView();
        // Loads the chosen entry into the inputs; this must follow findViewById, which binds the
        // widgets it fills.
        if (position != -1) {//detail edit mode
            initViewByData(position, productslist);
        }
        // The adapter gets the current position so the entry being edited starts highlighted.
        spAdapter = new SalesProductAdapter(productslist, position, true, this);
        swipeHelper = new SwipeHelper(getContext(), rv_product_list, spAdapter);

        // The two requests are independent and may answer in either order; until a reply arrives,
        // its picker works with an empty array.
        Api.getProductCategory(SkyGeneralUtils.getApiLangCode(), this);
        Api.getProduct(SkyGeneralUtils.getApiLangCode(), this);
        // Runs after the adapter exists, because a non-empty list attaches it here.
        showList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void findViewById(View view) {
        iv_back = view.findViewById(R.id.iv_back);
        dir_point_product = view.findViewById(R.id.dir_point_product);
        tv_back = view.findViewById(R.id.tv_back);
        product_label = view.findViewById(R.id.product_label);

        tv_productTitle2 = view.findViewById(R.id.tv_productTitle2);
        tv_account = view.findViewById(R.id.tv_account);
        tv_save = view.findViewById(R.id.tv_save);
        product_count_label = view.findViewById(R.id.product_count_label);
        product_count = view.findViewById(R.id.product_count);

        dib_category = view.findViewById(R.id.dib_category);
        dib_product = view.findViewById(R.id.dib_product);
        et_amount = view.findViewById(R.id.et_amount);

        vs_view_switcher = view.findViewById(R.id.vs_view_switcher);
        vs_view_switcher2 = view.findViewById(R.id.vs_view_switcher2);
        rv_product_list = view.findViewById(R.id.rv_product_list);
        fl_item_choose = view.findViewById(R.id.fl_item_choose);

    }

    private void initView() {
        iv_back.setVisibility(View.GONE);
        dir_point_product.setVisibility(View.GONE);
        tv_back.setVisibility(View.VISIBLE);
        tv_back.setText(getString(Translation.Key.Back_53));
        tv_back.setOnClickListener(this);
        product_label.setText(getString(Translation.Key.Add_New_Item_923));
        product_label.setTextColor(Color.parseColor("#000000"));

        tv_productTitle2.setVisibility(View.GONE);
        tv_account.setText(getString(Translation.Key.Amount_332));
        tv_save.setText(getString(Translation.Key.Save_76));
        tv_save.setOnClickListener(this);
        product_count_label.setText(getString(Translation.Key.Selected_924));
        product_count.setText(listsize + "");

        dib_category.setTitle(getString(Translation.Key.Select_Category_749));
        dib_category.setOnClickListener(this);
        dib_product.setTitle(getString(Translation.Key.Product_114));
        dib_product.setOnClickListener(this);
        et_amount.setHint(getString(Translation.Key.Amount_332));

        vs_view_switcher.setVisibility(View.GONE);
        vs_view_switcher2.setVisibility(View.VISIBLE);
    }

    private void initViewByData(int position, List<Sales_Product> data) {
        if (position == -1) return;
        // Keeping the entry's category id means a later product pick is filtered by that category.
        category_id = data.get(position).getPath_id_list();
        dib_category.setValue(RealmCategory.getName(mRealm, data.get(position).getPath_id_list()));
        dib_product.setValue(RealmProduct.getName(mRealm,data.get(position).getProduct_id()));
        // An amount of "0" is shown as empty so the hint appears instead.
        et_amount.setText(data.get(position).getAmount().equals("0") ? "" : data.get(position).getAmount());
    }

    private void showList() {
        // Child 0 is the empty state. Otherwise the layout manager and adapter are attached, and
        // child 1 shows the list.
        if (listsize == 0) {
            vs_view_switcher2.setDisplayedChild(0);
        } else {
            rv_product_list.setLayoutManager(new LinearLayoutManager(getContext()));
            rv_product_list.setAdapter(spAdapter);
            vs_view_switcher2.setDisplayedChild(1);
        }

    }

    @Override
    public void delete(final int position, List<Sales_Product> data) {
        // The index of the edited entry is shifted to follow removals. If editing 3: deleting 1
        // makes it 2, deleting 3 returns to add mode, deleting 5 leaves it at 3.
        data.remove(position);
        if (position == this.position) {
            this.position = -1;
        } else if (position < this.position) {
            this.position--;
        }
        spAdapter.setmSelect(this.position);
        spAdapter.notifyItemRemoved(position);
        product_count.setText(data.size() + "");
    }

    @Override
    public void choseProduct(final int position, List<Sales_Product> data) {
        // Tapping a row switches to edit mode for that entry and loads its fields into the inputs.
        this.position = position;
        initViewByData(position, data);
        spAdapter.setmSelect(position);
    }

    private boolean checkSave(Sales_Product sales_product) {
        try {
            for (Sales_Product item : productslist) {
                if ((item.getPath_id_list().equals(sales_product.getPath_id_list())) && ((item.getProduct_id().equals(sales_product.getProduct_id())))) {
                    return false;
                }
            }
        } catch (NullPointerException ignore) {
        }
        return true;
    }

    @Override
    public void onClick(View view) {
        String category, productName;
        Sales_Product sales_product;
        switch (view.getId()) {
            // The parent must be a SalesCaseFragment. The picker is closed first, then the edited
            // list is handed back.
            case R.id.tv_back:
                ((SalesCaseFragment) getParentFragment()).closeProductChoice();
                ((SalesCaseFragment) getParentFragment()).initProductList(productslist);
                break;

            case R.id.dib_category:
                showItemSelect(WorklogFragment.PRODUCT_CATEGORY, categoryJSON);
                break;

            case R.id.dib_product:
                // With no category, every product is offered at once. Otherwise the picker opens
                // only when the match reply arrives in onSuccess.
                if (category_id.length() == 0) {
                    showItemSelect(WorklogFragment.PRODUCT_CATEGORY_MATCH, productAll);
                } else {
                    Api.getProductCategoryMatch(category_id, this);
                }
                break;

            case R.id.tv_save:
                category = dib_category.getValue();
                productName = dib_product.getValue();
                // At least one of category or product must be filled; an amount alone is not
                // saved. Both ids are looked up in Realm by their display names.
                if (category.length() > 0 || productName.length() > 0) {
                    sales_product = new Sales_Product();
                    sales_product.setPath_id_list(RealmCategory.getID(mRealm, category));
                    sales_product.setProduct_id(RealmProduct.getID(mRealm, productName));
                    sales_product.setAmount(et_amount.getText().toString());
                    // Edit mode replaces the entry at the same index, clears the highlight and
                    // returns to add mode.
                    if (position != -1) {//edit mode
                        productslist.remove(position);
                        productslist.add(position, sales_product);
                        spAdapter.setmSelect(-1);
                        position = -1;
                    } else {
                        productslist.add(sales_product);
                    }
                    // Count and list are refreshed, then every input is reset. category_id is
                    // cleared as well, so the next product pick is not filtered by the old
                    // category.
                    listsize = productslist.size();
                    spAdapter.notifyDataSetChanged();
                    showList();
                    product_count.setText(listsize + "");
                    dib_category.setValue("");
                    category_id = "";
                    dib_product.setValue("");
                    et_amount.setText("");
                }
                break;
        }
    }

    private void showItemSelect(int type, JSONArray jsonArray) {
        // The container is hidden while its fragment is replaced and shown again after the commit.
        fl_item_choose.setVisibility(View.GONE);

        SelectionFragment selectionFragment = null;
        if (type == WorklogFragment.PRODUCT_CATEGORY) {
            selectionFragment = SelectionFragment.newInstance("worklog", type, jsonArray, "category_name", "", "", this);
        } else if (type == WorklogFragment.PRODUCT_CATEGORY_MATCH) {
            selectionFragment = SelectionFragment.newInstance("worklog", type, jsonArray, "", "", this);
        }

        getChildFragmentManager().beginTransaction()
                .replace(fl_item_choose.getId(), selectionFragment, "SelectCompanyFragment")
                .commit();

        fl_item_choose.setVisibility(View.VISIBLE);
    }

    private void closeItemSelect() {
        fl_item_choose.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(Object sender, Api.REQUEST request, String body, String response) {
        if (request == Api.REQUEST.PRODUCT_CATEGORY) {
            JSONArray jsonArray = null;
            try {
                jsonArray = new JSONArray(response);
                for (int i = 0; i < jsonArray.length(); i++) {
                    // Only categories whose competing_brand is "0" are kept; each reply is
                    // appended to categoryJSON.
                    if (jsonArray.getJSONObject(i).getString("competing_brand").equals("0")) {
                        categoryJSON.put(jsonArray.get(i));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (request == Api.REQUEST.PRODUCT_GET) {
            try {
                productAll = new JSONArray(response);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (request == Api.REQUEST.PRODUCT_CATEGORY_MATCH) {
            try {
                JSONArray js_product_all = new JSONArray(response);
                // The product_list strings of every matched category are joined with leading
                // commas. For example, "3,7" and "12" give ",3,7,12".
                final StringBuilder sb = new StringBuilder();
                for (int i = 0; i < js_product_all.length(); i++) {
                    sb.append(",").append(js_product_all.getJSONObject(i).getString("product_list"));
                }

                JSONObject j_work_item;
                JSONArray js_work_list_r = new JSONArray();
                String id;
                for (int i = 0; i < productAll.length(); i++) {
                    j_work_item = productAll.getJSONObject(i);
                    id = j_work_item.getString("id");
                    // Wrapping both sides in commas keeps matches whole. ",,3,7,12," contains
                    // ",7," so id 7 passes, but it has no ",1," so id 1 does not.
                    if (("," + sb + ",").contains("," + id + ",")) {
                        js_work_list_r.put(j_work_item);
                    }
                }
                showItemSelect(WorklogFragment.PRODUCT_CATEGORY_MATCH, js_work_list_r);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onReturn(int type, JSONArray jsonArray) {
        if (type == WorklogFragment.PRODUCT_CATEGORY) {
            try {
                // Only the first selected element is used. An empty selection clears the category,
                // and any category change clears the product, which may not belong to it.
                category_id = jsonArray.length() == 0 ? "" : jsonArray.getJSONObject(0).getString("category_id");
                category_name = jsonArray.length() == 0 ? "" : jsonArray.getJSONObject(0).getString("category_name");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            dib_category.setValue(category_name);
            dib_product.setValue("");
        } else {//product selection
            try {
                product_name = jsonArray.length() == 0 ? "" : jsonArray.getJSONObject(0).getString("name");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            dib_product.setValue(product_name);
        }
        // The picker closes both after a category and after a product is chosen.
        closeItemSelect();
    }

    @Override
    public void onCancel(int type) {
        closeItemSelect();
    }

    @Override
    public void showLoading(boolean show) {

    }

    /**
     * Failures are ignored. categoryJSON and productAll keep their earlier contents, which are
     * empty if never loaded, and a failed match request opens no picker.
     */
    @Override
    public void onFail(Object sender, Api.REQUEST request, String body, Api.Error error) {

    }
}
