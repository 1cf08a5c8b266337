/*
 * Shows one product's detail screen inside a parent ProductFragment, driven by a ProductPresenter.
 * Once the view is built, the presenter fetches the product by id. Its callback, initByData, reads
 * the stored ProductData from the inherited mRealm, grays out media icons that have no content,
 * and only then attaches the media click handlers. Taps on a media icon or on the spec or compare
 * tab swap a child fragment into fl_sub_media or fl_bottomBarItem, hiding both containers first so
 * at most one overlay shows. The nowIsRelative flag picks whether productData or relateData feeds
 * those panels.
 */
package com.sellelia.skyFamily.fragment_product_infomation.detail;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.sellelia.skyFamily.BaseActivity;
import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.fragment_product_infomation.ProductFragment;
import com.sellelia.skyFamily.fragment_product_infomation.detail.sub.SubInfoFragment;
import com.sellelia.skyFamily.fragment_product_infomation.detail.sub.compare.CompareFragment;
import com.sellelia.skyFamily.fragment_product_infomation.detail.sub.spec.SpecFragment;
import com.sellelia.skyFamily.fragment_product_infomation.detail.sub.topbar.TopBarFragment;
import com.sellelia.skyFamily.general_ui.dialog.DialogAlert;
import com.sellelia.skyFamily.realm.model.ProductDetail;
import com.sellelia.skyFamily.realm.model.product.ProductData;
import com.sellelia.skyFamily.realm.model.product.ProductItem;
import com.sellelia.skyFamily.realm.model.product.ProductRelate;
import com.sellelia.skyFamily.skyUtils.SkyDialogUtils;

import io.realm.RealmList;

public class ProductDetailFragment extends BaseFragment implements ProductDetailContract.View, View.OnClickListener {
    public static final String TAG = "ProductDetailFragment";

    /**
     * Created and started in onCreate, then stopped and nulled in onDestroy.
     */
    private ProductDetailContract.Presenter mPresenter;
    /**
     * Handed in by newInstance as a plain field rather than through arguments, so it is null after
     * the system recreates the fragment; onViewCreated then reloads it from Realm using the saved
     * id.
     */
    private ProductDetail productDetail;

    /************************************** widget **************************************/
    //頭
    private ImageView iv_back;
    private ImageView img_favorate;
    private TextView tv_back;
    private TextView tv_title;

    //照片 影片
    private ImageView img_image;
    private ImageView img_video;
    private ImageView img_PDF;
    private ImageView img_office;
    private ImageView img_3d;
    private View view_image;
    private View view_video;
    private View view_PDF;
    private View view_office;
    private View view_3d;

    //info spec compare ask
    private ConstraintLayout cl_info;
    private ConstraintLayout cl_spec;
    private ConstraintLayout cl_compare;
    private ConstraintLayout cl_product_ask;
    private ImageView img_info;
    private ImageView img_spec;
    private ImageView img_compare;
    private ImageView img_product_ask;
    private TextView tv_info;
    private TextView tv_spec;
    private TextView tv_compare;
    private TextView tv_product_ask;

    //Fragment
    private FrameLayout fl_sub_info;
    private FrameLayout fl_sub_media;
    private FrameLayout fl_bottomBarItem;

    /************************************** 變數 **************************************/
    private String id = "";
    /**
     * Drawable for each media type, indexed by the image, video, PDF and office constants below;
     * for example setTopBarColor(img_PDF, PDF) reads icon[2]. The 3D icon has no entry here and is
     * switched through its selected state instead.
     */
    private final int[] icon = {
            R.drawable.ic_media_cloud_sf_image,
            R.drawable.ic_media_cloud_sf_video,
            R.drawable.ic_media_cloud_pdf_file,
            R.drawable.ic_media_cloud_office_file
    };
    /**
     * Media type codes; they index icon and pick which underline setTopBar shows.
     */
    private final int image = 0;
    private final int video = 1;
    private final int PDF = 2;
    private final int office = 3;
    private final int threeD = 4;

