/*
 * Shows one part's fields, attached files and related parts as a read-only detail page. The
 * PartInfo comes in through newInstance and survives recreation through the saved state bundle.
 * onViewCreated binds views, sets translated labels and fills values in that order, because
 * setContent writes into the views initView found. Lookup codes are turned into display text
 * through RealmLov, and numeric strings are trimmed by subZeroAndDot. The back button closes the
 * detail panel of a hosting PartsInfoFragment, or pops the back stack otherwise.
 */
package com.sellelia.skyFamily.fragment_parts_info.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.fragment_parts_info.PartsInfoFragment;
import com.sellelia.skyFamily.general_ui.viewpage.preview_media.PreviewMediaFragmentPageAdapter;
import com.sellelia.skyFamily.model.part_Info.PartRelation;
import com.sellelia.skyFamily.realm.model.PartInfo;
import com.sellelia.skyFamily.realm.model.RealmLov;
import com.sellelia.skyFamily.realm.model.SaleSkyFile;
import com.viewpagerindicator.CirclePageIndicator;

import io.realm.Realm;

import java.util.ArrayList;

public class PartsInfoDetailFragment extends BaseFragment {

    public PartsInfoDetailContract.Presenter mPresenter;
    /**
     * Set by newInstance or restored in onCreate; setContent reads it without a null check, so one
     * of the two must have happened before the view is created.
     */
    private PartInfo partInfo;

    //title
    private TextView tv_title, tv_back;

    //item_title
    private TextView tv_part_id_title,
            tv_part_name_title,
            tv_part_spec_title,
            tv_part_unit_title,
            tv_part_barcode_title,
            tv_part_type_title,
            tv_part_amount_title,
            tv_part_price_title,
            tv_part_currency_title,
            tv_part_location_title,
            tv_part_supplier_title,
            tv_pictures_and_videos,
            tv_parts_list;

    //item
    private TextView tv_part_id,
            tv_part_name,
            tv_part_spec,
            tv_part_unit,
            tv_part_barcode,
            tv_part_type,
            tv_part_amount,
            tv_part_price,
            tv_part_currency,
            tv_part_location,
            tv_part_supplier;

    private ViewPager vp_mediaPreview;
    private CirclePageIndicator cpi_mediaPreview;
    
    private LinearLayout ll_parts_list;
    
