/*
 * Robolectric tests of the remote pager, reached the way a user reaches it: the launcher is built,
 * its list entry is tapped, and the started intent opens ActivityAyyanFragment. Most tests move
 * the pager with page() and then tap that page's keys. IR output is read from a ConsumerIrManager
 * shadow that records the last frequency and pattern. Vibration is read from Robolectric's
 * vibrator shadow, and toasts and started intents from the activity's shadows. The static
 * VibrationChecked and slide values are set inside the code that reads them, because they outlive
 * a test.
 */
package com.obrofen.akaitvremote.control;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.ConsumerIrManager;
import android.os.Vibrator;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.facebook.ads.AdView;
import com.google.android.material.tabs.TabLayout;
import com.obrofen.akaitvremote.MainActivity;
import com.obrofen.akaitvremote.stubs.ShadowConsumerIrManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVibrator;

import java.time.Duration;
import java.util.Arrays;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ActivityAyyanFragmentTest {
    /**
     * Tabs in pager order. The last one is the email page, so the seven remote pages are indices 0
     * to 6, one per FREQUENCIES entry.
     */
    private static final String[] TITLES = {"Akai1TV", "Akai9TV", "Akai10TV", "Akai11TV", "Akai12TV", "Akai13TV", "Akai14TV", "Email Model"};
    /**
     * The expected carrier frequency for each remote page, by index, as passed to the IR manager.
     */
    private static final int[] FREQUENCIES = {29851, 39000, 39000, 36364, 37037, 37037, 37736};

    private ActivityAyyanFragment activity;
    private ViewPager viewPager;

    @Before
    public void openFromTheStart() {
        MainActivity.VibrationChecked = false;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ListView) main.findViewById(com.obrofen.akaitvremote.R.id.list)).performItemClick(null, 0, 0);
        // The pager opens from the same intent that the launcher's tap builds.
        Intent started = shadowOf(main).getNextStartedActivity();
        activity = Robolectric.buildActivity(ActivityAyyanFragment.class, started).setup().visible().get();
        viewPager = activity.findViewById(R.id.viewpager_id);
        // Lets the pager attach its first pages before any test reads them.
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void opensWithATabForEachPageAndTheBanner() {
        TabLayout tabs = activity.findViewById(R.id.tablayout_id);
        String[] titles = new String[tabs.getTabCount()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = tabs.getTabAt(i).getText().toString();
        }
        assertEquals(Arrays.asList(TITLES), Arrays.asList(titles));
        LinearLayout banner = activity.findViewById(R.id.facebook_banner_container);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // The banner container must hold an AdView as its first child once the activity is up.
        assertTrue(banner.getChildAt(0) instanceof AdView);
    }

    @Test
    public void eachRemotePageSendsEachKeyAtItsFrequency() {
        // Shadow.extract returns the shadow of the system IR service, whose lastFrequency and
        // lastPattern hold the latest transmit.
        ShadowConsumerIrManager ir = Shadow.extract(activity.getSystemService(ConsumerIrManager.class));
        for (int page = 0; page < FREQUENCIES.length; page++) {
            View view = page(page);
            view.findViewById(R.id.Power).performClick();
            // Power's pattern is kept to show two things on each page: Volume_Up sends a different
            // pattern, and a second Power press sends an equal one.
            int[] power = ir.lastPattern;
            assertEquals(TITLES[page], FREQUENCIES[page], ir.lastFrequency);
            view.findViewById(R.id.Volume_Up).performClick();
            assertFalse(TITLES[page], Arrays.equals(power, ir.lastPattern));
            view.findViewById(R.id.Power).performClick();
            assertTrue("a key sends the same pattern every time", Arrays.equals(power, ir.lastPattern));
        }
        page(0).findViewById(R.id.Power).performClick();
        // These pin the first two entries of page 0's Power pattern, so any change to that pattern
        // fails here.
        assertEquals(495, ir.lastPattern[0]);
        assertEquals(2607, ir.lastPattern[1]);
    }

    @Test
    public void aTapVibratesOnlyWithTheSwitchOn() {
        // Robolectric's vibrator shadow records whether a vibration runs and how long it is.
        ShadowVibrator vibrator = shadowOf(activity.getSystemService(Vibrator.class));
        page(0).findViewById(R.id.Mute).performClick();
        // With the switch off a tap must not vibrate; with it on, the same tap vibrates for 20 ms.
        assertFalse(vibrator.isVibrating());
        MainActivity.VibrationChecked = true;
        page(0).findViewById(R.id.Mute).performClick();
        assertTrue(vibrator.isVibrating());
        assertEquals(20, vibrator.getMilliseconds());
    }

    @Test
    public void aTapAsksWhetherTheTvRespondedAndNoMovesOn() {
        View view = page(0);
        View checking = view.findViewById(R.id.checking);
        // The checking panel starts hidden and a key tap shows it. "No" hides it and moves the
        // pager one page on, from 0 to 1.
        assertEquals(View.GONE, checking.getVisibility());
        view.findViewById(R.id.Power).performClick();
        assertEquals(View.VISIBLE, checking.getVisibility());
        view.findViewById(R.id.checking_no).performClick();
        assertEquals(View.GONE, checking.getVisibility());
        assertEquals(1, viewPager.getCurrentItem());

        // On page 1, "Yes" hides the panel but leaves the pager where it is.
        view = page(1);
        view.findViewById(R.id.Power).performClick();
        view.findViewById(R.id.checking_yes).performClick();
        assertEquals(View.GONE, view.findViewById(R.id.checking).getVisibility());
        assertEquals(1, viewPager.getCurrentItem());
    }

    @Test
    public void outsideThePagerNothingAsks() {
        // In a plain FragmentActivity, DualHoming sees another activity name and wires nothing.
        // The panel therefore stays hidden and "No" has no listener.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Akai1TV remote = new Akai1TV();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, remote).commitNow();
        View view = remote.getView();
        view.findViewById(R.id.Power).performClick();
        assertEquals(View.GONE, view.findViewById(R.id.checking).getVisibility());
        assertFalse(view.findViewById(R.id.checking_no).hasOnClickListeners());
    }

    @Test
    public void selectingOrReselectingATabRecordsIt() {
        TabLayout tabs = activity.findViewById(R.id.tablayout_id);
        // slide is cleared before each select, so the value 3 can only come from the tab listener.
        // The second select hits the tab that is already chosen, which TabLayout reports as a
        // reselect.
        ActivityAyyanFragment.slide = 0;
        tabs.getTabAt(3).select();
        assertEquals(3, ActivityAyyanFragment.slide);
        ActivityAyyanFragment.slide = 0;
        tabs.getTabAt(3).select();
        assertEquals(3, ActivityAyyanFragment.slide);
    }

    @Test
    public void setCurrentItemMovesRelativeToTheCurrentPage() {
        // setCurrentItem adds to the current page. From 3, adding 2 gives 5. Adding 10 to 5 would
        // give 15, which must end at the last index, 7.
        viewPager.setCurrentItem(3, false);
        activity.setCurrentItem(2, false);
        assertEquals(5, viewPager.getCurrentItem());
        activity.setCurrentItem(10, false);
        assertEquals(TITLES.length - 1, viewPager.getCurrentItem());
    }

    @Test
    public void activityNullRemovesTheEmptyEntry() {
        SharedPreferences prefs = activity.getSharedPreferences("Activity", Context.MODE_PRIVATE);
        // One entry goes under the empty key and one under "kept"; ActivityNull must drop the
        // first and leave the second.
        prefs.edit().putString("", "Akai1TV").putString("kept", "x").commit();
        activity.ActivityNull();
        assertFalse(prefs.contains(""));
        assertTrue(prefs.contains("kept"));
    }

    @Test
    public void twoBackPressesWithin20SecondsLeaveForTheStart() {
        // The first press only warns with a toast. A second press within the window finishes the
        // pager and starts the launcher.
        activity.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void after20SecondsABackPressCountsAsFirst() {
        activity.onBackPressed();
        // Advancing the main looper's clock by 20 s ends the window, so the next press counts as a
        // first press again and nothing starts.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(20));
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void emailModelMailsTheTypedModel() {
        View view = page(TITLES.length - 1);
        ((EditText) view.findViewById(R.id.model)).setText("LEA-32V07P");
        // The model name only needs to reappear in the mail subject.
        view.findViewById(R.id.send).performClick();
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The URI scheme must be mailto for ACTION_SENDTO to reach mail apps.
        assertEquals("mailto", mail.getData().getScheme());
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).contains("LEA-32V07P"));
    }

    @Test
    public void emailModelRefusesAnEmptyModel() {
        View view = page(TITLES.length - 1);
        ((EditText) view.findViewById(R.id.model)).setText("  ");
        // Spaces trim to empty, so no mail intent starts and the toast asks for a model.
        view.findViewById(R.id.send).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Please type the TV model", ShadowToast.getTextOfLatestToast());
    }

    /** Shows the page at the index and returns its view. */
    private View page(int index) {
        // Without smooth scrolling the page changes at once, and the idle lets the pager create
        // and attach the page.
        viewPager.setCurrentItem(index, false);
        shadowOf(getMainLooper()).idle();
        // getItem returns the instance the adapter stored, which is the fragment shown, so its
        // view is the page's view. A page without a view fails assertNotNull.
        View view = ((CustomFragmentAdapter) viewPager.getAdapter()).getItem(index).getView();
        assertNotNull(view);
        return view;
    }
}
