/*
 * Shows one pick list inside a parent sales screen, chosen by itemMode, and reports the choice
 * back to that parent. onViewCreated loads rows for the mode from the Realm store and builds a
 * SalesItemChoiceAdapter, which calls back through the ItemChoiceListener methods here.
 * Single-choice modes close the picker and hand the value to the parent at once; the owner,
 * category and product modes collect picks in map until the confirm button joins them. In company
 * mode a search box queries the server twice, first with Traditional and then with Simplified
 * Chinese text, stores both results and refills the list.
 */
package com.sellelia.skyFamily.fragment_sales_case.itemchoice;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.fragment_sales_case.SalesCaseFragment;
import com.sellelia.skyFamily.fragment_sales_case.filter.SalesFilterFragment;
import com.sellelia.skyFamily.realm.model.CustomerInfoListRealm;
import com.sellelia.skyFamily.realm.model.RealmCategory;
import com.sellelia.skyFamily.realm.model.RealmLov;
import com.sellelia.skyFamily.realm.model.RealmProduct;
import com.sellelia.skyFamily.realm.model.User;
import com.sellelia.skyFamily.skyUtils.RecyclerViewSpacesItemDecoration;
import com.github.houbb.opencc4j.util.ZhConverterUtil;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.HashMap;

public class SalesItemChoiceFragment extends BaseFragment implements SalesItemChoiceAdapter.ItemChoiceListener, View.OnClickListener, Api.OnApiRequestListener {
    /**
     * Mode codes compared with itemMode; the thirteen values 0 to 12 are all distinct, so each
     * mode reaches exactly one branch in onViewCreated.
     */
    public static int case_closerate = 3;
    public static int case_progress = 2;
    public static int case_owner = 4;
    public static int product_id = 5;
    public static int case_type = 7;
    public static int case_source = 8;
    public static int currency = 9;
    public static int case_payment = 10;
    public static int case_periodicity = 11;
    public static int case_buyissue = 12;
    public static int company_name = 1;
    public static int case_stage = 0;
    public static int path_id_list = 6;
    private TextView tv_back;
    private Activity activity;
    private RecyclerView list_recycleview;
    private TextView tv_noData;
    private TextView tv_confirm;
    private TextView tv_clear;
    private LinearLayout ll_clear;
    private LinearLayout ll_search;
    private TextView tv_search_cancer;
    /**
     * Left package-private because ClearSearchClickListener, in the same package, clears this
     * field and hides ibtn_clear.
     */
    EditText etSearchField;
    ImageButton ibtn_clear;
    /**
     * True when the next CUSTOMER_SEARCH_GET response belongs to the first of the two search
     * passes; onSuccess flips it after each pass and onFail resets it.
     */
    private boolean firstSearch = true;
    /**
     * Company names for company mode; this list is handed to the adapter, and search and cancel
     * clear and refill it in place before notifying the adapter.
     */
    private ArrayList<String> ids = new ArrayList<>();
    /**
     * Full company list captured at view creation; cancelling a search copies it back into ids,
     * even after a search has deleted the stored customers.
     */
    private ArrayList<String> inti_ids = new ArrayList<>();

    private int itemMode;
    private SalesItemChoiceAdapter itemChooseAdapter;
    /**
     * Multi-select picks keyed by the id as a string, so picking the same id twice keeps one entry
     * and removing an absent id does nothing; tv_confirm joins its values.
     */
    private HashMap<String, String> map = new HashMap<>();
    private int fromMode;


