/*
 * Robolectric tests of the launcher. Each test starts a fresh activity with the vibration flag
 * cleared, then drives the real widgets: it reads the list's one entry, types into the search
 * field and waits for the filter, taps the entry to see which activity starts, and toggles the
 * switch.
 */
package com.obrofen.akaitvremote;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import com.obrofen.akaitvremote.control.ActivityAyyanFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private ListView list;

    @Before
    public void start() {
        // The static flag outlives a test, so it is cleared before onCreate copies it into the
        // switch.
        MainActivity.VibrationChecked = false;
        // setup runs create, start and resume, and visible attaches the window so that clicks and
        // layout behave as they do on a device.
        activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        list = activity.findViewById(R.id.list);
    }

    @Test
    public void startShowsTheScreensWithoutImage() {
        assertEquals(1, list.getAdapter().getCount());
        View item = list.getAdapter().getView(0, null, list);
        assertEquals("Akai TV Remote", ((TextView) item.findViewById(R.id.default_text_view)).getText().toString());
        assertEquals(View.GONE, item.findViewById(R.id.image).getVisibility());
    }

    @Test
    public void searchKeepsCaseInsensitivePrefixesOnly() {
        // "aKAI tv" keeps "Akai TV Remote" despite the case. "TV" drops it because the name does
        // not start with it, and an empty query brings it back.
        search("aKAI tv");
        assertEquals(1, list.getAdapter().getCount());
        search("TV");
        assertEquals(0, list.getAdapter().getCount());
        search("");
        assertEquals(1, list.getAdapter().getCount());
    }

    @Test
    public void tappingAnItemStartsItsScreen() {
        search("akai");
        // A null view is enough here, because performItemClick only passes the position, 0, to the
        // click listener.
        list.performItemClick(null, 0, 0);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityAyyanFragment.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void switchSetsVibrationChecked() {
        Switch vibration = activity.findViewById(R.id.vibration);
        assertFalse(vibration.isChecked());
        vibration.performClick();
        assertTrue(MainActivity.VibrationChecked);
        vibration.performClick();
        assertFalse(MainActivity.VibrationChecked);
    }

    /** Types into the search field and waits for the filter, which runs on its own thread. */
    private void search(String text) {
        ((EditText) activity.findViewById(R.id.search)).setText(text);
        // The filter runs on its own looper, so every looper is idled to let it finish.
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            shadowOf(looper).idle();
        }
        // The filter posts its result to the main looper, so this second idle is what updates the
        // list count.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
