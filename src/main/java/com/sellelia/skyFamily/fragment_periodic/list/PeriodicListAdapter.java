/*
 * Shows one row per cycle time id and draws each row from the PeriodicList record stored in the
 * default Realm under that id: a status colour, three formatted dates and the part fields. The
 * adapter stores the caller's id list as given, so the fragment's edits to that list show up after
 * a notifyDataSetChanged call. A single selected index, -1 for none, is highlighted only on
 * tablets. A click stores the row's position as the selection, redraws every row and passes the
 * position to the listener.
 */
package com.sellelia.skyFamily.fragment_periodic.list;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.realm.model.RealmLov;
import com.sellelia.skyFamily.realm.model.periodic.PeriodicList;
import com.sellelia.skyFamily.skyUtils.DateFormat;

import io.realm.Realm;

import java.util.ArrayList;

public class PeriodicListAdapter extends RecyclerView.Adapter<PeriodicListAdapter.ViewHolder> {
    private PeriodicListListener listener;
    /**
     * Ids in display order. This is the list object passed to the constructor, so search and
     * cancel in the fragment change which records the rows show.
     */
    private ArrayList<String>   cycle_time_ids;
    /**
     * Position of the highlighted row. The starting value of -1 matches no position, so no row
     * starts selected.
     */
    private int                 mIndex = -1;

    /**
     * Caches one row's views. isPad comes from the is_tablet boolean resource and limits the
     * selection highlight to tablets.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private boolean             isPad;
        private ConstraintLayout    cl_background,
                                    cl_status;
        private TextView            tv_expiry_date,
                                    tv_notification_date,
                                    tv_appointment_date,
                                    tv_product_id,
                                    tv_product_name,
                                    tv_product_serial_number;
        ViewHolder(View view) {
            super(view);
            isPad  = view.getResources().getBoolean(R.bool.is_tablet);

            cl_background = view.findViewById(R.id.cl_background);
            cl_status = view.findViewById(R.id.cl_status);
            tv_expiry_date = view.findViewById(R.id.tv_expiry_date);
            tv_notification_date = view.findViewById(R.id.tv_notification_date);
            tv_appointment_date = view.findViewById(R.id.tv_appointment_date);
            tv_product_id = view.findViewById(R.id.tv_product_id);
            tv_product_name = view.findViewById(R.id.tv_product_name);
            tv_product_serial_number = view.findViewById(R.id.tv_product_serial_number);
        }
    }

    public PeriodicListAdapter(ArrayList<String> cycle_time_ids, PeriodicListListener listener) {
        this.cycle_time_ids = cycle_time_ids;
        this.listener = listener;
    }

    @NonNull
    @Override
    public PeriodicListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_periodic, parent,false);
        return new PeriodicListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each bind opens its own Realm instance and closes it once the record's values have been
        // copied into the views. Realm objects cannot be read after their instance is closed, so
        // every read must happen before realm.close().
        Realm realm = Realm.getDefaultInstance();
        PeriodicList periodicList = PeriodicList.getDataById(realm, cycle_time_ids.get(position));

        // When no record matches the id, the text and status colour are not set here and the row
        // keeps what the holder was last bound with.
        if (periodicList != null) {
            String color = RealmLov.getColor(realm, "6", "6", periodicList.getStatus());
            // An empty colour string gives a white status bar. A non-empty string is handed to
            // Color.parseColor, which accepts forms such as "#RRGGBB".
            if (color.length() > 0) {
                holder.cl_status.setBackgroundColor(Color.parseColor(color));
            } else {
                holder.cl_status.setBackgroundColor(Color.WHITE);
            }
            holder.tv_expiry_date.setText(DateFormat.dateToDayformat(periodicList.getSchedule_date()));
            holder.tv_notification_date.setText(DateFormat.dateToDayformat(periodicList.getNotice_date()));
            holder.tv_appointment_date.setText(DateFormat.dateToDayformat(periodicList.getRepair_date()));
            holder.tv_product_id.setText(periodicList.getPart_id());
            holder.tv_product_name.setText(periodicList.getPart_name());
            holder.tv_product_serial_number.setText(periodicList.getSerial_number());
        }
        realm.close();

        // Both branches run on every bind because holders are recycled. A holder that was
        // highlighted for an earlier position must be explicitly unselected.
        if (mIndex == position && holder.isPad == true) {
            holder.cl_background.setSelected(true);
        } else {
            holder.cl_background.setSelected(false);
        }

        // position is the value captured when this row was bound. Setting mIndex and then calling
        // notifyDataSetChanged clears the old highlight and marks the new row before the listener
        // opens the item.
        holder.cl_background.setOnClickListener(view -> {
            mIndex = position;
            if (holder.isPad == true) {
                view.setSelected(true);
            }
            notifyDataSetChanged();
            listener.onItemClick(position);
        });
    }

    @Override
    public int getItemCount() {
        return cycle_time_ids.size();
    }

    public interface PeriodicListListener {
        void onItemClick(int position);
    }

    /**
     * Lets the fragment move the highlight and redraws every row. An index outside 0..size-1
     * highlights nothing.
     */
    public void setSelected(int mIndex) {
        this.mIndex = mIndex;
        notifyDataSetChanged();
    }
}
