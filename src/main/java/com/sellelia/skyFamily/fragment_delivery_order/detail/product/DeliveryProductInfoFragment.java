/*
 * Shows a shipped product's fields read-only and opens its part list on request. onViewCreated
 * binds the views, fills the labels from Translation keys, then fills the values and wires the
 * clicks, in that order because the later steps use the views from the first. A single onClick
 * serves both the back bar and the part-list row, switching on view id. The product object is
 * carried across recreation in the saved-state Bundle. Only its id is handed on to
 * DeliveryProductListFragment, which loads the parts for it.
 */
package com.sellelia.skyFamily.fragment_delivery_order.detail.product;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.model.delivery_order.DeliveryProduct;
import com.sellelia.skyFamily.skyUtils.SkyDateUtils;
import com.sellelia.skyFamily.skyUtils.strMethod;

public class DeliveryProductInfoFragment extends BaseFragment implements View.OnClickListener {


    /**
     * Public tag constant. The local TAG inside onClick shadows it and does not hold this value.
     */
    public static final String TAG = "ProductInfoFragment";

    /**
     * Set by newInstance, and after recreation from the saved state. setContent dereferences it
     * and onClick passes its id to the part list, so it must be non-null.
     */
    DeliveryProduct mDeliveryProduct;

    private ConstraintLayout cl_back;
    private TextView tv_title, tv_product_info_title, tv_product_id_title, tv_product_name_title, tv_spec_name_title, tv_serial_number_title,
            tv_lot_number_title, tv_amount_title, tv_unit_price_title, tv_subtotal_title, tv_cycle_time_title, tv_warranty_date_title, tv_notes_title;
    private TextView tv_shipping_detail; //出貨明細按鈕
    private TextView tv_product_id, tv_product_name, tv_spec_name, tv_serial_number, tv_lot_number, tv_amount, tv_unit_price, tv_subtotal, tv_cycle_time, tv_warranty_date, tv_notes;
    private LinearLayout ll_delivery_detail;
    private FrameLayout fl_content;


