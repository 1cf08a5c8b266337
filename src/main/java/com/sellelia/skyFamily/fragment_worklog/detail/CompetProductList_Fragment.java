/*
 * Shows one half of a product list, either own products or competitor products, in a RecyclerView
 * nested inside a parent fragment. The creator passes the full mixed list, and onViewCreated runs
 * it through dataSet. dataSet sorts entries by their competing_brand value and fills in blank
 * values and missing price differences. The chosen half is kept in productlist and the rest in
 * otherProductlist, and one of two view builders attaches a CompetProductList_Adapter and reports
 * the row count to the parent. The adapter calls back into delete, dialog and editRow, which
 * change the arrays and forward them to the parent, a ProductListFragment or WorklogEditFragment.
 */
package com.sellelia.skyFamily.fragment_worklog.detail;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.fragment_worklog.detail.adapter.CompetProductList_Adapter;
import com.sellelia.skyFamily.skyUtils.SwipeHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

public class CompetProductList_Fragment extends BaseFragment implements CompetProductList_Adapter.CmOnClickListener {
    public static final String TAG = "CompetProductList_Fragment";
    /**
     * Passed to the adapter; when true a SwipeHelper is also created for the list.
     */
    boolean editmode;

    /*추가 삭제 가능 모드 불가능 모드 */

    boolean competProduct;

    /**
     * 경쟁사 제품 구분
     */


    CompetProductList_Adapter adapter;


    /**
     * Starts as the full mixed list from newInstance or onCreate; onViewCreated replaces it with
     * the half this fragment shows.
     */
    JSONArray productlist = new JSONArray();
    /**
     * The half not shown here, handed to the adapter and the parent so both halves can be sent
     * back together.
     */
    JSONArray otherProductlist = new JSONArray();

    /**
     * The list last reported through updateParentView.
     */
    JSONArray productJsonary= new JSONArray();
    JSONArray competProductJsonary= new JSONArray();



    /**
     * Set when the price dialog is shown; its button listeners read this field at click time to
     * dismiss it.
     */
    AlertDialog dialog = null;

    RecyclerView rv_list;

    /**
     * Row to pre-select in the adapter; -1, the default, means none and skips setmSelect.
     */
    private int select = -1;

    public CompetProductList_Fragment() {
        // Required empty public constructor
    }

    /**
     * These fields are set directly and also kept in an arguments Bundle, so a fragment the system
     * recreates through the empty constructor restores them in onCreate.
     */
    public static CompetProductList_Fragment newInstance(final boolean competProduct, final JSONArray productlist, final boolean editmode) {
        CompetProductList_Fragment compet = new CompetProductList_Fragment();
        compet.competProduct = competProduct;
        compet.productlist = productlist;
        compet.editmode = editmode;
        // Stores -1 as the selection, so a recreated fragment restores no selected row.
        compet.setArguments(buildArgs(competProduct, productlist, editmode, -1));
        return compet;
    }

    /**
     * A Bundle cannot hold a JSONArray, so the list is stored as its JSON text. A null list leaves
     * the key out, and a recreated fragment then keeps the empty default.
     */
    private static Bundle buildArgs(final boolean competProduct, final JSONArray productlist, final boolean editmode, final int select) {
        Bundle args = new Bundle();
        args.putBoolean("competProduct", competProduct);
        if (productlist != null) {
            args.putString("productlist", productlist.toString());
        }
        args.putBoolean("editmode", editmode);
        args.putInt("select", select);
        return args;
    }

    /**
     * Same as the three-argument factory, but also keeps the row index to pre-select.
     */
    public static CompetProductList_Fragment newInstance(final boolean competProduct, final JSONArray productlist, final boolean editmode, final int select) {
        CompetProductList_Fragment compet = new CompetProductList_Fragment();
        compet.competProduct = competProduct;
        compet.productlist = productlist;
        compet.editmode = editmode;
        compet.select = select;
        compet.setArguments(buildArgs(competProduct, productlist, editmode, select));
        return compet;
    }