    private int BottomBarMode = 0;
    /**
     * Bottom tab codes for setBottomBar; unlike the media codes they start at 1.
     */
    private final int info = 1;
    private final int spec = 2;
    private final int compare = 3;
    private final int product_ask = 4;

    /**
     * productData is replaced by the Realm copy in initByData; relateData changes only through
     * setRelateData.
     */
    private ProductData productData = new ProductData();
    private ProductRelate relateData = new ProductRelate();
    /**
     * When true, media and spec clicks read relateData instead of productData and pass true on to
     * TopBarFragment.
     */
    private boolean nowIsRelative = false;

    /**
     * The product is not put into the fragment's arguments; see productDetail.
     */
    public static ProductDetailFragment newInstance(ProductDetail data) {
        ProductDetailFragment fragment = new ProductDetailFragment();
        fragment.productDetail = data;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Log.e(TAG, "onCreate");
        super.onCreate(savedInstanceState);
        // The presenter is started before the view exists and calls back into the view only after
        // init, in onViewCreated, has sent its requests.
        mPresenter = new ProductPresenter();
        mPresenter.start(this);
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.e(TAG, "onCreateView");
        return inflater.inflate(R.layout.fragment_product_info_detail, container, false);
    }

    @Override
    public void onViewCreated(@NonNull android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading is switched off again in initByData, once the product data has been stored.
        showLoading(true);
        findViewById(view);
        // On recreation productDetail is null, so it is reloaded from Realm by the saved id, and
        // the bottom panel's visibility int is restored; the child fragment inside that panel is
        // brought back by the child fragment manager.
        if (savedInstanceState != null) {
            id = savedInstanceState.getString("id");
            productDetail = ProductDetail.getDataById(mRealm, id);
            fl_bottomBarItem.setVisibility(savedInstanceState.getInt("fl_bottomBarItem"));
        }
        // Taken from productDetail so that id matches the loaded object on both the fresh path and
        // the restored path.
        id = productDetail.getId();
        // Starts the network load; the presenter answers through initByData.
        mPresenter.init(mRealm, id);
        initView();
    }

    @Override
    public void onDestroy() {
        // Stopping first clears the presenter's view reference, so responses that arrive after
        // this point are dropped instead of touching a destroyed view.
        mPresenter.stop();
        mPresenter = null;
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("id", id);
        // Saves View.VISIBLE or View.GONE; onViewCreated restores it.
        outState.putInt("fl_bottomBarItem", fl_bottomBarItem.getVisibility());
    }

    /**
     * Delegates to the parent; this method and the other getParentFragment casts require this
     * fragment to be a child of ProductFragment.
     */
    @Override
    public void showLoading(boolean b) {
        ((ProductFragment) getParentFragment()).showLoading(b);
    }


    /*============================================================ 開啟/關閉 ============================================================*/
    /*=== 頭部 ===*/
    private void setTopBar(int type) {
        // All five underline markers are hidden before the one for type is shown, so only one is
        // visible; a type outside 0 to 4 leaves them all hidden.
        view_image.setVisibility(android.view.View.INVISIBLE);
        view_video.setVisibility(android.view.View.INVISIBLE);
        view_PDF.setVisibility(android.view.View.INVISIBLE);
        view_office.setVisibility(android.view.View.INVISIBLE);
        view_3d.setVisibility(android.view.View.INVISIBLE);

        switch (type) {
            case image:
                view_image.setVisibility(android.view.View.VISIBLE);
                break;
            case video:
                view_video.setVisibility(android.view.View.VISIBLE);
                break;
            case PDF:
                view_PDF.setVisibility(android.view.View.VISIBLE);
                break;
            case office:
                view_office.setVisibility(android.view.View.VISIBLE);
                break;
            case threeD:
                view_3d.setVisibility(android.view.View.VISIBLE);
                break;
        }
    }

