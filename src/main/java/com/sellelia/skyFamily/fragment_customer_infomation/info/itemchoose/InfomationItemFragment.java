/*
 * Shows a cancellable pick list for one customer-information field and passes the chosen text up
 * to the parent fragment. newInstance fixes the mode. onViewCreated then opens the default Realm,
 * loads the rows for that mode (users, fix users, a value list, or the caller's list) and hands
 * them to InfomationItemAdapter, with this fragment as listener. A tap comes back through an
 * ItemChoiceListener method, which calls a closing method on the parent and passes the value on.
 * The Realm opened in onViewCreated is closed in onDestroyView, and the adapter's lists are read
 * from it while the view exists.
 */
package com.sellelia.skyFamily.fragment_customer_infomation.info.itemchoose;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.fragment_calendar.other.CorporateCreateFragment;
import com.sellelia.skyFamily.fragment_customer_infomation.info.InformationFragment;
import com.sellelia.skyFamily.fragment_customer_infomation.info.factory.FactoryFragment;
import com.sellelia.skyFamily.realm.model.FixUser;
import com.sellelia.skyFamily.realm.model.RealmLogin;
import com.sellelia.skyFamily.realm.model.RealmLov;
import com.sellelia.skyFamily.realm.model.User;
import com.sellelia.skyFamily.skyUtils.RecyclerViewSpacesItemDecoration;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.HashMap;

public class InfomationItemFragment extends BaseFragment implements InfomationItemAdapter.ItemChoiceListener {

    /**
     * Mode codes 0 to 13, compared with == against itemMode both here and in the adapter. A new
     * mode therefore needs a branch in onViewCreated, in the adapter's bind and count, and in its
     * click chain.
     */
    public static int sales = 0; //業務人員
    public static int serviceMan = 1; //維修人員
    public static int serviceArea = 2; // 服務區域
    public static int cusLevel = 3; //客戶檔次
    public static int cusSource = 4; //客戶來源
    public static int trade = 5; //官商別
    public static int industry = 6; //產業別
    public static int job = 7; //職業別
    public static int cusGroup = 8;  //客戶組別
    public static int annual = 9; //平均年收入
    public static int hobby = 10;  //嗜好
    public static int exercise = 11;  //運動種類
    public static int YesNo = 12; //客戶建檔用 是否
    public static int scale = 13; // 規模

    private InfomationItemAdapter itemChooseAdapter;
    private Realm mRealm;
    private TextView tv_back, tv_noData;
    private RecyclerView list_recycleview;
    private Activity activity;
    /**
     * Set by newInstance, then possibly overwritten from the arguments in onCreate.
     */
    private int itemMode;
    /**
     * Set only by the three-argument newInstance and 0 otherwise; it is handed unchanged to the
     * parent's setYesOrNo.
     */
    private int fromMode;


    /**
     * Caller-supplied rows for yes/no mode; other modes ignore this list.
     */
    private ArrayList arrayList;

    /**
     * Mode is kept in a field and in the arguments bundle. Not for YesNo mode, which needs
     * arrayList.
     */
    public static InfomationItemFragment newInstance(int mode) {
        InfomationItemFragment informationItemFragment = new InfomationItemFragment();
        informationItemFragment.itemMode = mode;
        Bundle args = new Bundle();
        args.putInt("itemMode", mode);
        informationItemFragment.setArguments(args);
        return informationItemFragment;
    }

