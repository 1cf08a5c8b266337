/*
 * Lets the user build a list of product rows for a work log entry, where each row holds a
 * category, a product, an amount, four price strings and a competing_brand flag ("0" for own
 * products, "1" for competitor products). The parent WorklogFragment or CalendarFragment supplies
 * the category, product and row arrays through newInstance. It also opens the picker screens and
 * hands the picks back through setSelectedData. The presenter answers with category matches in
 * setListData and with prices in setProductData. Saving writes the selection fields into
 * productList or into tempArray, and showList then redraws the rows in a child
 * CompetProductList_Fragment. Back returns productList to the parent's showProductListData.
 */
package com.sellelia.skyFamily.fragment_worklog.detail;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.custom_view.DetailItemBase;
import com.sellelia.skyFamily.fragment_calendar.CalendarFragment;
import com.sellelia.skyFamily.fragment_worklog.WorklogFragment;
import com.sellelia.skyFamily.fragment_worklog.detail.adapter.ProductListAdapter;
import com.sellelia.skyFamily.realm.model.RealmLogin;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProductListFragment extends BaseFragment implements ProductListContract.View, View.OnClickListener ,
        ProductListAdapter.OnClickListener{

    JSONArray categoryArray = new JSONArray();
    JSONArray productArray = new JSONArray();
    JSONArray productList = new JSONArray();
    /**
     * Rows edited in place when mIndex is not -1; only the six-argument newInstance supplies it,
     * otherwise it stays an empty array.
     */
    private JSONArray tempArray = new JSONArray();
    /**
     * The selection being built for the next saved row; the save handler does nothing while both
     * category_id and product_id are empty, and resets all of these after each save.
     */
    String category_id = "", category_name = "", product_id = "", product_name = "", lists = "", competing_brand = "";
    /**
     * Index into tempArray of the row being edited, or -1 when a save should go to productList;
     * newInstance sets it, onItemClick changes it, and every save sets it back to -1.
     */
    int mIndex = 0 ;

    public static final String TAG = "ProductListFragment";

    JSONArray productJsonry = new JSONArray();
    JSONArray competProductJsonary = new JSONArray();

    //    當前頁呈現
    CompetProductList_Fragment competProductList_fragment;

    DetailItemBase dib_category, dib_product;
    ImageView iv_back, dir_point_product, dir_point_compet;
    EditText et_amount;
    ViewSwitcher vs_view_switcher;
    TextView product_label, tv_productTitle2, tv_save, product_count, tv_warn, product_count_label;
    LinearLayout ll_productList;
    /**
     * competPermission is read from the login's system environment in initView; competProduct
     * selects which tab is active and which half of the category and product arrays the pickers
     * offer.
     */
    boolean competPermission, competProduct;
    View v_dividingLinea3;
    /**
     * Price strings copied into every saved row; they come from the presenter, from the public
     * setters, or from a row loaded by showList or setEditRow.
     */
    String unit_priceData, purchase_priceData, diff_lsit_price, diff_cost_price;
    private ProductListContract.Presenter mPresenter;


    private OnClickListener mListener;
    public interface OnClickListener{
        public void onReturn(JSONArray returnData);
    }

    /**
     * Stores the arrays by reference, so rows that a save appends to productList land in the
     * caller's own JSONArray object.
     */
    public static ProductListFragment newInstance( JSONArray categoryArray, JSONArray productArray,
                                                    JSONArray productList, int mIndex, boolean competProduct) {
        ProductListFragment f = new ProductListFragment();
        f.categoryArray = categoryArray;
        f.productArray = productArray;
        f.productList = productList;
        f.mIndex = mIndex ;
        f.competProduct = competProduct;
        return f;
    }
    /**
     * Same as the five-argument factory, plus the tempArray whose row at mIndex showList loads and
     * a save edits in place.
     */
    public static ProductListFragment newInstance( JSONArray categoryArray, JSONArray productArray,
                                                    JSONArray productList, int mIndex, JSONArray tempArray, boolean competProduct) {
        ProductListFragment f = new ProductListFragment();
        f.categoryArray = categoryArray;
        f.productArray = productArray;
        f.productList = productList;
        f.mIndex = mIndex ;
        f.tempArray = tempArray ;
        f.competProduct = competProduct;
        return f;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_product_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is created and started before initView, because the picker listeners
        // registered there call mPresenter.
        mPresenter = new ProductListPresenter();
        mPresenter.start(this, mRealm);
        // initView must run first so that updateText and showList find their views bound.
        initView(view);
        updateText(view);
        showList();
    }

    @Override
    public void setListData(int api, JSONArray listData) {
        switch (api){
            case 3:
//                顯示產品列表
                String lists = "";
                try {

                    // Joins every product_list value with a leading comma, e.g. entries "4,12" and
                    // "7" give ",4,12,7".
                    for(int i=0; i<listData.length(); i++){
                        lists = lists+","+listData.getJSONObject(i).getString("product_list");
                    }

                    JSONArray array = new JSONArray();

                    if(category_id.length()>0) {
                        for (int i = 0; i < productArray.length(); i++) {

                            JSONObject jsonObject = productArray.getJSONObject(i);

                            // Wrapping both sides in commas makes only whole ids match: with lists
                            // ",4,12,7", the id "12" finds ",12," but the id "1" finds no ",1,".
                            if (("," + lists + ",").indexOf("," + jsonObject.getString("id") + ",") > -1) {
                                array.put(productArray.getJSONObject(i));
                            }
                        }
                    } else {
                        // With no category chosen, the whole productArray is offered, without the
                        // own/competitor split that setProductArrayData applies.
                        array = productArray;
                    }
                    // Only WorklogFragment receives this fragment as the target for the picked
                    // result; the CalendarFragment overload takes no target.
                    if(getParentFragment() instanceof WorklogFragment){
                        ((WorklogFragment)getParentFragment()).openSelectFragment(WorklogFragment.PRODUCT_CATEGORY_MATCH, array, "", "",
                                this);
                    } else if(getParentFragment() instanceof CalendarFragment){
                        ((CalendarFragment)getParentFragment()).openSelectFragment(WorklogFragment.PRODUCT_CATEGORY_MATCH, array, "", "");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        // The presenter is stopped before the reference is dropped, so that it can release
        // anything it holds for this view.
        mPresenter.stop();
        mPresenter = null;
        super.onDestroy();
    }

    @Override
    public void updateText(View view) {
        tvBack.setText(getString(Translation.Key.Back_53));
        product_label.setText(getString(Translation.Key.Own_Product_1112));
        tv_productTitle2.setText(getString(Translation.Key.Compet_Product_1107));
        dib_category.setTitle(getString(Translation.Key.Select_Category_749));
        dib_product.setTitle(getString(Translation.Key.Product_114));

        // Marks the competitor tab as active when the fragment was opened on competitor products.
        if(competProduct){
            dir_point_product.setVisibility(View.GONE);
            dir_point_compet.setVisibility(View.VISIBLE);
        }

        tv_save.setText(getString(Translation.Key.Save_76));

        ((TextView)view.findViewById(R.id.tv_account)).setText(getString(Translation.Key.Amount_332));
        product_count_label.setText(getString(Translation.Key.Selected_924));

        // Without competitor permission, the competitor tab title and the own-product marker are
        // both hidden, so only own products can be chosen.
        if(!competPermission){
            tv_productTitle2.setVisibility(View.GONE);
            dir_point_product.setVisibility(View.GONE);
        }
    }

    private TextView tvTitle, tvBack, tvBack1;

    @Override
    public void onClick(View v) {

        Log.i(TAG, "onClick "+v.getId());
        switch (v.getId()){
            // The back arrow, the back container and the back text all share one handler that
            // returns productList to the parent.
            case R.id.iv_back:
            case R.id.cl_back:
            case R.id.tv_back:

//                region 回傳 JSONArray
//                Json Array 的合併
                if(!productJsonry.toString().equals("[]") && !competProductJsonary.toString().equals("[]")){
                    productList = joinJSONArray(competProductJsonary, productJsonry);
                } else if(!productJsonry.toString().equals("null")){

                } else {
                    productList = competProductJsonary ;
                }
//                end region

                if(getParentFragment() instanceof WorklogFragment){
                    ((WorklogFragment)getParentFragment()).showProductListData(productList);
                } else if(getParentFragment() instanceof CalendarFragment){
                    ((CalendarFragment)getParentFragment()).showProductListData(productList);
                }
                break;
            case R.id.tv_save:
                // A save needs at least a category or a product to have been picked; otherwise the
                // click is ignored.
                if(category_id.length()> 0 || product_id.length()> 0){
                    try {
                        // mIndex == -1 means a new or editPosition-chosen row in productList;
                        // otherwise the entry at mIndex in tempArray is edited in place.
                        if(mIndex == -1){
//                            找出 editPosition 在整份列表中的實際位置
                            int brandIndex = -1 ;
                            // editPosition counts only rows whose competing_brand equals the
                            // current one, so it is converted to an absolute index: with brands
                            // [0,1,0,1], current "1" and editPosition 1, the matches are at i=1
                            // and i=3, and editPosition becomes 3.
                            for (int i = 0 ; i< productList.length(); i++){
                                if(productList.getJSONObject(i).getString("competing_brand").equals(competing_brand)){
                                    brandIndex++;
                                    if(brandIndex == editPosition){
                                        editPosition = i ;
                                        break ;
                                    }
                                }
                            }
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("category_id", category_id);
                            jsonObject.put("category_name", category_name);
                            jsonObject.put("product_id", product_id);
                            jsonObject.put("product_name", product_name);

                            jsonObject.put("competing_brand", competing_brand);
                            jsonObject.put("amount", et_amount.getText());
                            jsonObject.put("unit_price", unit_priceData);
                            jsonObject.put("purchase_price", purchase_priceData);
                            jsonObject.put("diff_lsit_price", diff_lsit_price);
                            jsonObject.put("diff_cost_price", diff_cost_price);
                            // An edited row replaces the entry at editPosition, and editPosition
                            // is cleared so that the next save appends a new row.
                            if(editPosition!= -1){
                                productList.put(editPosition, jsonObject);
                                editPosition = -1;
                            } else {

                                productList.put(jsonObject);
                            }

                            // Clears the amount, moves focus away from the field and hides the
                            // soft keyboard before the list is redrawn.
                            mIndex = -1 ;
                            et_amount.setText(null);
                            et_amount.clearFocus();
                            v_dividingLinea3.requestFocus();
                            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                            showList();
                    } else {

                            // Updates the existing JSONObject itself, so any other array that
                            // holds the same object sees the new values.
                            JSONObject jsonObject = tempArray.getJSONObject(mIndex);
                            jsonObject.put("category_id", category_id);
                            jsonObject.put("category_name", category_name);
                            jsonObject.put("product_id", product_id);
                            jsonObject.put("product_name", product_name);
                            jsonObject.put("competing_brand", competing_brand);
                            jsonObject.put("amount", et_amount.getText());
                            jsonObject.put("unit_price", unit_priceData);
                            jsonObject.put("purchase_price", purchase_priceData);
                            jsonObject.put("diff_lsit_price", diff_lsit_price);
                            jsonObject.put("diff_cost_price", diff_cost_price);

                            et_amount.setText(null);
                            et_amount.clearFocus();
                            v_dividingLinea3.requestFocus();
                            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                            mIndex = -1;
                            showList();
                        }
                        // competing_brand is also cleared, so the next row's flag comes from a
                        // product pick or a tab switch.
                        category_id = "";
                        category_name = "";
                        product_id = "";
                        product_name = "";
                        competing_brand = "";
                        dib_category.setValue("");
                        dib_product.setValue("");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                break;
        }
    }

    /**
     * Takes the merged list when both arrays have rows, productListDetail alone when only it has
     * rows, and otherwise array (which is also the result when both are empty).
     */
    public void setProductList (JSONArray array, JSONArray productListDetail){
        if(!array.toString().equals("[]") && !productListDetail.toString().equals("[]")){
            productList = joinJSONArray(array, productListDetail);
        } else if(array.toString().equals("[]") && !productListDetail.toString().equals("[]")){
            productList = productListDetail;
        } else {
            productList = array ;
        }
    }

    @Override
    public void setProductData(JSONArray array) {
        try {
            // Reads only the first element: purchase_price from its top level and the unit price
            // from lang_data[0].attributes.price; if the second read throws, purchase_priceData
            // has already been replaced.
            purchase_priceData = array.getJSONObject(0).getString("purchase_price");
            unit_priceData = array.getJSONObject(0).getJSONArray("lang_data").getJSONObject(0).getJSONObject("attributes").getString("price");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void showList (){
        // When a tempArray row is being edited, its fields and prices are loaded into the
        // selection and shown in the inputs.
        if(mIndex > -1){
            try {
                JSONObject jsonObject = tempArray.getJSONObject(mIndex);
                category_id = jsonObject.getString("category_id");
                category_name = jsonObject.getString("category_name");
                product_id = jsonObject.getString("product_id");
                product_name = jsonObject.getString("product_name");
                competing_brand = jsonObject.getString("competing_brand");

                dib_category.setValue(jsonObject.getString("category_name"));
                dib_product.setValue(jsonObject.getString("product_name"));
                unit_priceData = jsonObject.getString("unit_price");
                purchase_priceData = jsonObject.getString("purchase_price");
                // An amount of "0" is shown as an empty field so that the hint appears instead.
                et_amount.setText(jsonObject.getString("amount").equals("0") ? "" : jsonObject.getString("amount"));

                diff_lsit_price = jsonObject.getString("diff_lsit_price");
                diff_cost_price = jsonObject.getString("diff_cost_price");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Child 1 shows the list and child 0 shows the empty state; every call with rows builds a
        // new CompetProductList_Fragment and replaces the previous one.
        if(productList.length() > 0){
            vs_view_switcher.setDisplayedChild(1);

            competProductList_fragment = CompetProductList_Fragment.newInstance(competProduct, productList, true, mIndex);
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.fl_showProduct,
                            competProductList_fragment,
                            "CompetProductList_Fragment")
                    .commit();
        } else {
            vs_view_switcher.setDisplayedChild(0);
        }

        vs_view_switcher.setVisibility(View.VISIBLE);
    }


    /**
     * Position within the list filtered to the current competing_brand, or -1; a save converts it
     * to an absolute index before use.
     */
    private int editPosition = -1 ;
    /**
     * Loads the row at positon in listData into the inputs and the selection fields without
     * touching mIndex, so a later save takes the editPosition path only while mIndex is -1.
     */
    public void setEditRow (int positon, JSONArray listData){
        this.editPosition = positon ;

        try {
            dib_category.setValue(listData.getJSONObject(editPosition).getString("category_name"));
            dib_product.setValue(listData.getJSONObject(editPosition).getString("product_name"));
            et_amount.setText(listData.getJSONObject(editPosition).getString("amount").equals("0") ? "" : listData.getJSONObject(editPosition).getString("amount"));

            category_id = listData.getJSONObject(editPosition).getString("category_id");
            category_name = listData.getJSONObject(editPosition).getString("category_name");
            product_id = listData.getJSONObject(editPosition).getString("product_id");
            product_name = listData.getJSONObject(editPosition).getString("product_name");
            competing_brand = listData.getJSONObject(editPosition).getString("competing_brand");
            unit_priceData = listData.getJSONObject(editPosition).getString("unit_price");
            purchase_priceData = listData.getJSONObject(editPosition).getString("purchase_price");

            diff_lsit_price = listData.getJSONObject(editPosition).getString("diff_lsit_price");
            diff_cost_price = listData.getJSONObject(editPosition).getString("diff_cost_price");
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Setters that let callers supply prices obtained elsewhere before the next save.
     */
    public void setPurchase_priceData (String priceData){
        purchase_priceData = priceData ;
    }
    public void setUnit_priceData (String priceData){
        unit_priceData = priceData ;
    }
    public void setDiff_lsit_price (String diff_lsit_price){
        this.diff_lsit_price = diff_lsit_price;
    }
    public void setDiff_cost_price (String diff_cost_price){
        this.diff_cost_price = diff_cost_price ;
    }

    private void initView(View view) {

        // Competitor features are enabled only when the login's competitor_product_key is exactly
        // "1".
        competPermission = RealmLogin.getLogin().getSystem_environment().getCompetitor_product_key().equals("1");

        dib_category = view.findViewById(R.id.dib_category);
        dib_product = view.findViewById(R.id.dib_product);
        product_label = view.findViewById(R.id.product_label);
        tv_productTitle2 = view.findViewById(R.id.tv_productTitle2);
        dir_point_product = view.findViewById(R.id.dir_point_product);
        dir_point_compet = view.findViewById(R.id.dir_point_compet);
        tv_save = view.findViewById(R.id.tv_save);
        product_count = view.findViewById(R.id.product_count);
        product_count_label = view.findViewById(R.id.product_count_label);
        tv_warn = view.findViewById(R.id.tv_warn);
        vs_view_switcher = view.findViewById(R.id.vs_view_switcher);
        tvTitle = view.findViewById(R.id.tv_title);
        iv_back = view.findViewById(R.id.iv_back);
        tvBack = view.findViewById(R.id.tv_back);
        tvBack.setOnClickListener(this);

        et_amount = view.findViewById(R.id.et_amount);
        et_amount.setHint(getString(Translation.Key.Amount_332));
        ll_productList = view.findViewById(R.id.ll_productList);
        v_dividingLinea3 = view.findViewById(R.id.v_dividingLinea3);

//        產品
        dib_category.setEditable(true);
        dib_product.setEditable(true);

        // The back arrow is hidden and the back text is shown instead; both still share the
        // onClick handler.
        iv_back.setVisibility(View.GONE);
        tvBack.setVisibility(View.VISIBLE);

        view.findViewById(R.id.cl_back).setOnClickListener(this);

        tv_save.setOnClickListener(this);

        product_label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switching tabs drops any editPosition so a later save appends, and sets
                // competing_brand to "0" for own products.
                editPosition = -1 ;
                competing_brand = "0";
                category_id = "";
                category_name = "";
                product_id = "";
                product_name = "";

                dir_point_product.setVisibility(View.VISIBLE);
                dir_point_compet.setVisibility(View.GONE);

//                清空選取
                dib_category.setValue("");
                dib_product.setValue("");

                competProduct = false ;
                showList();

            }
        });

        // Competitor tab: mirrors the own-product tab but sets competing_brand to "1" and
        // competProduct to true.
        tv_productTitle2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editPosition = -1 ;
                competing_brand = "1";
                category_id = "";
                category_name = "";
                product_id = "";
                product_name = "";

                dir_point_product.setVisibility(View.GONE);
                dir_point_compet.setVisibility(View.VISIBLE);

//                清空選取
                dib_category.setValue("");
                dib_product.setValue("");

                competProduct = true ;
                showList();
            }
        });

//導出選擇頁
        dib_category.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getParentFragment() instanceof WorklogFragment){
                    ((WorklogFragment)getParentFragment()).openSelectFragment(WorklogFragment.PRODUCT_CATEGORY,
                            setCategoryArrayData(categoryArray, competProduct), "", "", ProductListFragment.this);
                } else if(getParentFragment() instanceof CalendarFragment){
                    ((CalendarFragment)getParentFragment()).openSelectFragment(WorklogFragment.PRODUCT_CATEGORY,
                            setCategoryArrayData(categoryArray, competProduct), "", "");
                }
            }
        });

//選擇產品
        dib_product.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Without a chosen category, the picker lists products filtered by tab; with one,
                // the presenter first fetches the category's matches, and these arrive in
                // setListData case 3.
                if (category_id.length()==0){

                    if(getParentFragment() instanceof WorklogFragment){
                        ((WorklogFragment)getParentFragment()).openSelectFragment(WorklogFragment.PRODUCT_CATEGORY_MATCH,
                                setProductArrayData(productArray, competProduct), "", "", ProductListFragment.this);
                    } else if(getParentFragment() instanceof CalendarFragment){
                        ((CalendarFragment)getParentFragment()).openSelectFragment(WorklogFragment.PRODUCT_CATEGORY_MATCH,
                                setProductArrayData(productArray, competProduct), "", "");
                    }
                } else {

                    mPresenter.getProductCategoryMatch(category_id);
                }

            }
        });
    }

    /**
     * 依自家產品 / 競品篩選類別
     */
    private JSONArray setCategoryArrayData(JSONArray jsonArray, boolean competProduct) {
        JSONArray ownProductArray = null, competProductArray = null;
        try {
            ownProductArray = new JSONArray();
            competProductArray = new JSONArray();
            for (int i = 0 ; jsonArray.length() > i ; i++){
                if(jsonArray.getJSONObject(i).getString("competing_brand").equals("0")){
                    ownProductArray.put(jsonArray.getJSONObject(i));
                }
                if(jsonArray.getJSONObject(i).getString("competing_brand").trim().equals("1")){
                    competProductArray.put(jsonArray.getJSONObject(i));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return jsonArray ;
        }
        if(competProduct){
            return competProductArray;
        } else {
            return ownProductArray;
        }
    }

    /**
     * 選產品
     */
    private JSONArray setProductArrayData(JSONArray jsonArray, boolean competProduct) {
        JSONArray checkedCountries = null, unsignedCountries = null;
        try {
            checkedCountries = new JSONArray();
            unsignedCountries = new JSONArray();
            for (int i = 0 ; jsonArray.length() > i ; i++){
                if(jsonArray.getJSONObject(i).getString("competing_product").equals("0")){
                    checkedCountries.put(jsonArray.getJSONObject(i));
                }

                if(jsonArray.getJSONObject(i).getString("competing_product").trim().equals("1")){
                    unsignedCountries.put(jsonArray.getJSONObject(i));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return jsonArray ;
        }
        if(competProduct){
            return unsignedCountries ;
        } else {
            return checkedCountries ;
        }

    }

    public void setSelectedData (int returnCode, JSONArray data) throws JSONException {
        // An empty category result clears the category; the product is always reset because it
        // must belong to the newly chosen category.
        if(returnCode == WorklogFragment.PRODUCT_CATEGORY){
            category_id = data.length() == 0 ? "" : data.getJSONObject(0).getString("category_id");
            category_name = data.length() == 0 ? "" : data.getJSONObject(0).getString("category_name");
            dib_category.setValue(category_name);
            product_id = "";
            product_name = "";
            dib_product.setValue("");
        } else if(returnCode == WorklogFragment.PRODUCT_CATEGORY_MATCH){
            // A product pick reads only the first element, so empty data throws JSONException to
            // the caller; competing_brand takes the product's competing_product value.
            product_id = data.getJSONObject(0).getString("id");
            product_name = data.getJSONObject(0).getString("name");
            competing_brand = data.getJSONObject(0).getString("competing_product");
            // Asks the presenter for this product's prices, which arrive later through
            // setProductData.
            mPresenter.getPriceData(product_id);
            dib_product.setValue(data.getJSONObject(0).getString("name"));
        }
    }

//    產品列表點擊事件
    @Override
    public void onItemClick(JSONObject jsonObject, int position) {

        try {
            // Sets mIndex to the clicked position so that a following save edits the tempArray
            // row; the prices and the amount are not loaded here and keep their current values.
            mIndex = position ;
            category_id = jsonObject.getString("category_id");
            category_name = jsonObject.getString("category_name");
            dib_category.setValue(category_name);
            product_id = jsonObject.getString("product_id");
            product_name = jsonObject.getString("product_name");
            dib_product.setValue(product_name);

            competing_brand = jsonObject.getString("competing_brand");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

//    JSONArray 合併
    public static JSONArray joinJSONArray(JSONArray current, JSONArray newObject) {
        StringBuffer buffer= new StringBuffer();
        try {
            int currentP = current.length();
            for (int i = 0; i < currentP; i++) {
                JSONObject memObj = (JSONObject) current.get(i);
                if (i == currentP - 1) {
                    buffer.append(memObj.toString());
                } else {
                    buffer.append(memObj.toString());
                    buffer.append(",");
                }
            }

            int addBeforeP = newObject.length();
            if(addBeforeP>0 ){
                // The separator between the two halves is added only when the second array has
                // elements.
                buffer.append(",");
            }
            for (int i = 0; i < addBeforeP; i++) {
                JSONObject obj = (JSONObject) newObject.get(i);
                if (i == addBeforeP - 1) {
                    buffer.append(obj.toString());
                } else {
                    buffer.append(obj.toString());
                        buffer.append(",");
                }
            }

            buffer.insert(0, "[").append("]");

            return new JSONArray(buffer.toString());
        } catch (Exception e) {
            Log.d("Exception", "ErrorjoinJSONArray" + e);
            return null;
        }

    }
}
