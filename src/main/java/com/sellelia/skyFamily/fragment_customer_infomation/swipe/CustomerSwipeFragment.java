/*
 * Shows a swipeable series of customer detail pages, one InformationFragment for each entry of
 * customerInfo, where each entry is an id that may be followed by a comma and an account type.
 * onCreate builds the pages once and keeps them in informationFragments, and the inner adapter
 * hands them to the ViewPager, so page index i always matches customerInfo index i. When a page is
 * selected, its id and type are recorded, the controller is told the index and the title bar is
 * reset. The pages switch edit mode through CustomerSwipeListener, and taps on the title bar's
 * back, edit and save controls are forwarded to the page on screen.
 */
package com.sellelia.skyFamily.fragment_customer_infomation.swipe;

import android.os.Bundle;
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
import androidx.viewpager.widget.ViewPager;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.fragment_customer_infomation.CustomerController;
import com.sellelia.skyFamily.fragment_customer_infomation.CustomerFragment;
import com.sellelia.skyFamily.fragment_customer_infomation.info.InformationFragment;
import com.sellelia.skyFamily.general_ui.CustomViewPager;
import com.sellelia.skyFamily.realm.model.RealmLogin;

import java.util.ArrayList;

public class CustomerSwipeFragment extends BaseFragment implements View.OnClickListener, InformationFragment.CustomerSwipeListener {
	private ScreenSlidePagerAdapter mAdapter;
	private CustomViewPager mPager;
	private int position = 0;
	/**
	 * Entries look like "42,1" (id 42, type 1) or "42" (id 42, empty type). This list is the only
	 * value written to the saved state bundle.
	 */
	private ArrayList<String> customerInfo = new ArrayList<>();
	private ArrayList<InformationFragment> informationFragments = new ArrayList<>();
	private ConstraintLayout cl_back, cl_titleBarItem;
	private TextView tv_title, tv_back;
	private ImageView img_edit, img_save, img_save_d, img_add, iv_back;
	private View view;
	private CustomerController controller;
	private String def_key;
	/**
	 * Id and type of the page on screen, both taken from its customerInfo entry in onPageSelected;
	 * setTitleBar reads the type.
	 */
	private String selectedWorkId = "";
	private String accout_type_id = "";

