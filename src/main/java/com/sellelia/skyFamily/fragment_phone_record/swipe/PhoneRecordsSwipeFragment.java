/*
 * Shows phone-record detail pages in a swipeable pager, one detail fragment per record id, and
 * keeps a header holding a title, edit, cancel and save controls and a chat-count badge in step
 * with the selected page. newInstance puts def_key, the start position, the id list and the
 * controller straight into fields. After recreation, onCreate takes the id list and def_key back
 * from the saved bundle and asks the parent PhoneRecordsFragment for the controller. onCreate
 * builds every detail fragment before onViewCreated attaches the adapter. Selecting a page
 * refreshes the badge, tells the parent which detail fragment is current, and, when def_key is
 * empty, reports the position to the controller. Header clicks for edit, cancel and save are
 * forwarded to the page on screen.
 */
package com.sellelia.skyFamily.fragment_phone_record.swipe;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.fragment_phone_record.PhoneRecordsContract;
import com.sellelia.skyFamily.fragment_phone_record.PhoneRecordsFragment;
import com.sellelia.skyFamily.fragment_phone_record.detail.PhoneRecordsDetailFragment;
import com.sellelia.skyFamily.general_ui.CustomViewPager;
import com.sellelia.skyFamily.realm.model.PhoneRecord;
import com.sellelia.skyFamily.realm.model.PhoneRecordChat;

import io.realm.Realm;

import java.util.ArrayList;

public class PhoneRecordsSwipeFragment extends BaseFragment implements View.OnClickListener {

    private PhoneRecordsContract.Controller controller;
    /**
     * Selects the mode. "PRODUCT_HISTORY_CREATE" gives a single page that opens in edit mode. An
     * empty string closes the screen by popping the back stack and reports page changes to the
     * controller. Any other value closes it through MainActivity.closeLayout2.
     */
    public String def_key;
    /**
     * Index of the page shown first. It is passed to both setCurrentItem and onPageSelected in
     * setView.
     */
    private int selectedPosition;
    private ArrayList<String> recordIdList;

    private TextView tv_title;
    private ImageView iv_edit, iv_save, iv_save_dis, iv_back;
    private TextView tv_cancel_edit;
    private TextView tv_chatNum_s, tv_chatNum;
    private CustomViewPager mPager;
    private ConstraintLayout cl_back, cl_message;

    /**
     * Filled in onCreate and served by the adapter. In the normal mode, index i holds the page for
     * recordIdList entry i. In create mode it holds one page, for the first id only.
     */
    private ArrayList<PhoneRecordsDetailFragment> recordsDetailFragments = new ArrayList<>();
    /**
     * Set on each page selection and read by updateChatNum to look up the stored chat count.
     */
    private String selectedRecordId;
    /**
     * The values go into fields rather than an arguments bundle. When the framework recreates the
     * fragment it uses the no-argument constructor, so these fields come back only through the
     * restore in onCreate.
     */
    public static PhoneRecordsSwipeFragment newInstance(String def_key, int selectedPosition, ArrayList<String> recordIdList, PhoneRecordsContract.Controller controller) {
        PhoneRecordsSwipeFragment fragment = new PhoneRecordsSwipeFragment();
        fragment.def_key = def_key;
        fragment.selectedPosition = selectedPosition;
        fragment.recordIdList = recordIdList;
        fragment.controller = controller;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The controller cannot be put in a Bundle, so it is fetched from the parent. The cast
            // requires the parent fragment to be a PhoneRecordsFragment.
            controller = ((PhoneRecordsFragment) getParentFragment()).getController();
            recordIdList = savedInstanceState.getStringArrayList("recordIdList");
            def_key = savedInstanceState.getString("def_key");
        }

