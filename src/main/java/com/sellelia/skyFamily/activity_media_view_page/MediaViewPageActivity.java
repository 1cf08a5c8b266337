/*
 * Shows a list of files full screen in a swipeable pager, one fragment per file chosen by its
 * detected type. Callers build the launch intent with one of the newActivityIntent factories;
 * onCreate reads those extras and setView builds the pages, the pager adapter and the optional
 * thumbnail strip. Taps on the pager toggle the title bar and thumbnails, edit hands a bitmap of
 * the screenshot frame to the markup overlay, and share is delegated to the current page fragment.
 * Close and back finish with RESULT_OK and the last selected page index.
 */
package com.sellelia.skyFamily.activity_media_view_page;

import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sellelia.skyFamily.BaseActivity;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.activity_media_view_page.page.BaseMediaViewPageFragment;
import com.sellelia.skyFamily.activity_media_view_page.page.ImagePageFragment;
import com.sellelia.skyFamily.activity_media_view_page.page.OfficePageFragment;
import com.sellelia.skyFamily.activity_media_view_page.page.PdfPageFragment;
import com.sellelia.skyFamily.activity_media_view_page.page.VideoPageFragment;
import com.sellelia.skyFamily.custom_view.markup.Markup;
import com.sellelia.skyFamily.fragment_media_cloud.detail.MediaCloudDetailFragment;
import com.sellelia.skyFamily.general_ui.CustomViewPager;
import com.sellelia.skyFamily.general_ui.dialog.DialogTwoButton;
import com.sellelia.skyFamily.realm.model.SaleSkyFile;
import com.sellelia.skyFamily.skyUtils.SkyDialogUtils;
import com.sellelia.skyFamily.skyUtils.SkyFileUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives raw touch events from CustomViewPager so taps can be told apart from swipes without
 * blocking paging.
 */
public class MediaViewPageActivity extends BaseActivity implements CustomViewPager.OnTouchListener, View.OnClickListener {
    /**
     * Extra keys written by the factory methods and read back in onCreate; both sides must use the
     * same keys.
     */
    private static final String FILE_LIST = "FILE_LIST";
    private static final String CLICKED_POSITION = "CLICKED_POSITION";
    private static final String HIDE_THUMBNAIL_LIST_TAG = "HIDE_THUMBNAIL_LIST_TAG";
    private static final String CAN_SHARE_TAG = "CAN_SHARE_TAG";
    private static final String CAN_EDIT_TAG = "CAN_EDIT_TAG";

    private CustomViewPager viewPager;
    private RecyclerView rv_thumbnail_list;
    private Markup flMarkup;
    private ArrayList<SaleSkyFile> mFiles;
    /**
     * Filled once in setView in the same order as mFiles, so pager position i, mFiles index i and
     * thumbnail i all refer to the same file.
     */
    private ArrayList<Fragment> mPages = new ArrayList<>();
    /**
     * Where the last ACTION_DOWN happened, compared against the ACTION_UP point to detect a tap.
     */
    private float pointX, pointY;
    private ConstraintLayout cl_title;
    private FrameLayout fl_screenshot;
    private ImageView share, edit, close;
    private boolean hideThumbnail, canShare, canEdit;
    /**
     * Starts as the requested page, is updated by onPageSelected, and is what finishActivity
     * returns to the caller.
     */
    private int mPagePosition;

