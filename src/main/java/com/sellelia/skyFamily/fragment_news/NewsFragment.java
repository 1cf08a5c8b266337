/*
 * Hosts the news feature as child fragments, each stacked in its own frame layout. The list is
 * placed when the view is created, and the detail, read-status, edit and discussion panels are
 * added on request. A NewsPresenter is created in onCreate and given the Realm in onViewCreated,
 * where it fetches notices. Its replies come back as setNotice and noticeSuccess. As the
 * MessageDiscussFragment listener, this fragment stores discussion counts in Realm and pushes them
 * to the list and any open detail panel. reloadList pops every overlay and refreshes the list.
 */
package com.sellelia.skyFamily.fragment_news;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.activity_media_view_page.MediaViewPageActivity;
import com.sellelia.skyFamily.fragment_message_discuss.MessageDiscussFragment;
import com.sellelia.skyFamily.fragment_news.detail.NewsDetailFragment;
import com.sellelia.skyFamily.fragment_news.edit.NewsEditFragment;
import com.sellelia.skyFamily.fragment_news.list.NewsListFragment;
import com.sellelia.skyFamily.fragment_news.selection.NewsReadFragment;
import com.sellelia.skyFamily.general_ui.dialog.dialog_notice.DialogNotice;
import com.sellelia.skyFamily.model.News;
import com.sellelia.skyFamily.realm.model.NewsChat;
import com.sellelia.skyFamily.skyUtils.ComponentGroup.DialogObject;

import io.realm.Realm;

import java.util.List;

public class NewsFragment extends BaseFragment implements NewsContract.View, View.OnClickListener, MessageDiscussFragment.MessageActionListener {
    public static final String TAG = "NewsFragment";

    private ConstraintLayout clTitleLayout;
    private FrameLayout flListLayout;
    private FrameLayout flDetailLayout;
    private FrameLayout flReadLayout;
    private FrameLayout flEditLayout;
    private FrameLayout flOtherLayout;
    private FrameLayout flMessageLayout;
    private ConstraintLayout cl_progressBar;

    private NewsListFragment listFragment;
    private NewsEditFragment editFragment;
    private NewsDetailFragment detailFragment;

    private NewsContract.Presenter mPresenter;
    /**
     * The value "DashboardMainFragment" makes a pad show the back-to-dashboard button. The key is
     * kept only in this field and in saved state, not in the arguments.
     */
    private String def_key= "";
    private ImageView ibtn_notice;
    private TextView tv_notice_num;
    private View view_mask;


