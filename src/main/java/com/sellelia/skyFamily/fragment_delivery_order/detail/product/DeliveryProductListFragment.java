/*
 * Loads the parts that belong to one delivery product, lists them, and opens a part's detail
 * screen when a row is tapped. parent_id travels in the arguments Bundle, so it survives
 * recreation. onViewCreated shows the loading indicator and starts the API request with this
 * fragment as listener. onSuccess parses the JSON result and either fills the RecyclerView or
 * shows the empty view. onFail shows the empty view, plus a logout dialog for an expired session
 * or timeout, and both callbacks clear the loading indicator.
 */
package com.sellelia.skyFamily.fragment_delivery_order.detail.product;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.BaseActivity;
import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.general_ui.dialog.DialogAlert;
import com.sellelia.skyFamily.model.delivery_order.DeliveryProductDetail;
import com.sellelia.skyFamily.skyUtils.SkyDateUtils;
import com.sellelia.skyFamily.skyUtils.SkyDialogUtils;
import com.sellelia.skyFamily.skyUtils.SkyGsonUtils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class DeliveryProductListFragment extends BaseFragment implements Api.OnApiRequestListener {

    private ConstraintLayout cl_back;
    private TextView tv_title, tv_no_result;
    private ImageView iv_back; //僅限 pad
    private RecyclerView rv_product_delivery_detail;
    private FrameLayout fl_content;
    private ViewSwitcher viewSwitcher;

    /**
     * newInstance sets this both directly and through arguments. onCreate re-reads it from
     * arguments, which still hold it after recreation, when the field starts out null.
     */
    String parent_id;

    public static DeliveryProductListFragment newInstance(String parent_id) {
        DeliveryProductListFragment fragment = new DeliveryProductListFragment();
        fragment.parent_id = parent_id;
        Bundle args = new Bundle();
        args.putString("parent_id", parent_id);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are set by newInstance, so after recreation this is where parent_id comes
        // from.
        if (getArguments() != null) {
            parent_id = getArguments().getString("parent_id");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_delivery_product_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        // The indicator is turned off again by showLoading(false) in both onSuccess and onFail.
        showLoading(true);
        // The result comes back through this fragment's onSuccess or onFail callback.
        Api.getDeliveryOrderProductDetail(parent_id, this);
    }




    private void initView(View view) {
        tv_title = view.findViewById(R.id.tv_title);
        cl_back = view.findViewById(R.id.cl_back);
        iv_back = view.findViewById(R.id.iv_back);
        rv_product_delivery_detail = view.findViewById(R.id.rv_product_delivery_detail);
        fl_content = view.findViewById(R.id.fl_content);
        viewSwitcher = view.findViewById(R.id.viewSwitcher);
        tv_no_result = view.findViewById(R.id.tv_no_result);

        // Back removes the latest back-stack entry of the manager holding this fragment. When this
        // list was opened from the product screen, that entry is the add that showed it.
        cl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFragmentManager().popBackStack();
            }
        });

        tv_title.setText(getString( Translation.Key.Part_List_330));
        tv_no_result.setText(getString( Translation.Key.No_data_exists_982));


        //如果是平板的話，要顯示返回鍵
        if (isPad) {
            iv_back.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onSuccess(Object object, Api.REQUEST request, String body, String resultStr) {
        // A result equal to the literal "false" is taken as no data. The ViewSwitcher and list
        // stay as they are, and only the loading indicator is cleared.
        if (!resultStr.equals("false")) {
            ArrayList<DeliveryProductDetail> productList;
            // The TypeToken tells Gson the element type, so each array item becomes a
            // DeliveryProductDetail. Gson builds an ArrayList for a List target, which matches the
            // declared ArrayList.
            productList = SkyGsonUtils.getGson().fromJson(resultStr, new TypeToken<List<DeliveryProductDetail>>() {
            }.getType());
            // ViewSwitcher child 0 is shown for a non-empty list. Child 1 is shown for an empty
            // array and on any failure.
            if (productList.size() > 0) {
                viewSwitcher.setDisplayedChild(0);
                // The layout manager and adapter are set on each successful response, replacing
                // any earlier adapter.
                rv_product_delivery_detail.setLayoutManager(new LinearLayoutManager(getContext()));
                rv_product_delivery_detail.setAdapter(new ProductListAdapter(productList));
            } else {
                viewSwitcher.setDisplayedChild(1);
            }
        }
        showLoading(false);
    }



    @Override
    public void onFail(Object object, Api.REQUEST request, String body, Api.Error error) {
        // Only these two errors prompt a re-login. Every failure, these included, still shows
        // child 1 and clears the loading indicator.
        if (error == Api.Error.SESSION_EXPIRED || error == Api.Error.TIME_OUT) {
            showLogoutDialog();
        }
        viewSwitcher.setDisplayedChild(1);
        showLoading(false);
    }




    @Override
    public void showLogoutDialog() {
        DialogAlert.OnDialogAlertClickListener listener = new DialogAlert.OnDialogAlertClickListener() {
            @Override
            public void onClick(DialogFragment dialog) {
                ((BaseActivity) getActivity()).logout();
            }
        };
        SkyDialogUtils.showDialogAlert(getActivity(), "連線逾時", "請重新登入", "確定", listener);
    }




    /**
     * Holds the list passed from onSuccess without copying it. Each row shows one
     * DeliveryProductDetail and opens its detail screen when tapped.
     */
    private class ProductListAdapter extends RecyclerView.Adapter<ProductListAdapter.ViewHolder> {
        ArrayList<DeliveryProductDetail> deliveryProductDetails;

        public ProductListAdapter(ArrayList<DeliveryProductDetail> productArrayList) {
            this.deliveryProductDetails = productArrayList;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_parts_info, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ProductListAdapter.ViewHolder holder, int position) {
            holder.bind(deliveryProductDetails.get(position));
        }

        @Override
        public int getItemCount() {
            return deliveryProductDetails.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            ConstraintLayout cl_background;
            TextView tv_part_id, tv_part_name, tv_part_spec, tv_supplier_name, tv_part_location, tv_part_amount;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                cl_background = itemView.findViewById(R.id.cl_background);
                tv_part_id = itemView.findViewById(R.id.tv_part_id);
                tv_part_name = itemView.findViewById(R.id.tv_part_name);
                tv_part_spec = itemView.findViewById(R.id.tv_part_spec);
                tv_supplier_name = itemView.findViewById(R.id.tv_supplier_name);
                tv_part_location = itemView.findViewById(R.id.tv_part_location);
                tv_part_amount = itemView.findViewById(R.id.tv_part_amount);
            }


            private void bind(DeliveryProductDetail deliveryProductDetail) {
                tv_part_id.setText(deliveryProductDetail.getPart_id());
                tv_part_name.setText(deliveryProductDetail.getPart_name());
                tv_part_spec.setText(deliveryProductDetail.getPart_spec());
                tv_supplier_name.setText(deliveryProductDetail.getSupplier_name());
                // tv_part_amount receives the warranty date formatted with DATE_FORMAT, and
                // tv_part_location receives the serial number.
                tv_part_amount.setText(SkyDateUtils.dateToString(deliveryProductDetail.getWarranty_date(), SkyDateUtils.DATE_FORMAT));
                tv_part_location.setText(deliveryProductDetail.getSerial_number());

                // A new listener is set on every bind, so a recycled row opens the item it
                // currently shows, not the one it showed before.
                cl_background.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DeliveryProductDetailFragment fragment = DeliveryProductDetailFragment.newInstance(deliveryProductDetail);
                        // The child manager places the detail inside this fragment's view, so
                        // fl_parts_info_detail must be in this fragment's layout. The detail's own
                        // getFragmentManager is this child manager, so its back bar pops this
                        // entry.
                        FragmentManager fragmentManager = getChildFragmentManager();
                        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                        fragmentTransaction.addToBackStack(null);
                        // fragment.getTag() is still null before the add, so the detail fragment
                        // is added without a tag.
                        fragmentTransaction.add(R.id.fl_parts_info_detail, fragment, fragment.getTag());
                        fragmentTransaction.commit();
                    }
                });
            }
        }
    }


}