    private ConstraintLayout cl_rv_list;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Reparses only on recreation. On first creation the factory already set the fields, so
        // the caller's own array is used and dataSet's edits to its entries are visible to the
        // caller.
        if (savedInstanceState != null && args != null) {
            competProduct = args.getBoolean("competProduct");
            editmode = args.getBoolean("editmode");
            select = args.getInt("select", -1);
            String list = args.getString("productlist");
            if (list != null) {
                try {
                    // On a parse failure the field keeps its empty default.
                    productlist = new JSONArray(list);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        rv_list = view.findViewById(R.id.rv_list);

        cl_rv_list = view.findViewById(R.id.cl_rv_list);

        // Both calls split the same full list. The assignment to productlist must come second
        // because it overwrites the input the first call reads. The first call has already
        // rewritten blank competing_brand values, so the second call yields the same split.
        if (competProduct) {

            otherProductlist = dataSet(productlist).get("product");
            productlist = dataSet(productlist).get("competProduct");
        } else {

            otherProductlist = dataSet(productlist).get("competProduct");
            productlist = dataSet(productlist).get("product");
        }

        // An empty competitor list still falls through to the ordinary adapter type 0.
        if (competProduct && productlist.length() > 0) {
            competListView(productlist, otherProductlist);
        } else {
            productListView(productlist, otherProductlist);
        }


    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * 제품 정보가 경쟁사 제품인지, 아닌지 분류 작업
     */
    private Map<String, JSONArray> dataSet(JSONArray productlist) {
        // Resets the field to the input; onViewCreated then overwrites it with one half.
        this.productlist = productlist;
        JSONArray productArray = new JSONArray();
        JSONArray competProductArray = new JSONArray();
        Map<String, JSONArray> map = new HashMap<>();

        for (int i = 0; productlist.length() > i; i++) {
            try {


                // Example in product mode: "0" joins product, "" is rewritten to "0" and joins
                // product, and "1" joins competProduct. A value that is none of these joins
                // neither array. An entry without the key throws at this getString, and the catch
                // skips it.
                if (productlist.getJSONObject(i).getString("competing_brand").equals("0")) {
                    productArray.put(productlist.getJSONObject(i));

                } else if (productlist.getJSONObject(i).getString("competing_brand").equals("") && !competProduct) {
                    productlist.getJSONObject(i).put("competing_brand", "0");
                    productArray.put(productlist.getJSONObject(i));
                }


                // A blank just rewritten to "0" fails this test and the next one, so each entry
                // joins at most one array.
                if (productlist.getJSONObject(i).getString("competing_brand").equals("1")) {

                    // Missing differences default to "0" so updateParentView and the price dialog
                    // can read them with getString.
                    if (!productlist.getJSONObject(i).has("diff_cost_price")) {
                        productlist.getJSONObject(i).put("diff_cost_price", "0");
                    }
                    if (!productlist.getJSONObject(i).has("diff_lsit_price")) {
                        productlist.getJSONObject(i).put("diff_lsit_price", "0");

                    }

                    competProductArray.put(productlist.getJSONObject(i));
                } else if (productlist.getJSONObject(i).getString("competing_brand").equals("") && competProduct) {
                    // In competitor mode a blank entry becomes a competitor entry, and both
                    // differences are reset to "0" even if they were already set.
                    productlist.getJSONObject(i).put("competing_brand", "1");
                    productlist.getJSONObject(i).put("diff_cost_price", "0");
                    productlist.getJSONObject(i).put("diff_lsit_price", "0");
                    competProductArray.put(productlist.getJSONObject(i));
                }


            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        map.put("competProduct", competProductArray);
        map.put("product", productArray);

        return map;

    }

    private void productListView(final JSONArray productlist, final JSONArray otherProductList) {
        if (isPad) {
            if (getParentFragment() instanceof WorklogEditFragment) {
                cl_rv_list.setPadding(0, 0, 0, 0);
            }
        }

        // Type 0 is the ordinary list. The adapter gets both halves and this fragment as listener
        // for delete, dialog and editRow.
        adapter = new CompetProductList_Adapter(0, productlist, otherProductList, editmode, CompetProductList_Fragment.this);
        rv_list.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_list.setAdapter(adapter);

        if (editmode) {
            // No reference to the helper is kept here.
            new SwipeHelper(getContext(), rv_list, adapter);
        }


        if (select > -1) {
            if (adapter != null) {
                adapter.setmSelect(select);
            }
        }

        // Reports the field, not the parameter; when called from onViewCreated they are the same
        // filtered list.
        updateParentView(this.productlist);
    }

    private void competListView(final JSONArray productlist, final JSONArray otherProductList) {
        if (isPad) {
            if (getParentFragment() instanceof WorklogEditFragment) {
                cl_rv_list.setPadding(0, 0, 0, 0);
            }
        }

        // Type 1 is the competitor list. The dialog's save button also calls this method, which
        // replaces the adapter so the edited prices are shown.
        adapter = new CompetProductList_Adapter(1, productlist, otherProductList, editmode, CompetProductList_Fragment.this);
        rv_list.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_list.setAdapter(adapter);

        if (editmode) {
            new SwipeHelper(getContext(), rv_list, adapter);
        }


        if (select > -1) {
            if (adapter != null) {
                adapter.setmSelect(select);
            }
        }

        updateParentView(this.productlist);
    }

    /**
     * 부모 뷰 업데이트
     * 제품명 하단에 총 개수 정보 업데이트 하기 위해
     */
    private void updateParentView(final JSONArray productlist) {
        // Stored first, so getProductJsonary returns this list even when the parent is neither
        // known type.
        setProductJsonary(productlist);


        // Only the first entry's differences are sent to a ProductListFragment parent.
        if (getParentFragment() instanceof ProductListFragment) {

            ((TextView) getParentFragment().getView().findViewById(R.id.product_count)).setText(productlist.length() + "");

            /**
             * 경쟁사 제품 사입가, 소비자가 정보 저장용
             */
            try {
                ((ProductListFragment) getParentFragment()).setDiff_cost_price(productlist.getJSONObject(0).getString("diff_cost_price"));
                ((ProductListFragment) getParentFragment()).setDiff_lsit_price(productlist.getJSONObject(0).getString("diff_lsit_price"));

            } catch (JSONException e) {
                // Reached when the list is empty or its first entry lacks a difference key. A
                // setter that already ran keeps its value.
                e.printStackTrace();
            }
        }

        // WorklogEditFragment shows the count followed by a translated unit text.
        if (getParentFragment() instanceof WorklogEditFragment) {
            ((TextView) getParentFragment().getView().findViewById(R.id.tv_product_list_count)).setText(productlist.length() + getString(Translation.Key.Item_922));
        }


    }




    /**
     * Removes the row from the adapter's list and hands both halves to the parent. Only then does
     * it notify the adapter and refresh the count. The parent is expected to be one of the two
     * known fragment types; any parent that is not a ProductListFragment is cast to
     * WorklogEditFragment.
     */
    @Override
    public void delete(final int position, final JSONArray productlist, final JSONArray otherProductList) {
        productlist.remove(position);

        if (getParentFragment() instanceof ProductListFragment) {
                ((ProductListFragment) getParentFragment()).setProductList(productlist,otherProductList);
        }else{
                ((WorklogEditFragment) getParentFragment()).setProductList(productlist,otherProductList);
        }





        // Later rows shift down one index in the array, matching what notifyItemRemoved tells the
        // adapter.
        adapter.notifyItemRemoved(position);

        updateParentView(productlist);
    }

    /**
     * Opens a price editor for row pos. The text views show the item's purchase_price and
     * unit_price for reference, and the edit fields hold its diff_cost_price and diff_lsit_price.
     */
    @Override
    public void dialog(final int pos,final JSONArray productlist,final JSONArray otherProductlist) {

        AlertDialog.Builder adb = new AlertDialog.Builder(getActivity(), R.style.Theme_AppCompat_Dialog_Alert);
        View v = getLayoutInflater().inflate(R.layout.dialog_price, null);
        TextView tv_Purchase_price = v.findViewById(R.id.tv_Purchase_price);
        EditText et_purchase_price = v.findViewById(R.id.et_purchase_price);

        TextView tv_unit_price = v.findViewById(R.id.tv_unit_price);
        EditText et_unit_price = v.findViewById(R.id.et_unit_price);
        v.findViewById(R.id.ll_dialog_midButton).setVisibility(View.GONE);

        // A missing key stops filling at that field, and the fields before it keep their text.
        try {
            tv_Purchase_price.setText(productlist.getJSONObject(pos).getString("purchase_price"));
            tv_unit_price.setText(productlist.getJSONObject(pos).getString("unit_price"));
            et_purchase_price.setText(productlist.getJSONObject(pos).getString("diff_cost_price"));
            et_unit_price.setText(productlist.getJSONObject(pos).getString("diff_lsit_price"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        et_purchase_price.setHint(getString(Translation.Key.Please_enter_a_price_1114));
        et_unit_price.setHint(getString(Translation.Key.Please_enter_a_price_1114));
        ((TextView) v.findViewById(R.id.tv_Purchase)).setText(getString(Translation.Key.Purchase_Price_1109));
        ((TextView) v.findViewById(R.id.tv_unit)).setText(getString(Translation.Key.Retail_price_1108));
        ((TextView) v.findViewById(R.id.button3)).setText(getString(Translation.Key.Save_76));
        ((TextView) v.findViewById(R.id.button1)).setText(getString(Translation.Key.Cancel_55));


        ((TextView) v.findViewById(R.id.button3)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    // Stores the raw text, so an empty field saves an empty string, not "0".
                    productlist.getJSONObject(pos).put("diff_lsit_price", et_unit_price.getText().toString());
                    productlist.getJSONObject(pos).put("diff_cost_price", et_purchase_price.getText().toString());
                    competListView(productlist, otherProductlist);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Hides the keyboard before dismissing so it does not stay open over the fragment.
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                dialog.dismiss();
            }
        });
        ((TextView) v.findViewById(R.id.button1)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                dialog.dismiss();
            }
        });


        adb.setView(v);

        // The shown dialog is kept so both listeners can dismiss it.
        dialog = adb.show();
    }

    /**
     * Forwards the edit request to whichever of the two parent types hosts this fragment; any
     * other parent gets nothing.
     */
    @Override
    public void editRow(int position, JSONArray productlist) {
        if (getParentFragment() instanceof WorklogEditFragment){
            ((WorklogEditFragment)getParentFragment()).editProductRow(position,productlist);
        }else if(getParentFragment() instanceof ProductListFragment){
            ((ProductListFragment)getParentFragment()).setEditRow(position,productlist);
        }



    }

    public JSONArray getProductJsonary() {
        return productJsonary;
    }

    public void setProductJsonary(JSONArray productJsonary) {
        this.productJsonary = productJsonary;
    }

    public JSONArray getCompetProductJsonary() {
        return competProductJsonary;
    }

    public void setCompetProductJsonary(JSONArray competProductJsonary) {
        this.competProductJsonary = competProductJsonary;
    }
}
