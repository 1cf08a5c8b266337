/*
 * Shows one product's detail tab: a media pager, feature, application, price and delivery text,
 * and, when the product has related products, a second pager of related-product thumbnails.
 * newInstance hands in the ProductData, or a restored "id" is looked up in Realm, and
 * onViewCreated then binds the views, sets the fixed titles and fills everything through
 * initViewByData. The parent ProductDetailFragment's setRelateData call switches the tab between
 * the main product (0) and a related product (1 and up), and this fragment pushes the matching id,
 * title, bookmark and top bar back into that parent. mediaList and mediaList2 are shared by the
 * fill methods and the pager adapters.
 */
package com.sellelia.skyFamily.fragment_product_infomation.detail.sub;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.fragment_product_infomation.detail.ProductDetailFragment;
import com.sellelia.skyFamily.general_ui.viewpage.preview_media.PreviewMediaFragmentPageAdapter;
import com.sellelia.skyFamily.realm.model.SaleSkyFile;
import com.sellelia.skyFamily.realm.model.product.ProductData;
import com.sellelia.skyFamily.realm.model.product.ProductDataSub;
import com.sellelia.skyFamily.realm.model.product.ProductDataSub_Att;
import com.sellelia.skyFamily.realm.model.product.ProductRelate;
import com.sellelia.skyFamily.realm.model.product.Product_Media;
import com.sellelia.skyFamily.skyUtils.SkyGeneralUtils;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;

public class SubInfoFragment extends BaseFragment implements View.OnClickListener {
    public static final String TAG = "SubInfoFragment";
    private ViewPager vp_mediaPreview, vp_mediaPreview2;
    private CirclePageIndicator cpi_mediaPreview, cpi_mediaPreview2;
    private PreviewMediaFragmentPageAdapter mImageAdapter, mImageAdapter2;
    private TextView tv_product_feature_t, tv_product_feature_c, tv_applicaion_t,
            tv_application_c, tv_price_t, tv_price_c, tv_delivery_t, tv_delivery_c, tv_relate, tv_relate2;
    private List<SaleSkyFile> mediaList = new ArrayList<>();
    private List<SaleSkyFile> mediaList2 = new ArrayList<>();
    private String id;
    private ProductData info;
    private ViewSwitcher vs_viewSwitcher;
    /**
     * Index last passed to setRelateData: 0 is the main product, n is entry n-1 of
     * info.getProduct_products().
     */
    private int nowSelected = 0;

