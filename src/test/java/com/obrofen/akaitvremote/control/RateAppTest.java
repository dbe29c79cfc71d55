/*
 * Drives TwoStageRate through the pager's back presses. The second counted press is the first one
 * that can show a prompt. firstBackPress advances the clock past the 20 s exit window each time,
 * so every press counts as a first press and the pager never finishes. Dialogs come from
 * ShadowAlertDialog, and their widgets are found by a depth-first search of the dialog window.
 */
package com.obrofen.akaitvremote.control;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The rating check that the pager's first back presses run (TwoStageRate, set for two launches). */
@RunWith(RobolectricTestRunner.class)
public class RateAppTest {
    private ActivityAyyanFragment activity;

    @Before
    public void open() {
        // Forgets dialogs from earlier tests, so that getLatestAlertDialog sees only this test's
        // dialogs.
        ShadowAlertDialog.reset();
        activity = Robolectric.buildActivity(ActivityAyyanFragment.class).setup().visible().get();
    }

    @Test
    public void aPoorRatingAsksForFeedbackThatComesBack() {
        // One counted launch is below the two needed, so there is no dialog yet; the next press
        // shows the prompt.
        firstBackPress();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        AlertDialog prompt = firstBackPress();
        assertEquals("How do you like our App", shadowOf(prompt).getTitle().toString());
        // setRating fires the rating listener even though no user touched the bar. Two stars is
        // below the good mark of 4, so the feedback dialog follows.
        find(prompt.getWindow().getDecorView(), RatingBar.class).setRating(2);
        AlertDialog feedback = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("We're Really Sorry", shadowOf(feedback).getTitle().toString());
        find(feedback.getWindow().getDecorView(), EditText.class).setText("Volume keys do nothing");
        // The activity's feedback listener then shows the submitted text as a toast.
        click(feedback.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("Volume keys do nothing", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aGoodRatingLeadsToTheStorePage() {
        firstBackPress();
        // Five stars reaches the good mark, so the confirm dialog follows, and its positive button
        // opens the store page for this package.
        find(firstBackPress().getWindow().getDecorView(), RatingBar.class).setRating(5);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Thanks You!", shadowOf(confirm).getTitle().toString());
        click(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=com.obrofen.akaitvremote", store.getDataString());
    }

    @Test
    public void laterWaitsForTheLaunchesAgainAndNeverStopsAsking() {
        firstBackPress();
        // "Later" clears the counts, so afterwards one press again shows nothing and the next one
        // prompts.
        click(firstBackPress().getButton(DialogInterface.BUTTON_NEGATIVE));
        ShadowAlertDialog.reset();
        firstBackPress();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // "Never" marks the rating as stopped, so two further presses show no dialog at all.
        click(firstBackPress().getButton(DialogInterface.BUTTON_NEUTRAL));
        ShadowAlertDialog.reset();
        firstBackPress();
        firstBackPress();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    /** A back press that counts as a first one: 20 s after the last. */
    private AlertDialog firstBackPress() {
        activity.onBackPressed();
        // Idling for 20 s also runs the posted work that shows a dialog.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(20));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** A dialog's button acts once the click's message is handled. */
    private static void click(View button) {
        button.performClick();
        shadowOf(getMainLooper()).idle();
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // A depth-first search that returns the first view of the given type, or null when there
        // is none.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