    /**
     * Gives the four media icons back their unfiltered drawables and makes all five clickable,
     * undoing setTopBarColor before a new product's state is applied; the 3D icon is marked
     * selected instead of being redrawn.
     */
    private void reSetTopBarColor() {
        img_image.setImageDrawable(getResources().getDrawable(icon[image]));
        img_image.setClickable(true);
        img_video.setImageDrawable(getResources().getDrawable(icon[video]));
        img_video.setClickable(true);
        img_PDF.setImageDrawable(getResources().getDrawable(icon[PDF]));
        img_PDF.setClickable(true);
        img_office.setImageDrawable(getResources().getDrawable(icon[office]));
        img_office.setClickable(true);
        img_3d.setSelected(true);
        img_3d.setClickable(true);
    }

    private void setTopBarColor(ImageView imgView, int type) {
        Resources resources = getResources();
        // mutate gives this drawable its own state, so the gray filter does not also tint other
        // places that load the same icon resource.
        Drawable wrappedDrawable = resources.getDrawable(icon[type]).mutate();
        // SRC_IN paints every opaque pixel gray, so the icon keeps its shape.
        wrappedDrawable.setColorFilter(Color.GRAY, PorterDuff.Mode.SRC_IN);      //變色
        imgView.setImageDrawable(wrappedDrawable);
        // A grayed icon also stops taking clicks, so its media panel cannot be opened.
        imgView.setClickable(false);
    }

    /*=== 底部 ===*/
    private void setBottomBar(int type) {
        // All four tabs are reset to unselected gray first, so only the tab for type ends up
        // highlighted in #32B0A3; an unknown type leaves none highlighted.
        img_info.setSelected(false);
        img_spec.setSelected(false);
        img_compare.setSelected(false);
        img_product_ask.setSelected(false);
        tv_info.setTextColor(Color.parseColor("#8C8C8C"));
        tv_spec.setTextColor(Color.parseColor("#8C8C8C"));
        tv_compare.setTextColor(Color.parseColor("#8C8C8C"));
        tv_product_ask.setTextColor(Color.parseColor("#8C8C8C"));

        switch (type) {
            case info:
                img_info.setSelected(true);
                tv_info.setTextColor(Color.parseColor("#32B0A3"));
                break;
            case spec:
                img_spec.setSelected(true);
                tv_spec.setTextColor(Color.parseColor("#32B0A3"));
                break;
            case compare:
                img_compare.setSelected(true);
                tv_compare.setTextColor(Color.parseColor("#32B0A3"));
                break;
            case product_ask:
                img_product_ask.setSelected(true);
                tv_product_ask.setTextColor(Color.parseColor("#32B0A3"));
                break;
        }
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTv_title(String t) {
        tv_title.setText(t);
    }

    public void setImg_favorate(boolean b) {
        img_favorate.setSelected(b);
    }

    /**
     * Supplies the related item used when nowIsRelative is true; onClick reads it on the next
     * media or spec click.
     */
    public void setRelateData(ProductRelate data) {
        relateData = data;
    }

    public void setInitTopBar(ProductData data) {
        // Resetting first brings back icons grayed for a previous product before this product's
        // empty lists are checked.
        reSetTopBarColor();

        if (data.getImages().isEmpty())
            setTopBarColor(img_image, image);
        if (data.getVideos().isEmpty())
            setTopBarColor(img_video, video);
        if (data.getPdfs().isEmpty())
            setTopBarColor(img_PDF, PDF);
        // Office is grayed only when the Word, Excel and PowerPoint lists are all empty; a single
        // non-empty list keeps it active.
        if (data.getWord().isEmpty() &&
                data.getExcel().isEmpty() &&
                data.getPowerpoint().isEmpty()
        )
            setTopBarColor(img_office, office);
        // 3D is shown as off by clearing its selected state rather than by graying its drawable.
        if (data.getThreeD().isEmpty()) {
            img_3d.setSelected(false);
            img_3d.setClickable(false);
        }
    }

    /**
     * Unlike setInitTopBar, this does not call reSetTopBarColor, so it only grays icons; an icon
     * that is already grayed stays grayed even if data has entries for it.
     */
    public void setRelativeTopBar(ProductRelate data) {
        if (data.getImages().isEmpty())
            setTopBarColor(img_image, image);
        if (data.getVideos().isEmpty())
            setTopBarColor(img_video, video);
        if (data.getPdfs().isEmpty())
            setTopBarColor(img_PDF, PDF);
        if (data.getWord().isEmpty() &&
                data.getExcel().isEmpty() &&
                data.getPowerpoint().isEmpty()
        )
            setTopBarColor(img_office, office);
        if (data.getThreeD().isEmpty()) {
            img_3d.setSelected(false);
            img_3d.setClickable(false);
        }
    }

    public void setNowIsRelative(boolean b) {
        nowIsRelative = b;
    }

    private void setSubInfoFragment(ProductData data) {
        // SubInfoFragment is added only when the container is empty, so a restored child or a
        // repeated initByData does not replace it; an existing one keeps the data it was created
        // with.
        Fragment fragment = getChildFragmentManager().findFragmentById(R.id.fl_sub_info);
        SubInfoFragment subInfoFragment;
        if (fragment == null) {
            subInfoFragment = SubInfoFragment.newInstance(data);
            getChildFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fl_sub_info, subInfoFragment, "SubInfoFragment")
                    .commit();
        }
    }

