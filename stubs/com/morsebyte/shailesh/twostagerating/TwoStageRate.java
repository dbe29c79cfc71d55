/*
 * Keeps the launch count, the install time and a stopped flag in its private preferences file, so
 * they survive app restarts; the dialog texts and thresholds live only in the shared instance.
 * Each showIfMeetsConditions call returns at once if stopped, records the install time only on the
 * first call, then adds one to the launch count and compares whole days (integer division, so 47
 * hours counts as 1) against the thresholds. Tapping a star or the never button sets stopped for
 * good. The later button clears every key and restarts the install clock.
 */
package com.morsebyte.shailesh.twostagerating;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;

/**
 * Stands in for the two-stage rating library, which no registry serves: a small working
 * replacement with only the members this app calls. It counts launches (each
 * showIfMeetsConditions call) and keeps the install date and events in its own preferences. When
 * the days since install, the launches and the events reach what was set, it asks for a rating; a
 * good one leads to the confirm dialog, which opens the store page, a poor one to the feedback
 * dialog, whose text goes to the FeedbackReceivedListener. One instance serves every with() call,
 * so settings hold from one call to the next.
 */
public class TwoStageRate {
    private static final String PREFS = "TwoStageRate";
    private static final String INSTALL_DATE = "installDate";
    private static final String LAUNCHES = "launches";
    private static final String EVENTS = "events";
    private static final String STOPPED = "stopped";
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;
    /** Ratings from this many stars up are good. */
    private static final int GOOD_RATING = 4;
    private static TwoStageRate instance;

    private Context mContext;
    private int mInstallDays;
    private int mEventsTimes;
    private int mLaunchTimes;
    private boolean mResetOnDismiss;
    private FeedbackReceivedListener mFeedbackReceivedListener;
    private String mRatePromptTitle;
    private String mRatePromptLaterText;
    private String mRatePromptNeverText;
    private boolean mRatePromptDismissible = true;
    private String mConfirmTitle;
    private String mConfirmDescription;
    private String mConfirmPositiveText;
    private String mConfirmNegativeText;
    private boolean mConfirmDismissible = true;
    private String mFeedbackTitle;
    private String mFeedbackDescription;
    private String mFeedbackPositiveText;
    private String mFeedbackNegativeText;
    private boolean mFeedbackDismissible = true;

    public static TwoStageRate with(Context context) {
        if (instance == null) {
            instance = new TwoStageRate();
        }
        instance.mContext = context;
        return instance;
    }

    public TwoStageRate setInstallDays(int installDays) {
        mInstallDays = installDays;
        return this;
    }

    public TwoStageRate setEventsTimes(int eventsTimes) {
        mEventsTimes = eventsTimes;
        return this;
    }

    public TwoStageRate setLaunchTimes(int launchTimes) {
        mLaunchTimes = launchTimes;
        return this;
    }

    /** With true, a prompt dismissed without an answer starts the counts again. */
    public TwoStageRate resetOnDismiss(boolean resetOnDismiss) {
        mResetOnDismiss = resetOnDismiss;
        return this;
    }

    public TwoStageRate setFeedbackReceivedListener(FeedbackReceivedListener listener) {
        mFeedbackReceivedListener = listener;
        return this;
    }

    public TwoStageRate setRatePromptTitle(String title) {
        mRatePromptTitle = title;
        return this;
    }

    public TwoStageRate setRatePromptLaterText(String text) {
        mRatePromptLaterText = text;
        return this;
    }

    public TwoStageRate setRatePromptNeverText(String text) {
        mRatePromptNeverText = text;
        return this;
    }

    public TwoStageRate setRatePromptDismissible(boolean dismissible) {
        mRatePromptDismissible = dismissible;
        return this;
    }

    public TwoStageRate setConfirmRateDialogTitle(String title) {
        mConfirmTitle = title;
        return this;
    }

    public TwoStageRate setConfirmRateDialogDescription(String description) {
        mConfirmDescription = description;
        return this;
    }

    public TwoStageRate setConfirmRateDialogPositiveText(String text) {
        mConfirmPositiveText = text;
        return this;
    }

