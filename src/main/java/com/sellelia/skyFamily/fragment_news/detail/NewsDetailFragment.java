/*
 * Shows one news item: its title, flag icon, type, date, read and unread counts, message text, a
 * pager of attached files and a discussion count badge. The item comes from newInstance on a fresh
 * fragment or from the saved Bundle after recreation, and the pager position is saved and restored
 * with it. When the item is still unread, the screen asks the presenter to mark it read, and the
 * presenter's success callback sets the item's read flag to "1". Taps on the read count, the edit
 * icon, the discussion area and the back controls hand off to the parent NewsFragment or pop the
 * back stack.
 */
package com.sellelia.skyFamily.fragment_news.detail;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.fragment_news.NewsFragment;
import com.sellelia.skyFamily.general_ui.viewpage.preview_media.PreviewMediaFragmentPageAdapter;
import com.sellelia.skyFamily.model.News;
import com.sellelia.skyFamily.model.User;
import com.sellelia.skyFamily.realm.model.NewsChat;
import com.sellelia.skyFamily.realm.model.RealmLogin;
import com.sellelia.skyFamily.realm.model.SaleSkyFile;
import com.sellelia.skyFamily.skyUtils.SkyDateUtils;
import com.viewpagerindicator.CirclePageIndicator;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class NewsDetailFragment extends BaseFragment implements NewsDetailContract.View , View.OnClickListener{
    public static final String TAG = "NewsDetailFragment";
    private ConstraintLayout clBackground, cl_back;
    private ImageView ivFlagImage;
    private TextView tvTypeName, tvDate, tvRead, tvNewsTitle, tvNewsContent;
    private TextView tvTitle, tvBack;
    private ViewPager vpPreviewImage;
    private CirclePageIndicator cpiPreviewImage;
    private ImageView iv_edit, ibtn_chat;
    private ConstraintLayout cl_message;
    private PreviewMediaFragmentPageAdapter mImageAdapter;
    /**
     * Item being shown; set directly by newInstance, or read back from the Bundle in onCreate
     * after recreation.
     */
    private News mNews;
    private NewsDetailContract.Presenter mPresenter;
    private TextView tv_chatNum, tv_chatNum_s;
    /**
     * Pager page to show; written only in onSaveInstanceState, restored in onCreate and applied in
     * onViewCreated once setNewsInfo has built the adapter.
     */
    private int mSelected;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fields set by newInstance are gone, so the item and the pager page
        // come back from the Bundle written in onSaveInstanceState.
        if(savedInstanceState!=null){
            mSelected = savedInstanceState.getInt("mSelected");
            mNews = savedInstanceState.getParcelable("mNews");
        }
        // A new presenter is built on every onCreate and holds this fragment as its view.
        mPresenter = new NewsDetailPresenter(this);
    }

    public static NewsDetailFragment newInstance(News news){
        NewsDetailFragment fragment = new NewsDetailFragment();
        fragment.mNews = news;
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_news_detail, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        // The translated heading is set first; when an item exists, setNewsInfo then replaces
        // tvTitle with the news title.
        updateText();
        // Without an item the screen keeps only its translated titles. setNewsInfo must run before
        // setCurrentItem, because the pager adapter is created there.
        if(mNews!=null){
            setNewsInfo();
            mPresenter.init();
            vpPreviewImage.setCurrentItem(mSelected);
        }
    }


    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // The pager index is captured only here; mSelected is not updated as the user swipes
        // between pages.
        mSelected = vpPreviewImage.getCurrentItem();
        outState.putInt("mSelected", mSelected);
        outState.putParcelable("mNews", mNews);
        super.onSaveInstanceState(outState);

    }

    @Override
    public void onDestroy() {
        Log.i("NewsDetailFragment", "onDestroy");
        super.onDestroy();
    }

    @Override
    public void showLogoutDialog() {
        super.showLogoutDialog();
    }

    @Override
    public void showLoading(boolean b) {
        super.showLoading(b);
    }

    @Override
    public void setHaveRead() {
        // Only the in-memory item changes. The new flag is written into the Bundle on the next
        // save, so a recreated screen sees "1" and does not send the read request again.
        mNews.setIs_read("1");
    }

    @Override
    public void onClick(View v) {
        Log.i("NewsDetailFragment", "onClick " + v.getId());
        switch(v.getId()){
            // The tag was set to mNews in setNewsInfo, so the read-list screen gets this same
            // item. The parent fragment must be a NewsFragment, or the cast throws
            // ClassCastException.
            case R.id.tv_read:
                ((NewsFragment)getParentFragment()).showReadFragment((News)v.getTag());
                break;
            case R.id.iv_edit:
                ((NewsFragment)getParentFragment()).showNewsEditFragment(mNews.getId());
                break;
            case R.id.cl_back:
            case R.id.tv_back:
                // Both back controls pop this fragment off the back stack.
                getFragmentManager().popBackStack();
                break;
        }
    }

    @Override
    public void updateText() {
        tvTitle.setText(getString(Translation.Key.News_Content_97));
        tvBack.setText(getString(Translation.Key.Back_53));
    }

    private void initView(View view) {
        cl_back = view.findViewById(R.id.cl_back);
        clBackground = view.findViewById(R.id.cl_background);
        cl_message = view.findViewById(R.id.cl_message);
        ivFlagImage = view.findViewById(R.id.iv_flagImage);
        tvTypeName = view.findViewById(R.id.tv_typeName);
        tvDate = view.findViewById(R.id.tv_date);
        tvRead = view.findViewById(R.id.tv_read);
        tvNewsTitle = view.findViewById(R.id.tv_newsTitle);
        tvNewsContent = view.findViewById(R.id.tv_newsContent);
        vpPreviewImage = view.findViewById(R.id.vp_previewImage);
        cpiPreviewImage = view.findViewById(R.id.cpi_previewImage);
        tv_chatNum = view.findViewById(R.id.tv_chatNum);
        tv_chatNum_s = view.findViewById(R.id.tv_chatNum_s);

        tvBack = view.findViewById(R.id.tv_back);
        tvBack.setOnClickListener(this);
        cl_back.setOnClickListener(this);
        tvTitle = view.findViewById(R.id.tv_title);
        clBackground.setOnClickListener(this);
        iv_edit = view.findViewById(R.id.iv_edit);
        ibtn_chat = view.findViewById(R.id.ibtn_chat);
        iv_edit.setOnClickListener(this);
        if(isPad){
            cl_back.setVisibility(View.GONE);
            iv_edit.setColorFilter(mActivity.getResources().getColor(R.color.shamrock));
            ibtn_chat.setColorFilter(mActivity.getResources().getColor(R.color.shamrock));
        }
        // The edit icon shows only when the logged-in user's news permission is 3 or higher.
        iv_edit.setVisibility(RealmLogin.getLogin().getPermission(RealmLogin.SKYFAMILY_NEWS)>=3?View.VISIBLE:View.GONE);
    }

    private void setNewsInfo() {
        tvTitle.setText(mNews.getTitle());
        // getFlag must be non-null here; any value other than "pin" or "star" hides the flag icon.
        if(mNews.getFlag().equals("pin")) {
            ivFlagImage.setImageResource(R.drawable.vector_drawable_ic_pin_n);
        }else if(mNews.getFlag().equals("star")) {
            ivFlagImage.setImageResource(R.drawable.vic_star_n);
        }else{
            ivFlagImage.setVisibility(View.GONE);
        }
        tvTypeName.setText(mNews.getType_name());
        // The start time is shown as year-month-day only, with no time of day.
        tvDate.setText(SkyDateUtils.dateToString(mNews.getStart_time(), "yyyy-MM-dd"));
        tvNewsTitle.setText(mNews.getTitle());
        tvNewsContent.setText(mNews.getMessage());
        // Both user lists must be non-null, because their sizes go straight into the label below.
        ArrayList<User> noneReadList = mNews.getNone_read_user_name_list();
        ArrayList<User> haveReadList = mNews.getIs_read_user_name_list();
        String have_readStr = getString(Translation.Key.Read_775);
        String no_readStr = getString(Translation.Key.Unread_944);
        tvRead.setTag(mNews);
        // Each label runs straight into its count: for 3 readers and 5 non-readers the text is the
        // read label, 3, two spaces, the unread label, then 5.
        tvRead.setText(have_readStr+haveReadList.size()+"  "+no_readStr+noneReadList.size());
        tvRead.setOnClickListener(this);

        // Every attachment kind goes into one list in a fixed order (images, PDFs, videos, then
        // the three document groups), so the pager pages follow that order; null groups are
        // skipped.
        List<SaleSkyFile> fileList = new ArrayList<>();
        if(mNews.getImages()!=null)
            fileList.addAll(mNews.getImages());
        if(mNews.getPdfs()!=null)
            fileList.addAll(mNews.getPdfs());
        if(mNews.getVideos()!=null)
            fileList.addAll(mNews.getVideos());
        if(mNews.getWords()!=null)
            fileList.addAll(mNews.getWords());
        if(mNews.getExcels()!=null)
            fileList.addAll(mNews.getExcels());
        if(mNews.getPowerpoints()!=null)
            fileList.addAll(mNews.getPowerpoints());
        mImageAdapter = new PreviewMediaFragmentPageAdapter(getChildFragmentManager(), fileList);
        vpPreviewImage.setAdapter(mImageAdapter);
        // The dots appear only with two or more files. With zero or one file the indicator is
        // INVISIBLE, so it still keeps its space in the layout.
        if(fileList.size()>1){
            cpiPreviewImage.setViewPager(vpPreviewImage);
            cpiPreviewImage.setVisibility(View.VISIBLE);
        }else{
            cpiPreviewImage.setVisibility(View.INVISIBLE);
        }

        // Only a read flag equal to exactly "0" triggers the server call, and getIs_read must be
        // non-null.
        if(mNews.getIs_read().equals("0")){
            mPresenter.setNewsRead(mNews.getId());
        }
        updateNewsDiscussNum(mNews.getNews_discuss_count());
        // Tapping the discussion area opens the parent's message screen for this item's id.
        cl_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((NewsFragment)getParentFragment()).showMessageFragment(mNews.getId());
            }
        });
    }

    /**
     * Shows the server's discussion count in both badges, but hides tv_chatNum when the count
     * matches the chat number stored in Realm for this item (0 if none is stored). For example, a
     * count of "4" with 4 stored hides tv_chatNum and shows tv_chatNum_s as 4; with 2 stored, both
     * show 4. An empty or "0" count hides both. news_discuss_count must be non-null.
     */
    public void updateNewsDiscussNum(String news_discuss_count) {
        NewsChat newsChat = NewsChat.getDataById(mRealm, mNews.getId());
        int showNum = 0;
        if(newsChat!=null)
            showNum = newsChat.getChatNum();
        if(news_discuss_count.length()==0||news_discuss_count.equals("0")){
            tv_chatNum.setVisibility(View.INVISIBLE);
            tv_chatNum_s.setVisibility(View.INVISIBLE);
        }else{
            // The comparison is done on strings, so "04" would not match a stored 4.
            if(news_discuss_count.equals(""+showNum)){
                tv_chatNum.setVisibility(View.INVISIBLE);
            }else{
                tv_chatNum.setVisibility(View.VISIBLE);
            }
            tv_chatNum.setText(news_discuss_count);
            tv_chatNum_s.setVisibility(View.VISIBLE);
            tv_chatNum_s.setText(news_discuss_count);
        }
    }
}
