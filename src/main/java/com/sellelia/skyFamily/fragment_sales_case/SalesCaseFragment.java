/*
 * Hosts the sales case screen as stacked FrameLayouts, each filled with a child fragment: list,
 * filter, detail, messages, and overlay layers for choosing items, products, companies and
 * contacts or creating them. The factory arguments decide in onViewCreated what appears first: a
 * single case opened from a customer, a swipe pager over several cases, a detail built from a work
 * log, or, with no def_key, the list plus a notice fetch. Children call back through
 * SalesCaseController, and chosen values or chat counts flow on to the stored ItemChoseCallBack
 * and SaleChatCallBack. On tablets a tappable mask asks before discarding the open detail.
 */
package com.sellelia.skyFamily.fragment_sales_case;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.activity_media_view_page.MediaViewPageActivity;
import com.sellelia.skyFamily.fragment_calendar.list.SearchSelectionFragment;
import com.sellelia.skyFamily.fragment_calendar.other.ContactCreateFragment;
import com.sellelia.skyFamily.fragment_calendar.other.CorporateCreateFragment;
import com.sellelia.skyFamily.fragment_calendar.other.PersonalCreateFragment;
import com.sellelia.skyFamily.fragment_sales_case.detail.SalesDetailFragment;
import com.sellelia.skyFamily.fragment_sales_case.filter.SalesFilterFragment;
import com.sellelia.skyFamily.fragment_sales_case.itemchoice.SalesItemChoiceFragment;
import com.sellelia.skyFamily.fragment_sales_case.list.SalesListFragment;
import com.sellelia.skyFamily.fragment_sales_case.message.SalesMessageFragment;
import com.sellelia.skyFamily.fragment_sales_case.sales_product_choice.SalesProductChoiceFragment;
import com.sellelia.skyFamily.fragment_sales_case.swipe.SalesCaseSwipeFragment;
import com.sellelia.skyFamily.model.Sales_Product;
import com.sellelia.skyFamily.realm.model.SalesCase;
import com.sellelia.skyFamily.realm.model.SalesChat;
import com.sellelia.skyFamily.realm.model.WorkLogLocal;
import com.sellelia.skyFamily.skyUtils.ComponentGroup.DialogObject;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Serves both as the presenter's view and as the controller its children use; the presenter is
 * created in onCreate, so init and getNotice cannot run before then.
 */
public class SalesCaseFragment extends BaseFragment implements SalesCaseContract.View,SalesCaseController {
    public static final String TAG = "SalesCaseFragment";

    private SalesCaseContract.Presenter mPresenter;
    /**
     * Stays null on the customer routes until reLoadData builds it; setNotice and the mask's Yes
     * handler call it directly, so they rely on a list having been set.
     */
    private SalesListFragment listFragment;
    /**
     * Current detail screen, set by both setDetailFragment overloads and by
     * setCurrentDetailFragment from swipe pages; initProductList and the create form methods read
     * from it, so one of these must have run first.
     */
    private SalesDetailFragment salesDetailFragment;
    /**
     * The visibility of these five is saved in onSaveInstanceState and restored in onViewCreated,
     * except the message layer, which always comes back hidden.
     */
    private FrameLayout flDetailLayout, flListLayout, flListFilterLayout, fl_messageLayout, flOtherLayout;

    /**
     * Set only by the work-log factory and handed to the detail fragment on the WorklogFragment
     * route.
     */
    private WorkLogLocal workLogLocal;
    /**
     * Overlay layers: fl_product_choice holds the product, item and company pickers, fl_item_data2
     * the contact search, and fl_item_data3 the create forms; each holds one child at a time
     * because every open call replaces it.
     */
    private FrameLayout fl_product_choice,fl_item_data2,fl_item_data3;
    /**
     * Bound only on tablets, so showViewMask must only be called when isPad is true.
     */
    private View view_mask;
    /**
     * Picks the starting route in onViewCreated; the empty default means the plain list, and only
     * FROM_CUSTOMER_List also changes what closeDetailLayout does.
     */
    public String def_key="";
    private String sales_case_id="";
    private ArrayList<String> sales_case_ids = new ArrayList<>();
    /**
     * Index into sales_case_ids of the case the swipe pager opens first.
     */
    private int position = 0;
    /**
     * Handed to SalesDetailFragment and copied into exit_mode by both setDetailFragment overloads;
     * every factory sets it.
     */
    private int mode = 2;
    /**
     * Only the value 0 is ever tested, to title the discard dialog as create rather than modify.
     * The swipe route sets it to 2. The WorkLogLocal detail route records its mode.
     */
    private int exit_mode = -1;// 0: creating a new case, other values: modifying