    /**
     * Puts in no position or flags, so onCreate falls back to page 0 with share and edit shown;
     * with a single file the thumbnail strip is hidden anyway.
     */
    public static Intent newActivityIntent(Context context, String singlePath){
        Intent intent = new Intent(context, MediaViewPageActivity.class);
        Bundle bundle = new Bundle();
        SaleSkyFile file = new SaleSkyFile(singlePath);
        ArrayList<SaleSkyFile> fileList = new ArrayList<>();
        fileList.add(file);
        bundle.putParcelableArrayList(FILE_LIST, fileList);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * Each path becomes a SaleSkyFile, and this variant always hides the thumbnail strip whatever
     * the list size.
     */
    public static Intent newActivityIntent(Context context, ArrayList<String> pathList, int pagePosition){
        Intent intent = new Intent(context, MediaViewPageActivity.class);
        Bundle bundle = new Bundle();
        ArrayList<SaleSkyFile> fileList = new ArrayList<>();
        for(String path : pathList){
            fileList.add(new SaleSkyFile(path));
        }
        bundle.putParcelableArrayList(FILE_LIST, fileList);
        bundle.putInt(CLICKED_POSITION, pagePosition);
        bundle.putBoolean(HIDE_THUMBNAIL_LIST_TAG, true);
        intent.putExtras(bundle);
        return intent;
    }

    public static Intent newActivityIntent(Context context, List<SaleSkyFile> fileList, int pagePosition){
        Intent intent = new Intent(context, MediaViewPageActivity.class);
        Bundle bundle = new Bundle();
        // The cast requires the caller to pass an ArrayList; any other List implementation throws
        // ClassCastException here.
        bundle.putParcelableArrayList(FILE_LIST, (ArrayList<? extends Parcelable>) fileList);
        bundle.putInt(CLICKED_POSITION, pagePosition);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * Single file opened at page 0 with the share and edit buttons set explicitly instead of
     * defaulting to shown.
     */
    public static Intent newActivityIntent(Context context, String singlePath, boolean canShare, boolean canEdit){
        Intent intent = new Intent(context, MediaViewPageActivity.class);
        Bundle bundle = new Bundle();
        SaleSkyFile file = new SaleSkyFile(singlePath);
        ArrayList<SaleSkyFile> fileList = new ArrayList<>();
        fileList.add(file);
        bundle.putParcelableArrayList(FILE_LIST, fileList);
        bundle.putInt(CLICKED_POSITION, 0);
        bundle.putBoolean(CAN_SHARE_TAG, canShare);
        bundle.putBoolean(CAN_EDIT_TAG, canEdit);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_media_view_page);
        // Expects the intent to carry extras, which is the case when it comes from one of the
        // factory methods above.
        mFiles = getIntent().getExtras().getParcelableArrayList(FILE_LIST);
        mPagePosition = getIntent().getExtras().getInt(CLICKED_POSITION, 0);
        // Absent keys default to share and edit shown and thumbnails allowed.
        canShare = getIntent().getExtras().getBoolean(CAN_SHARE_TAG, true);
        canEdit = getIntent().getExtras().getBoolean(CAN_EDIT_TAG, true);
        hideThumbnail = getIntent().getExtras().getBoolean(HIDE_THUMBNAIL_LIST_TAG, false);
        // initView must run first because setView uses every view it looks up.
        initView();
        setView();
    }

    private void initView() {
        cl_title = findViewById(R.id.cl_title);
        share = findViewById(R.id.share);
        edit = findViewById(R.id.edit);
        close = findViewById(R.id.close);
        viewPager = findViewById(R.id.viewPager);
        rv_thumbnail_list = findViewById(R.id.rv_thumbnail_list);
        flMarkup = findViewById(R.id. flMarkup );
        fl_screenshot = findViewById(R.id.fl_screenshot);
    }

    private void setView() {
        share.setVisibility(canShare ? View.VISIBLE : View.GONE);
        edit.setVisibility(canEdit ? View.VISIBLE : View.GONE);
        share.setOnClickListener(this);
        edit.setOnClickListener(this);
        close.setOnClickListener(this);
        for(SaleSkyFile file : mFiles){
            // NOT_SUPPORTED falls through to the image page, so unknown files still get a page.
            switch (SkyFileUtils.getFileType(file.getFile())){
                case NOT_SUPPORTED:
                case IMAGE:
                    mPages.add(ImagePageFragment.newInstance(file));
                    break;
                case VIDEO:
                    mPages.add(VideoPageFragment.newInstance(file));
                    break;
                case PDF:
                    mPages.add(PdfPageFragment.newInstance(file));
                    break;
                case OTHERS:
                    mPages.add(OfficePageFragment.newInstance(file));
                    break;
            }
        }
        // Keeps one page on each side of the current one alive.
        viewPager.setOffscreenPageLimit(1);
        // Only the visible page is resumed, and neighbours kept by the offscreen limit stay
        // started.
        ScreenSlidePagerAdapter pagerAdapter = new ScreenSlidePagerAdapter(getSupportFragmentManager(),FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(onPageChangeListener);
        viewPager.setCurrentItem(mPagePosition);
        // The posted call runs after the pager has laid out and added its fragments, so the tag
        // lookup in onPageSelected can find the current page; it also covers page 0, where
        // selecting the item that is already current raises no change event.
        viewPager.post(new Runnable() {
            @Override
            public void run() {
                onPageChangeListener.onPageSelected(viewPager.getCurrentItem());
            }
        });

        viewPager.setCustomOnTouchListener(this);

        // The strip is shown only when it isn't hidden and there is more than one file to pick
        // from.
        if(!hideThumbnail) {
            if (mFiles.size() > 1) {
                rv_thumbnail_list.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
                rv_thumbnail_list.setAdapter(new BottomThumbnailListAdapter());
            } else {
                rv_thumbnail_list.setVisibility(View.GONE);
            }
        } else {
            rv_thumbnail_list.setVisibility(View.GONE);
        }
    }

    ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // When editing is disabled the button stays gone on every page.
            if(canEdit){
                // the edit button is hidden on video pages
                if(getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + viewPager.getCurrentItem()) instanceof VideoPageFragment){
                    edit.setVisibility(View.GONE);
                } else {
                    edit.setVisibility(View.VISIBLE);
                }
            }
            // Recorded so close and back report the page the user ended on.
            mPagePosition = position;
            Log.d("MediaCloud", "onPageSelected: " + mPagePosition);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    @Override
    public void onTouch(MotionEvent event) {
        // Only down and up are handled; move and cancel events pass through unchanged.
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                pointX = event.getX();
                pointY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                // a tap (little movement) toggles the title bar and thumbnail list
                boolean stillX = pointX + 50 > event.getX() && pointX - 50 < event.getX();
                boolean stillY = pointY + 50 > event.getY() && pointY - 50 < event.getY();
                if(stillX && stillY){
                    cl_title.setVisibility(cl_title.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE  );
                    // Same condition as in setView, so a strip that was never shown is never
                    // toggled on.
                    if(mFiles.size() > 1 && !hideThumbnail){
                        rv_thumbnail_list.setVisibility(rv_thumbnail_list.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE );
                    }
                }
        }
    }