    /**
     * itemMode is also kept in the arguments, so a fragment recreated by the system keeps its
     * mode.
     */
    public static SalesItemChoiceFragment newInstance(int itemMode) {

        SalesItemChoiceFragment fragment = new SalesItemChoiceFragment();
        fragment.itemMode = itemMode;
        Bundle args = new Bundle();
        args.putInt("itemMode", itemMode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A stored value wins; the default is the field's current value, so a missing key
            // leaves itemMode as newInstance set it.
            itemMode = getArguments().getInt("itemMode", itemMode);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Every mode shares one generic list layout; the differences between modes come from
        // toggling its views.
        return inflater.inflate(R.layout.list_basic_recycleview, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        activity = getActivity();

        // findViewById must run before initView and the mode branches, which use the fields it
        // fills.
        findViewById(view);
        initView();

        // Most branches load a RealmLov list by a pair of codes and pass the same pair to the
        // adapter; the remaining modes use other adapter constructors for customers, users,
        // categories or products.
        if (itemMode == case_stage) {
            RealmList<RealmLov> lovList = RealmLov.getLovList(mRealm, "3", "1");

            itemChooseAdapter = new SalesItemChoiceAdapter(lovList, "3", "1", itemMode, mRealm, this);
            list_recycleview.setAdapter(itemChooseAdapter);
            // Passes the index of the last row, e.g. 4 for five rows; an empty list passes -1.
            setBottomMargin(lovList.size() - 1);
        } else if (itemMode == company_name) {
            RealmList<CustomerInfoListRealm> customerInfoList = CustomerInfoListRealm.getAll(mRealm);
            // Both lists are filled from the same customers, giving the working list and the copy
            // that cancel restores.
            ids.clear();
            inti_ids.clear();
            for (CustomerInfoListRealm customerInfo : customerInfoList
            ) {
                ids.add(customerInfo.getCompany_name());
                inti_ids.add(customerInfo.getCompany_name());
            }

            itemChooseAdapter = new SalesItemChoiceAdapter(ids, itemMode, mRealm, this);
            list_recycleview.setAdapter(itemChooseAdapter);
            setBottomMargin(customerInfoList.size() - 1);
        } else if (itemMode == case_progress) {
            RealmList<RealmLov> lovList = RealmLov.getLovList(mRealm, "3", "2");

            itemChooseAdapter = new SalesItemChoiceAdapter(lovList, "3", "2", itemMode, mRealm, this);
            list_recycleview.setAdapter(itemChooseAdapter);
            setBottomMargin(lovList.size() - 1);
        } else if (itemMode == case_closerate) {
            RealmList<RealmLov> lovList = RealmLov.getLovList(mRealm, "3", "4");

            itemChooseAdapter = new SalesItemChoiceAdapter(lovList, "3", "4", itemMode, mRealm, this);
            list_recycleview.setAdapter(itemChooseAdapter);
            setBottomMargin(lovList.size() - 1);
        } else if (itemMode == case_owner) {
            // Owner, product_id and path_id_list are the only modes that show and wire the confirm
            // button, because their picks are collected in map instead of closing the picker.
            tv_confirm.setVisibility(View.VISIBLE);
            tv_confirm.setOnClickListener(this);
            RealmList<User> lovList = User.getAll(mRealm);

            itemChooseAdapter = new SalesItemChoiceAdapter(case_owner, lovList, mRealm, this);
            list_recycleview.setAdapter(itemChooseAdapter);
            setBottomMargin(lovList.size() - 1);
        }else if(itemMode == product_id){
            tv_confirm.setVisibility(View.VISIBLE);
            tv_confirm.setOnClickListener(this);
            RealmList<RealmCategory> categoryList =RealmCategory.getAll(mRealm);

            itemChooseAdapter = new SalesItemChoiceAdapter(itemMode,mRealm,categoryList,this);
            list_recycleview.setAdapter(itemChooseAdapter);
            setBottomMargin(categoryList.size() - 1);
        }else if(itemMode == path_id_list){
            tv_confirm.setVisibility(View.VISIBLE);
            tv_confirm.setOnClickListener(this);
            RealmList<RealmProduct> lovList = RealmProduct.getAll(mRealm);

            itemChooseAdapter = new SalesItemChoiceAdapter(itemMode, mRealm, this,lovList);
            list_recycleview.setAdapter(itemChooseAdapter);
            setBottomMargin(lovList.size() - 1);
        }else if (itemMode == case_type) {
            RealmList<RealmLov> lovList = RealmLov.getLovList(mRealm, "3", "3");

            itemChooseAdapter = new SalesItemChoiceAdapter(lovList, "3", "3", itemMode, mRealm, this);
            list_recycleview.setAdapter(itemChooseAdapter);
            setBottomMargin(lovList.size() - 1);
        } else if (itemMode == case_source) {
            RealmList<RealmLov> lovList = RealmLov.getLovList(mRealm, "3", "5");

            itemChooseAdapter = new SalesItemChoiceAdapter(lovList, "3", "5", itemMode, mRealm, this);
            list_recycleview.setAdapter(itemChooseAdapter);
            setBottomMargin(lovList.size() - 1);
        } else if (itemMode == currency) {
            RealmList<RealmLov> lovList = RealmLov.getLovList(mRealm, "6", "2");

            itemChooseAdapter = new SalesItemChoiceAdapter(lovList, "6", "2", itemMode, mRealm, this);
            list_recycleview.setAdapter(itemChooseAdapter);
            setBottomMargin(lovList.size() - 1);
        } else if (itemMode == case_payment) {
            RealmList<RealmLov> lovList = RealmLov.getLovList(mRealm, "3", "7");

            itemChooseAdapter = new SalesItemChoiceAdapter(lovList, "3", "7", itemMode, mRealm, this);
            list_recycleview.setAdapter(itemChooseAdapter);
            setBottomMargin(lovList.size() - 1);
        } else if (itemMode == case_periodicity) {
            RealmList<RealmLov> lovList = RealmLov.getLovList(mRealm, "3", "8");
            // Only this mode shows the clear row; tapping it sends an empty period to the parent.
            ll_clear.setVisibility(View.VISIBLE);
            itemChooseAdapter = new SalesItemChoiceAdapter(lovList, "3", "8", itemMode, mRealm, this);
            list_recycleview.setAdapter(itemChooseAdapter);
            setBottomMargin(lovList.size() - 1);
        } else if (itemMode == case_buyissue) {
            RealmList<RealmLov> lovList = RealmLov.getLovList(mRealm, "3", "9");

            itemChooseAdapter = new SalesItemChoiceAdapter(lovList, "3", "9", itemMode, mRealm, this);
            list_recycleview.setAdapter(itemChooseAdapter);
            setBottomMargin(lovList.size() - 1);
        }

        //Add top_decoration
        if (!isPad && itemMode!=case_periodicity) {
            HashMap<String, Integer> list = new HashMap<>();
            list.put("top_decoration", 50);

            list_recycleview.addItemDecoration(new RecyclerViewSpacesItemDecoration(list, false, 0));
        }

    }

    private void findViewById(View view) {
        // The back arrow is hidden and the text back button shown instead; tapping it closes the
        // picker without a choice.
        view.findViewById(R.id.iv_back).setVisibility(View.GONE);
        tv_back = view.findViewById(R.id.tv_back);
        list_recycleview = view.findViewById(R.id.list_recycleview);
        tv_noData = view.findViewById(R.id.tv_noData);
        tv_confirm = view.findViewById(R.id.tv_confirm);
        // The label is set in every mode, but the button is made visible and clickable only in the
        // three multi-select modes.
        tv_confirm.setText(getString(Translation.Key.OK_177));

        tv_back.setVisibility(View.VISIBLE);

        tv_clear = view.findViewById(R.id.tv_clear);
        ll_clear = view.findViewById(R.id.ll_clear);
        ll_search = view.findViewById(R.id.ll_search);

        tv_search_cancer = view.findViewById(R.id.tv_search_cancer);
        etSearchField = view.findViewById(R.id.et_searchField);
        ibtn_clear = view.findViewById(R.id.ibtn_clear);
    }

    private void initView() {
        tv_back.setText(getString(Translation.Key.Cancel_55));
        tv_back.setOnClickListener(this);
        ll_clear.setOnClickListener(this);
        tv_clear.setText(getString(Translation.Key.Clear_801));
        // The search bar appears only in company mode, the only mode whose list the search
        // refills.
        ll_search.setVisibility(itemMode == company_name ? View.VISIBLE : View.GONE);
        list_recycleview.setLayoutManager(new LinearLayoutManager(getContext()));
        tv_search_cancer.setText(getString(Translation.Key.Cancel_55));
        // Each focus change reattaches the cancel listener; only gaining focus shows the cancel
        // text.
        etSearchField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    tv_search_cancer.setVisibility(View.VISIBLE);
                }
                tv_search_cancer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancel empties the query, moves focus off the field onto ibtn_clear,
                        // hides the keyboard and clear button, then restores the full list from
                        // inti_ids.
                        etSearchField.setText("");
                        etSearchField.clearFocus();
                        ibtn_clear.requestFocus();
                        ibtn_clear.setVisibility(View.GONE);
                        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        tv_search_cancer.setVisibility(View.GONE);
                        ids.clear();
                        ids.addAll(inti_ids);
                        itemChooseAdapter.notifyDataSetChanged();
                        // With no names the no-data text takes the place of the list.
                        tv_noData.setVisibility(ids.size() > 0 ? View.GONE : View.VISIBLE);
                        list_recycleview.setVisibility(ids.size() > 0 ? View.VISIBLE : View.GONE);
                    }
                });
            }
        });

        etSearchField.setOnEditorActionListener((TextView.OnEditorActionListener) (textView, actionId, keyEvent) -> {
            // Any editor action reveals the clear button and attaches a fresh
            // ClearSearchClickListener, which only empties the field; it does not restore the list
            // as cancel does.
            ibtn_clear.setVisibility(View.VISIBLE);
            ibtn_clear.setOnClickListener(new ClearSearchClickListener(this));
            boolean isHandle = false;
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String searchValue = etSearchField.getText().toString();
                // An empty query on the search key sends no request but still counts as handled.
                if (searchValue.length() > 0) {
                    showSearchList(searchValue);
                }


                isHandle = true;
            }
            // Returning true consumes the search action; other actions return false and fall
            // through to default handling.
            return isHandle;
        });
    }

    /**
     * Starts the first pass with the query in Traditional Chinese and shows the spinner; onSuccess
     * sends the Simplified form next and setSearchData hides the spinner.
     */
    private void showSearchList(String searchValue) {
        showLoading(true);
        Api.getSystemCustomerSearchByKeyWord(ZhConverterUtil.toTraditional(searchValue), this);

    }

    /**
     * Rebuilds ids from every stored customer, which after both passes holds both result sets; the
     * adapter is notified only when there are rows, otherwise the list is hidden behind the
     * no-data text.
     */
    private void setSearchData() {
        RealmList<CustomerInfoListRealm> customerList = CustomerInfoListRealm.getAll(mRealm);
        ids.clear();
        for (CustomerInfoListRealm customerInfo : customerList
        ) {
            ids.add(customerInfo.getCompany_name());
        }

        if (ids.size() > 0) {
            tv_noData.setVisibility(View.GONE);
            itemChooseAdapter.notifyDataSetChanged();
            list_recycleview.setVisibility(View.VISIBLE);
        } else {
            tv_noData.setVisibility(View.VISIBLE);
            list_recycleview.setVisibility(View.GONE);
        }
        showLoading(false);
    }

    /**
     * Adds a decoration with a bottom value of 50 and the given last-row index; onViewCreated
     * calls it once per mode.
     */
    private void setBottomMargin(int size) {
        HashMap<String, Integer> list = new HashMap<>();
        list.put("bottom_decoration", 50);

        list_recycleview.addItemDecoration(new RecyclerViewSpacesItemDecoration(list, false, size));
    }

    //ItemChoiceListener
    @Override
    public void setCaseStage(String stageName) {
        // The parent type picks the close call, closeItemChoice for SalesFilterFragment and
        // closeProductChoice for SalesCaseFragment, made before the value is passed; under any
        // other parent nothing happens.
        if (getParentFragment() instanceof SalesFilterFragment) {
            ((SalesFilterFragment) getParentFragment()).closeItemChoice();
            ((SalesFilterFragment) getParentFragment()).setStageCase(stageName);
        } else if (getParentFragment() instanceof SalesCaseFragment) {
            ((SalesCaseFragment) getParentFragment()).closeProductChoice();
            ((SalesCaseFragment) getParentFragment()).setStageCase(stageName);
        }

    }

    /**
     * Sends the company to the parent as a SalesFilterFragment, making the close call before
     * passing the name, as the other single-choice callbacks do.
     */
    @Override
    public void setCompanyValue(String companyName) {
        ((SalesFilterFragment) getParentFragment()).closeItemChoice();
        ((SalesFilterFragment) getParentFragment()).setCompanyName(companyName);
    }

    @Override
    public void setProgress(String progress) {
        // Routed like setCaseStage: close call on the matching parent type, then the progress
        // value.
        if (getParentFragment() instanceof SalesFilterFragment) {
            ((SalesFilterFragment) getParentFragment()).closeItemChoice();
            ((SalesFilterFragment) getParentFragment()).setProgress(progress);
        } else if (getParentFragment() instanceof SalesCaseFragment) {
            ((SalesCaseFragment) getParentFragment()).closeProductChoice();
            ((SalesCaseFragment) getParentFragment()).setProgress(progress);
        }
    }

    @Override
    public void setCloseRate(String closerate) {
        // Same routing again, carrying the close rate.
        if (getParentFragment() instanceof SalesFilterFragment) {
            ((SalesFilterFragment) getParentFragment()).closeItemChoice();
            ((SalesFilterFragment) getParentFragment()).setCloserate(closerate);
        } else if (getParentFragment() instanceof SalesCaseFragment) {
            ((SalesCaseFragment) getParentFragment()).closeProductChoice();
            ((SalesCaseFragment) getParentFragment()).setCloserate(closerate);
        }
    }

    @Override
    public void setOwner(boolean isAdd, int id, String name) {

        // Checking stores the name under the id and unchecking removes it, so map holds only the
        // owners currently picked.
        if (isAdd) {
            map.put("" + id, name);
        } else {
            map.remove("" + id);
        }

    }
    @Override
    public void setCategory(boolean isAdd, int id, String productCode) {
        // Same add and remove rule as setOwner, storing the category's product code.
        if(isAdd){
            map.put(""+id,productCode);
        }else{
            map.remove(""+id);
        }
    }

    @Override
    public void setProduct(boolean isAdd, int id, String code) {
        // Same add and remove rule, storing the product code.
        if(isAdd){
            map.put(""+id,code);
        }else{
            map.remove(""+id);
        }
    }


    @Override
    public void setCaseType(String name) {
        // Case type, source, currency, payment, period and buy-issue picks go only to a
        // SalesCaseFragment parent; under any other parent the tap has no effect.
        if (getParentFragment() instanceof SalesCaseFragment) {
            ((SalesCaseFragment) getParentFragment()).closeProductChoice();
            ((SalesCaseFragment) getParentFragment()).setCaseType(name);
        }
    }

    @Override
    public void setCaseSource(String name) {
        if (getParentFragment() instanceof SalesCaseFragment) {
            ((SalesCaseFragment) getParentFragment()).closeProductChoice();
            ((SalesCaseFragment) getParentFragment()).setCaseSource(name);
        }
    }

    @Override
    public void setCurrency(String name) {
        if (getParentFragment() instanceof SalesCaseFragment) {
            ((SalesCaseFragment) getParentFragment()).closeProductChoice();
            ((SalesCaseFragment) getParentFragment()).setCurrency(name);
        }
    }

    @Override
    public void setCasePayment(String name) {
        if (getParentFragment() instanceof SalesCaseFragment) {
            ((SalesCaseFragment) getParentFragment()).closeProductChoice();
            ((SalesCaseFragment) getParentFragment()).setCasePayment(name);
        }
    }

    @Override
    public void setCasePeriod(String name) {
        // Also reached from the clear row in periodicity mode, with an empty name.
        if (getParentFragment() instanceof SalesCaseFragment) {
            ((SalesCaseFragment) getParentFragment()).closeProductChoice();
            ((SalesCaseFragment) getParentFragment()).setCasePeriod(name);
        }
    }

    @Override
    public void setCaseBuyissue(String name) {
        if (getParentFragment() instanceof SalesCaseFragment) {
            ((SalesCaseFragment) getParentFragment()).closeProductChoice();
            ((SalesCaseFragment) getParentFragment()).setCaseBuyissue(name);
        }
    }


    @Override
    public void onClick(View v) {
        // Shared handler for back, clear-row and confirm taps; the search controls use their own
        // listeners.
        switch (v.getId()) {
            case R.id.tv_back:
                if (getParentFragment() instanceof SalesFilterFragment) {
                    ((SalesFilterFragment) getParentFragment()).closeItemChoice();
                } else if (getParentFragment() instanceof SalesCaseFragment) {
                    ((SalesCaseFragment) getParentFragment()).closeProductChoice();
                }
                break;
            case R.id.ll_clear:
                // The row is visible only in periodicity mode, and this check keeps any other mode
                // from sending a period.
                if (itemMode == case_periodicity) {
                    setCasePeriod("");
                }
                break;
            case R.id.tv_confirm:
                // Joins the picked values with a trailing comma, e.g. {"3":"A","8":"B"} gives
                // "A,B," and the substring trims it to "A,B"; order follows HashMap iteration, not
                // pick order. An empty map sends the translated All label instead, so the
                // substring is never taken on an empty string.
                String str="";
                for(String key:map.keySet()){
                    str+=map.get(key)+",";
                }
                // tv_confirm is wired only in the three multi-select modes, so the final else
                // serves path_id_list; the result goes to a SalesFilterFragment parent, which is
                // then told to close.
                if(itemMode==case_owner) {
                    ((SalesFilterFragment) getParentFragment()).setOwner(map.size()==0?getString(Translation.Key.All_52):str.substring(0,str.length()-1));
                }else if(itemMode==product_id){
                    ((SalesFilterFragment) getParentFragment()).setCategory(map.size()==0?getString(Translation.Key.All_52):str.substring(0,str.length()-1));
                }else{
                    ((SalesFilterFragment) getParentFragment()).setProduct(map.size()==0?getString(Translation.Key.All_52):str.substring(0,str.length()-1));
                }

                ((SalesFilterFragment) getParentFragment()).closeItemChoice();
                break;
        }
    }

    @Override
    public void onSuccess(Object tag, Api.REQUEST request, String body, String result) {
        // A response that arrives after mRealm is closed is dropped before touching the store or
        // the views.
        if (mRealm.isClosed()) {
            return;
        }
        if (request == Api.REQUEST.CUSTOMER_SEARCH_GET) {
            // First pass: wipe the stored customers, save this result, then request again; the
            // flag flips so the next response takes the second branch.
            if (firstSearch) {
                CustomerInfoListRealm.deleteAll(mRealm);
                CustomerInfoListRealm.update(mRealm, result, false);

                // The field is read again here, so the second pass uses the Simplified form of
                // whatever text the field holds when the first response arrives.
                Api.getSystemCustomerSearchByKeyWord(ZhConverterUtil.toSimple(etSearchField.getText().toString()), this);
                firstSearch = false;
            } else {
                // Second pass saves its result without a deleteAll, so the first pass's rows stay;
                // the merged list is shown and the flag is reset for the next search.
                CustomerInfoListRealm.update(mRealm, result, false);

                setSearchData();
                firstSearch = true;
            }
        }
    }

    @Override
    public void onFail(Object tag, Api.REQUEST request, String action, Api.Error error) {
        // The spinner is hidden and the search restarts at its first pass on failure; the list
        // and stored customers keep whatever the last successful response left.
        if (request == Api.REQUEST.CUSTOMER_SEARCH_GET) {
            firstSearch = true;
        }
        showLoading(false);
    }
}
