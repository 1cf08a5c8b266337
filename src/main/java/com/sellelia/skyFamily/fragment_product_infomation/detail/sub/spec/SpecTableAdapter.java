/*
 * Builds one row per ProductItem, and each row holds its own inner RecyclerView whose SpecAdapter
 * lists that item's specs. The layout manager is attached once, when a holder is created. Each
 * bind installs a new SpecAdapter in the inner list, so a recycled row shows the specs of the item
 * it is now bound to.
 */
package com.sellelia.skyFamily.fragment_product_infomation.detail.sub.spec;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.realm.model.product.ProductItem;

import io.realm.RealmList;

// 規格表集合
public class SpecTableAdapter extends RecyclerView.Adapter<SpecTableAdapter.ViewHolder> {

    private Context context;                                                        // context
    private RealmList<ProductItem> itemList;                                        // 資料清單

    public SpecTableAdapter(Context context, RealmList<ProductItem> itemList) {
        this.context = context;
        this.itemList = itemList;
    }

    @NonNull
    @Override
    public SpecTableAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The row layout from list_item_recycleview must contain the rv_basic_list RecyclerView
        // that the holder looks up.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_recycleview, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {

        // A fresh inner adapter per bind ties the nested list to itemList.get(i), replacing
        // whatever item the recycled row showed before.
        SpecAdapter adapter = new SpecAdapter(context, itemList.get(i));
        viewHolder.rv_basic_list.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        private RecyclerView rv_basic_list;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rv_basic_list = itemView.findViewById(R.id.rv_basic_list);
            // Reaches the adapter's context through the inner class's outer reference. Setting the
            // layout manager here means rebinding does not re-create it.
            rv_basic_list.setLayoutManager(new LinearLayoutManager(context));
        }
    }
}