    /**
     * Used for yes/no mode. Nothing goes into the arguments bundle, so getArguments() stays null
     * for this instance and onCreate keeps the itemMode set here.
     */
    public static InfomationItemFragment newInstance(int mode, ArrayList arrayList, int fromMode) {
        InfomationItemFragment informationItemFragment = new InfomationItemFragment();
        informationItemFragment.itemMode = mode;
        informationItemFragment.arrayList = arrayList;
        informationItemFragment.fromMode = fromMode;
        return informationItemFragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The bundle value overrides the field, and the field itself is the default when the
            // key is missing.
            itemMode = getArguments().getInt("itemMode", itemMode);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_customer_factory ,container ,false);
    }

    @Override
    public void onDestroyView() {
        // Each onViewCreated opens a fresh default Realm, and this pairs it with a close. The null
        // and isClosed checks cover a view torn down before the Realm was opened or after it was
        // already closed.
        if (mRealm != null && !mRealm.isClosed()) {
            mRealm.close();
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = getActivity();
        mRealm = Realm.getDefaultInstance();

        // The shared layout is reused: the right arrow is hidden, tv_attr_3 becomes the cancel
        // button and tv_newsTitle becomes the empty-list label.
        view.findViewById(R.id.iv_arrow_right2).setVisibility(View.GONE);
        tv_back = view.findViewById(R.id.tv_attr_3);
        list_recycleview = view.findViewById(R.id.list_person);
        tv_noData = view.findViewById(R.id.tv_newsTitle);

        tv_back.setVisibility(View.VISIBLE);
        tv_back.setText(getString(Translation.Key.Cancel_55));
        // Cancel asks whichever of the three parent types hosts this picker to close it; with any
        // other parent, or none, the tap does nothing.
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                            /*抓前一個fragment*/
                if (getParentFragment() instanceof InformationFragment) {
                    ((InformationFragment) getParentFragment()).item_back();
                } else if (getParentFragment() instanceof CorporateCreateFragment){
                    ((CorporateCreateFragment) getParentFragment()).closedataChoice();
                }else if (getParentFragment() instanceof FactoryFragment){
                    ((FactoryFragment) getParentFragment()).item_back();
                }

            }
        });


        // Every branch below takes the same steps: read the rows for the mode, wrap them in an
        // adapter, add a bottom decoration at the last index, and show the empty label only when
        // there are no rows. Example: 4 users give setBottomMargin(3), while 0 rows give index -1
        // and a visible label.
        list_recycleview.setLayoutManager(new LinearLayoutManager(getContext()));
        // 業務人員
        if (itemMode == sales) {
            // These rows come from this fragment's Realm, so binding them later depends on that
            // instance staying open until onDestroyView.
            RealmList<User> users = User.getAll(mRealm);
            itemChooseAdapter = new InfomationItemAdapter(users, itemMode, mRealm, this);
            list_recycleview.setAdapter(itemChooseAdapter);
            setBottomMargin(users.size() - 1);
            tv_noData.setVisibility(users.size() > 0 ? View.GONE : View.VISIBLE); //無資料顯示
        }
        //維修人員
        else if (itemMode == serviceMan) {
            RealmList<FixUser> fixUsers = FixUser.getAll(mRealm);
            itemChooseAdapter = new InfomationItemAdapter(itemMode, fixUsers, mRealm, this);
            list_recycleview.setAdapter(itemChooseAdapter);
            setBottomMargin(fixUsers.size() - 1);
            tv_noData.setVisibility(fixUsers.size() > 0 ? View.GONE : View.VISIBLE); //無資料顯示
        }
        //服務區域
        else if (itemMode == serviceArea) {
            RealmList<RealmLov> lovList;
            // The login's customer permission selects the lookup. The three-argument getLovList is
            // used when the permission equals "0" or is empty; otherwise the four-argument
            // overload also receives it. equals is called on the permission, so getLogin() and its
            // permission must both be non-null here.
            String dataAccessAuth = RealmLogin.getLogin().getCustomer_permission();
            //限制資料存取範圍選項對應資料存取範圍
            if (dataAccessAuth.equals("0") || dataAccessAuth.equals("")){
                lovList = RealmLov.getLovList(mRealm, "6", "1");
            }else {
                lovList = RealmLov.getLovList(mRealm, "6", "1" , dataAccessAuth);
            }
            itemChooseAdapter = new InfomationItemAdapter(lovList, "6", "1", itemMode, mRealm, this);
            list_recycleview.setAdapter(itemChooseAdapter);
            setBottomMargin(lovList.size() - 1);
            tv_noData.setVisibility(lovList.size() > 0 ? View.GONE : View.VISIBLE); //無資料顯示
        }
        // 客戶檔次
        else if (itemMode == cusLevel) {
            // For each value-list mode, the id pair passed to getLovList is repeated in the
            // adapter constructor, so changing one means changing the other to match.
            RealmList<RealmLov> lovList = RealmLov.getLovList(mRealm, "2", "1");
            itemChooseAdapter = new InfomationItemAdapter(lovList, "2", "1", itemMode, mRealm, this);
            list_recycleview.setAdapter(itemChooseAdapter);
            setBottomMargin(lovList.size() - 1);
            tv_noData.setVisibility(lovList.size() > 0 ? View.GONE : View.VISIBLE); //無資料顯示
        }
        //客戶來源
        else if (itemMode == cusSource) {
            RealmList<RealmLov> lovList = RealmLov.getLovList(mRealm, "2", "3");
            itemChooseAdapter = new InfomationItemAdapter(lovList, "2", "3", itemMode, mRealm, this);
            list_recycleview.setAdapter(itemChooseAdapter);
            setBottomMargin(lovList.size() - 1);
            tv_noData.setVisibility(lovList.size() > 0 ? View.GONE : View.VISIBLE); //無資料顯示
        }
        //官商別
        else if (itemMode == trade) {
            RealmList<RealmLov> lovList = RealmLov.getLovList(mRealm, "2", "5");
            itemChooseAdapter = new InfomationItemAdapter(lovList, "2", "5", itemMode, mRealm, this);
            list_recycleview.setAdapter(itemChooseAdapter);
            setBottomMargin(lovList.size() - 1);
            tv_noData.setVisibility(lovList.size() > 0 ? View.GONE : View.VISIBLE); //無資料顯示
        }
        //產業別
        else if (itemMode == industry) {
            RealmList<RealmLov> lovList = RealmLov.getLovList(mRealm, "2", "4");
            itemChooseAdapter = new InfomationItemAdapter(lovList, "2", "4", itemMode, mRealm, this);
            list_recycleview.setAdapter(itemChooseAdapter);
            setBottomMargin(lovList.size() - 1);
            tv_noData.setVisibility(lovList.size() > 0 ? View.GONE : View.VISIBLE); //無資料顯示
        }
        //職業別
        else if (itemMode == job) {
            RealmList<RealmLov> lovList = RealmLov.getLovList(mRealm, "2", "13");
            itemChooseAdapter = new InfomationItemAdapter(lovList, "2", "13", itemMode, mRealm, this);
            list_recycleview.setAdapter(itemChooseAdapter);
            setBottomMargin(lovList.size() - 1);
            tv_noData.setVisibility(lovList.size() > 0 ? View.GONE : View.VISIBLE); //無資料顯示
        }
        //客戶組別
        else if (itemMode == cusGroup) {
            RealmList<RealmLov> lovList = RealmLov.getLovList(mRealm, "2", "17");
            itemChooseAdapter = new InfomationItemAdapter(lovList, "2", "17", itemMode, mRealm, this);
            list_recycleview.setAdapter(itemChooseAdapter);
            setBottomMargin(lovList.size() - 1);
            tv_noData.setVisibility(lovList.size() > 0 ? View.GONE : View.VISIBLE); //無資料顯示
        }
        //平均年收入
        else if (itemMode == annual) {
            RealmList<RealmLov> lovList = RealmLov.getLovList(mRealm, "2", "16");
            itemChooseAdapter = new InfomationItemAdapter(lovList, "2", "16", itemMode, mRealm, this);
            list_recycleview.setAdapter(itemChooseAdapter);
            setBottomMargin(lovList.size() - 1);
            tv_noData.setVisibility(lovList.size() > 0 ? View.GONE : View.VISIBLE); //無資料顯示
        }
        //嗜好
        else if (itemMode == hobby) {
            RealmList<RealmLov> lovList = RealmLov.getLovList(mRealm, "2", "14");
            itemChooseAdapter = new InfomationItemAdapter(lovList, "2", "14", itemMode, mRealm, this);
            list_recycleview.setAdapter(itemChooseAdapter);
            setBottomMargin(lovList.size() - 1);
            tv_noData.setVisibility(lovList.size() > 0 ? View.GONE : View.VISIBLE); //無資料顯示
        }
        //運動種類
        else if (itemMode == exercise) {
            RealmList<RealmLov> lovList = RealmLov.getLovList(mRealm, "2", "15");
            itemChooseAdapter = new InfomationItemAdapter(lovList, "2", "15", itemMode, mRealm, this);
            list_recycleview.setAdapter(itemChooseAdapter);
            setBottomMargin(lovList.size() - 1);
            tv_noData.setVisibility(lovList.size() > 0 ? View.GONE : View.VISIBLE); //無資料顯示
        }
        //是否
        else if (itemMode == YesNo) {
            // Reads arrayList, so this branch works only when the three-argument newInstance
            // supplied it. tv_noData is not touched here and keeps its layout visibility.
            itemChooseAdapter = new InfomationItemAdapter(arrayList, itemMode, this);
            list_recycleview.setAdapter(itemChooseAdapter);
            setBottomMargin(arrayList.size() - 1);
        }
        //規模
        else if (itemMode == scale) {
            RealmList<RealmLov> lovList = RealmLov.getLovList(mRealm, "2", "18");
            itemChooseAdapter = new InfomationItemAdapter(lovList, "2", "18", itemMode, mRealm, this);
            list_recycleview.setAdapter(itemChooseAdapter);
            setBottomMargin(lovList.size() - 1);
            tv_noData.setVisibility(lovList.size() > 0 ? View.GONE : View.VISIBLE); //無資料顯示
        }

        //第一個選項增加頂部距離
        HashMap<String , Integer> dimenHashMap = new HashMap<>();
        // Added after the mode's bottom decoration, so the RecyclerView ends up with two
        // decorations, both using 50 for their spacing key.
        dimenHashMap.put("top_decoration" , 50);
        list_recycleview.addItemDecoration(new RecyclerViewSpacesItemDecoration(dimenHashMap , false , 0));
    }

    //設置最後底部間距
    private void setBottomMargin(int index){
        // Each call adds another decoration rather than replacing one; onViewCreated calls it once
        // per view.
        HashMap<String , Integer> dimenHashMap = new HashMap<>();
        dimenHashMap.put("bottom_decoration" , 50);
        list_recycleview.addItemDecoration(new RecyclerViewSpacesItemDecoration(dimenHashMap , false , index));
    }


    @Override
    public void setSalesValue(String sales) {
        // The sales picker is also used under FactoryFragment, whose item_back takes the value
        // itself. With a parent of any other type, the choice is dropped.
        if (getParentFragment() instanceof InformationFragment) {
            ((InformationFragment) getParentFragment()).item_back();
            ((InformationFragment) getParentFragment()).setSalesName(sales);
        } else if (getParentFragment() instanceof FactoryFragment) {
            ((FactoryFragment) getParentFragment()).item_back(sales);
        }

    }

    /**
     * This callback and the ones below without a type check cast straight to InformationFragment,
     * so their modes require that parent; any other parent type throws ClassCastException.
     * item_back is always called before the setter.
     */
    @Override
    public void setServiceManValue(String serManName) {
        ((InformationFragment) getParentFragment()).item_back();
        ((InformationFragment) getParentFragment()).setServiceManName(serManName);
    }

    @Override
    public void setServiceAreaValue(String serviceArea) {
        // Service area can also be chosen under CorporateCreateFragment, which closes with
        // closedataChoice before taking the name.
        if (getParentFragment() instanceof InformationFragment) {
            ((InformationFragment) getParentFragment()).item_back();
            ((InformationFragment) getParentFragment()).setServiceAreaName(serviceArea);
        } else if (getParentFragment() instanceof CorporateCreateFragment) {
            ((CorporateCreateFragment) getParentFragment()).closedataChoice();
            ((CorporateCreateFragment) getParentFragment()).setServiceAreaName(serviceArea);
        }

    }

    @Override
    public void setCusLevelValue(String cusLelvel) {
        ((InformationFragment) getParentFragment()).item_back();
        ((InformationFragment) getParentFragment()).setCusLevel(cusLelvel);
    }

    @Override
    public void setCusSourceValue(String cusSource) {
        ((InformationFragment) getParentFragment()).item_back();
        ((InformationFragment) getParentFragment()).setCusSource(cusSource);
    }

    @Override
    public void setTradeValue(String trade) {
        ((InformationFragment) getParentFragment()).item_back();
        ((InformationFragment) getParentFragment()).setTrade(trade);
    }

    @Override
    public void setIndustryValue(String industry) {
        ((InformationFragment) getParentFragment()).item_back();
        ((InformationFragment) getParentFragment()).setIndustry(industry);
    }

    @Override
    public void setJobValue(String job) {
        ((InformationFragment) getParentFragment()).item_back();
        ((InformationFragment) getParentFragment()).setJob(job);
    }

    @Override
    public void setcusGroupValue(String cusGroup) {
        ((InformationFragment) getParentFragment()).item_back();
        ((InformationFragment) getParentFragment()).setcusGroup(cusGroup);
    }

    @Override
    public void setAnnualValue(String annual) {
        ((InformationFragment) getParentFragment()).item_back();
        ((InformationFragment) getParentFragment()).setAnnual(annual);
    }

    @Override
    public void setHobbyValue(String hobby) {
        ((InformationFragment) getParentFragment()).item_back();
        ((InformationFragment) getParentFragment()).setHobby(hobby);
    }

    @Override
    public void setExerciseValue(String exercise) {
        ((InformationFragment) getParentFragment()).item_back();
        ((InformationFragment) getParentFragment()).setExercise(exercise);
    }

    /**
     * The parent also receives itemMode and fromMode along with the text; fromMode is whatever the
     * three-argument newInstance was given.
     */
    @Override
    public void setYesOrNo(String yesOrNo) {
        ((InformationFragment) getParentFragment()).item_back();
        ((InformationFragment) getParentFragment()).setYesOrNo( yesOrNo, itemMode, fromMode);
    }

    @Override
    public void setScale(String scale) {
        ((InformationFragment) getParentFragment()).item_back();
        ((InformationFragment) getParentFragment()).setScale(scale);
    }
}
