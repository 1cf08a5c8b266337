/*
 * Binds RepairMap records into RecyclerView rows, each showing a translated request-date label, a
 * shortened request date, the product name and the company name joined by slashes. The Realm
 * passed in is used only to look up that label text. Tapping a row's image hands that record's
 * repair id to the ItemClickListener supplied at construction, which decides what to open.
 */
package com.sellelia.skyFamily.fragment_calendar.servicemap;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.realm.model.RepairMap;

import io.realm.Realm;

import java.util.List;

public class RepairMapAdapter extends RecyclerView.Adapter<RepairMapAdapter.ViewHolder> {
    private List<RepairMap> repairMaps;
    private Realm realm;

    private ItemClickListener listener;

    public interface ItemClickListener {
        void showRepairRecord(String repair_id);
    }

    public RepairMapAdapter(Realm realm, List<RepairMap> repairMaps, ItemClickListener listener) {
        this.realm = realm;
        this.repairMaps = repairMaps;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_repair_map, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RepairMapAdapter.ViewHolder holder, int position) {
        final RepairMap info = repairMaps.get(position);
        String request_date = info.getRequest_date();
        String date = "";
        // An empty request date skips the trimming and leaves date as the empty string.
        if (request_date.length() > 0) {
            // For example "10:20:30" splits into three parts and is shown as "10:20", while "10"
            // stays "10".
            String[] dateTime = request_date.split(":");
            // With three or more colon-separated parts, only the first two are kept and joined
            // with a colon; otherwise the first part is used whole.
            if (dateTime.length > 2) {
                date = dateTime[0] + ":" + dateTime[1];
            } else {
                date = dateTime[0];
            }
        }
        // The label is joined to the date with no separator, so any spacing must come from the
        // translation itself.
        holder.tv_info.setText(Translation.getUITranslation(realm, Translation.Key.Request_Date_164) + date + "/" +
                info.getProduct_name() + "/" + info.getCompany_name());

        // Only the image is clickable, and the listener captures this row's record so the id sent
        // matches the bound row.
        holder.img_repair_map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.showRepairRecord(info.getRepair_id());
            }
        });
    }

    @Override
    public int getItemCount() {
        return repairMaps.size();
    }

    /**
     * Looks up both child views once per inflated row so each bind reuses them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_info;
        private ImageView img_repair_map;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_info = itemView.findViewById(R.id.tv_info);
            img_repair_map = itemView.findViewById(R.id.img_repair_map);
        }
    }
}