        // Create mode needs recordIdList to hold at least one id and builds a single mode-1 page
        // for it. Otherwise each id gets its own mode-2 page: ids [a, b, c] give three pages in
        // that order.
        if (def_key.equals("PRODUCT_HISTORY_CREATE")) {
            PhoneRecordsDetailFragment fragment = PhoneRecordsDetailFragment.newInstance(
                    1, recordIdList.get(0));
            recordsDetailFragments.add(fragment);
        } else {
            for (String recordId : recordIdList) {
                PhoneRecordsDetailFragment fragment = PhoneRecordsDetailFragment.newInstance(
                        2, recordId);
                recordsDetailFragments.add(fragment);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only the id list and def_key are written here; the controller is looked up again from
        // the parent when the fragment is rebuilt.
        outState.putStringArrayList("recordIdList", recordIdList);
        outState.putString("def_key", def_key);
        super.onSaveInstanceState(outState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_phone_records_swipe, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView(view);
        setView();
    }

    public PhoneRecordsContract.Controller getController() {
        return this.controller;
    }

    public void setDef_key(String def_key) {
        this.def_key = def_key;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cl_back:
                // An empty def_key means the fragment was pushed onto the manager's back stack.
                // Any other value needs the host activity to be a MainActivity.
                if(def_key.length() == 0) {
                    getFragmentManager().popBackStack();
                }else{
                    ((MainActivity) getActivity()).closeLayout2();
                }

                break;
            case R.id.iv_edit:
                // There is no break, so an edit click also falls through and is forwarded to the
                // current page, just like the point, cancel and save clicks.
                setEditMode(true);
            case R.id.iv_point:
            case R.id.tv_cancel_edit:
            case R.id.iv_save:
                // FragmentPagerAdapter tags each page "android:switcher:<pager id>:<item id>", and
                // the item id defaults to the position. This lookup therefore finds the fragment
                // the pager currently shows, including one restored by the child manager.
                Fragment savedFragment = getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + mPager.getCurrentItem());
                // The result is null if the page has not been added to the child manager yet; the
                // click is then dropped.
                if (savedFragment != null)
                    ((PhoneRecordsDetailFragment) savedFragment).callOnClickBySwipeParent(view);
                break;
        }
    }

    private void initView(View rootView) {
        cl_back = rootView.findViewById(R.id.cl_back);
        cl_message = rootView.findViewById(R.id.cl_message);
        tv_title = rootView.findViewById(R.id.tv_title);
        tv_cancel_edit = rootView.findViewById(R.id.tv_cancel_edit);
        tv_chatNum_s = rootView.findViewById(R.id.tv_chatNum_s);
        tv_chatNum = rootView.findViewById(R.id.tv_chatNum);
        iv_edit = rootView.findViewById(R.id.iv_edit);
        iv_save = rootView.findViewById(R.id.iv_save);
        iv_save_dis = rootView.findViewById(R.id.iv_save_dis);
        mPager = rootView.findViewById(R.id.pager);
        iv_back = rootView.findViewById(R.id.iv_back);
    }

    private void setView() {
        tv_title.setText(getString(Translation.Key.Phone_Records_1140));

        if (def_key.equals("PRODUCT_HISTORY_CREATE")) {
            // In create mode the screen starts in edit mode, so swiping is locked and the cancel
            // button and disabled save button are shown.
            setEditMode(true);
        } else {
            setEditMode(false);
        }

        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed; the
        // neighbouring pages stay started.
        PagerAdapter pagerAdapter = new ScreenSlidePagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mPager.setAdapter(pagerAdapter);
        mPager.addOnPageChangeListener(onPageChangeListener);
        mPager.setCurrentItem(selectedPosition);
        // ViewPager reports onPageSelected only when the item changes, so starting at position 0
        // produces no callback. This direct call makes sure the badge, the parent's current detail
        // fragment and selectedRecordId are set for the first page.
        onPageChangeListener.onPageSelected(selectedPosition);
        cl_back.setOnClickListener(this);
        iv_edit.setOnClickListener(this);
        tv_cancel_edit.setOnClickListener(this);
        iv_save.setOnClickListener(this);
    }

    //當chat的數字產生變化時改變chat的顯示文字