    private void setMediaFragment(ProductData productData, int mode, boolean nowIsRelative) {
        // Both containers are hidden first; replace then drops any earlier TopBarFragment in
        // fl_sub_media before the container is shown again.
        closeSubOtherFragment();
        TopBarFragment mediaFragment = TopBarFragment.newInstance(productData, mode, nowIsRelative);
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.fl_sub_media, mediaFragment, "TopBarFragment")
                .commit();
        fl_sub_media.setVisibility(android.view.View.VISIBLE);
    }

    /**
     * Same as the ProductData overload, for the related item's media.
     */
    private void setMediaFragment(ProductRelate productRelate, int mode, boolean nowIsRelative) {
        closeSubOtherFragment();
        TopBarFragment mediaFragment = TopBarFragment.newInstance(productRelate, mode, nowIsRelative);
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.fl_sub_media, mediaFragment, "TopBarFragment")
                .commit();
        fl_sub_media.setVisibility(android.view.View.VISIBLE);
    }

    /**
     * Opens the spec list in the bottom panel, replacing any spec or compare page that was there.
     */
    private void setSpecFragment(RealmList<ProductItem> data) {
        closeSubOtherFragment();

        SpecFragment fragment = SpecFragment.newInstance(data);
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.fl_bottomBarItem, fragment, "SpecFragment")
                .commit();
        fl_bottomBarItem.setVisibility(android.view.View.VISIBLE);
    }

    private void setCompareFragment(String item_id) {
        closeSubOtherFragment();  //開啟比較頁面

        // Compare is always given the main product's id, even when nowIsRelative is true.
        CompareFragment fragment = CompareFragment.newInstance(item_id);
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.fl_bottomBarItem, fragment, "CompareFragment")
                .commit();
        fl_bottomBarItem.setVisibility(android.view.View.VISIBLE);
    }

    /* === Close === */
    private void closeMediaFragment() {
        fl_sub_media.setVisibility(android.view.View.GONE);
    }

    private void closeSpecFragment() {
        fl_bottomBarItem.setVisibility(android.view.View.GONE);
    }

    /**
     * Only hides the two overlay containers; their fragments stay until the next replace swaps
     * them out.
     */
    private void closeSubOtherFragment() {
        fl_sub_media.setVisibility(android.view.View.GONE);
        fl_bottomBarItem.setVisibility(android.view.View.GONE);
    }

    /* === Show === */
    public void showInfo() {
        // Same effect as tapping the info tab: info is highlighted and both overlays are hidden.
        setBottomBar(info);
        closeSubOtherFragment();
    }

    /************************************* init/Click *************************************/
    private void findViewById(android.view.View view) {
        //頭部
        iv_back = view.findViewById(R.id.iv_back);
        img_favorate = view.findViewById(R.id.img_favorate);
        tv_back = view.findViewById(R.id.tv_back);
        tv_title = view.findViewById(R.id.tv_title);

        //照片 影片
        img_image = view.findViewById(R.id.img_image);
        img_video = view.findViewById(R.id.img_video);
        img_PDF = view.findViewById(R.id.img_PDF);
        img_office = view.findViewById(R.id.img_office);
        img_3d = view.findViewById(R.id.img_3d);

        view_image = view.findViewById(R.id.view_image);
        view_video = view.findViewById(R.id.view_video);
        view_PDF = view.findViewById(R.id.view_PDF);
        view_office = view.findViewById(R.id.view_office);
        view_3d = view.findViewById(R.id.view_3d);

        //info spec compare ask
        cl_info = view.findViewById(R.id.cl_info);
        cl_spec = view.findViewById(R.id.cl_spec);
        cl_compare = view.findViewById(R.id.cl_compare);
        cl_product_ask = view.findViewById(R.id.cl_product_ask);
        img_info = view.findViewById(R.id.img_info);
        img_spec = view.findViewById(R.id.img_spec);
        img_compare = view.findViewById(R.id.img_compare);
        img_product_ask = view.findViewById(R.id.img_product_ask);
        tv_info = view.findViewById(R.id.tv_info);
        tv_spec = view.findViewById(R.id.tv_spec);
        tv_compare = view.findViewById(R.id.tv_compare);
        tv_product_ask = view.findViewById(R.id.tv_product_ask);

        //fragment
        fl_sub_info = view.findViewById(R.id.fl_sub_info);
        fl_sub_media = view.findViewById(R.id.fl_sub_media);
        fl_bottomBarItem = view.findViewById(R.id.fl_bottomBarItem);
    }

    private void initView() {
        //頭部
        iv_back.setOnClickListener(this);
        tv_back.setOnClickListener(this);
        img_favorate.setOnClickListener(this);
        tv_title.setText(productDetail.getName());
        tv_back.setText(getString(Translation.Key.Back_53));
        // Tablet layouts hide the back label and show a black title with the gray favorite
        // selector; phones show the back label.
        tv_back.setVisibility(isPad ? android.view.View.GONE : android.view.View.VISIBLE);
        if (isPad) {
            tv_title.setVisibility(android.view.View.VISIBLE);
            tv_title.setTextColor(Color.BLACK);
            img_favorate.setImageResource(R.drawable.selector_favorate_g);
        }

        //info spec compare ask
        cl_info.setOnClickListener(this);
        cl_spec.setOnClickListener(this);
        cl_compare.setOnClickListener(this);
        cl_product_ask.setOnClickListener(this);
        // Info is the default tab; only its icon is marked here, and its label color is left as
        // the layout sets it.
        img_info.setSelected(true);     //預設選取
        tv_info.setText(getString(Translation.Key.Product_Information_386));
        tv_spec.setText(getString(Translation.Key.Specification_108));
        tv_compare.setText(getString(Translation.Key.Product_Compare_70));
        tv_product_ask.setText(getString(Translation.Key.D3_Disply_1090));
    }

    @Override
    public void initByData() {
        // Reads the product that ProductPresenter has just stored; this runs from the presenter's
        // success callback, after the Realm tables were rewritten.
        productData = ProductData.getDataById(mRealm, id);
        setInitTopBar(productData);
        // The server's bookmark flag sets the heart's selected state, which onClick later toggles.
        img_favorate.setSelected(productData.getProduct_bookmark());

        // The sub-info panel is filled and the media icons get their click listeners only after
        // the data has loaded, so taps on those icons before then do nothing.
        setSubInfoFragment(productData);

        //照片 影片
        img_image.setOnClickListener(this);
        img_video.setOnClickListener(this);
        img_PDF.setOnClickListener(this);
        img_office.setOnClickListener(this);
        img_3d.setOnClickListener(this);
        showLoading(false);
    }

    /**
     * Called after a bookmark is added or removed, so the parent's product list shows the new
     * state.
     */
    @Override
    public void updateMainList() {
        ((ProductFragment) getParentFragment()).updateListFragment();
    }

    @Override
    public void showLogoutDialog() {
        // OK in the alert logs out through the host activity, which must be a BaseActivity.
        DialogAlert.OnDialogAlertClickListener onSingleClickListener = new DialogAlert.OnDialogAlertClickListener() {
            @Override
            public void onClick(DialogFragment df) {
                ((BaseActivity) getActivity()).logout();
            }
        };
        SkyDialogUtils.showDialogAlert(getActivity(), getString(Translation.Key.Please_login_again_292), getString(Translation.Key.You_will_be_taken_to_the_login_screen_293), getString(Translation.Key.OK_177), onSingleClickListener);
    }


    @Override
    public void onClick(android.view.View v) {
        // Dispatches on view id; a registered view with no case here does nothing when tapped.
        switch (v.getId()) {
            case R.id.iv_back:
            case R.id.tv_back:
                ((ProductFragment) getParentFragment()).closeDetailLayout();
                break;
            case R.id.img_image:
                // Each media case opens its panel only if the chosen source has entries of that
                // kind, so an empty list leaves the current panel and underline unchanged.
                if (!nowIsRelative) {
                    if (productData.getImages().size() > 0) {
                        setMediaFragment(productData, image, false);
                        setTopBar(image);
                    }
                } else {
                    if (relateData.getImages().size() > 0) {
                        setMediaFragment(relateData, image, true);
                        setTopBar(image);
                    }
                }
                break;
            case R.id.img_video:
                if (!nowIsRelative) {
                    if (productData.getVideos().size() > 0) {
                        setMediaFragment(productData, video, false);
                        setTopBar(video);
                    }
                } else {
                    if (relateData.getVideos().size() > 0) {
                        setMediaFragment(relateData, video, true);
                        setTopBar(video);
                    }
                }
                break;
            case R.id.img_PDF:
                if (!nowIsRelative) {
                    if (productData.getPdfs().size() > 0) {
                        setMediaFragment(productData, PDF, false);
                        setTopBar(PDF);
                    }
                } else {
                    if (relateData.getPdfs().size() > 0) {
                        setMediaFragment(relateData, PDF, true);
                        setTopBar(PDF);
                    }
                }
                break;
            case R.id.img_office:
                if (!nowIsRelative) {
                    // Office opens if any of Word, Excel or PowerPoint has entries, which mirrors
                    // the all-empty test that grays the icon.
                    if (productData.getWord().size() > 0 ||
                            productData.getExcel().size() > 0 ||
                            productData.getPowerpoint().size() > 0
                    ) {
                        setMediaFragment(productData, office, false);
                        setTopBar(office);
                    }
                } else {
                    if (relateData.getWord().size() > 0 ||
                            relateData.getExcel().size() > 0 ||
                            relateData.getPowerpoint().size() > 0
                    ) {
                        setMediaFragment(relateData, office, true);
                        setTopBar(office);
                    }
                }
                break;
            case R.id.cl_info:
                setBottomBar(info);
                closeSubOtherFragment();
                break;
            case R.id.cl_spec:
                // Spec uses the same source choice and opens only when that source has items.
                if (!nowIsRelative) {
                    if (productData.getItems().size() > 0) {
                        setSpecFragment(productData.getItems());
                        setBottomBar(spec);
                    }
                } else {
                    if (relateData.getItems().size() > 0) {
                        setSpecFragment(relateData.getItems());
                        setBottomBar(spec);
                    }
                }
                break;
            case R.id.cl_compare:
                // Compare opens without checking any data.
                setBottomBar(compare);
                setCompareFragment(id);
                break;
            case R.id.img_favorate:
                // The heart flips before the request, so the screen shows the new state at once;
                // that state picks the call, for example going from unselected to selected posts
                // the bookmark.
                img_favorate.setSelected(!img_favorate.isSelected());
                if (img_favorate.isSelected()) {
                    mPresenter.postFavorate(id);
                } else {
                    mPresenter.deleteFavorate(id);
                }
                break;
        }
    }
}
