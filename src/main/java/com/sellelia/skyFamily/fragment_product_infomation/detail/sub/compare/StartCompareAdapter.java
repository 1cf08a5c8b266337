/*
 * Builds one titled section per item category, and each section holds a nested list of spec rows
 * comparing that category across the selected products. For each bound position it walks every
 * product and takes the first item whose name matches the category. It merges that item's specs
 * into a fresh ordered map keyed by spec name. The map and its key array are then handed to a new
 * CompareResultAdapter, and each product's index in the data list travels with its values.
 */
package com.sellelia.skyFamily.fragment_product_infomation.detail.sub.compare;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.model.SpecCompare;
import com.sellelia.skyFamily.realm.model.product.ProductData;
import com.sellelia.skyFamily.realm.model.product.ProductItem;
import com.sellelia.skyFamily.realm.model.product.Specs;

import io.realm.RealmList;

import java.util.LinkedHashMap;
import java.util.Map;

public class StartCompareAdapter extends RecyclerView.Adapter<StartCompareAdapter.ViewHolder> {

    private RealmList<ProductData> dataList;
    private String[] tableArray;
    private Context context;
    /**
     * Replaced on every bind, so it holds only the spec rows of the row bound most recently.
     */
    private Map<String, SpecCompare> mapSpec = new LinkedHashMap<String, SpecCompare>();


    public StartCompareAdapter(Context context, RealmList<ProductData> dataList, String[] tableArray) {
        super();
        this.context = context;
        this.dataList = dataList;
        this.tableArray = tableArray;
    }


    @Override
    public StartCompareAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_recycle_with_title, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(StartCompareAdapter.ViewHolder holder, int position) {
        // each row gets its own map, since the nested adapter keeps a reference to it
        mapSpec = new LinkedHashMap<String, SpecCompare>();

        String type = tableArray[position];
        holder.tv_title.setText(type);


        // Index i is the product's position in the data list and is passed with each value, so
        // when a product lacks a spec, that product's slot stays at the null set on creation.
        // Example: product 0 has specs A and B and product 1 has B and C, giving map order A, B,
        // C; A has no value from product 1 and C has none from product 0.
        for (int i = 0; i < dataList.size(); i++) {
            RealmList<ProductItem> products = dataList.get(i).getItems();
            for (int j = 0; j < products.size(); j++) {
                if (products.get(j).getName().equals(type)) {
                    RealmList<Specs> specs = products.get(j).getSpecs();
                    for (int k = 0; k < specs.size(); k++) {
                        Specs sp = specs.get(k);
                        if (mapSpec.containsKey(sp.getName()))
                        {
                            SpecCompare compare = mapSpec.get(sp.getName());
                            SpecCompare.setSpecDataValue(compare, i, sp.getValue());
                        }
                        else
                        {
                            // The unit comes from the first product that has this spec; units on
                            // later products are never read.
                            SpecCompare newCompare = new SpecCompare(sp.getName(), sp.getUnit(), null, null, null);
                            SpecCompare.setSpecDataValue(newCompare, i, sp.getValue());
                            mapSpec.put(sp.getName(), newCompare);
                        }
                    }
                    // Only the first matching item per product is used; further items in that
                    // product with the same name are skipped.
                    break;
                }
            }
        }

        // Copies the keys in insertion order, so the nested list shows specs in the order they
        // were first seen.
        String[] nameArray = new String[mapSpec.size()];
        int nt = 0;
        for (Map.Entry<String, SpecCompare> e : mapSpec.entrySet()) {
            nameArray[nt] = e.getKey();
            nt++;
        }

        CompareResultAdapter adapter = new CompareResultAdapter(mapSpec,nameArray);
        holder.rv_basic_list.setAdapter(adapter);
        // Nested scrolling is off, so the inner list moves with the outer list instead of
        // scrolling on its own.
        holder.rv_basic_list.setNestedScrollingEnabled(false);
    }

    @Override
    public int getItemCount() {
        return tableArray.length;
    }



    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_title;
        private RecyclerView rv_basic_list;

        public ViewHolder(View itemView) {
            super(itemView);

            tv_title = itemView.findViewById(R.id.tv_title);

            rv_basic_list = itemView.findViewById(R.id.rv_basic_list);
            // Each holder gets its own layout manager once, built from the context given to the
            // adapter.
            rv_basic_list.setLayoutManager(new LinearLayoutManager(context));
        }

    }

}