    /**
     * The part is stored on the field, not in arguments, so onSaveInstanceState has to keep it
     * under "part" for recreation.
     */
    public static PartsInfoDetailFragment newInstance(PartInfo partInfo) {
        PartsInfoDetailFragment f = new PartsInfoDetailFragment();
        f.partInfo = partInfo;
        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // After recreation the field set by newInstance is empty, so the part is read back
            // from the bundle under the same "part" key.
            partInfo = savedInstanceState.getParcelable("part");
        }
        mPresenter = new PartsInfoDetailPresenter();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("part", partInfo);
        super.onSaveInstanceState(outState);
    }

    @Nullable
    @Override
    public android.view.View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_parts_info_detail, container,false);
    }

    @Override
    public void onViewCreated(@NonNull android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        // Labels and values can only be set after initView has looked up every TextView.
        updateText();
        setContent();
    }

    private void initView(android.view.View view) {
        tv_title = view.findViewById(R.id.tv_title);
        tv_back = view.findViewById(R.id.tv_back);
        tv_part_id_title = view.findViewById(R.id.tv_part_id_title);
        tv_part_name_title = view.findViewById(R.id.tv_part_name_title);
        tv_part_spec_title = view.findViewById(R.id.tv_part_spec_title);
        tv_part_unit_title = view.findViewById(R.id.tv_part_unit_title);
        tv_part_barcode_title = view.findViewById(R.id.tv_part_barcode_title);
        tv_part_type_title = view.findViewById(R.id.tv_part_type_title);
        tv_part_amount_title = view.findViewById(R.id.tv_part_amount_title);
        tv_part_price_title = view.findViewById(R.id.tv_part_price_title);
        tv_part_currency_title = view.findViewById(R.id.tv_part_currency_title);
        tv_part_location_title = view.findViewById(R.id.tv_part_location_title);
        tv_part_supplier_title = view.findViewById(R.id.tv_part_supplier_title);
        tv_pictures_and_videos = view.findViewById(R.id.tv_pictures_and_videos);
        tv_parts_list = view.findViewById(R.id.tv_parts_list);
        tv_part_id = view.findViewById(R.id.tv_part_id);
        tv_part_name = view.findViewById(R.id.tv_part_name);
        tv_part_spec = view.findViewById(R.id.tv_part_spec);
        tv_part_unit = view.findViewById(R.id.tv_part_unit);
        tv_part_barcode = view.findViewById(R.id.tv_part_barcode);
        tv_part_type = view.findViewById(R.id.tv_part_type);
        tv_part_amount = view.findViewById(R.id.tv_part_amount);
        tv_part_price = view.findViewById(R.id.tv_part_price);
        tv_part_currency = view.findViewById(R.id.tv_part_currency);
        tv_part_location = view.findViewById(R.id.tv_part_location);
        tv_part_supplier = view.findViewById(R.id.tv_part_supplier);

        vp_mediaPreview = view.findViewById(R.id.vp_mediaPreview);
        cpi_mediaPreview = view.findViewById(R.id.cpi_mediaPreview);
        ll_parts_list = view.findViewById(R.id.ll_parts_list);
    }

    private void updateText() {
        tv_title.setText(getString(Translation.Key.Part_Infomration_413));
        tv_back.setText(getString(Translation.Key.Back_53));
        tv_part_id_title.setText(getString(Translation.Key.Part_Number_285));
        tv_part_name_title.setText(getString(Translation.Key.Part_Name_286));
        tv_part_spec_title.setText(getString(Translation.Key.Part_Spec_375));
        tv_part_unit_title.setText(getString(Translation.Key.Unit_111));
        tv_part_barcode_title.setText(getString(Translation.Key.Barcode_No_1064));
        tv_part_type_title.setText(getString(Translation.Key.Classification_1066));
        tv_part_amount_title.setText(getString(Translation.Key.Amount_332));
        tv_part_price_title.setText(getString(Translation.Key.Price_106));
        tv_part_currency_title.setText(getString(Translation.Key.Currency_288));
        tv_part_location_title.setText(getString(Translation.Key.Warehouse_957));
        tv_part_supplier_title.setText(getString(Translation.Key.Supplier_287));
        tv_pictures_and_videos.setText(getString(Translation.Key.Pictures_And_Videos_779));
        tv_parts_list.setText(getString(Translation.Key.Related_Hierarchy_1116));
    }

    private void setContent() {
        tv_part_id.setText(partInfo.getPart_id());
        tv_part_name.setText(partInfo.getPart_name());
        tv_part_spec.setText(partInfo.getPart_spec());
        tv_part_unit.setText(partInfo.getUnits());
        tv_part_barcode.setText(partInfo.getBarcode());
        // The part type code is shown as its lookup display text, read from the Realm inherited
        // from BaseFragment; the currency id below is resolved the same way.
        tv_part_type.setText(RealmLov.getValue(mRealm, "7", "1", partInfo.getPart_type()));
        // Amount and price pass through subZeroAndDot, so a stored "3.50" shows as "3.5".
        tv_part_amount.setText(subZeroAndDot(partInfo.getStorage_capacity()));
        tv_part_price.setText(subZeroAndDot(partInfo.getUnit_price()));
        tv_part_currency.setText(RealmLov.getValue(mRealm, "6", "2", partInfo.getCurrency_id()));
        tv_part_location.setText(partInfo.getLocation_name());
        tv_part_supplier.setText(partInfo.getSupplier_name());

//        attachs
        ArrayList<SaleSkyFile>  allFiles = new ArrayList<>();
        // Files are added by kind: images, PDFs, videos, Word, Excel, then PowerPoint files, and
        // the preview pages follow that order.
        allFiles.addAll(partInfo.getImages());
        allFiles.addAll(partInfo.getPdfs());
        allFiles.addAll(partInfo.getVideos());
        allFiles.addAll(partInfo.getWords());
        allFiles.addAll(partInfo.getExcels());
        allFiles.addAll(partInfo.getPowerpoints());
        vp_mediaPreview.setAdapter(new PreviewMediaFragmentPageAdapter(getChildFragmentManager(), allFiles));
        // The page indicator is attached only when there is more than one file to swipe between.
        if (allFiles.size() > 1) {
            cpi_mediaPreview.setViewPager(vp_mediaPreview);
            cpi_mediaPreview.setVisibility(android.view.View.VISIBLE);
        } else {
            // With zero or one file the indicator is INVISIBLE rather than GONE, so it still keeps
            // its space in the layout.
            cpi_mediaPreview.setVisibility(android.view.View.INVISIBLE);
        }


        tv_back.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // Inside PartsInfoFragment the detail lives in a panel frame, so back hides that
                // frame; anywhere else it leaves by popping the back stack.
                if (getParentFragment() instanceof PartsInfoFragment) {
                    ((PartsInfoFragment) getParentFragment()).closeDetailLayout();
                } else {
                    getFragmentManager().popBackStack();
                }
            }
        });

        // A null list shows no rows, and an empty list adds none.
        if (partInfo.getParts_list() != null) {
            for (PartRelation relation : partInfo.getParts_list()) {
                // Each relation gets a freshly inflated row showing its part id, name and usage,
                // appended to ll_parts_list in list order.
                android.view.View view_part = LayoutInflater.from(getContext()).inflate(R.layout.list_item_repair_part, null);
                TextView tv_part_id = view_part.findViewById(R.id.tv_part_id);
                TextView tv_part_name = view_part.findViewById(R.id.tv_part_name);
                TextView tv_part_count = view_part.findViewById(R.id.tv_part_count);
                tv_part_id.setText(relation.getPart_id());
                tv_part_name.setText(relation.getPart_name());
                tv_part_count.setText(relation.getUseage());

                ll_parts_list.addView(view_part);
            }
        }
    }

    /**
     * 去掉小数点后的0
     */
    private String subZeroAndDot(String s){
        // A null input gives "". With no dot, or a dot at index 0, the string is returned
        // unchanged, so "100" stays "100" and ".50" stays ".50".
        if(s==null){
            return "";
        }
        if(s.indexOf(".") > 0){
            // The anchored pattern strips every trailing zero: "12.500" becomes "12.5", and
            // "12.000" becomes "12.".
            s = s.replaceAll("0+?$", "");//去掉多余的0
            // A dot left at the end is then dropped, so "12." ends as "12".
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }
}
