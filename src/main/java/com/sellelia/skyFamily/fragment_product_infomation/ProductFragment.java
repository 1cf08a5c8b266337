/*
 * Hosts the product information screen. A list fragment sits in one frame, and overlay frames hold
 * the detail, product-choice, compare-start and other views, each shown or hidden through its
 * visibility. onCreate makes a ProductPresenter and starts it with this fragment. onViewCreated
 * gives the presenter the Realm, which also requests users, builds the list fragment and requests
 * notices. On restore it reapplies the saved frame visibilities and reloads firstCategory from
 * Realm by the saved ids. The public set and show methods replace a frame's child fragment and
 * make it visible, and the close methods only hide the frame. Opening a file first reports the
 * view through the presenter, then starts the media viewer.
 */
package com.sellelia.skyFamily.fragment_product_infomation;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.activity_media_view_page.MediaViewPageActivity;
import com.sellelia.skyFamily.fragment_product_infomation.detail.ProductDetailFragment;
import com.sellelia.skyFamily.fragment_product_infomation.detail.sub.compare.ChoseProductFragment;
import com.sellelia.skyFamily.fragment_product_infomation.detail.sub.compare.CompareFragment;
import com.sellelia.skyFamily.fragment_product_infomation.detail.sub.compare.StartCompareFragment;
import com.sellelia.skyFamily.fragment_product_infomation.list.ProductInfoListFragment;
import com.sellelia.skyFamily.realm.model.ProductDetail;
import com.sellelia.skyFamily.realm.model.ProductInfoList;
import com.sellelia.skyFamily.realm.model.SaleSkyFile;
import com.sellelia.skyFamily.realm.model.product.ProductData;
import com.sellelia.skyFamily.skyUtils.SkyFileUtils;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

/**
 * 產品資訊的主畫面
 */
public class ProductFragment extends BaseFragment implements ProductContract.View {
    public static final String TAG = "ProductFragment";
    private String def_key = "";
    private int mode = 2;

    private ProductContract.Presenter mPresenter;

    /**
     * Scratch list of ProductInfoList ids. It is used only to save firstCategory into the bundle
     * and to read it back.
     */
    private ArrayList<String> id = new ArrayList<>();
    private List<ProductInfoList> firstCategory = new ArrayList<>();

    private FrameLayout
            flListLayout,
            flDetailLayout,
            fl_choseProduceLayout,
            flOtherLayout,
            fl_compareStart;

    private TextView
            tv_nochoice,
            tv_info,
            tv_spec,
            tv_compare,
            tv_product_ask;

    private ProductInfoListFragment listFragment;

    private ConstraintLayout cl_progressBar;