    private class ScreenSlidePagerAdapter extends FragmentPagerAdapter {

        public ScreenSlidePagerAdapter(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt instance; FragmentPagerAdapter asks for it only when no
            // fragment with that position's tag is already attached.
            return mPages.get(position);
        }

        @Override
        public int getCount() {
            return mPages.size();
        }
     }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.close:
                finishActivity();
                break;
            case R.id.edit:
                // The overlay is given a bitmap of the frame as it looks now, then shown on top of
                // the page.
                flMarkup.init(screenShot());
                flMarkup.setVisibility(View.VISIBLE);
                break;
            case R.id.share:
                // Assumes every page extends BaseMediaViewPageFragment; the lookup gives null when
                // the current page hasn't been added yet, and then the click does nothing.
                BaseMediaViewPageFragment fragment = (BaseMediaViewPageFragment) getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + viewPager.getCurrentItem());
                if(fragment != null){
                    fragment.onShareClick();
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed here: with the markup overlay showing it asks for confirmation,
        // otherwise it finishes with a result like close does.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(flMarkup.getVisibility() == View.VISIBLE){
                SkyDialogUtils.showDialogTwoButton(this,
                        Translation.getUITranslation(Translation.Key.Markup_352),
                        Translation.getUITranslation(Translation.Key.Are_You_Sure_To_Cancel_The_Markup_353),
                        Translation.getUITranslation(Translation.Key.No_67),
                        Translation.getUITranslation(Translation.Key.Yes_81), new DialogTwoButton.OnDialogTwoButtontClickListener() {
                            @Override
                            public void onLeftClick(DialogFragment dialog) {
                                // No keeps the overlay and its drawing as they are.
                                dialog.dismiss();
                            }

                            @Override
                            public void onRightClick(DialogFragment dialog) {
                                // Yes clears the drawing and hides the overlay, leaving the pager
                                // usable again.
                                flMarkup.reinitPaintBoard();
                                flMarkup.setVisibility(View.INVISIBLE);
                            }
                        });
            } else {
                finishActivity();
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private class BottomThumbnailListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_news_selection_select, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((ViewHolder)holder).bind(position);
        }

        @Override
        public int getItemCount() {
            // Same count as the pager, because both come from mFiles.
            return mFiles.size();
        }

        private class ViewHolder extends RecyclerView.ViewHolder {
            private ImageView ivImage;
            private ConstraintLayout clBackground;

            private ViewHolder(@NonNull View itemView) {
                super(itemView);
                ivImage = itemView.findViewById(R.id.iv_image);
                clBackground = itemView.findViewById(R.id.cl_background);
            }

            private void bind( int position){
                // Glide shows img_default while the thumbnail loads and again if the load fails.
                String url = mFiles.get(position).getThumbnail();
                RequestOptions requestOptions = new RequestOptions()
                        .placeholder(R.drawable.img_default)
                        .error(R.drawable.img_default);
                Glide.with(getApplicationContext())
                        .setDefaultRequestOptions(requestOptions)
                        .load(url)
                        .into(ivImage);
                clBackground.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Smooth scrolls the pager to the tapped file, which then fires
                        // onPageSelected and updates mPagePosition and the edit button.
                        viewPager.setCurrentItem(position, true);
                    }
                });
            }
        }
    }

    private void finishActivity(){
        // Only the "position" extra matters here: it carries the last selected page back to the
        // caller together with RESULT_OK.
        Intent intent = new Intent(this, MediaCloudDetailFragment.class);
        intent.putExtra("position",mPagePosition);
        setResult(RESULT_OK, intent);
        finish();
    }

    //獲取 fl_screenshot 的截圖
    public Bitmap screenShot(){
        // Needs the frame to be laid out with a width and height above zero; at 4 bytes per pixel
        // a 1080 by 1920 frame takes about 8.3 MB.
        Bitmap bitmap = Bitmap.createBitmap(fl_screenshot.getWidth(),fl_screenshot.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas layout_canvas = new Canvas(bitmap);
        // Renders the frame and all of its children, which is the current page content, into the
        // new bitmap.
        fl_screenshot.draw(layout_canvas);
        return bitmap;
    }
}