    public void setChatNum(String record_id) {
        // recordNum is the record's phone_record_count parsed as an int, so a non-numeric value
        // throws NumberFormatException. chatNum is the count stored the last time the discussion
        // was opened. Either value is 0 when its row is missing.
        PhoneRecord phoneRecord = PhoneRecord.getDataByCallRecordId(mRealm, record_id);
        PhoneRecordChat phoneRecordChat = PhoneRecordChat.getDataById(mRealm, record_id);
        int
                chatNum = (phoneRecordChat == null) ? 0 : phoneRecordChat.getChatNum(),
                recordNum = (phoneRecord == null) ? 0 : Integer.parseInt(phoneRecord.getPhone_record_count());

        // With recordNum 5 and chatNum 3, tv_chatNum shows "5" as unread. If chatNum is also 5,
        // only tv_chatNum_s shows "5". If chatNum is 7, both show "7". A recordNum of 0 hides both
        // labels, whatever chatNum is.
        if (recordNum == 0) {
            tv_chatNum.setVisibility(View.INVISIBLE);
            tv_chatNum_s.setVisibility(View.INVISIBLE);
        } else {
            if (recordNum == chatNum) {
                tv_chatNum.setVisibility(View.INVISIBLE);
            } else {
                tv_chatNum.setVisibility(View.VISIBLE);
            }

            String countText;
            if (chatNum > recordNum)
                countText = chatNum + "";
            else
                countText = recordNum + "";
            tv_chatNum.setText(countText);
            tv_chatNum_s.setVisibility(View.VISIBLE);
            tv_chatNum_s.setText(countText);
        }
        // The listener is replaced on every page selection, so it always opens the discussion for
        // the record last passed in here.
        cl_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("Hello","123");
                ((PhoneRecordsFragment) getParentFragment()).showMessageDiscussFragment(record_id);
                // Storing recordNum as the seen count makes the next setChatNum for this record
                // hide the unread label, as long as the record count has not grown.
                PhoneRecordChat.update(mRealm, new PhoneRecordChat(record_id, recordNum));
                tv_chatNum.setVisibility(View.INVISIBLE);
            }
        });
    }

    // Shows the given message count on the chat badge of the selected record

    public void updateChatNum(String messageNum) {
        // Uses the record from the latest page selection.
        PhoneRecordChat phoneRecordChat = PhoneRecordChat.getDataById(mRealm, selectedRecordId);
        int chatNum = (phoneRecordChat == null) ? 0 : phoneRecordChat.getChatNum();

        // Unlike setChatNum, the counts are compared as text: messageNum "7" matches a stored
        // chatNum of 7, but "07" does not. An empty string or "0" hides both labels.
        if (messageNum.length() == 0 || messageNum.equals("0")) {
            tv_chatNum.setVisibility(View.INVISIBLE);
            tv_chatNum_s.setVisibility(View.INVISIBLE);
        } else {
            if (messageNum.equals(chatNum + "")) {
                tv_chatNum.setVisibility(View.INVISIBLE);
            } else {
                tv_chatNum.setVisibility(View.VISIBLE);
            }

            tv_chatNum.setText(messageNum);
            tv_chatNum_s.setVisibility(View.VISIBLE);
            tv_chatNum_s.setText(messageNum);
        }
    }

    public void setEditMode(boolean isEdit) {
        // Swiping is locked during edit, so the page being edited stays on screen.
        mPager.disableScroll(isEdit);
        cl_back.setVisibility(isEdit ? View.GONE : View.VISIBLE);
        cl_message.setVisibility(isEdit ? View.GONE : View.VISIBLE);
        iv_edit.setVisibility(isEdit ? View.GONE : View.VISIBLE);
        tv_cancel_edit.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        // The enabled save icon always starts hidden; setSaveStat shows it later. In edit mode the
        // disabled icon is shown in its place.
        iv_save.setVisibility(View.GONE);
        iv_save_dis.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        // On a tablet with a non-empty def_key this only ever makes iv_back visible; nothing in
        // this method hides it.
        if (isPad)
            if (def_key.length() > 0)
                iv_back.setVisibility(View.VISIBLE);
    }

    /**
     * Gives three states. isVisibility false hides both icons. true with isEnable true shows the
     * active iv_save. true with isEnable false shows the disabled iv_save_dis.
     */
    public void setSaveStat(boolean isVisibility, boolean isEnable) {
        if (!isVisibility) {
            iv_save.setVisibility(View.GONE);
            iv_save_dis.setVisibility(View.GONE);
        } else {
            iv_save.setVisibility(isEnable ? View.VISIBLE : View.GONE);
            iv_save_dis.setVisibility(isEnable ? View.GONE : View.VISIBLE);
        }
    }


    /**
     * Pager adapter over the record detail fragments, in sequence.
     */
    public class ScreenSlidePagerAdapter extends FragmentPagerAdapter {
        public ScreenSlidePagerAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls getItem only when no fragment with the switcher tag
            // exists yet. After recreation the restored instance is used, not the one in this
            // list.
            return recordsDetailFragments.get(position);
        }

        @Override
        public int getCount() {
            return recordsDetailFragments.size();
        }
    }

    ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // An empty id list gives an empty record id, which setChatNum then looks up.
            String recordId = recordIdList.size() > 0 ?
                    recordIdList.get(position) : "";


            setChatNum(recordId);

            Fragment restored = getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + position);
            // After a restore, the child manager's instance under the switcher tag is a different
            // object from the one rebuilt in recordsDetailFragments, so the restored one is
            // preferred. The list entry is used when nothing is registered yet and the position is
            // in range.
            if (restored != null || position < recordsDetailFragments.size()) {
                PhoneRecordsDetailFragment fragment = restored != null ?
                        (PhoneRecordsDetailFragment) restored : recordsDetailFragments.get(position);
                ((PhoneRecordsFragment) getParentFragment()).setCurrentDetailFragment(fragment);
            }
            selectedRecordId = recordId;
            // Only the empty-def_key mode keeps the controller's selection in step with the pager.
            if (def_key.length() == 0)
                controller.setSelected(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

}
