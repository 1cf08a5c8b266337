/*
 * Turns one of several kinds of list (sales users, service men, value lists or a plain yes/no
 * list) into rows of a one-line picker, and reports a tapped row's text back through
 * ItemChoiceListener. Each constructor fills only the list for its mode and sets itemMode. From
 * then on, itemMode decides which list onBindViewHolder and getItemCount read. On tablets each
 * row's background is reshaped, so the first row, the last row or a lone row each get their own
 * drawable. The callback to invoke is chosen from itemMode when the row is tapped, not when it is
 * bound.
 */
package com.sellelia.skyFamily.fragment_customer_infomation.info.itemchoose;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.realm.model.FixUser;
import com.sellelia.skyFamily.realm.model.RealmLov;
import com.sellelia.skyFamily.realm.model.User;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;

public class InfomationItemAdapter extends RecyclerView.Adapter<InfomationItemAdapter.ViewHolder> {
    /**
     * Receives the chosen text; the fragment that builds the adapter passes itself here.
     */
    ItemChoiceListener listener;
    Realm mRealm;
    RealmList<User> salesUsers;
    RealmList<FixUser> serviceMen;
    RealmList<RealmLov> lovs;
    /**
     * A raw list: rows show each element's toString(), so any element type works, and that text is
     * exactly what gets reported on a tap.
     */
    ArrayList yesNoItems;
    String master_id;
    String item_id;
    /**
     * One of the int constants in InfomationItemFragment; it is read on every bind, count and
     * click, and no method changes it after construction.
     */
    int itemMode;




    /**
     * Sales mode only: fills salesUsers alone, the other three lists stay null.
     */
    public InfomationItemAdapter(RealmList<User> salesUsers, int itemMode, Realm realm, ItemChoiceListener itemChoiceListener) {
        this.salesUsers = salesUsers;
        this.itemMode = itemMode;
        this.mRealm = realm;
        this.listener = itemChoiceListener;
    }

    /**
     * Service-man mode only: fills serviceMen alone.
     */
    public InfomationItemAdapter(int itemMode,   RealmList<FixUser> serviceMen, Realm realm, ItemChoiceListener itemChoiceListener) {
        this.serviceMen = serviceMen;
        this.itemMode = itemMode;
        this.mRealm = realm;
        this.listener = itemChoiceListener;
    }

    /**
     * Used for value-list modes: the list is what the rows show, the two ids are the same ones the
     * fragment used for its lookup, and the mode picks which listener method a tap calls.
     */
    public InfomationItemAdapter(RealmList<RealmLov> realmList , String m_id, String i_id, int mode, Realm realm, ItemChoiceListener itemChoiceListener) {
        lovs = realmList;
        master_id = m_id;
        item_id = i_id;
        itemMode = mode;
        this.mRealm = realm;
        this.listener = itemChoiceListener;
    }

    /**
     * Yes/no mode takes no Realm, so mRealm stays null for an adapter built this way.
     */
    public InfomationItemAdapter(ArrayList list, int mode, ItemChoiceListener itemChoiceListener) {
        yesNoItems = list;
        itemMode = mode;
        this.listener = itemChoiceListener;
    }