	/**
	 * The values are set on fields, not in a Bundle; on re-creation onCreate restores customerInfo
	 * from the saved state and the controller from a parent CustomerFragment.
	 */
	public static CustomerSwipeFragment newInstance(String def_key, int position, ArrayList<String> customerInfo, CustomerController controller) {
		CustomerSwipeFragment fragment = new CustomerSwipeFragment();
		fragment.def_key = def_key;
		fragment.position = position;
		fragment.customerInfo = customerInfo;
		fragment.controller = controller;
		return fragment;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState != null) {
			if (getParentFragment() instanceof CustomerFragment) {
				controller = ((CustomerFragment) getParentFragment()).getController();
			}
			customerInfo = savedInstanceState.getStringArrayList("customerInfo");
		}
		// Builds one page per entry, in list order. "42,1" gives id "42" and type "1", and "42"
		// gives type "". An entry made only of commas splits into no parts and keeps the bare
		// InformationFragment, so the page count always equals customerInfo.size().
		for (int i = 0; i < customerInfo.size(); i++) {
			String entry = customerInfo.get(i);
			String[] idAndType = entry.split(",");
			InformationFragment f = new InformationFragment();
			if (idAndType.length > 0) {
				f = InformationFragment.newInstance(def_key, idAndType[0], idAndType.length > 1 ? idAndType[1] : "", InformationFragment.initMode, controller, this);
			}
			informationFragments.add(f);
		}
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_customer_info_detail_swipe, container, false);
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		this.view = view;
		initView(view);
		setView();
	}

	@Override
	public void onSaveInstanceState(@NonNull Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putStringArrayList("customerInfo", customerInfo);
	}

	private void setNowPosition(int position) {
		this.position = position;
	}


	private void initView(View view) {
		cl_back = view.findViewById(R.id.cl_back);
		cl_titleBarItem = view.findViewById(R.id.cl_titleBarItem);
		tv_title = view.findViewById(R.id.tv_title);
		tv_back = view.findViewById(R.id.tv_back);
		img_edit = view.findViewById(R.id.img_edit);
		img_save = view.findViewById(R.id.img_save);
		img_save_d = view.findViewById(R.id.img_save_d);
		img_add = view.findViewById(R.id.img_add);
		iv_back = view.findViewById(R.id.iv_back);
		mPager = view.findViewById(R.id.pager);
	}

	private void setView() {
		// With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed;
		// neighbouring pages the pager keeps attached stay at most started.
		mAdapter = new ScreenSlidePagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
		mPager.setAdapter(mAdapter);
		mPager.addOnPageChangeListener(onPageChangeListener);
		mPager.setCurrentItem(position);
		// Calling the callback directly sets the title, the controller selection and the id and
		// type even when the pager raises no selection, as when position is already the current
		// item, such as 0.
		onPageChangeListener.onPageSelected(position);
		setTitleBar(false, false);
		tv_back.setVisibility(View.VISIBLE);
		cl_back.setOnClickListener(this);
		img_edit.setOnClickListener(this);
		img_save.setOnClickListener(this);
		img_add.setOnClickListener(this);
	}

	/**
	 * Keeps the fragment's state in step with the visible page, and shows a progress dialog while
	 * a swipe animates to its resting page.
	 */
	ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
		@Override
		public void onPageSelected(int position) {
			tv_title.setText(getString(Translation.Key.Customer_Info_73));
			setNowPosition(position);
			// Example: swiping to the third page passes 2 to the controller and reads
			// customerInfo.get(2).
			controller.setSelect(position);
			String entry = customerInfo.get(position);
			String[] idAndType = entry.split(",");
			if (idAndType.length > 0) {
				selectedWorkId = idAndType[0];
				accout_type_id = idAndType.length > 1 ? idAndType[1] : "";
			}
			// Arriving on a page always drops back to non-edit mode and shows the title bar again,
			// which also re-enables swiping.
			setTitleBar(false, false);
			setTitleBarShow(true);
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		}

		@Override
		public void onPageScrollStateChanged(int state) {
			// The dialog is shown only while settling and hidden on idle or dragging.
			if (state == ViewPager.SCROLL_STATE_SETTLING) {
				showProgressDialog(true);
			} else {
				showProgressDialog(false);
			}
		}
	};

	/**
	 * The pages call this through CustomerSwipeListener. Edit mode locks swiping and hides the
	 * edit icon; img_save shows when isSaveAble is true and img_save_d otherwise, and outside edit
	 * mode both are hidden.
	 */
	@Override
	public void setTitleBar(boolean isEditMode, boolean isSaveAble) {
		mPager.disableScroll(isEditMode);
		img_edit.setVisibility(isEditMode ? View.GONE : View.VISIBLE);
		if (isEditMode) {
			if (accout_type_id.equals("1")) {
				img_save.setVisibility(isSaveAble ? View.VISIBLE : View.GONE);
				img_save_d.setVisibility(isSaveAble ? View.GONE : View.VISIBLE);
			} else {
				img_save.setVisibility(isSaveAble ? View.VISIBLE : View.GONE);
				img_save_d.setVisibility(isSaveAble ? View.GONE : View.VISIBLE);
			}
		} else {
			img_save_d.setVisibility(View.GONE);
			img_save.setVisibility(View.GONE);
		}
		// This runs after the edit-mode choices, so without the customers permission equal to 3 the edit and
		// save icons stay hidden whatever the mode.
		if (RealmLogin.getLogin().getPermission(RealmLogin.SKYFAMILY_CUSTOMERS) != 3) {
			img_edit.setVisibility(View.GONE);
			img_save.setVisibility(View.GONE);
			img_save_d.setVisibility(View.GONE);
		}

		// In edit mode the back area becomes a cancel label and the arrow icon is hidden.
		tv_back.setText(isEditMode ? getString(Translation.Key.Cancel_55) : "");
		iv_back.setVisibility(isEditMode ? View.GONE : View.VISIBLE);

		// On a tablet the back arrow is hidden when the parent's def_key is empty or "add", and is
		// otherwise left as set above; the parent must be a CustomerFragment here or the cast
		// throws.
		if (isPad) {
			if (!((CustomerFragment) getParentFragment()).def_key.equals("") && !((CustomerFragment) getParentFragment()).def_key.equals("add")) {

			} else {
				iv_back.setVisibility(View.GONE);
			}

		}
	}

	@Override
	public void setTitleItemshow(boolean show) {
		cl_titleBarItem.setVisibility(show ? View.VISIBLE : View.GONE);
	}

	/**
	 * Hiding the title bar also locks swiping, so the user stays on the current page until the bar
	 * is shown again.
	 */
	@Override
	public void setTitleBarShow(boolean show) {
		mPager.disableScroll(!show);
		view.findViewById(R.id.cl_title).setVisibility(show ? View.VISIBLE : View.GONE);
	}


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.cl_back:
			case R.id.img_edit:
			case R.id.img_save:
				callClick(v);
		}
	}

	private void callClick(View v) {
		// FragmentPagerAdapter tags each page as "android:switcher:" plus the pager's view id, a
		// colon and the item id, which defaults to the position, so this finds the page on screen;
		// if that page has not been added, the click is dropped.
		Fragment fragment = getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + mPager.getCurrentItem());
		if (fragment != null) {
			((InformationFragment) fragment).callOnClickBySwipeParent(v);
		}
	}


	public InformationFragment.CustomerSwipeListener getListener() {
		return this;
	}

	public class ScreenSlidePagerAdapter extends FragmentPagerAdapter {
		public ScreenSlidePagerAdapter(FragmentManager fm, int Behavior) {
			super(fm, Behavior);
		}

		@Override
		public Fragment getItem(int position) {
			return informationFragments.get(position);
		}

		@Override
		public int getCount() {
			return informationFragments.size();
		}

	}

}
