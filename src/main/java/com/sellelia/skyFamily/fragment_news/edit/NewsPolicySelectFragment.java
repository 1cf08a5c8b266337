/*
 * Lets the user choose who can see a news item: everyone, or a chosen set of users and groups. The
 * starting comma-separated user and group id lists come from newInstance and are stored as tags on
 * the two name labels, while the labels show the matching names looked up in Realm. Tapping the
 * users or groups row opens a multi-select child screen, and its shared callback rewrites both the
 * tag and the label of the row recorded in select_id. The confirm button and the everyone row send
 * the result to the parent NewsEditFragment through setPolicy and then go back.
 */
package com.sellelia.skyFamily.fragment_news.edit;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.fragment_system_admin.select.SystemAdminMutiSelectFragment;
import com.sellelia.skyFamily.realm.model.RealmLogin;
import com.sellelia.skyFamily.realm.model.RealmUser;
import com.sellelia.skyFamily.realm.model.system_admin.user.Group;

import java.util.ArrayList;

public class NewsPolicySelectFragment extends BaseFragment {
    private ConstraintLayout cl_back;
    private ImageView iv_back;
    private TextView tv_title, tv_confirm;
    private TextView tv_create_user;
    private ConstraintLayout cl_all, cl_user, cl_group;
    private TextView tv_all, tv_user_title, tv_group_title, tv_user_name, tv_group_name;
    /**
     * Comma-separated id lists from newInstance. They are used once in setView to seed the label
     * tags, which then hold the current choice.
     */
    private String user_ids, group_ids;
    /**
     * Row whose picker is open, so the shared select callback knows whether the returned list
     * holds users or groups.
     */
    private int select_id;
    public static NewsPolicySelectFragment newInstance(String user_ids, String group_ids){
        NewsPolicySelectFragment fragment = new NewsPolicySelectFragment();
        fragment.user_ids = user_ids;
        fragment.group_ids = group_ids;
        return fragment;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_news_policy_select, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        updateText();
        setView();
    }

    private void initView(View view) {
        cl_back = view.findViewById(R.id.cl_back);
        iv_back = view.findViewById(R.id.iv_back);
        tv_title = view.findViewById(R.id.tv_title);
        tv_confirm = view.findViewById(R.id.tv_confirm);
        tv_create_user = view.findViewById(R.id.tv_create_user);
        cl_all = view.findViewById(R.id.cl_all);
        cl_user = view.findViewById(R.id.cl_user);
        cl_group = view.findViewById(R.id.cl_group);
        tv_all = view.findViewById(R.id.tv_all);
        tv_user_title = view.findViewById(R.id.tv_user_title);
        tv_group_title = view.findViewById(R.id.tv_group_title);
        tv_user_name = view.findViewById(R.id.tv_user_name);
        tv_group_name = view.findViewById(R.id.tv_group_name);
    }

    private void updateText() {
        tv_create_user.setText(RealmLogin.getLogin().getName());
        tv_title.setText(getString(Translation.Key.Permission_533));
        tv_confirm.setText(getString(Translation.Key.OK_177));
        tv_all.setText(getString(Translation.Key.All_52));
        tv_user_title.setText(getString(Translation.Key.User_160));
        tv_group_title.setText(getString(Translation.Key.Group_11));

    }