    /**
     * -1 means no position has been set; this class only stores and returns the value.
     */
    private int position = -1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A new presenter is made on every onCreate, including recreation. start binds this view
        // before onViewCreated calls init and getNotice.
        mPresenter = new ProductPresenter();
        mPresenter.start(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_product_information, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init must come before getNotice, because the notice response is written through the
        // Realm that init stores.
        mPresenter.init(mRealm);
        initView(view);
        // listFragment has to exist before the notice response arrives, since setNotice forwards
        // to it.
        setListFragment();
        mPresenter.getNotice();
        if (savedInstanceState != null) {
            // The compare-start frame is always hidden after a restore; its content is not brought
            // back.
            fl_compareStart.setVisibility(View.GONE);
            // These are the View visibility constants saved in onSaveInstanceState, reapplied as
            // they were.
            fl_choseProduceLayout.setVisibility(savedInstanceState.getInt("fl_choseProduceLayout"));
            flDetailLayout.setVisibility(savedInstanceState.getInt("flDetailLayout"));
            RealmList<ProductInfoList> dataByIds = new RealmList<>();
            id = savedInstanceState.getStringArrayList("id");
            for (int i = 0; i < id.size(); i++) {
                // Rebuilds the category list in the saved id order, with one Realm lookup per id.
                dataByIds.add(ProductInfoList.getDataById(mRealm, id.get(i)));
            }
            firstCategory = dataByIds;
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The id list is rebuilt from the current firstCategory each time, so it never keeps ids
        // from an earlier save.
        id.clear();
        for (ProductInfoList data : firstCategory) {
            id.add(data.getId());
        }
        outState.putStringArrayList("id", id);
        outState.putInt("flDetailLayout", flDetailLayout.getVisibility());
        outState.putInt("fl_choseProduceLayout", fl_choseProduceLayout.getVisibility());
    }

    @Override
    public void showLoading(boolean isShow) {
        // Routes the base loading call to the progress dialog.
        showProgressDialog(isShow);
    }


    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public void updateText(android.view.View view) {

    }

    @Override
    public void setNotice() {
        // Called by the presenter once notices are stored. It needs setListFragment to have run
        // first.
        listFragment.setNotice();
    }

    private void initView(android.view.View view) {
        flListLayout = view.findViewById(R.id.fl_listLayout);
        flDetailLayout = view.findViewById(R.id.fl_detailLayout);
        fl_choseProduceLayout = view.findViewById(R.id.fl_choseProduceLayout);
        flOtherLayout = view.findViewById(R.id.fl_otherLayout);
        fl_compareStart = view.findViewById(R.id.fl_compareStart);
        cl_progressBar = view.findViewById(R.id.cl_progressBar);

        // These labels are looked up and translated only when isPad is true; on other devices the
        // fields stay null.
        if (isPad) {
            tv_nochoice = view.findViewById(R.id.tv_nochoice);
            tv_info = view.findViewById(R.id.tv_info);
            tv_spec = view.findViewById(R.id.tv_spec);
            tv_compare = view.findViewById(R.id.tv_compare);
            tv_product_ask = view.findViewById(R.id.tv_product_ask);

            tv_nochoice.setText(getString(Translation.Key.No_Product_Selected_1272));
            tv_info.setText(getString(Translation.Key.Product_Information_386));
            tv_spec.setText(getString(Translation.Key.Specification_108));
            tv_compare.setText(getString(Translation.Key.Product_Compare_70));
            tv_product_ask.setText(getString(Translation.Key.D3_Disply_1090));
        }
    }

    /**
     * 設置列表fragment
     */
    public void setListFragment() {
        listFragment = ProductInfoListFragment.newInstance();
        // The tag lets this list fragment be found in the child manager. commit() runs the replace
        // asynchronously.
        getChildFragmentManager().beginTransaction().replace(flListLayout.getId(), listFragment, "ProductInfoListFragment").commit();
    }

    /**
     * 更新列表fragment
     */
    public void updateListFragment() {
        if (listFragment != null)
            listFragment.update();
    }

    public void setFirstCategory(List<ProductInfoList> firstCategory) {
        this.firstCategory = firstCategory;
    }

    public List<ProductInfoList> getFirstCategory() {
        return firstCategory;
    }

    /**
     * 設置比較的productData
     *
     * @param selectProductDetail
     */
    public void setCompareData(ProductDetail selectProductDetail) {
        // The cast expects the detail frame to hold a ProductDetailFragment; if the frame is
        // empty, the next line throws NullPointerException. The compare fragment is looked up
        // inside that fragment's own child manager.
        ProductDetailFragment productDetailFragment = (ProductDetailFragment) getChildFragmentManager().findFragmentById(R.id.fl_detailLayout);
        CompareFragment compareFragment = (CompareFragment) productDetailFragment.getChildFragmentManager().findFragmentById(R.id.fl_bottomBarItem);

        if (compareFragment != null) {
            compareFragment.setCompareData(selectProductDetail);
        }

        // The chooser frame is hidden even when no CompareFragment was found to receive the data.
        fl_choseProduceLayout.setVisibility(View.GONE);
    }

    /**
     * 設置產品詳細
     *
     * @param selectProductDetail
     */
    public void setDetailFragment(ProductDetail selectProductDetail) {
        flDetailLayout.setVisibility(View.GONE);

        // Replaces any earlier detail with a new fragment for the selected product.
        ProductDetailFragment productDetailFragment = ProductDetailFragment.newInstance(selectProductDetail);
        getChildFragmentManager().beginTransaction().replace(flDetailLayout.getId(), productDetailFragment, "ProductDetailFragment").commit();

        flDetailLayout.setVisibility(View.VISIBLE);
    }

    public void setChoseProductFragment(List<ProductInfoList> firstCategory) {
        fl_choseProduceLayout.setVisibility(View.GONE);

        // The whole category list is handed to the chooser, which replaces whatever was in the
        // frame before.
        ChoseProductFragment choseProductFragment = ChoseProductFragment.newInstance(firstCategory);
        getChildFragmentManager().beginTransaction().replace(fl_choseProduceLayout.getId(), choseProductFragment, "ChoseProductFragment").commit();

        fl_choseProduceLayout.setVisibility(View.VISIBLE);
    }

    public void showNewsOtherFragment(int position, List skyFiles) {
        // skyFiles is a raw List, and the entry at position must be a SaleSkyFile.
        SaleSkyFile clickData = (SaleSkyFile) skyFiles.get(position);
        String[] split;
        switch (SkyFileUtils.getFileType(clickData.getFile())) {
            case IMAGE:
                // The log name is the last path segment up to its first dot: "docs/manual.v2.pdf"
                // gives "manual". Because split drops trailing empty strings, a path made only of
                // slashes gives an empty array, and the length check then skips logging.
                split = clickData.getFile().split("/");
                if (split.length > 0) {
                    split = split[split.length - 1].split("\\.");
                    mPresenter.postViewLog("product_image", split[0]);
                }
                break;
            case VIDEO:
                split = clickData.getFile().split("/");
                if (split.length > 0) {
                    split = split[split.length - 1].split("\\.");
                    mPresenter.postViewLog("product_video", split[0]);
                }
                break;
            case PDF:
                split = clickData.getFile().split("/");
                if (split.length > 0) {
                    split = split[split.length - 1].split("\\.");
                    mPresenter.postViewLog("product_pdf", split[0]);
                }
                break;
            case OTHERS:
                split = clickData.getFile().split("/");
                if (split.length > 0) {
                    split = split[split.length - 1].split("\\.");
                    // Only file types 4, 5 and 6 are logged in the OTHERS case; any other type
                    // opens the viewer without a log entry.
                    switch (clickData.getFileType()) {
                        case 4:
                            mPresenter.postViewLog("product_word", split[0]);
                            break;
                        case 5:
                            mPresenter.postViewLog("product_excel", split[0]);
                            break;
                        case 6:
                            mPresenter.postViewLog("product_powerpoint", split[0]);
                            break;
                    }
                }
                break;
            case NOT_SUPPORTED:
                split = clickData.getFile().split("/");
                if (split.length > 0) {
                    split = split[split.length - 1].split("\\.");
                    // Unsupported files are logged under the same "product_image" action as
                    // images.
                    mPresenter.postViewLog("product_image", split[0]);
                }
                break;
        }
        // The viewer opens with the full list and the clicked position, whatever the file type or
        // logging result.
        Intent intent = MediaViewPageActivity.newActivityIntent(getContext(), skyFiles, position);
        startActivity(intent);
    }

    public void showStartCompareFragment(RealmList<ProductData> data) {
        // Unlike the detail and chooser frames, this frame is not hidden before the replace.
        StartCompareFragment fragment = StartCompareFragment.newInstance(data);
        getChildFragmentManager().beginTransaction().replace(fl_compareStart.getId(), fragment, "StartCompareFragment").commit();
        fl_compareStart.setVisibility(View.VISIBLE);
    }

    public void closeChoseProduceLayout() {
        // Each close method only hides its frame. The child fragment stays attached until a later
        // replace.
        fl_choseProduceLayout.setVisibility(android.view.View.GONE);
    }

    public void closeDetailLayout() {
        flDetailLayout.setVisibility(android.view.View.GONE);
    }

    public void closeOtherLayout() {
        flOtherLayout.setVisibility(android.view.View.GONE);
    }


    public void closeStartCompareFragment() {
        fl_compareStart.setVisibility(android.view.View.GONE);
    }

}
