/*
 * One page of the welcome tour. Its index picks which of four drawables to show. On the last page
 * (index 3), tapping the close area finishes the host activity; the same tap does nothing on the
 * other pages.
 */
package com.sellelia.skyFamily.activity_welcome;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.sellelia.skyFamily.R;

public class WelcomePageFragment extends Fragment {

    private int mIndex;
    private ImageView iv_welcome_page;
    private FrameLayout fl_close_page;

    /**
     * Creates the page for a position from 0 to 3, as WelcomeActivity does in its loop.
     */
    public static WelcomePageFragment newInstance(int index) {
        WelcomePageFragment welcomePageFragment = new WelcomePageFragment();
        // The index is also kept in the arguments, so a fragment re-created by the framework keeps it.
        welcomePageFragment.mIndex = index;
        Bundle args = new Bundle();
        args.putInt("index", index);
        welcomePageFragment.setArguments(args);
        return welcomePageFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_welcome_page, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        iv_welcome_page = view.findViewById(R.id.iv_welcome_page);
        fl_close_page = view.findViewById(R.id.fl_close_page);
        if (getArguments() != null) {
            // The index stored in the arguments wins. The field is only the fallback when the
            // "index" key is absent.
            mIndex = getArguments().getInt("index", mIndex);
        }
        // An index outside 0–3 leaves the image view showing whatever the layout itself defines.
        switch (mIndex) {
            case 0:
                iv_welcome_page.setImageDrawable(getContext().getResources().getDrawable(R.drawable.welcome_1));
                break;
            case 1:
                iv_welcome_page.setImageDrawable(getContext().getResources().getDrawable(R.drawable.welcome_2));
                break;
            case 2:
                iv_welcome_page.setImageDrawable(getContext().getResources().getDrawable(R.drawable.welcome_3));
                break;
            case 3:
                iv_welcome_page.setImageDrawable(getContext().getResources().getDrawable(R.drawable.welcome_4));
                break;
        }
        fl_close_page.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIndex==3){
                    // Ends the host activity, which closes the whole tour.
                    getActivity().finish();
                }
            }
        });

    }
}
