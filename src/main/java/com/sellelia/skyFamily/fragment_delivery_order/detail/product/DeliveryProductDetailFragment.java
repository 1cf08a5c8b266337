/*
 * Shows one delivery part's details as a read-only screen, with labels from Translation keys and
 * values from the DeliveryProductDetail given to newInstance. onViewCreated runs initView, then
 * updateText, then setView. The last two use the views bound by the first, so that order must
 * stay. The detail object is carried across recreation in the saved-state Bundle rather than in
 * arguments. The back bar pops the back stack of the manager that holds this fragment.
 */
package com.sellelia.skyFamily.fragment_delivery_order.detail.product;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.model.delivery_order.DeliveryProductDetail;
import com.sellelia.skyFamily.skyUtils.SkyDateUtils;
import com.sellelia.skyFamily.skyUtils.strMethod;

public class DeliveryProductDetailFragment extends BaseFragment {

    private ConstraintLayout cl_back;

    //basic 物料資訊基本資料
    private TextView tv_title, tv_part_id_title, tv_part_name_title, tv_part_spec_title, tv_serial_number_title, tv_part_amount_title, tv_unit_price_title, tv_subtotal_title, tv_warranty_date_title, tv_notes_title;
    private TextView tv_part_id, tv_part_name, tv_part_spec, tv_serial_number, tv_part_amount, tv_unit_price, tv_subtotal, tv_warranty_date, tv_notes;

    /**
     * Set through newInstance, and after recreation from the saved state. setView reads it with no
     * null check, so it must be non-null before the view is created.
     */
    private DeliveryProductDetail mDeliveryProductDetail;

    /**
     * The object goes straight into the field, not into arguments, so a recreated instance gets it
     * back only through onSaveInstanceState and onCreate below.
     */
    public static DeliveryProductDetailFragment newInstance(DeliveryProductDetail deliveryProductDetail) {
        DeliveryProductDetailFragment fragment = new DeliveryProductDetailFragment();
        fragment.mDeliveryProductDetail = deliveryProductDetail;
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh fragment has no saved state and keeps the value newInstance set. A recreated one
        // starts with a null field and reads it back under the same key onSaveInstanceState wrote.
        if (savedInstanceState != null) {
            mDeliveryProductDetail = (DeliveryProductDetail) savedInstanceState.getSerializable("mDeliveryProductDetail");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // The key must match the one read in onCreate. putSerializable accepts the object because
        // DeliveryProductDetail is Serializable.
        outState.putSerializable("mDeliveryProductDetail", mDeliveryProductDetail);
        super.onSaveInstanceState(outState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_delivery_product_detail, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        updateText();
        setView();
    }


    /**
     * Binds every label and value view each time the view is created. updateText and setView
     * dereference these fields, so this must run before them.
     */
    private void initView(View view) {
        cl_back = view.findViewById(R.id.cl_back);

        tv_title = view.findViewById(R.id.tv_title);
        tv_part_id_title = view.findViewById(R.id.tv_part_id_title);
        tv_part_name_title = view.findViewById(R.id.tv_part_name_title);
        tv_part_spec_title = view.findViewById(R.id.tv_part_spec_title);
        tv_serial_number_title = view.findViewById(R.id.tv_serial_number_title);
        tv_part_amount_title = view.findViewById(R.id.tv_part_amount_title);
        tv_unit_price_title = view.findViewById(R.id.tv_unit_price_title);
        tv_subtotal_title = view.findViewById(R.id.tv_subtotal_title);
        tv_warranty_date_title = view.findViewById(R.id.tv_warranty_date_title);
        tv_notes_title = view.findViewById(R.id.tv_notes_title);


        tv_part_id = view.findViewById(R.id.tv_part_id);
        tv_part_name = view.findViewById(R.id.tv_part_name);
        tv_part_spec = view.findViewById(R.id.tv_part_spec);
        tv_serial_number = view.findViewById(R.id.tv_serial_number);
        tv_part_amount = view.findViewById(R.id.tv_part_amount);
        tv_unit_price = view.findViewById(R.id.tv_unit_price);
        tv_subtotal = view.findViewById(R.id.tv_subtotal);
        tv_warranty_date = view.findViewById(R.id.tv_warranty_date);
        tv_notes = view.findViewById(R.id.tv_notes);
    }


    /**
     * The header and field labels are set in code from Translation keys, not taken from the layout
     * text, so they are refilled on each view creation.
     */
    private void updateText() {
        tv_title.setText(getString(Translation.Key.Part_Infomration_413));
        tv_part_id_title.setText(getString(Translation.Key.Part_Number_285));
        tv_part_name_title.setText(getString(Translation.Key.Part_Name_286));
        tv_part_spec_title.setText(getString(Translation.Key.Part_Spec_375));
        tv_serial_number_title.setText(getString(Translation.Key.Part_Number_1130));
        tv_part_amount_title.setText(getString(Translation.Key.Amount_332));
        tv_unit_price_title.setText(getString(Translation.Key.Unit_Price_1123));
        tv_subtotal_title.setText(getString(Translation.Key.Subtotal_1124));
        tv_warranty_date_title.setText(getString(Translation.Key.Warranty_Expires_138));
        tv_notes_title.setText(getString(Translation.Key.Notes_68));
    }


    /**
     * Copies the detail into the value views. Part id, name, spec, serial number and notes are
     * shown as returned. Usage, unit price and subtotal pass through strMethod.subZeroAndDot. The
     * warranty date goes through SkyDateUtils.dateToString with DATE_FORMAT.
     */
    private void setView() {
        tv_part_id.setText(mDeliveryProductDetail.getPart_id());
        tv_part_name.setText(mDeliveryProductDetail.getPart_name());
        tv_part_spec.setText(mDeliveryProductDetail.getPart_spec());
        tv_serial_number.setText(mDeliveryProductDetail.getSerial_number());
        tv_part_amount.setText(strMethod.subZeroAndDot(mDeliveryProductDetail.getUseage()));
        tv_unit_price.setText(strMethod.subZeroAndDot(mDeliveryProductDetail.getUnit_price()));
        tv_subtotal.setText(strMethod.subZeroAndDot(mDeliveryProductDetail.getSubtotal()));
        tv_warranty_date.setText(SkyDateUtils.dateToString(mDeliveryProductDetail.getWarranty_date(), SkyDateUtils.DATE_FORMAT));
        tv_notes.setText(mDeliveryProductDetail.getNotes());

        // Back removes the latest back-stack entry of the manager holding this fragment. When the
        // part list opened this screen, that entry is the add that showed it, so popping it
        // reveals the list again.
        cl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFragmentManager().popBackStack();
            }
        });
    }




}
