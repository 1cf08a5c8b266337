/*
 * Lists the name and value of each spec of a single ProductItem, one row per entry of its
 * getSpecs() list. Rows are inflated from list_item_spec, and only the first row turns its top
 * divider visible.
 */
package com.sellelia.skyFamily.fragment_product_infomation.detail.sub.spec;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.realm.model.product.ProductItem;
import com.sellelia.skyFamily.realm.model.product.Specs;

// 規格項目集合
public class SpecAdapter extends RecyclerView.Adapter<SpecAdapter.ViewHolder> {

    private Context context;                                                        // context
    /**
     * Source of the rows: both the count and each bound row read item.getSpecs(), so that list
     * must not be null.
     */
    private ProductItem item;                                                       // 規格資料

    public SpecAdapter(Context context, ProductItem item) {
        this.context = context;
        this.item = item;
    }

    @NonNull
    @Override
    public SpecAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false because the RecyclerView attaches the row itself.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_spec, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // Position 0 is the only one that makes the top line visible, so a top border appears
        // above the first spec only.
        if (i == 0) {
            viewHolder.view_tline.setVisibility(View.VISIBLE);
        }
        // Position i maps directly to the i-th Specs entry, and i stays below getItemCount, which
        // is the size of the same list.
        Specs specs = item.getSpecs().get(i);

        // 規格名稱
        viewHolder.tv_title.setText(specs.getName());

        // 內容
        viewHolder.tv_content.setText(specs.getValue());
    }

    @Override
    public int getItemCount() {
        return item.getSpecs().size();
    }


    /**
     * Looks up the row's views once per inflation, so binding does not repeat findViewById.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private View view_tline;
        private TextView tv_title, tv_content;
        private View view_bline;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            view_tline = itemView.findViewById(R.id.view_tline);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_content = itemView.findViewById(R.id.tv_content);
            view_bline = itemView.findViewById(R.id.view_bline);
        }
    }
}
