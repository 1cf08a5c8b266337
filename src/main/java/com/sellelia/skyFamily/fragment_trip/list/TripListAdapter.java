/*
 * Displays the trip list and routes taps into detail screens. Each row shows the trip id, type
 * name, content, user name and unpaid expense, with a status strip coloured from the review-status
 * LOV in Realm. Tapping a row replaces the fragment in the fl_trip_detail container of the host
 * activity, choosing the detail fragment by the trip's type id. The sign-history icon opens
 * TripSignResumeListFragment for that trip id. The activity, Realm and trip list are all held by
 * reference from the constructor.
 */
package com.sellelia.skyFamily.fragment_trip.list;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.fragment_trip.detail_trip_in.TripDetailFragment;
import com.sellelia.skyFamily.fragment_trip.detail_trip_out.TripOutDetailFragment;
import com.sellelia.skyFamily.fragment_trip.sign.TripSignResumeListFragment;
import com.sellelia.skyFamily.realm.model.RealmLov;
import com.sellelia.skyFamily.realm.model.trip.Trip;
import com.sellelia.skyFamily.skyUtils.DigitalTranslator;

import io.realm.Realm;

import java.util.ArrayList;

public class TripListAdapter extends RecyclerView.Adapter<TripListAdapter.ViewHolder> {

    boolean isPad;
    private int mIndex = 0;

    /**
     * Host activity whose support FragmentManager runs every navigation started from a row. Its
     * layout must contain the fl_trip_detail container.
     */
    private FragmentActivity activity;
    private ArrayList<Trip> trips;
    private Realm mRealm;

    public TripListAdapter(FragmentActivity activity, Realm realm, ArrayList<Trip> trips) {
        this.activity = activity;
        this.mRealm = realm;
        this.trips = trips;

    }

    @Override
    public TripListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_trip, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return trips.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ConstraintLayout cl_background, cl_status;
        TextView tv_trip_id, tv_trip_type, tv_content, tv_user_name, tv_unpaid_expense;
        ImageView iv_sign_history;

        public ViewHolder(View itemView) {
            super(itemView);
            cl_background = itemView.findViewById(R.id.cl_background);
            cl_status = itemView.findViewById(R.id.cl_status);
            tv_trip_id = itemView.findViewById(R.id.tv_trip_id);
            tv_trip_type = itemView.findViewById(R.id.tv_trip_type);
            tv_content = itemView.findViewById(R.id.tv_content);
            tv_user_name = itemView.findViewById(R.id.tv_user_name);
            tv_unpaid_expense = itemView.findViewById(R.id.tv_unpaid_expense);
            iv_sign_history = itemView.findViewById(R.id.iv_sign_history);
        }

        private void bind(int position){

            Trip trip = trips.get(position);
            tv_trip_id.setText(trip.getTrip_id());
            tv_trip_type.setText(trip.getTrip_type_name());
            tv_content.setText(trip.getContent());
            tv_user_name.setText(trip.getUser_name());
            tv_unpaid_expense.setText(DigitalTranslator.toStringWithComma(trip.getUnpaid_expense()));

            // Review status is looked up by id in the LOV group with keys "10" and "1". If nothing
            // matches, the strip's background is left untouched. Color.parseColor throws
            // IllegalArgumentException when the colour code is not in a form it accepts, such as
            // #RRGGBB.
            RealmLov reviewStatus = RealmLov.getDataByKey(mRealm, "10", "1", trip.getReview_status_id());
            if(reviewStatus != null) {
                cl_status.setBackgroundColor(Color.parseColor(reviewStatus.getColor_code()));
            }

            cl_background.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Type id "1" opens TripDetailFragment and "2" opens TripOutDetailFragment,
                    // both created from the trip id and tagged with their class names. Any other
                    // type id makes the tap do nothing.
                    if(trip.getTrip_type_id().equals("1")) {
                        TripDetailFragment tripDetailFragment = TripDetailFragment.newInstance(trip.getTrip_id());
                        // replace removes any fragment already in the container, so only one
                        // trip's detail is shown at a time. commit schedules the transaction
                        // rather than running it immediately.
                        activity.getSupportFragmentManager().beginTransaction().replace(R.id.fl_trip_detail, tripDetailFragment, "TripDetailFragment").commit();
                    }else if(trip.getTrip_type_id().equals("2")){
                        TripOutDetailFragment tripOutDetailFragment = TripOutDetailFragment.newInstance(trip.getTrip_id());
                        activity.getSupportFragmentManager().beginTransaction().replace(R.id.fl_trip_detail, tripOutDetailFragment, "TripOutDetailFragment").commit();
                    }
                }
            });

            iv_sign_history.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Shows the fragment through the activity's FragmentManager under its own TAG,
                    // independent of the detail container.
                    TripSignResumeListFragment tripSignResumeListFragment = TripSignResumeListFragment.newInstance(trip.getTrip_id());
                    tripSignResumeListFragment.show(activity.getSupportFragmentManager(), tripSignResumeListFragment.TAG);
                }
            });
        }
    }

    /**
     * Swaps the list that getItemCount and bind read from then on. Nothing here notifies the
     * adapter, so the caller must do that to redraw.
     */
    public void setTrips(ArrayList<Trip> trips) {
        this.trips = trips;
    }
}