    public static NewsFragment newInstance(String def_key) {
        NewsFragment fragment = new NewsFragment();
        fragment.def_key = def_key;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = new NewsPresenter();
        mPresenter.start(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_news, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 恢復狀態
        if (savedInstanceState != null) {
            // The key is restored before the list fragment is created, because the list receives
            // it.
            def_key = savedInstanceState.getString("def_key");
        }

        initView(view);
        updateText(view);
        // mRealm comes from the base fragment. init stores it and starts the notice request for
        // the logged-in user.
        mPresenter.init(mRealm);

        // The list is set with replace and no back stack, so each view creation swaps in a fresh
        // list.
        listFragment = NewsListFragment.newInstance(def_key);
        getChildFragmentManager().beginTransaction().replace(flListLayout.getId(), listFragment, "NewsListFragment").commit();

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // 存狀態
        outState.putString("def_key", def_key);

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        mPresenter.stop();
        mPresenter = null;
        super.onDestroy();
    }

    @Override
    public void updateText(View view) {
        // On pads the title goes to the activity's bar. Phones use the layout's own tv_title.
        if(isPad) {
            ((MainActivity) getActivity()).setTitleName(getString(Translation.Key.News_42));
            if (def_key.equals("DashboardMainFragment"))
                ((MainActivity) getActivity()).showBackToDashboardButton(true);
        }else {
            ((TextView) view.findViewById(R.id.tv_title)).setText(getString(Translation.Key.News_42));
        }
    }

    @Override
    public void showNewsDetailFragment(News news ) {
        detailFragment = NewsDetailFragment.newInstance(news);
        // The panel is added on the back stack so back removes it. The reference is kept so that
        // discussion counts can update it.
        getChildFragmentManager().beginTransaction().addToBackStack(null).add(flDetailLayout.getId(), detailFragment, "NewsDetailFragment").commit();
    }

    public void showReadFragment(News news) {
        // The read-status panel opens only if at least one user is in the read or the unread list.
        // With both lists empty, nothing happens.
        if(news.getNone_read_user_name_list().size() > 0 || news.getIs_read_user_name_list().size() > 0 ) {
            NewsReadFragment fragment = NewsReadFragment.newInstance(news);
            getChildFragmentManager().beginTransaction().addToBackStack(null).add(flReadLayout.getId(), fragment, "NewsSelectionFragment").commit();
        }
    }

    public void showMessageFragment(String id) {
        // The panel uses replace without the back stack, so opening another discussion swaps the
        // panel. This fragment is passed as its listener.
        MessageDiscussFragment messageDiscussFragment = MessageDiscussFragment.newInstance(id,MessageDiscussFragment.NEWS,this);
        getChildFragmentManager().beginTransaction().replace(R.id.fl_messageLayout,messageDiscussFragment, MessageDiscussFragment.TAG).commit();
    }

    @Override
    public void closeMessageLayout() {
        // Clears the views in the discussion container directly, without a fragment transaction.
        flMessageLayout.removeAllViews();
    }

    @Override
    public void showNewsOtherFragment(final int currentPosition, final List data) {
        startActivity(MediaViewPageActivity.newActivityIntent(getContext(), data, currentPosition));
    }

    @Override
    public void showNewsEditFragment(String newId) {
        // An empty id opens the editor for a new item. Any other id edits that item.
        editFragment = newId.equals("") ? NewsEditFragment.newInstance() : NewsEditFragment.newInstance(newId);
        getChildFragmentManager().beginTransaction().addToBackStack(null).add(flEditLayout.getId(), editFragment, "NewsSelectionFragment").commit();
    }

    public void closeOtherLayout() {

    }

    public void setNoticeUser(String news_id, Long user_id) {
        mPresenter.setNoticeUser(news_id, user_id);
    }

    @Override
    public void noticeSuccess(boolean result) {
        new DialogObject(getActivity(),"",(result?getString(Translation.Key.Notification_success_1007):getString(Translation.Key.Notification_failure_1006)),getString(Translation.Key.OK_177)).show();
    }

    public void setMaskVisibility(boolean bool) {
        // view_mask is looked up only on pads, so the pad check keeps this from touching an unset
        // field.
        if(isPad)
            view_mask.setVisibility(bool?View.VISIBLE:View.GONE);
    }

    @Override
    public void updateMessageNum(String id, int num) {
        // The count is written to Realm before the list is updated. The detail panel is updated
        // only while it is open.
        NewsChat.update(mRealm,new NewsChat(id,num));
        listFragment.updateNewsDiscussNum(id,num);
        if(detailFragment!=null)
            detailFragment.updateNewsDiscussNum(num+"");
    }

    @Override
    public void showLoading(boolean isShow) {
        showProgressDialog(isShow);
    }

    public void reloadList() {
        // Drops the detail and edit overlays, refreshes the list and hides the pad mask.
        // A pop after the state is saved throws IllegalStateException, so it is skipped then.
        if (!getChildFragmentManager().isStateSaved())
            getChildFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        // The references are dropped so that a later mask tap or count update does not reach
        // panels that were popped.
        detailFragment = null;
        editFragment = null;
        listFragment.reloadList();
        setMaskVisibility(false);
    }

    @Override
    public void onClick(View view) {
        Log.i(TAG, "onClick " + view.getId());
        switch (view.getId()) {
            case R.id.ibtn_menu:
                ((MainActivity) getActivity()).showMenu();
                break;
            case R.id.ibtn_notice:
            case R.id.tv_notice_num:
                // The notice dialog is shown through the fragment manager that holds this
                // fragment, not the child manager.
                DialogNotice.newInstance().show(getFragmentManager(), "DialogNotice");
                break;
            case R.id.view_mask:
                // Tapping the mask while editing asks the editor to confirm leaving. With no
                // editor open, the tap does nothing.
                if (editFragment != null)
                    editFragment.showExitDialog();
                break;
        }
    }

    private void initView(View view) {
        clTitleLayout = view.findViewById(R.id.cl_titleLayout);
        flListLayout = view.findViewById(R.id.fl_listLayout);
        flDetailLayout = view.findViewById(R.id.fl_detailLayout);
        flReadLayout = view.findViewById(R.id.fl_readLayout);
        flEditLayout = view.findViewById(R.id.fl_editLayout);
        flMessageLayout = view.findViewById(R.id.fl_messageLayout);
        cl_progressBar = view.findViewById(R.id.cl_progressBar);

        // notice
        tv_notice_num = view.findViewById(R.id.tv_notice_num);
        ibtn_notice = view.findViewById(R.id.ibtn_notice);
        tv_notice_num.setOnClickListener(this);
        ibtn_notice.setOnClickListener(this);

        View iv_menu = view.findViewById(R.id.ibtn_menu);
        iv_menu.setOnClickListener(this);


        if(isPad) {
            view_mask = view.findViewById(R.id.view_mask);
            view_mask.setOnClickListener(this);
        }
    }

    @Override
    public void setNotice() {
        // On pads the notice badge belongs to the activity. Otherwise it belongs to the list
        // fragment, and is updated only once that fragment exists.
        if(isPad)
            ((MainActivity) getActivity()).setNotice();
        else if(listFragment!=null)
            listFragment.setNotice();

    }


}
