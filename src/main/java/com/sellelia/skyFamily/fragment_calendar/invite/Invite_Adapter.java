/*
 * Lists pending calendar invitations, each with a title, an inviter name, a time range and accept
 * and reject buttons. Either button opens a confirmation dialog. Confirming it calls the
 * OnRequestListener's accept or reject with the invitation id and the row position it was bound
 * with. Tapping the row body asks the listener to show that calendar's data. The list can be
 * swapped whole through updateData.
 */
package com.sellelia.skyFamily.fragment_calendar.invite;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.model.Invite;

import java.util.List;

public class Invite_Adapter extends RecyclerView.Adapter<Invite_Adapter.ViewHolder> {

    List<Invite> inviteInfo;
    Activity activity;
    OnRequestListener mListener;

    public Invite_Adapter(List<Invite> inviteInfo, Activity activity, OnRequestListener listener) {
        this.inviteInfo = inviteInfo;
        this.activity = activity;
        mListener = listener;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_invite, parent, false));
    }

    @Override
    public void onBindViewHolder(Invite_Adapter.ViewHolder holder, int position) {
        // Every row is first reset to middle-only, because recycled holders keep the visibility
        // set by their last bind. For a one-item list, position 0 takes the first branch, so the
        // top and middle dividers show and the bottom one does not.
        holder.view_top.setVisibility(View.GONE);
        holder.view_middle.setVisibility(View.VISIBLE);
        holder.view_bottom.setVisibility(View.GONE);
        if (position == 0) {
            holder.view_top.setVisibility(View.VISIBLE);
        } else if (position == inviteInfo.size() - 1) {
            holder.view_middle.setVisibility(View.GONE);
            holder.view_bottom.setVisibility(View.VISIBLE);
        }

        setinitView(holder, position, inviteInfo, activity);

    }

    private void setinitView(final ViewHolder holder, final int position, List<Invite> inviteInfo, final Activity activity) {
        final Invite info = inviteInfo.get(position);
        holder.tv_title.setText(info.getSubject());
        holder.tv_name.setText(info.getMain_name());
        // When the start and end day are equal, only the hour part of the end is shown, joined
        // without spaces. Otherwise both full values are shown around " - ".
        if (info.getStart_Daytime().equals(info.getEnd_Daytime())) {
            holder.tv_time.setText(info.getStart_time() + "-" + info.getEnd_Hmtime());
        } else {
            holder.tv_time.setText(info.getStart_time() + " - " + info.getEnd_time());
        }

        holder.btn_accept.setText(Translation.getUITranslation(Translation.Key.Accept_1005));
        holder.btn_reject.setText(Translation.getUITranslation(Translation.Key.Reject_993));

        holder.btn_accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is captured when the row is bound. After each removal the fragment
                // calls notifyDataSetChanged, which rebinds the remaining rows with fresh
                // positions.
                confirm(true, info, position, activity);
            }
        });
        holder.btn_reject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm(false, info, position, activity);

            }
        });

        holder.ll_linear1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Passes the start day and the calendar id so the listener can fetch and open that
                // calendar.
                mListener.showData(info.getStart_Daytime(), info.getCalendar_id());
            }
        });
    }

    @Override
    public int getItemCount() {
        return inviteInfo.size();
    }

    /*
     *  Common Dialog
     */
    private void confirm(final boolean yes, final Invite info, final int position, final Activity activity) {
        // Builds a two-button dialog from dialog_object. The title and message are translated, and
        // the message depends on yes. The btn2Lay section is hidden.
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        final View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_object, null);
        builder.setView(dialogView);

        // The OK click target is the ll_OK layout, not the btn1 text view that only gets colored
        // below.
        final LinearLayout btn1 = dialogView.findViewById(R.id.ll_OK);
        LinearLayout btn2 = dialogView.findViewById(R.id.ll_cancer);

        ((TextView)dialogView.findViewById(R.id.title)).setText(Translation.getUITranslation(Translation.Key.Calendar_invitation_984));
        if (yes) {
            ((TextView)dialogView.findViewById(R.id.message)).setText(Translation.getUITranslation(Translation.Key.Join_this_calendar_1003));
        } else {
            ((TextView)dialogView.findViewById(R.id.message)).setText(Translation.getUITranslation(Translation.Key.Reject_this_calendar_1002));
        }

        ((TextView) dialogView.findViewById(R.id.cancel)).setTextColor(Color.rgb(255, 59, 48));//RED
        ((TextView) dialogView.findViewById(R.id.btn1)).setTextColor(Color.rgb(0, 122, 255));//BLUE
        LinearLayout btn2Lay = dialogView.findViewById(R.id.btn2Lay);
        btn2Lay.setVisibility(View.GONE);


        final AlertDialog dialog = builder.create();
        dialog.show();
        // Listeners are attached after show. The dialog is only dismissed by these two handlers or
        // by its default cancel behavior.
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (yes) {
                    // accept or reject is chosen by the yes flag captured when the dialog was
                    // built.
                    mListener.accept(info.getId(), position);
                } else {
                    mListener.reject(info.getId(), position);
                }

                dialog.dismiss();
            }
        });
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Replaces the list reference and rebinds every row. Positions handed out earlier are only
     * valid again after that rebind.
     */
    public void updateData(List<Invite> updateDataList) {
        this.inviteInfo = updateDataList;
        notifyDataSetChanged();

    }

    /*
      inner class
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title, tv_name, tv_time;
        View view_top, view_middle, view_bottom;
        ImageButton btn_show;
        Button btn_reject, btn_accept;
        LinearLayout ll_linear1;


        public ViewHolder(View v) {
            super(v);
            tv_title = v.findViewById(R.id.tv_title);
            tv_name = v.findViewById(R.id.tv_name);
            tv_time = v.findViewById(R.id.tv_time);
            view_top = v.findViewById(R.id.view_top);
            view_middle = v.findViewById(R.id.view_middle);
            view_bottom = v.findViewById(R.id.view_bottom);
            btn_show = v.findViewById(R.id.btn_show);
            btn_reject = v.findViewById(R.id.btn_reject);
            btn_accept = v.findViewById(R.id.btn_accept);
            ll_linear1 = v.findViewById(R.id.ll_linear1);
        }
    }

    /*
     *  OnRequestListener
     */
    public interface OnRequestListener {
        void accept(String id, int position);

        void reject(String id, int position);

        void showData(String startTime, String calendarId);
    }
}
