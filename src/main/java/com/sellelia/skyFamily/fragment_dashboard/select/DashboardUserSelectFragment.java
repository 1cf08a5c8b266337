/*
 * Hosts a two-tab pager for picking users and groups, and keeps the picks in one JSONObject,
 * selected, which holds a "users" array and a "groups" array. Each tab page receives its array and
 * reports changes back through onItemClick. The active tab is tracked as selectTag. Tapping back
 * hands selectTag and selected to the parent fragment, which must be a DashboardFragment.
 */
package com.sellelia.skyFamily.fragment_dashboard.select;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.fragment_dashboard.DashboardFragment;
import com.sellelia.skyFamily.fragment_dashboard.select.page.DashboardUserSelectPageFragment;
import com.sellelia.skyFamily.realm.model.RealmLogin;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DashboardUserSelectFragment extends BaseFragment implements DashboardUserSelectPageFragment.OnClickListener {
    public static final String TAG = "DashboardUserSelectFragment";

    private ConstraintLayout clBack;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private ArrayList<DashboardUserSelectPageFragment> pages;
    /**
     * Key of the currently visible tab, either "users" or "groups", kept in step by the tab
     * listener.
     */
    String selectTag;
    private DashboardUserSelectPageFragment userSelectPage;
    private DashboardUserSelectPageFragment groupSelectPage;


    /**
     * Set directly by newInstance rather than through arguments; notifyUserListChange may replace
     * users before the users page exists.
     */
    JSONArray users;
    JSONArray groups;
    JSONObject selected = new JSONObject();

    public DashboardUserSelectFragment() {
    }


    public static DashboardUserSelectFragment newInstance(JSONArray users, JSONArray groups) {
        DashboardUserSelectFragment f = new DashboardUserSelectFragment();
        f.users = users;
        f.groups = groups;
        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // The current user is seeded as the only selected user, but only when no users array
            // exists yet; the groups array is reset to empty every time.
            if (!selected.has("users")) {
                selected.put("users", new JSONArray());
                JSONObject userSelf = new JSONObject();
                try {
                    userSelf.put("id", RealmLogin.getLogin().getUser_id());
                    userSelf.put("name", RealmLogin.getLogin().getName());
                    selected.getJSONArray("users").put(userSelf);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            selected.put("groups", new JSONArray());
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dashboard_user_select, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    private void initView(View view) {
        // Matches the first tab, which is the one selected when the pager is set up.
        selectTag = "users";
        clBack = view.findViewById(R.id.cl_back);
        clBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((DashboardFragment) getParentFragment()).closeUserSelectLayout(selectTag, selected);
            }
        });

        pages = new ArrayList<>();

        try {
            // Each page receives the array currently held in selected under its key, plus this
            // fragment as its click listener.
            userSelectPage = DashboardUserSelectPageFragment.newInstance("users", users, selected.getJSONArray("users"), this);
            groupSelectPage = DashboardUserSelectPageFragment.newInstance("groups", groups, selected.getJSONArray("groups"), this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        pages.add(userSelectPage);
        pages.add(groupSelectPage);


        tabLayout = view.findViewById(R.id.tab_layout);
        viewPager = view.findViewById(R.id.vp_user_select);
        viewPager.setAdapter(new MyAdapter(getContext(), getChildFragmentManager()));
        tabLayout.setupWithViewPager(viewPager);

        // setupWithViewPager created one tab per adapter page, so indexes 0 and 1 exist here.
        tabLayout.getTabAt(0).setIcon(R.drawable.vector_drawable_ic_customer_info_n);
        tabLayout.getTabAt(1).setIcon(R.drawable.ic_group_n);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Position 0 is the users page and position 1 the groups page, in the order they
                // were added to pages.
                switch (position) {
                    case 0:
                        selectTag = "users";
                        break;
                    case 1:
                        selectTag = "groups";
                        break;
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onItemClick(String tag, JSONArray list) {
        try {
            selected.put(tag, list);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Performs the same replacement as onItemClick, for a caller outside the pager.
     */
    public void setSelected(String selectTag, JSONArray result) {
        try {
            selected.put(selectTag, result);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void notifyUserListChange(JSONArray users) {
        // If initView has not built the page yet, the new list is kept and handed to the page when
        // it is created.
        if (userSelectPage != null) {
            userSelectPage.notifyChange(users);
        } else {
            this.users = users;
        }
    }


    public class MyAdapter extends FragmentStatePagerAdapter {
        private Context context;

        public MyAdapter(Context context, FragmentManager fm) {
            super(fm);
            this.context = context;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt page instances instead of creating new ones.
            return pages.get(position);
        }

        @Override
        public int getCount() {
            return pages.size();
        }


        @Override
        public CharSequence getPageTitle(int position) {
            // Titles stay empty because each tab shows only an icon.
            return "";
        }
    }
}