    /**
     * Keeps the product only as a field; after recreation it is reloaded from Realm using the id
     * saved in onSaveInstanceState.
     */
    public static SubInfoFragment newInstance(ProductData info) {
        SubInfoFragment fragment = new SubInfoFragment();
        fragment.info = info;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Log.e(TAG, "onCreate");
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.e(TAG, "onCreateView");
        return inflater.inflate(R.layout.fragment_product_info_sub_info, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // On restore the field set by newInstance is gone, so the product is looked up again by
        // the saved id; either way info must be non-null here, since the next line reads its id.
        if (savedInstanceState != null) {
            id = savedInstanceState.getString("id");
            info = ProductData.getDataById(mRealm, id);
        }
        id = info.getId();

        // Order matters: views must be found before initView sets the titles and initViewByData
        // fills the content.
        findViewById(view);
        initView();
        initViewByData();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Only the id is saved; the ProductData itself is read again from Realm on restore.
        super.onSaveInstanceState(outState);
        outState.putString("id", id);
    }

    /**
     * Builds a fresh adapter over mediaList on each call, so the pager reflects the list's current
     * contents. The dot indicator is bound only when there is at least one item; otherwise it is
     * hidden with INVISIBLE, which keeps its layout space.
     */
    public void setPicVedio() {
        mImageAdapter = new PreviewMediaFragmentPageAdapter(getChildFragmentManager(), mediaList);
        vp_mediaPreview.setAdapter(mImageAdapter);
        if (mediaList.size() > 0) {
            cpi_mediaPreview.setViewPager(vp_mediaPreview);
            cpi_mediaPreview.setVisibility(View.VISIBLE);
        } else {
            cpi_mediaPreview.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Same as setPicVedio but for mediaList2, the related-products pager, with the adapter built
     * with an extra argument of 1.
     */
    public void setPicVedio2() {
        mImageAdapter2 = new PreviewMediaFragmentPageAdapter(getChildFragmentManager(), mediaList2, 1);
        vp_mediaPreview2.setAdapter(mImageAdapter2);
        if (mediaList2.size() > 0) {
            cpi_mediaPreview2.setViewPager(vp_mediaPreview2);
            cpi_mediaPreview2.setVisibility(View.VISIBLE);
        } else {
            cpi_mediaPreview2.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Switches the tab to the main product (num 0) or to a related product, and updates the
     * parent's id, title, bookmark icon, top bar and relative flag to match. Nothing changes when
     * num equals the current selection, but nowSelected is still stored. Example: num 2 reads
     * info.getProduct_products().get(1).
     */
    public void setRelateData(int num) {
        ProductDetailFragment parentFragment = (ProductDetailFragment) getParentFragment();
        if (num != nowSelected) {
            if (num == 0) {
                // initViewByData appends rather than replaces, so both lists are emptied first to
                // avoid duplicate pages.
                mediaList.clear();
                mediaList2.clear();
                initViewByData();
                parentFragment.setId(info.getId());
                parentFragment.setTv_title(info.getModel_name());
                parentFragment.setImg_favorate(info.getProduct_bookmark());
                parentFragment.setInitTopBar(info);
                parentFragment.setNowIsRelative(false);
            } else {
                ProductRelate sub = info.getProduct_products().get(num - 1);
                parentFragment.setRelateData(sub);
                parentFragment.setId(sub.getId());
                parentFragment.setTv_title(sub.getModel_name());
                parentFragment.setImg_favorate(sub.getProduct_bookmark());
                parentFragment.setRelativeTopBar(sub);
                // Only mediaList is rebuilt, and only from the related product's images.
                // mediaList2 and its pager keep the related-product thumbnails.
                mediaList.clear();
                if (sub.getImages().size() > 0) {
                    List<SaleSkyFile> imgList = new ArrayList<>();
                    for (int i = 0; i < sub.getImages().size(); i++) {
                        Product_Media media = sub.getImages().get(i);
                        SaleSkyFile item = new SaleSkyFile();
                        item.setData(media.getFile_name(), media.getThumbnail(), null, 0, false);
                        imgList.add(i, item);
                    }
                    mediaList.addAll(imgList);
                }
                setPicVedio();
                tv_product_feature_c.setText(sub.getCharacteristic());
                tv_application_c.setText(sub.getAppliance());
                // Price and delivery for the related product come from Realm by its id; a missing
                // record shows empty text.
                ProductDataSub_Att att = ProductDataSub_Att.getDataByID(mRealm, sub.getId());
                tv_price_c.setText(att == null ? "" : att.getPrice());
                tv_delivery_c.setText(att == null ? "" : att.getDelivery());
                parentFragment.setNowIsRelative(true);
            }
        }
        nowSelected = num;
    }

    /**
     * Binds every view field; this must run before initView and initViewByData, which use them.
     */
    private void findViewById(View view) {
        vp_mediaPreview = view.findViewById(R.id.vp_mediaPreview);
        vp_mediaPreview2 = view.findViewById(R.id.vp_mediaPreview2);

        cpi_mediaPreview = view.findViewById(R.id.cpi_mediaPreview);
        cpi_mediaPreview2 = view.findViewById(R.id.cpi_mediaPreview2);

        tv_product_feature_t = view.findViewById(R.id.tv_product_feature_t);
        tv_product_feature_c = view.findViewById(R.id.tv_product_feature_c);
        tv_applicaion_t = view.findViewById(R.id.tv_applicaion_t);
        tv_application_c = view.findViewById(R.id.tv_application_c);
        tv_price_t = view.findViewById(R.id.tv_price_t);
        tv_price_c = view.findViewById(R.id.tv_price_c);
        tv_delivery_t = view.findViewById(R.id.tv_delivery_t);
        tv_delivery_c = view.findViewById(R.id.tv_delivery_c);
        tv_relate = view.findViewById(R.id.tv_relate);
        tv_relate2 = view.findViewById(R.id.tv_relate2);
        vs_viewSwitcher = view.findViewById(R.id.vs_viewSwitcher);
    }

    /**
     * Titles come from translation keys; the content text is set separately from data.
     */
    private void initView() {
        tv_product_feature_t.setText(getString(Translation.Key.Characteristics_102));
        tv_applicaion_t.setText(getString(Translation.Key.Aplliance_101));
        tv_price_t.setText(getString(Translation.Key.Price_106));
        tv_delivery_t.setText(getString(Translation.Key.Delivery_103));
        tv_relate.setText(getString(Translation.Key.Related_Products_1092));
        tv_relate2.setText(getString(Translation.Key.Related_Products_1092));
    }

    /**
     * Fills mediaList with the product's images, then videos, then PDFs, in that order, and shows
     * them via setPicVedio. Everything is appended without clearing. Example: 2 images, 1 video
     * and no PDFs give 3 pages, with the image pages first.
     */
    private void initViewByData() {
        if (info.getImages().size() > 0) {
            List<SaleSkyFile> imgList = new ArrayList<>();
            for (int i = 0; i < info.getImages().size(); i++) {
                Product_Media media = info.getImages().get(i);
                SaleSkyFile item = new SaleSkyFile();
                item.setData(media.getFile_name(), media.getThumbnail(), null, 0, false);
                imgList.add(i, item);
            }
            mediaList.addAll(imgList);
        }
        if (info.getVideos().size() > 0) {
            List<SaleSkyFile> videoList = new ArrayList<>();
            for (int i = 0; i < info.getVideos().size(); i++) {
                Product_Media media = info.getVideos().get(i);
                SaleSkyFile item = new SaleSkyFile();
                item.setData(media.getFile_name(), media.getThumbnail(), null, 0, false);
                videoList.add(i, item);
            }
            mediaList.addAll(videoList);
        }
        if (info.getPdfs().size() > 0) {
            List<SaleSkyFile> pdfList = new ArrayList<>();
            for (int i = 0; i < info.getPdfs().size(); i++) {
                Product_Media media = info.getPdfs().get(i);
                SaleSkyFile item = new SaleSkyFile();
                item.setData(media.getFile_name(), media.getThumbnail(), null, 0, false);
                pdfList.add(i, item);
            }
            mediaList.addAll(pdfList);
        }
        setPicVedio();

        // Feature and application text is looked up for the current API language code; with no
        // matching record both fields are blank.
        ProductDataSub dataSub = ProductDataSub.getDataByLangCode(mRealm, id, SkyGeneralUtils.getApiLangCode());
        tv_product_feature_c.setText(dataSub == null ? "" : dataSub.getCharacteristic());
        tv_application_c.setText(dataSub == null ? "" : dataSub.getAppliance());

        ProductDataSub_Att dataAtt = ProductDataSub_Att.getDataByID(mRealm, id);
        tv_price_c.setText(dataAtt == null ? "" : dataAtt.getPrice());
        tv_delivery_c.setText(dataAtt == null ? "" : dataAtt.getDelivery());

        // With related products, mediaList2 starts with the main product's first media page, or a
        // "nodata" placeholder when it has none, followed by one page per related product read
        // from Realm. Example: two related products, the second without images, give [main first
        // page, related first image, nodata].
        if (info.getProduct_products().size() > 0) {
            if (mediaList.size() > 0) {
                mediaList2.add(mediaList.get(0));
            } else {
                mediaList2.add(new SaleSkyFile("nodata", "nodata", null, 0, false));
            }
            List<ProductRelate> relates = ProductRelate.getDataByParentID(mRealm, id);
            for (final ProductRelate relate : relates) {
                // Only the first image of each related product is used. A related product without
                // images gets a "nodata" placeholder, so each one still has a page.
                if (relate.getImages().size() > 0) {
                    List<SaleSkyFile> imgList = new ArrayList<>();
                    Product_Media media = relate.getImages().get(0);
                    SaleSkyFile item = new SaleSkyFile();
                    item.setData(media.getFile_name(), media.getThumbnail(), null, 0, false);
                    imgList.add(item);
                    mediaList2.addAll(imgList);
                } else {
                    mediaList2.add(new SaleSkyFile("nodata", "nodata", null, 0, false));
                }
            }
            setPicVedio2();
            // Child 1 is shown when there are related products, child 0 otherwise.
            vs_viewSwitcher.setDisplayedChild(1);
        } else {
            vs_viewSwitcher.setDisplayedChild(0);
        }
    }

    @Override
    public void onClick(View v) { }

}