    /**
     * Stored by setMessageFragment; closeMessageLayout calls it, so a message screen must have
     * been opened first.
     */
    private SaleChatCallBack saleChatCallBack;
    /**
     * Stored by showItemChoice; the setStageCase to setCaseBuyissue relays call it, so they need
     * showItemChoice to have run.
     */
    private ItemChoseCallBack itemChoseCallBack;


    /**
     * These factories store their values in fields and also keep them in an arguments Bundle that
     * onCreate reads back. Any field a factory does not set keeps its default.
     */
    public static SalesCaseFragment newInstance(String def_key,String sales_case_id,int mode) {
        SalesCaseFragment fragment = new SalesCaseFragment();
        fragment.def_key = def_key;
        fragment.sales_case_id = sales_case_id;
        fragment.mode = mode;
        // The Bundle copy lets onCreate restore these values when the system recreates the
        // fragment through its empty constructor, which drops the directly set fields.
        Bundle args = new Bundle();
        args.putString("def_key", def_key);
        args.putString("sales_case_id", sales_case_id);
        args.putInt("mode", mode);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * For the FROM_CUSTOMER_List route: position picks the starting case among sales_case_ids.
     */
    public static SalesCaseFragment newInstance(String def_key,int position,ArrayList<String> sales_case_ids,int mode) {
        SalesCaseFragment fragment = new SalesCaseFragment();
        fragment.def_key = def_key;
        fragment.position = position;
        fragment.sales_case_ids = sales_case_ids;
        fragment.mode = mode;
        Bundle args = new Bundle();
        args.putString("def_key", def_key);
        args.putInt("position", position);
        args.putStringArrayList("sales_case_ids", sales_case_ids);
        args.putInt("mode", mode);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * For the WorklogFragment route; WorkLogLocal must be Parcelable to go into the Bundle.
     */
    public static SalesCaseFragment newInstance(String def_key,WorkLogLocal workLogLocal,int mode) {
        SalesCaseFragment fragment = new SalesCaseFragment();
        fragment.def_key = def_key;
        fragment.workLogLocal = workLogLocal;
        fragment.mode = mode;
        Bundle args = new Bundle();
        args.putString("def_key", def_key);
        args.putParcelable("workLogLocal", workLogLocal);
        args.putInt("mode", mode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each key present overrides its field, so a missing key keeps the value the factory or
        // the field default left.
        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey("def_key")) def_key = args.getString("def_key");
            if (args.containsKey("sales_case_id")) sales_case_id = args.getString("sales_case_id");
            if (args.containsKey("position")) position = args.getInt("position");
            if (args.containsKey("sales_case_ids")) sales_case_ids = args.getStringArrayList("sales_case_ids");
            if (args.containsKey("workLogLocal")) workLogLocal = args.getParcelable("workLogLocal");
            if (args.containsKey("mode")) mode = args.getInt("mode");
        }
        // Built and attached here so the view exists before onViewCreated calls init.
        mPresenter = new SalesCasePresenter();
        mPresenter.start(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sales_case, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Layouts must be bound before the restore and routing steps below touch them.
        findViewById(view);

        if (savedInstanceState != null) {
            flListLayout.setVisibility(savedInstanceState.getInt("flListLayout"));
            flListFilterLayout.setVisibility(savedInstanceState.getInt("flListFilterLayout"));
            // The message layer is forced hidden even though its visibility was saved.
            fl_messageLayout.setVisibility(View.GONE);
            flDetailLayout.setVisibility(savedInstanceState.getInt("flDetailLayout"));
            flOtherLayout.setVisibility(savedInstanceState.getInt("flOtherLayout"));
        }

        // Runs on every route, so the company and user downloads start whichever screen opens
        // first.
        mPresenter.init(mRealm);

        // FROM_CUSTOMER and FROM_CUSTOMER_CREATER open one case by id, FROM_CUSTOMER_List opens
        // the swipe pager, and WorklogFragment opens a detail built from a work log; any other
        // non-empty key shows nothing. On tablets the customer routes hide the list.
        if(def_key.length()>0){
            if(def_key.equals("FROM_CUSTOMER")){
                setDetailFragment(def_key,sales_case_id,mode);
                if(isPad){
                    flListLayout.setVisibility(View.GONE);
                }
            }else if(def_key.equals("FROM_CUSTOMER_List")){
                setDetailSwipeFragment(position,sales_case_ids);
                if(isPad){
                    flListLayout.setVisibility(View.GONE);
                }
            }else if(def_key.equals("FROM_CUSTOMER_CREATER")){
                setDetailFragment(def_key,sales_case_id,mode);
                if(isPad){
                    flListLayout.setVisibility(View.GONE);
                }
            }else if(def_key.equals("WorklogFragment")){
                // On tablets the work-log route also builds the list before fetching notices, so
                // setNotice has a list to update; on phones only the detail is shown.
                if(isPad){
                    ((MainActivity) getActivity()).setTitleName(getString(Translation.Key.Create_new_sales_case_700));
                    setListFragment();
                    mPresenter.getNotice();
                }
                setDetailFragment(def_key,workLogLocal,mode);
            }
        }else{
            // Empty key: the default list screen, titled only on tablets.
            if(isPad)
                ((MainActivity) getActivity()).setTitleName(getString(Translation.Key.Sales_Case_479));
            setListFragment();
            mPresenter.getNotice();
        }
    }

    @Override
    public void showLoading(boolean pullToRefreshing) {
        showProgressDialog(pullToRefreshing);
    }

    @Override
    public void showViewMask(boolean visible) {
        view_mask.setVisibility(visible?View.VISIBLE:View.GONE);
    }

    @Override
    public void setNotice() {
        // Called by the presenter after notices are saved; every route that calls getNotice builds
        // the list first.
        listFragment.setNotice();
    }

    @Override
    public void reLoadData(String report_id) {
        // Customer routes start without a list, so it is built here on demand; commitNow attaches
        // it at once, so reload runs on an added fragment.
        if(listFragment == null){
            listFragment = SalesListFragment.newInstance();
            getChildFragmentManager().beginTransaction()
                    .replace(flListLayout.getId(), listFragment, "SalesListFragment").commitNow();
            flListLayout.setVisibility(View.VISIBLE);
        }
        listFragment.reload(report_id);
    }

    @Override
    public void setCurrentDetailFragment(int mPosition,SalesDetailFragment salesDetailFragment) {
        // Swipe pages report the shown detail here so later product lists and create forms reach
        // the right detail; on tablets the list also highlights mPosition.
        this.salesDetailFragment = salesDetailFragment;
        if(isPad && listFragment !=null)
            this.listFragment.setSelect(mPosition);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The saved values are View.VISIBLE, INVISIBLE or GONE and go straight back into
        // setVisibility in onViewCreated.
        outState.putInt("flListLayout", flListLayout.getVisibility());
        outState.putInt("flListFilterLayout", flListFilterLayout.getVisibility());
        outState.putInt("fl_messageLayout", fl_messageLayout.getVisibility());
        outState.putInt("flDetailLayout", flDetailLayout.getVisibility());
        outState.putInt("flOtherLayout", flOtherLayout.getVisibility());
    }

    private void findViewById(View view) {
        flListLayout = view.findViewById(R.id.fl_listLayout);
        flDetailLayout = view.findViewById(R.id.fl_detailLayout);
        flListFilterLayout = view.findViewById(R.id.fl_listFilterLayout);
        fl_messageLayout = view.findViewById(R.id.fl_messageLayout);
        flOtherLayout = view.findViewById(R.id.fl_otherLayout);
        fl_product_choice = view.findViewById(R.id.fl_product_choice);
        fl_item_data2 = view.findViewById(R.id.fl_item_data2);
        fl_item_data3 = view.findViewById(R.id.fl_item_data3);

        // The mask exists only in the tablet layout; tapping it asks whether to drop the open
        // detail.
        if(isPad){
            view_mask = view.findViewById(R.id.view_mask);
            view_mask.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // exit_mode 0 titles the dialog as creating, any other value as modifying; No
                    // only closes the dialog.
                    dialog = new DialogObject(getContext(), true, getString(exit_mode==0?Translation.Key.Create_new_sales_case_700:Translation.Key.Modify_sales_cases_702), getString(Translation.Key.Delete_draft_234),
                            getString(Translation.Key.No_67), new DialogObject.ActionListener() {
                        @Override
                        public void callback() {
                            dialog.close();
                        }
                    });
                    dialog.setButton1(getString(Translation.Key.Yes_81), new DialogObject.ActionListener() {
                        @Override
                        public void callback() {
                            ((MainActivity) getActivity()).setTitleName(getString(Translation.Key.Sales_Case_479));
                            flDetailLayout.setVisibility(View.GONE);
                            view_mask.setVisibility(View.GONE);
                            listFragment.setSelect(-1);
                            dialog.close();
                        }
                    });
                    dialog.show();
                }
            });
        }
    }

    @Override
    public void updateText(android.view.View view) {

    }

    public void setListFragment() {
        // Each call replaces the list with a new instance; commit runs later, so the new list is
        // not attached on return, unlike with reLoadData's commitNow.
        listFragment = SalesListFragment.newInstance();
        getChildFragmentManager().beginTransaction()
                .replace(flListLayout.getId(), listFragment, "SalesListFragment").commit();
        flListLayout.setVisibility(View.VISIBLE);
    }

    public void setFilterFragment() {
        // closeFilterLayout only hides this layer, so the filter stays attached until the next
        // call replaces it.
        SalesFilterFragment filterFragment = SalesFilterFragment.newInstance();
        getChildFragmentManager().beginTransaction()
                .replace(flListFilterLayout.getId(), filterFragment, "FilterSearchFragment").commit();
        flListFilterLayout.setVisibility(View.VISIBLE);
    }

    public void setFilterSelectFragment(List<SalesCase> salesCases) {
        // Replaces the full list with one built from the given cases; listFragment then points at
        // this filtered list.
        listFragment = SalesListFragment.newInstance(salesCases);
        getChildFragmentManager().beginTransaction()
                .replace(flListLayout.getId(), listFragment, "SalesListFragment").commit();
        flListLayout.setVisibility(View.VISIBLE);
    }

    public void setDetailFragment(String def_key,String sales_case_id,int mode) {
        // Reusing flDetailLayout means opening a case replaces whatever detail or swipe pager was
        // there.
        this.exit_mode = mode;
        salesDetailFragment = SalesDetailFragment.newInstance(def_key,sales_case_id,mode);
        getChildFragmentManager().beginTransaction()
                .replace(flDetailLayout.getId(), salesDetailFragment, "SalesCaseFragment").commit();
        flDetailLayout.setVisibility(View.VISIBLE);
    }

    public void setDetailSwipeFragment(int position,ArrayList<String> sales_case_ids) {
        // The progress dialog is shown here and stays up after this method returns; exit_mode 2
        // titles the mask dialog as modifying.
        showLoading(true);
        this.exit_mode = 2;
        // Passing this as controller lets the pages report the visible detail through
        // setCurrentDetailFragment, since salesDetailFragment is not set here.
        SalesCaseSwipeFragment swipeFragment = SalesCaseSwipeFragment.newInstance(def_key,position,sales_case_ids,this);
        getChildFragmentManager().beginTransaction()
                .replace(flDetailLayout.getId(), swipeFragment, "SalesCaseFragment").commit();
        // Unlike setDetailFragment, the layer becomes visible only 200 ms after the commit.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                flDetailLayout.setVisibility(View.VISIBLE);
            }
        }, 200);
    }

    /**
     * Like the other detail overload, this one records exit_mode.
     */
    public void setDetailFragment(String def_key,WorkLogLocal workLogLocal,int mode) {
        this.exit_mode = mode;
        // Replacing salesDetailFragment makes the create forms return to this work-log detail.
        salesDetailFragment = SalesDetailFragment.newInstance(def_key,workLogLocal,mode);
        getChildFragmentManager().beginTransaction()
                .replace(flDetailLayout.getId(), salesDetailFragment, "SalesCaseFragment").commit();
        flDetailLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void setMessageFragment(String sales_case_id, SaleChatCallBack saleChatCallBack) {
        // Kept for closeMessageLayout. On tablets MainActivity shows the thread, receiving the id
        // and 5; on phones the layer is hidden, refilled and shown again.
        this.saleChatCallBack = saleChatCallBack;
        if(isPad){
            ((MainActivity) getActivity()).showMessage(sales_case_id,5);
        }else{
            fl_messageLayout.setVisibility(View.GONE);
            SalesMessageFragment messageFragment = SalesMessageFragment.newInstance(sales_case_id);
            getChildFragmentManager().beginTransaction()
                    .replace(fl_messageLayout.getId(), messageFragment, "SalesCaseFragment").commit();
            fl_messageLayout.setVisibility(View.VISIBLE);
        }
    }

    public void showNewsOtherFragment(int position, List list) {
        // Opens the media pager at position within list; no layer changes.
        startActivity(MediaViewPageActivity.newActivityIntent(getContext(), list, position));
    }

    public void closeFilterLayout() {
        flListFilterLayout.setVisibility(View.GONE);
    }

    public void closeMessageLayout(String sales_case_id,int discuss_num) {
        // Saves the new count to Realm first, then updates the stored callback and, if present,
        // the list; closing a case with 3 comments puts 3 in SalesChat, the caller and the list
        // row.
        SalesChat.update(mRealm,new SalesChat(sales_case_id,discuss_num));
        saleChatCallBack.updateDiscussNum(sales_case_id,discuss_num);
        fl_messageLayout.setVisibility(View.GONE);
        if(listFragment != null)
            listFragment.updateDiscussNum(sales_case_id,discuss_num);
    }

    @Override
    public void closeDetailLayout() {
        // Only the swipe route also asks MainActivity to close its second pane; other routes just
        // hide the detail.
        if(def_key.equals("FROM_CUSTOMER_List")){
            ((MainActivity) getActivity()).closeLayout2();
        }
        flDetailLayout.setVisibility(View.GONE);
    }

    public void closeOtherLayout() {
        flOtherLayout.setVisibility(View.GONE);
    }

    @Override
    public void showProductChoice(int type, List<Sales_Product> sales_products) {
        // Product choice, item choice and company search share fl_product_choice, so opening any
        // of them discards whichever was there.
        fl_product_choice.setVisibility(View.GONE);
        SalesProductChoiceFragment fragment = SalesProductChoiceFragment.newInstance(type,sales_products);
        getChildFragmentManager().beginTransaction()
                .replace(R.id.fl_product_choice, fragment, "SalesCaseFragment").commit();
        fl_product_choice.setVisibility(View.VISIBLE);
    }

    public void initProductList(List<Sales_Product> products) {
        // Forwards the picked products to the current detail, which must already be set.
        salesDetailFragment.initProductList(products);
    }

    @Override
    public void showItemChoice(int type, ItemChoseCallBack itemChoseCallBack) {
        this.itemChoseCallBack = itemChoseCallBack;
        fl_product_choice.setVisibility(View.GONE);
        SalesItemChoiceFragment fragment = SalesItemChoiceFragment.newInstance(type);
        getChildFragmentManager().beginTransaction()
                .replace(R.id.fl_product_choice, fragment, "SalesCaseFragment").commit();
        fl_product_choice.setVisibility(View.VISIBLE);
    }

    @Override
    public void setCompany(int type, SearchSelectionFragment.OnReturnListener onReturnlistener) {
        fl_product_choice.setVisibility(View.GONE);
        // Company search reuses SearchSelectionFragment with the fixed key "worklog"; type is
        // passed through unchanged.
        SearchSelectionFragment searchCompanyFragment = SearchSelectionFragment.newInstance("worklog",type, onReturnlistener);
        getChildFragmentManager().beginTransaction()
                .replace(fl_product_choice.getId(), searchCompanyFragment, "SelectCompanyFragment").commit();
        fl_product_choice.setVisibility(View.VISIBLE);
    }

    @Override
    public void setContactPerson(int type, JSONObject my_company, String info_id, SearchSelectionFragment.OnReturnListener onReturnlistener) {
        // Contact search has its own layer, so it does not replace a company search open in
        // fl_product_choice.
        fl_item_data2.setVisibility(View.GONE);
        SearchSelectionFragment searchCompanyFragment = SearchSelectionFragment.newInstance("worklog",type,my_company,info_id, onReturnlistener);
        getChildFragmentManager().beginTransaction()
                .replace(fl_item_data2.getId(), searchCompanyFragment, "SelectCompanyFragment").commit();
        fl_item_data2.setVisibility(View.VISIBLE);
    }

    @Override
    public void setNewContact(JSONObject Company) {
        fl_item_data3.setVisibility(View.GONE);
        // The form takes its return listener from the current detail, so the new contact goes back
        // to that detail.
        ContactCreateFragment fragment = ContactCreateFragment.newInstance(Company ,salesDetailFragment.getContact_OnReturnlistener());
        getChildFragmentManager().beginTransaction()
                .replace(fl_item_data3.getId(), fragment, "ContactCreateFragment").commit();
        fl_item_data3.setVisibility(View.VISIBLE);
    }

    @Override
    public void setNewCompanyCorporate(String search_key) {
        fl_item_data3.setVisibility(View.GONE);
        // Shares fl_item_data3 with the other create forms, so opening it replaces an open contact
        // or personal form.
        CorporateCreateFragment fragment = CorporateCreateFragment.newInstance(search_key,salesDetailFragment.getCompany_OnReturnlistener());
        getChildFragmentManager().beginTransaction()
                .replace(fl_item_data3.getId(), fragment, "CorporateCreateFragment").commit();
        fl_item_data3.setVisibility(View.VISIBLE);

    }
    @Override
    public void setNewCompanyPersonal(String search_key) {
        fl_item_data3.setVisibility(View.GONE);
        // Personal companies return through the detail's person listener, not the company listener
        // used by the corporate form.
        PersonalCreateFragment fragment = PersonalCreateFragment.newInstance(search_key,salesDetailFragment.getPerson_OnReturnlistener());
        getChildFragmentManager().beginTransaction()
                .replace(fl_item_data3.getId(), fragment, "PersonalCreateFragment").commit();
        fl_item_data3.setVisibility(View.VISIBLE);

    }

    @Override
    public void closeProductChoice() {
        // The close methods only hide their layer; the child stays attached until the next open
        // call replaces it.
        fl_product_choice.setVisibility(View.GONE);
    }

    @Override
    public void closeItem2() {
        fl_item_data2.setVisibility(View.GONE);
    }

    @Override
    public void closeItem3() {
        fl_item_data3.setVisibility(View.GONE);
    }

    /**
     * Each relay passes the chosen value to itemChoseCallBack unchanged, so showItemChoice must
     * have stored it.
     */
    public void setStageCase(String value) {
        itemChoseCallBack.setStageCase(value);
    }

    public void setProgress(String value) {
        itemChoseCallBack.setProgress(value);
    }

    public void setCaseType(String value) {
        itemChoseCallBack.setCaseType(value);
    }

    public void setCloserate(String value) {
        itemChoseCallBack.setCloserate(value);
    }


    public void setCaseSource(String value) {
        itemChoseCallBack.setCaseSource(value);
    }

    public void setCurrency(String value) {
        itemChoseCallBack.setCurrency(value);
    }

    public void setCasePayment(String value) {
        itemChoseCallBack.setCasePayment(value);
    }

    public void setCasePeriod(String value) {
        itemChoseCallBack.setCasePeriod(value);
    }

    public void setCaseBuyissue(String value) {
        itemChoseCallBack.setCaseBuyissue(value);
    }

    /**
     * Returns this fragment typed as the controller, so callers see only SalesCaseController
     * methods.
     */
    public SalesCaseController getController() {
        return this;
    }

    /**
     * Receives the new comment count when the phone message layer is closed through
     * closeMessageLayout.
     */
    public interface SaleChatCallBack {
        void updateDiscussNum(String sales_case_id,int discuss_num);
    }

    /**
     * Receives each value chosen on the item choice screen, one setter per case field.
     */
    public interface ItemChoseCallBack {
        void setStageCase(String value);

        void setProgress(String value);

        void setCaseType(String value);

        void setCloserate(String value);

        void setCaseSource(String value);

        void setCurrency(String value);

        void setCasePayment(String value);

        void setCasePeriod(String value);

        void setCaseBuyissue(String value);
    }
}
