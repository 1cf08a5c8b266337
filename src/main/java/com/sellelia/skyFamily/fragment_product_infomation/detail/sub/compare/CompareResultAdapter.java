/*
 * Renders the spec rows inside one comparison table. Each position takes a spec name from the name
 * array and looks up its SpecCompare in the map. The row then shows the spec name with its unit in
 * parentheses, followed by three value columns. The name array fixes the row order and the row
 * count, while the map only supplies the data, so every name in the array must be a key in the
 * map.
 */
package com.sellelia.skyFamily.fragment_product_infomation.detail.sub.compare;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.model.SpecCompare;

import java.util.Map;

public class CompareResultAdapter extends RecyclerView.Adapter<CompareResultAdapter.ViewHolder> {

    private String[] nameArray;
    private Map<String, SpecCompare> mapSpec;


    public CompareResultAdapter(Map<String, SpecCompare> mapSpec, String[] nameArray) {
        this.mapSpec = mapSpec;
        this.nameArray = nameArray;
    }


    @Override
    public CompareResultAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_startcompare, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(CompareResultAdapter.ViewHolder holder, int position) {


        // A name missing from the map returns null here and the getters below would throw, so both
        // constructor arguments must be built together, as StartCompareAdapter does from the same
        // map.
        SpecCompare specCompare = mapSpec.get(nameArray[position]);
        String name = specCompare.getName();
        String data1 = specCompare.getData1();
        String data2 = specCompare.getData2();
        String data3 = specCompare.getData3();
        String unit = specCompare.getUnit();

        holder.tv_title.setText(name + "(" + unit + ")");
        holder.tv_content1.setText(data1);
        holder.tv_content2.setText(data2);
        holder.tv_content3.setText(data3);

        // Only the first row makes view_tline visible.
        if (position == 0) {
            holder.view_tline.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        // The log reports the map size, but the count comes from the name array; the two match
        // when the array lists exactly the map's keys.
        Log.d("Hello", "size=" + mapSpec.size());
        return nameArray.length;
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_title;
        private TextView tv_content1;
        private TextView tv_content2;
        private TextView tv_content3;
        private View view_tline;

        public ViewHolder(View view) {
            super(view);
            tv_title = view.findViewById(R.id.tv_title);
            tv_content1 = view.findViewById(R.id.tv_content1);
            tv_content2 = view.findViewById(R.id.tv_content2);
            tv_content3 = view.findViewById(R.id.tv_content3);
            view_tline = view.findViewById(R.id.view_tline);
        }

    }

}
