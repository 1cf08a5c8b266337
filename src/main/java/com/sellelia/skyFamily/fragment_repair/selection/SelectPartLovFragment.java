/*
 * Shows a single-choice list of list-of-values entries and reports the tapped entry's key and
 * value to OnLovSelectListener, then pops itself off the back stack. The type given to newInstance
 * decides in onCreate which list is read, from a Realm instance the fragment opens there and
 * closes in onDestroy. The inner adapter reads realmLovs at bind time, so the list has to stay
 * readable while the view exists.
 */
package com.sellelia.skyFamily.fragment_repair.selection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.realm.model.RealmLov;

import io.realm.Realm;
import io.realm.RealmList;

public class SelectPartLovFragment extends Fragment {

    /**
     * These two values are the only types onCreate loads a list for.
     */
    public static final int LOCATION = 0, PURPOSE = 1;

    private TextView tv_cancel;
    /**
     * For any type other than LOCATION or PURPOSE, this stays null.
     */
    public RealmList<RealmLov> realmLovs;
    private RecyclerView rvFilterSelect;

    private int type;
    
    private OnLovSelectListener selectListener;

    private Realm realm;

    /**
     * The type and listener are kept in fields rather than in an arguments Bundle.
     */
    public static SelectPartLovFragment newInstance(int type, OnLovSelectListener selectListener) {
        SelectPartLovFragment headerSelectionFragment = new SelectPartLovFragment();
        headerSelectionFragment.type = type;
        headerSelectionFragment.selectListener = selectListener;
        return headerSelectionFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This instance backs realmLovs. It stays open until onDestroy, which outlasts the view
        // and its adapter.
        realm = Realm.getDefaultInstance();
        switch (this.type) {
            case LOCATION:
                realmLovs = RealmLov.getLovList(realm,"7","2");
                break;
            case PURPOSE:
                realmLovs = RealmLov.getLovList(realm,"5","12");
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check and reset make a second close impossible.
        if (realm != null) {
            realm.close();
            realm = null;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_select_part_lov, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        tv_cancel = view.findViewById(R.id.tv_cancel);
        rvFilterSelect = view.findViewById(R.id.rv_filter_select);

        rvFilterSelect.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter has no list of its own; it reads the outer realmLovs on each bind and count.
        rvFilterSelect.setAdapter(new RecyclerViewAdapter());

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFragmentManager().popBackStack();
            }
        });
    }


    private class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {

        // 새로운 뷰 홀더 생성
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // 레이아웃이 inflate됨과 동시에 ViewHolder 생성
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_selection_list, parent, false);
            return new ViewHolder(view);
        }

        // View의 내용을 해당 포지션의 데이터로 바꿉니다.
        @Override
        public void onBindViewHolder(RecyclerViewAdapter.ViewHolder holder, int position) {
            // 재활용되는 View가 호출, ViewHolder에 데이터 바인딩
            holder.bind(realmLovs.get(position));
        }

        // 전체 데이터 개수 리턴
        @Override
        public int getItemCount() {
            return realmLovs.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            ConstraintLayout cl_background;
            TextView tv_content;

            public ViewHolder(View itemView) {
                super(itemView);

                cl_background = itemView.findViewById(R.id.cl_background);
                tv_content = itemView.findViewById(R.id.tv_content);
            }

            // 뷰에 데이터 바인딩
            private void bind(RealmLov realmLov) {
                tv_content.setText(realmLov.getValue());
                cl_background.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The type is passed back so one listener can serve both lists. Popping
                        // comes after the callback, so the listener runs while this fragment is
                        // still on the stack.
                        selectListener.onLovItemSelect(type, realmLov.getKey(), realmLov.getValue());
                        getFragmentManager().popBackStack();
                    }
                });
            }
        }
    }

    public interface OnLovSelectListener {
        void onLovItemSelect(int type, String key, String value);
    }
}
