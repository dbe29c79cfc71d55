/*
 * Shows a tabbed ViewPager of remote-control fragments with a banner ad, and needs two back
 * presses to leave. onCreate fills CustomFragmentAdapter with eight fragments in tab order, binds
 * it to the ViewPager and links the TabLayout to it. Each tab selection writes its index to the
 * static slide field, which other code can read. onBackPressed arms a flag on the first press,
 * shows a toast and runs the rating setup in AppRaterNIR. A second press while the flag is set
 * finishes this screen and starts MainActivity.
 */
package com.obrofen.akaitvremote.control;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.material.tabs.TabLayout;
import com.morsebyte.shailesh.twostagerating.FeedbackReceivedListener;
import com.morsebyte.shailesh.twostagerating.TwoStageRate;
import com.obrofen.akaitvremote.MainActivity;

public class ActivityAyyanFragment extends AppCompatActivity {
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private CustomFragmentAdapter adapter;
    Intent intent;
    private Context mcontext;
    private AdView adView;

    /**
     * Static, so every instance shares it and it lasts while the process lives; it holds the last
     * selected or reselected tab index and starts at 0, which matches the first tab.
     */
    public static int slide;
    /**
     * Set by the first back press and cleared by the delayed Handler callback in onBackPressed.
     */
    boolean doubleBackToExitPressedOnce = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment);
        tabLayout = findViewById(R.id.tablayout_id);
        viewPager = findViewById(R.id.viewpager_id);
        // The order of the AddFragment calls fixes the tab indexes: 0 is Akai1TV and 7 is the
        // email page, which are the values slide can take.
        adapter = new CustomFragmentAdapter(getSupportFragmentManager());
        adapter.AddFragment(new Akai1TV(),"Akai1TV");
        adapter.AddFragment(new Akai9TV(),"Akai9TV");
        adapter.AddFragment(new Akai10TV(),"Akai10TV");
        adapter.AddFragment(new Akai11TV(),"Akai11TV");
        adapter.AddFragment(new Akai12TV(),"Akai12TV");
        adapter.AddFragment(new Akai13TV(),"Akai13TV");
        adapter.AddFragment(new Akai14TV(),"Akai14TV");
        adapter.AddFragment(new EmailModel(),"Email Model");
        viewPager.setAdapter(adapter);
        // Called after setAdapter so the tabs are built from the filled adapter.
        tabLayout.setupWithViewPager(viewPager);
        // onTabUnselected does nothing, so slide only changes when a tab is chosen or chosen
        // again.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener(){
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                slide = tab.getPosition();

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                slide = tab.getPosition();
            }
        });
        mcontext = ActivityAyyanFragment.this;
        // The placement id is read from a string resource, and the view is created with the
        // activity as its context.
        adView = new AdView(mcontext, mcontext.getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.facebook_banner_container);
        adContainer.setVisibility(View.VISIBLE);
        adContainer.addView(adView);
    }
    /**
     * Moves by an offset from the current page, not to an absolute index: from page 2,
     * setCurrentItem(1, true) goes to page 3 and setCurrentItem(-2, true) goes to page 0, and
     * ViewPager clamps results outside 0..7.
     */
    public void setCurrentItem(int item, boolean smoothScroll) {
        viewPager.setCurrentItem(viewPager.getCurrentItem() + item, smoothScroll);
    }
    public void ActivityNull(){
        SharedPreferences sharedPreferences = getSharedPreferences("Activity", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("",null);
        editor.apply();
    }
    @Override
    public void onBackPressed() {
        // Second press while armed: super finishes this screen, then MainActivity is started as a
        // new screen.
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed();
            intent = new Intent(ActivityAyyanFragment.this, MainActivity.class);
            startActivity(intent);
            return;
        }

        doubleBackToExitPressedOnce = true;
        Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
        AppRaterNIR();

        // The Handler is created on the UI thread, so the reset runs there; a second press up to
        // 20000 ms after the first still exits.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                doubleBackToExitPressedOnce = false;
            }
        }, 20000);
    }

    /**
     * Runs on every press that arms the exit flag, so the configuration is applied again each
     * time. showIfMeetsConditions at the end uses the thresholds set here to decide whether a
     * dialog is shown.
     */
    public void AppRaterNIR() {
        TwoStageRate twoStageRate = TwoStageRate.with(this);
        twoStageRate.setInstallDays(0).setEventsTimes(0).setLaunchTimes(2);
        twoStageRate.resetOnDismiss(true);
        twoStageRate.setFeedbackReceivedListener(new FeedbackReceivedListener() {
            @Override
            public void onFeedbackReceived(String msg) {
                Toast.makeText(ActivityAyyanFragment.this, msg, Toast.LENGTH_SHORT).show();
            }
        });

        // Sets texts for the rating prompt, the confirmation and the feedback dialogs, and makes
        // each of them non-dismissible.
        TwoStageRate.with(this).setRatePromptTitle("How do you like our App").setRatePromptLaterText("LATER_TEXT").setRatePromptNeverText("NEVER_TEXT").setRatePromptDismissible(false);
        TwoStageRate.with(this).setConfirmRateDialogTitle("Thanks You!").setConfirmRateDialogDescription("Do you like to post the review.").setConfirmRateDialogPositiveText("Sure").setConfirmRateDialogNegativeText("No Thanks!").setConfirmRateDialogDismissible(false);
        TwoStageRate.with(this).setFeedbackDialogTitle("We're Really Sorry").setFeedbackDialogDescription("Could You tell us what problem did you face. It will Help us improve.").setFeedbackDialogPositiveText("Submit").setFeedbackDialogNegativeText("No Thanks!").setFeedbackDialogDismissible(false);
        twoStageRate.showIfMeetsConditions();
    }
}