    private void setView() {
        if(isPad){
            iv_back.setVisibility(View.VISIBLE);
            tv_confirm.setTextColor(mActivity.getResources().getColor(R.color.shamrock));
        }
        cl_back.setOnClickListener(onClickListener);
        tv_confirm.setOnClickListener(onClickListener);
        cl_all.setOnClickListener(onClickListener);
        cl_user.setOnClickListener(onClickListener);
        cl_group.setOnClickListener(onClickListener);
        // Watchers are attached before the labels are filled, and tags are set before the texts,
        // so each setText below runs checkCanSave against the current tags.
        tv_user_name.addTextChangedListener(textWatcher);
        tv_group_name.addTextChangedListener(textWatcher);

        tv_user_name.setTag(user_ids);
        tv_group_name.setTag(group_ids);
        // user_ids must be non-null. Names are joined with a leading comma that is then stripped:
        // two ids whose names are X and Y give ",X,Y", then "X,Y".
        String[] users = user_ids.split(",");
        String userName = "";
        for(String u: users){
            RealmUser realmUser = RealmUser.getDataById(mRealm, u);
            // Ids with no stored user are left out of the label but stay in the tag, so they are
            // still sent by confirm.
            if(!realmUser.isNull()){
                userName += ","+realmUser.getName();
            }
        }
        userName = userName.length()>0?userName.substring(1):userName;
        tv_user_name.setText(userName);
        String[] groups = group_ids.split(",");
        String groupName = "";
        for(String g: groups){
            Group group = Group.getDataById(mRealm, g);
            if(group!=null){
                groupName += ","+group.getName();
            }
        }
        groupName = groupName.length()>0?groupName.substring(1):groupName;
        tv_group_name.setText(groupName);
    }
    private void checkCanSave(){
        // Confirm is enabled when either tag holds a non-blank id list, and is dimmed to half
        // opacity and made unclickable when both are blank. It checks the tags, not the visible
        // names.
        if(tv_user_name.getTag().toString().trim().isEmpty() && tv_group_name.getTag().toString().trim().isEmpty()){
            tv_confirm.setClickable(false);
            tv_confirm.setAlpha(0.5f);
        }else{
            tv_confirm.setClickable(true);
            tv_confirm.setAlpha(1f);
        }
    }
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch(v.getId()){
                // Everyone: the policy is "1" with empty id lists. callOnClick then reuses the
                // cl_back case to pop this screen.
                case R.id.cl_all:
                    ((NewsEditFragment) getParentFragment()).setPolicy("1", "", "");
                    cl_back.callOnClick();
                    break;
                case R.id.cl_user:
                    select_id = R.id.cl_user;
                    // The picker gets the current id tag as its starting selection. It is added
                    // over this screen in fl_select with a child back-stack entry, so back closes
                    // only the picker.
                    SystemAdminMutiSelectFragment fragment = SystemAdminMutiSelectFragment.newInstance(2, tv_user_name.getTag().toString(), onSelectListener);
                    getChildFragmentManager().beginTransaction().addToBackStack(null)
                            .add(R.id.fl_select, fragment, fragment.getTag()).commit();
                    break;case R.id.cl_group:
                    select_id = R.id.cl_group;
                    SystemAdminMutiSelectFragment fragment_g = SystemAdminMutiSelectFragment.newInstance(6, tv_group_name.getTag().toString(), onSelectListener);
                    getChildFragmentManager().beginTransaction().addToBackStack(null)
                            .add(R.id.fl_select, fragment_g, fragment_g.getTag()).commit();
                    break;
                case R.id.tv_confirm:
                    ((NewsEditFragment) getParentFragment()).setPolicy("0", tv_user_name.getTag().toString(), tv_group_name.getTag().toString());
                    cl_back.callOnClick();
                    break;
                case R.id.cl_back:
                    getFragmentManager().popBackStack();
                    break;
            }
        }
    };
    SystemAdminMutiSelectFragment.OnMutiSelectListener onSelectListener = new SystemAdminMutiSelectFragment.OnMutiSelectListener() {
        @Override
        public void onMutiItemSelect(ArrayList list) {
            switch (select_id){
                case R.id.cl_user:
                    StringBuilder mUserListTextBuilder = new StringBuilder();
                    StringBuilder mUserListDataBuilder = new StringBuilder();
                    for (RealmUser user : (ArrayList<RealmUser>)list) {
                        mUserListTextBuilder.append(",");
                        mUserListTextBuilder.append(user.getName());

                        mUserListDataBuilder.append(",");
                        mUserListDataBuilder.append(user.getId());
                    }
                    // For users with ids 7 and 9, the builder holds ",7,9" and substring(1) gives
                    // "7,9". An empty list sets both the tag and the text to empty.
                    tv_user_name.setTag(list.size()>0? mUserListDataBuilder.substring(1) : "");
                    tv_user_name.setText(list.size()> 0? mUserListTextBuilder.substring(1):"" );
                    break;
                case R.id.cl_group:
                    StringBuilder mGroupListTextBuilder = new StringBuilder();
                    StringBuilder mGroupListDataBuilder = new StringBuilder();
                    for (Group group : (ArrayList<Group>)list) {
                        mGroupListTextBuilder.append(",");
                        mGroupListTextBuilder.append(group.getName());

                        mGroupListDataBuilder.append(",");
                        mGroupListDataBuilder.append(group.getId());
                    }
                    tv_group_name.setTag(list.size()>0? mGroupListDataBuilder.substring(1) : "");
                    tv_group_name.setText(list.size()> 0? mGroupListTextBuilder.substring(1):"" );
                    break;
            }
        }
    };
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            checkCanSave();
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };
}
