package com.obrofen.akaitvremote.control;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Wires a remote page's checking panel, which asks whether the TV responded to a key. Only the
 * pager hosts it: in any other activity nothing is wired.
 */
public class DualHoming {
    private View mView;
    private String mActivityName;
    private FragmentActivity mActivity;

    public DualHoming(View view, String activityName, Fragment fragment, FragmentActivity activity) {
        mView = view;
        mActivityName = activityName;
        mActivity = activity;
    }

    public void multiUsage() {
        if (!mActivityName.equals("ActivityAyyanFragment")) {
            return;
        }
        final View checking = mView.findViewById(R.id.checking);
        // "No": this remote does not fit the TV, so try the next page.
        mView.findViewById(R.id.checking_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checking.setVisibility(View.GONE);
                ((ActivityAyyanFragment) mActivity).setCurrentItem(1, true);
            }
        });
        mView.findViewById(R.id.checking_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checking.setVisibility(View.GONE);
            }
        });
    }
}