    /**
     * Keeps the product in a field, not in arguments. onSaveInstanceState and onCreate carry it
     * over recreation under the key "mDeliveryProduct".
     */
    public static DeliveryProductInfoFragment newInstance(DeliveryProduct deliveryProduct) {
        DeliveryProductInfoFragment fragment = new DeliveryProductInfoFragment();
        fragment.mDeliveryProduct = deliveryProduct;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a recreated fragment reads the product back. A fresh one has no saved state and
        // keeps the value newInstance set, which this branch would otherwise overwrite.
        if (savedInstanceState != null) {
            mDeliveryProduct = (DeliveryProduct) savedInstanceState.getSerializable("mDeliveryProduct");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // The key must match onCreate's. putSerializable takes the object because DeliveryProduct
        // is Serializable.
        outState.putSerializable("mDeliveryProduct", mDeliveryProduct);
        super.onSaveInstanceState(outState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_delivery_product_info, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        updateText();
        setContent();

    }


    /**
     * Dispatches on view id, so an id not listed here does nothing. setContent registers cl_back
     * and ll_delivery_detail with this listener.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cl_back:
                // Pops the latest back-stack entry of the manager that holds this fragment.
                getFragmentManager().popBackStack();
                break;

            case R.id.ll_delivery_detail:
                // Only the product's id is passed on. The list uses it as parent_id for its own
                // API request.
                DeliveryProductListFragment fragment = DeliveryProductListFragment.newInstance(mDeliveryProduct.getId());
                // A newly created fragment has no tag until it is added, so this is null and the
                // list is added untagged.
                String TAG = fragment.getTag();
                // This uses the activity's manager, not the child manager, so
                // fl_product_info_detail is looked up in the activity's view hierarchy and must
                // exist there.
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                // The back-stack entry lets the list's back bar, which calls popBackStack, undo
                // this add. Using add rather than replace keeps this screen underneath, so it
                // shows again after the pop.
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.add(R.id.fl_product_info_detail, fragment, TAG);
                fragmentTransaction.commit();
                break;
        }
    }


    /**
     * Binds all views once per view creation. updateText and setContent dereference these fields,
     * so this runs first.
     */
    private void initView(View view) {
        tv_title = view.findViewById(R.id.tv_title);
        cl_back = view.findViewById(R.id.cl_back);
        tv_product_info_title = view.findViewById(R.id.tv_product_info_title);
        tv_product_id_title = view.findViewById(R.id.tv_product_id_title);
        tv_product_name_title = view.findViewById(R.id.tv_product_name_title);
        tv_spec_name_title = view.findViewById(R.id.tv_spec_name_title);
        tv_serial_number_title = view.findViewById(R.id.tv_serial_number_title);
        tv_lot_number_title = view.findViewById(R.id.tv_lot_number_title);
        tv_amount_title = view.findViewById(R.id.tv_amount_title);
        tv_unit_price_title = view.findViewById(R.id.tv_unit_price_title);
        tv_subtotal_title = view.findViewById(R.id.tv_subtotal_title);
        tv_cycle_time_title = view.findViewById(R.id.tv_cycle_time_title);
        tv_warranty_date_title = view.findViewById(R.id.tv_warranty_date_title);
        tv_notes_title = view.findViewById(R.id.tv_notes_title);
        tv_shipping_detail = view.findViewById(R.id.tv_shipping_detail);
        tv_product_id = view.findViewById(R.id.tv_product_id);
        tv_product_name = view.findViewById(R.id.tv_product_name);
        tv_spec_name = view.findViewById(R.id.tv_spec_name);
        tv_serial_number = view.findViewById(R.id.tv_serial_number);
        tv_lot_number = view.findViewById(R.id.tv_lot_number);
        tv_amount = view.findViewById(R.id.tv_amount);
        tv_unit_price = view.findViewById(R.id.tv_unit_price);
        tv_subtotal = view.findViewById(R.id.tv_subtotal);
        tv_cycle_time = view.findViewById(R.id.tv_cycle_time);
        tv_warranty_date = view.findViewById(R.id.tv_warranty_date);
        tv_notes = view.findViewById(R.id.tv_notes);
        ll_delivery_detail = view.findViewById(R.id.ll_delivery_detail);
        fl_content = view.findViewById(R.id.fl_content);
    }

    /**
     * The header and the section title both use Products_Shipped_1122. The part-list button uses
     * Part_List_330, the same key the list screen uses for its title.
     */
    private void updateText() {
        tv_title.setText(getString( Translation.Key.Products_Shipped_1122));
        tv_product_info_title.setText(getString(Translation.Key.Products_Shipped_1122));
        tv_product_id_title.setText(getString(Translation.Key.Product_Number_133));
        tv_product_name_title.setText(getString(Translation.Key.Product_Name_1126));
        tv_spec_name_title.setText(getString(Translation.Key.Part_Spec_375));
        tv_serial_number_title.setText(getString(Translation.Key.Serial_Number_134));
        tv_lot_number_title.setText(getString(Translation.Key.License_Plate_Number_1240));
        tv_amount_title.setText(getString(Translation.Key.Amount_332));
        tv_unit_price_title.setText(getString(Translation.Key.Unit_Price_1123));
        tv_subtotal_title.setText(getString(Translation.Key.Subtotal_1124));
        tv_cycle_time_title.setText(getString(Translation.Key.Cycle_Days_1125));
        tv_warranty_date_title.setText(getString(Translation.Key.Warranty_Expires_138));
        tv_notes_title.setText(getString(Translation.Key.Notes_68));
        tv_shipping_detail.setText(getString(Translation.Key.Part_List_330));
    }

    /**
     * Registers both click targets with this fragment's onClick and fills the value views. Amount,
     * unit price, subtotal and cycle time pass through strMethod.subZeroAndDot. The warranty date
     * goes through SkyDateUtils.stringDateFormat with DATE_FORMAT, where the detail screen uses
     * dateToString. The other fields are shown as returned.
     */
    private void setContent() {
        cl_back.setOnClickListener(this);

        tv_product_id.setText(mDeliveryProduct.getProduct_id());
        tv_product_name.setText(mDeliveryProduct.getProduct_name());
        tv_spec_name.setText(mDeliveryProduct.getSpec());
        tv_serial_number.setText(mDeliveryProduct.getSerial_number());
        tv_lot_number.setText(mDeliveryProduct.getLot_number());
        tv_amount.setText(strMethod.subZeroAndDot(mDeliveryProduct.getAmount()));
        tv_unit_price.setText(strMethod.subZeroAndDot(mDeliveryProduct.getUnit_price()));
        tv_subtotal.setText(strMethod.subZeroAndDot(mDeliveryProduct.getSubtotal()));
        tv_cycle_time.setText(strMethod.subZeroAndDot(mDeliveryProduct.getCycle_time()));
        tv_warranty_date.setText(SkyDateUtils.stringDateFormat(mDeliveryProduct.getWarranty_date(),SkyDateUtils.DATE_FORMAT));
        tv_notes.setText(mDeliveryProduct.getNotes());


        ll_delivery_detail.setOnClickListener(this);
    }
}