    public TwoStageRate setConfirmRateDialogNegativeText(String text) {
        mConfirmNegativeText = text;
        return this;
    }

    public TwoStageRate setConfirmRateDialogDismissible(boolean dismissible) {
        mConfirmDismissible = dismissible;
        return this;
    }

    public TwoStageRate setFeedbackDialogTitle(String title) {
        mFeedbackTitle = title;
        return this;
    }

    public TwoStageRate setFeedbackDialogDescription(String description) {
        mFeedbackDescription = description;
        return this;
    }

    public TwoStageRate setFeedbackDialogPositiveText(String text) {
        mFeedbackPositiveText = text;
        return this;
    }

    public TwoStageRate setFeedbackDialogNegativeText(String text) {
        mFeedbackNegativeText = text;
        return this;
    }

    public TwoStageRate setFeedbackDialogDismissible(boolean dismissible) {
        mFeedbackDismissible = dismissible;
        return this;
    }

    /** Counts this launch, then asks for a rating if the conditions are met. */
    public void showIfMeetsConditions() {
        SharedPreferences prefs = prefs();
        if (prefs.getBoolean(STOPPED, false)) {
            return;
        }
        long now = System.currentTimeMillis();
        if (!prefs.contains(INSTALL_DATE)) {
            prefs.edit().putLong(INSTALL_DATE, now).apply();
        }
        int launches = prefs.getInt(LAUNCHES, 0) + 1;
        prefs.edit().putInt(LAUNCHES, launches).apply();
        long days = (now - prefs.getLong(INSTALL_DATE, now)) / DAY_MILLIS;
        if (days >= mInstallDays && launches >= mLaunchTimes && prefs.getInt(EVENTS, 0) >= mEventsTimes) {
            showRatePrompt();
        }
    }

    private void showRatePrompt() {
        LinearLayout frame = new LinearLayout(mContext);
        final RatingBar ratingBar = new RatingBar(mContext);
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1);
        frame.addView(ratingBar);
        final AlertDialog prompt = new AlertDialog.Builder(mContext)
                .setTitle(mRatePromptTitle)
                .setView(frame)
                .setNegativeButton(mRatePromptLaterText, (dialog, which) -> resetCounts())
                .setNeutralButton(mRatePromptNeverText, (dialog, which) -> stop())
                .setCancelable(mRatePromptDismissible)
                .setOnCancelListener(dialog -> {
                    if (mResetOnDismiss) {
                        resetCounts();
                    }
                })
                .show();
        ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            prompt.dismiss();
            stop();
            if (rating >= GOOD_RATING) {
                showConfirmDialog();
            } else {
                showFeedbackDialog();
            }
        });
    }

    private void showConfirmDialog() {
        new AlertDialog.Builder(mContext)
                .setTitle(mConfirmTitle)
                .setMessage(mConfirmDescription)
                .setPositiveButton(mConfirmPositiveText, (dialog, which) -> mContext.startActivity(new Intent(
                        Intent.ACTION_VIEW, Uri.parse("market://details?id=" + mContext.getPackageName()))))
                .setNegativeButton(mConfirmNegativeText, null)
                .setCancelable(mConfirmDismissible)
                .show();
    }

    private void showFeedbackDialog() {
        final EditText feedback = new EditText(mContext);
        new AlertDialog.Builder(mContext)
                .setTitle(mFeedbackTitle)
                .setMessage(mFeedbackDescription)
                .setView(feedback)
                .setPositiveButton(mFeedbackPositiveText, (dialog, which) -> {
                    if (mFeedbackReceivedListener != null) {
                        mFeedbackReceivedListener.onFeedbackReceived(feedback.getText().toString());
                    }
                })
                .setNegativeButton(mFeedbackNegativeText, null)
                .setCancelable(mFeedbackDismissible)
                .show();
    }

    /** The conditions have to be met again from now on. */
    private void resetCounts() {
        prefs().edit().clear().putLong(INSTALL_DATE, System.currentTimeMillis()).apply();
    }

    /** No more prompts: the user rated or said never. */
    private void stop() {
        prefs().edit().putBoolean(STOPPED, true).apply();
    }

    private SharedPreferences prefs() {
        return mContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
