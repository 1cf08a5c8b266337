/*
 * Shows a centred dialog with a title and a RecyclerView of products, drawn through ProductAdapter
 * and sized to 90% of the screen width and 70% of its height. newInstance fills the fields
 * directly. When the system recreates the dialog, onCreate rebuilds those fields from the Bundle
 * that onSaveInstanceState wrote, so restored items carry only their product names.
 */
package com.sellelia.skyFamily.fragment_customer_infomation.customer_360;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.realm.model.ProductList;

import java.util.ArrayList;

import io.realm.RealmList;

public class ProductDialog extends DialogFragment {
    final String TAG = "ProductDialog";

    private TextView tv_title;
    private RecyclerView rv_list;

    private String title = "";
    /**
     * This may be a Realm-managed list when passed to newInstance, but after restoration it is an
     * unmanaged RealmList of new ProductList objects.
     */
    private RealmList<ProductList> list;


    /**
     * Title and list are kept in fields, not in fragment arguments. onSaveInstanceState keeps the
     * title and the product names, which a dialog recreated by the system lists again.
     */
    public static ProductDialog newInstance(String title, RealmList<ProductList> list) {
        ProductDialog dialog = new ProductDialog();
        dialog.title = title;
        dialog.list = list;
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null Bundle means the dialog was recreated. The no-argument constructor left title
        // empty and list null, so both are read back from the "title" and "names" keys.
        if (savedInstanceState != null) {
            title = savedInstanceState.getString("title");
            list = new RealmList<>();
            for (String name : savedInstanceState.getStringArrayList("names")) {
                ProductList product = new ProductList();
                product.setProduct_name(name);
                list.add(product);
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        ArrayList<String> names = new ArrayList<>();
        // Names are saved in list order, so restored rows keep the same order.
        for (ProductList product : list) {
            names.add(product.getProduct_name());
        }
        outState.putString("title", title);
        outState.putStringArrayList("names", names);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This removes the dialog's title bar. requestFeature only takes effect before the
        // window's content is set, which is why it runs here in onCreateView.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_customer_show_product, container);

        // This binds tv_title and rv_list, which onViewCreated then fills.
        findViewById(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        tv_title.setText(title);

        ProductAdapter adapter = new ProductAdapter(list);

        rv_list.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_list.setAdapter(adapter);
    }


    @Override
    public void onResume() {
        super.onResume();

        // custom dialog width & height
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90f);
        int height = (int) (getResources().getDisplayMetrics().heightPixels * 0.70f);


        // Example: on a 1080 x 2340 pixel display the window becomes 972 x 1638, and the int casts
        // drop any fractions.
        getDialog().getWindow().setLayout(width, height);
        getDialog().getWindow().setGravity(Gravity.CENTER);

    }

    private void findViewById(View view) {

        tv_title = view.findViewById(R.id.tv_title);

        rv_list = view.findViewById(R.id.rv_list);
    }

}