    @NonNull
    @Override
    public InfomationItemAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        //指定卡位選出的佈局
        View view = inflater.inflate(R.layout.list_item_calendar , parent , false);
        return new InfomationItemAdapter.ViewHolder(view);
    }

    /**
     * Sales reads salesUsers, service-man serviceMen, YesNo yesNoItems, and every other mode falls to the last
     * branch and reads lovs. A mode whose list was never set throws NullPointerException here.
     */
    @Override
    public void onBindViewHolder(@NonNull InfomationItemAdapter.ViewHolder holder, int position) {
        // Holders are recycled, so the line and the tablet background are first put back to their
        // defaults. Otherwise a row that was once last would keep its hidden line or rounded shape
        // after being rebound to a middle position.
        holder.v_list_baseLine.setVisibility(View.VISIBLE);
        if (holder.isPad) {
            holder.cl_background.setBackground(holder.defaultBackground);
        }
        //業務人員選單
        if (this.itemMode == InfomationItemFragment.sales) {
            //因應平板修改選單圓角
            if (holder.isPad) {
                // Example with 3 rows on a tablet: position 0 gets selector_btn_login_background,
                // position 2 gets selector_btn_checkbox, and position 1 keeps the default restored
                // above. With 1 row, only selsect_cus_360 is used, and its line is hidden below.
                if (salesUsers.size() == 1) {
                    holder.cl_background.setBackgroundResource(R.drawable.selsect_cus_360);
                } else if (position == 0 && salesUsers.size() > 1) {
                    holder.cl_background.setBackgroundResource(R.drawable.selector_btn_login_background);
                } else if (position == salesUsers.size() - 1) {
                    holder.cl_background.setBackgroundResource(R.drawable.selector_btn_checkbox);
                }
            }
            //隱藏最後一條線
            if (position == salesUsers.size() - 1) {
                holder.v_list_baseLine.setVisibility(View.GONE);
            }
            holder.tv_list_textview.setText(this.salesUsers.get(position).getName());
            // The listener captures the position from this bind and reads the list again at click
            // time, so the text reported is whatever the list holds at that index when tapped.
            holder.tv_list_textview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.setSalesValue(salesUsers.get(position).getName());
                }
            });
        }
        //維修人員選單
        else if (this.itemMode == InfomationItemFragment.serviceMan) {
            //因應平板修改選單圓角
            if (holder.isPad) {
                if (serviceMen.size() == 1) {
                    holder.cl_background.setBackgroundResource(R.drawable.selsect_cus_360);
                } else if (position == 0 && serviceMen.size() > 1) {
                    holder.cl_background.setBackgroundResource(R.drawable.selector_btn_login_background);
                } else if (position == serviceMen.size() - 1) {
                    holder.cl_background.setBackgroundResource(R.drawable.selector_btn_checkbox);
                }
            }
            //隱藏最後一條線
            if (position == serviceMen.size() - 1) {
                holder.v_list_baseLine.setVisibility(View.GONE);
            }
            // Service men show and report getUser_name() rather than getName().
            holder.tv_list_textview.setText(this.serviceMen.get(position).getUser_name());
            holder.tv_list_textview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.setServiceManValue(serviceMen.get(position).getUser_name());
                }
            });
        }
        //客戶建檔用是否
        else if (this.itemMode == InfomationItemFragment.YesNo) {
            //因應平板修改選單圓角
            if (holder.isPad) {
                if (yesNoItems.size() == 1) {
                    holder.cl_background.setBackgroundResource(R.drawable.selsect_cus_360);
                } else if (position == 0 && yesNoItems.size() > 1) {
                    holder.cl_background.setBackgroundResource(R.drawable.selector_btn_login_background);
                } else if (position == yesNoItems.size() - 1) {
                    holder.cl_background.setBackgroundResource(R.drawable.selector_btn_checkbox);
                }
            }
            //隱藏最後一條線
            if (position == yesNoItems.size() - 1) {
                holder.v_list_baseLine.setVisibility(View.GONE);
            }
            holder.tv_list_textview.setText(this.yesNoItems.get(position).toString());
            holder.tv_list_textview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.setYesOrNo(yesNoItems.get(position).toString());
                }
            });
        } else {
            //因應平板修改選單圓角
            if (holder.isPad) {
                // Every mode other than sales, service man and yes/no lands in this branch, so it
                // relies on lovs having been set by the value-list constructor.
                if (lovs.size() == 1) {
                    holder.cl_background.setBackgroundResource(R.drawable.selsect_cus_360);
                } else if (position == 0 && lovs.size() > 1) {
                    holder.cl_background.setBackgroundResource(R.drawable.selector_btn_login_background);
                } else if (position == lovs.size() - 1) {
                    holder.cl_background.setBackgroundResource(R.drawable.selector_btn_checkbox);
                }
            }
            //隱藏最後一條線
            if (position == lovs.size() - 1) {
                holder.v_list_baseLine.setVisibility(View.GONE);
            }
            holder.tv_list_textview.setText(this.lovs.get(position).getValue());
            holder.tv_list_textview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // serviceArea through scale each have a branch here; a mode that matches none
                    // of them does nothing on click.
                    if (itemMode == InfomationItemFragment.serviceArea) {
                        listener.setServiceAreaValue(lovs.get(position).getValue());
                    } else if (itemMode == InfomationItemFragment.cusLevel) {
                        listener.setCusLevelValue(lovs.get(position).getValue());
                    } else if (itemMode == InfomationItemFragment.cusSource) {
                        listener.setCusSourceValue(lovs.get(position).getValue());
                    } else if (itemMode == InfomationItemFragment.trade) {
                        listener.setTradeValue(lovs.get(position).getValue());
                    } else if (itemMode == InfomationItemFragment.industry) {
                        listener.setIndustryValue(lovs.get(position).getValue());
                    } else if (itemMode == InfomationItemFragment.job) {
                        listener.setJobValue(lovs.get(position).getValue());
                    } else if (itemMode == InfomationItemFragment.cusGroup) {
                        listener.setcusGroupValue(lovs.get(position).getValue());
                    } else if (itemMode == InfomationItemFragment.annual) {
                        listener.setAnnualValue(lovs.get(position).getValue());
                    } else if (itemMode == InfomationItemFragment.hobby) {
                        listener.setHobbyValue(lovs.get(position).getValue());
                    } else if (itemMode == InfomationItemFragment.exercise) {
                        listener.setExerciseValue(lovs.get(position).getValue());
                    } else if (itemMode == InfomationItemFragment.scale) {
                        listener.setScale(lovs.get(position).getValue());
                    }

                }
            });
        }
    }


    /**
     * Uses the same branch order as onBindViewHolder, so the count always comes from the list that
     * binding reads. For example, scale mode falls to lovs in both methods.
     */
    @Override
    public int getItemCount() {
        if (this.itemMode == InfomationItemFragment.sales) {
            return this.salesUsers.size();
        } else if (this.itemMode == InfomationItemFragment.serviceMan) {
            return this.serviceMen.size();
        } else if (this.itemMode == InfomationItemFragment.YesNo) {
            return this.yesNoItems.size();
        } else {
            return this.lovs.size();
        }
    }

    /**
     * Caches the row's views and, on tablets only, the layout's original background.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        boolean isPad;
        TextView tv_list_textview;
        View v_list_baseLine;
        ConstraintLayout cl_background;
        Drawable defaultBackground;

        public ViewHolder(View view) {
            super(view);
            // Read from a resource boolean, so the value follows the device configuration rather
            // than being fixed in code.
            isPad = view.getResources().getBoolean(R.bool.is_tablet);


            tv_list_textview = view.findViewById(R.id.tv_list_item_schedule_subject);
            v_list_baseLine = (view.findViewById(R.id.v_line2));
            cl_background = (view.findViewById(R.id.cl_background));
            if (isPad) {
                // Captured once at creation, before any bind replaces it, so onBindViewHolder can
                // restore the layout's own background on recycled rows.
                defaultBackground = cl_background.getBackground();
            }
        }
    }

    /**
     * One method per picker mode, each receiving the tapped row's display text. Value-list modes
     * reach theirs through the itemMode chain in the click handler.
     */
    public interface ItemChoiceListener {
        void setSalesValue(String str);

        void setServiceManValue(String str);

        void setServiceAreaValue(String str);

        void setCusLevelValue(String str);

        void setCusSourceValue(String str);

        void setTradeValue(String str);

        void setIndustryValue(String str);

        void setJobValue(String str);

        void setcusGroupValue(String str);

        void setAnnualValue(String str);

        void setHobbyValue(String str);

        void setExerciseValue(String str);

        void setYesOrNo(String str);

        void setScale(String str);
    }
}
