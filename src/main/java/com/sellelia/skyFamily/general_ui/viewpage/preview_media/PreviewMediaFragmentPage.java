/*
 * Shows one media file from a shared list as a ViewPager page. It loads the thumbnail of the item
 * at mSelected into the image and shows the play button only for videos. A tap either starts
 * MediaViewPageActivity or reports the index to the parent fragment, depending on type. The list,
 * position and type are set by the static factories, written out in onSaveInstanceState and read
 * back in onCreateView, so the same page is rebuilt after the system recreates the fragment. A
 * null list gives a default image with no play button and no tap handling.
 */
package com.sellelia.skyFamily.general_ui.viewpage.preview_media;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.activity_media_view_page.MediaViewPageActivity;
import com.sellelia.skyFamily.fragment_product_infomation.detail.sub.SubInfoFragment;
import com.sellelia.skyFamily.realm.model.SaleSkyFile;

import java.util.ArrayList;
import java.util.List;

public class PreviewMediaFragmentPage extends BaseFragment {

    private int mSelected = 0; // 顯示的影片/圖片 頁面位置

    /**
     * Not copied: the adapter hands every page its own list object, so later changes to that list
     * are seen here. Null means the placeholder page.
     */
    public List<SaleSkyFile> mData;

    /**
     * 0 starts MediaViewPageActivity on a tap; any other value sends the tapped index to a
     * SubInfoFragment parent instead. The two-argument factory leaves it at 0.
     */
    private int type = 0;

    /**
     * Fields are set directly, not through arguments. After recreation mData, mSelected and type
     * come back from saved state.
     */
    public static PreviewMediaFragmentPage newInstance(int selected, List<SaleSkyFile> data){
        PreviewMediaFragmentPage fragment = new PreviewMediaFragmentPage();
        fragment.mSelected = selected;
        fragment.mData = data;
        return fragment;
    }

    /**
     * Same as the factory above, but also sets type, which chooses what showUpLoadData does.
     */
    public static PreviewMediaFragmentPage newInstance(int selected, List<SaleSkyFile> data, int type) {
        PreviewMediaFragmentPage fragment = new PreviewMediaFragmentPage();
        fragment.mSelected = selected;
        fragment.mData = data;
        fragment.type = type;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // After recreation the fields start at their defaults again, so saved values are read back
        // before any view is built. If mData was not saved, getParcelableArrayList gives null and
        // the placeholder branch below runs.
        if (savedInstanceState != null) {
            mData = savedInstanceState.getParcelableArrayList("mData");
            mSelected = savedInstanceState.getInt("mSelected", mSelected);
            type = savedInstanceState.getInt("type", type);
        }
        View view = inflater.inflate(R.layout.page_preview_media, null);
        ImageView imageView = view.findViewById(R.id.iv_page_preview_media_image);
        ImageButton imageButton = view.findViewById(R.id.ibtn_page_preview_media_play);
        // No data: default image, hidden play button, and listeners cleared so taps do nothing.
        if (mData == null) {
            Glide.with(getActivity()).load(R.drawable.img_default).into
                    (imageView);
            imageButton.setVisibility(View.INVISIBLE);
            imageView.setOnClickListener(null);
            imageButton.setOnClickListener(null);
        } else if (mData.get(mSelected) != null) {
            Glide.with(getActivity())
                    .load(mData.get(mSelected).getThumbnail())
                    .placeholder(R.drawable.img_default)
                    .error(R.drawable.img_default)
                    .into(imageView);
            // Only FILETYPE_VIDEO shows the play button; INVISIBLE keeps the button's space in the
            // layout.
            imageButton.setVisibility(mData.get(mSelected).getFileType() == SaleSkyFile.FILETYPE_VIDEO ? View.VISIBLE : View
                    .INVISIBLE);
            // Image and button share one handler, so a tap on either acts the same.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showUpLoadData();
                }
            });
            imageButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showUpLoadData();
                }
            });
        }
        return view;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("mSelected", mSelected);
        outState.putInt("type", type);
        // Only an ArrayList can be put as a parcelable list; any other List type is skipped, and
        // the page comes back with a null list.
        if (mData instanceof ArrayList<?>) {
            outState.putParcelableArrayList("mData", (ArrayList<? extends Parcelable>) mData);
        }
    }

    /**
     * Type 0 starts MediaViewPageActivity with the whole list and this page's index, so the third
     * page of five opens it at index 2. Otherwise the index goes to the parent, and nothing
     * happens if the parent is not a SubInfoFragment.
     */
    private void showUpLoadData(){
        if (type == 0) {
            startActivity(MediaViewPageActivity.newActivityIntent(getContext(), mData, mSelected));
        } else {
            if (getParentFragment() instanceof SubInfoFragment) {
                ((SubInfoFragment)getParentFragment()).setRelateData(mSelected);
            }
        }
    }

}
