/*
 * Builds a remote-control screen as a fragment. It inflates one layout and gathers the host
 * activity, its infrared service and the application context, then hands the view, activity name,
 * fragment and activity to a DualHoming helper before wiring the buttons. Each button in the
 * layout gets its own ClickListener built from the same shared objects, the button's id, the
 * number 37736 and a fixed string of comma-separated values. Each listener also gets a flag that
 * is true only when the host activity's simple class name is ActivityAyyanFragment. All work
 * happens in one call to onCreateView, and the fields it fills are shared by every listener it
 * creates.
 */
package com.obrofen.akaitvremote.control;

import android.content.Context;
import android.hardware.ConsumerIrManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.obrofen.akaitvremote.R;

/**
 * Has no logic outside onCreateView; every field is filled there, and the listeners created there
 * keep their own copies of the values passed in.
 */
public class Akai14TV extends Fragment {

    /**
     * Root view inflated in onCreateView; it is null until that runs and is reassigned each time
     * the view is recreated.
     */
    View view;

    /**
     * Looked up from the host activity; getSystemService returns null when the device offers no
     * such service, and the value is passed to each listener unchanged.
     */
    private ConsumerIrManager irManager;
    /**
     * Holds the application context rather than the activity, so listeners get a context that is
     * not tied to the activity's lifecycle.
     */
    Context context;
    /**
     * Simple class name of the host activity, without its package; it is compared against a
     * literal below, so renaming that activity class changes the flag.
     */
    String activityName;
    /**
     * Same object as this, kept in a field so it can be handed to DualHoming.
     */
    Fragment fragment = this;
    /**
     * Boxed flag that starts false; the code only ever sets it to true, never back, so it stays
     * true for this fragment instance once the matching host is seen.
     */
    Boolean mBoolean = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; attaching here as well would add it twice.
        view = inflater.inflate(R.layout.fragment_akaitvremote, container, false);

        // getActivity() returns null when the fragment is not attached; these chained calls assume
        // onCreateView runs while attached, as the fragment lifecycle provides.
        irManager = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
        // getBaseContext() followed by getApplicationContext() yields the process-wide application
        // object; the activity itself is passed to the listeners separately as mFragmentActivity.
        context = getActivity().getBaseContext().getApplicationContext();
        activityName = getActivity().getClass().getSimpleName();
        // Captured once so that DualHoming and every listener receive the same activity reference.
        FragmentActivity mFragmentActivity = getActivity();
        // The helper is built and multiUsage is run before any listener exists; the helper object
        // itself is not kept.
        new DualHoming(view, activityName, fragment, mFragmentActivity).multiUsage();

        // Flag handed to every click listener when hosted by ActivityAyyanFragment
        if (activityName.equals("ActivityAyyanFragment")){
            // This must happen before the listeners are built. Each ClickListener receives the
            // Boolean value current at its construction, so setting the field afterwards would
            // leave every listener already made holding false.
            mBoolean = true;
        }

        // Every block below follows one pattern: look up an id in the inflated view and attach a
        // new listener carrying that same id, the shared number 37736, its own value string and
        // the shared objects. findViewById returns null for an id missing from
        // fragment_akaitvremote, and calling setOnClickListener on that would throw, so each id
        // must exist in that layout.
        view.findViewById(R.id.Channel_Down).setOnClickListener(
                new ClickListener(view, context,R.id.Channel_Down,
                        37736, "8294, 4186, 520, 1586, 520, 1586, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 1586, 520, 1586, 520, 520, 520, 520, 520, 520, 520, 23556", irManager, mFragmentActivity,mBoolean));
        // Each listener is a separate object, so the order of these blocks does not change
        // behaviour; it only decides which buttons get wired.
        view.findViewById(R.id.Fast_Forward).setOnClickListener(
                new ClickListener(view, context,R.id.Fast_Forward,
                        37736, "8294, 4186, 520, 1586, 520, 1586, 520, 520, 520, 520, 520, 520, 520, 1586, 520, 520, 520, 520, 520, 1586, 520, 1586, 520, 1586, 520, 1586, 520, 1586, 520, 1586, 520, 520, 520, 520, 520, 23556", irManager, mFragmentActivity,mBoolean));
        view.findViewById(R.id.Stop).setOnClickListener(
                new ClickListener(view, context,R.id.Stop,
                        37736, "8294, 4186, 520, 1586, 520, 1586, 520, 520, 520, 520, 520, 520, 520, 1586, 520, 520, 520, 520, 520, 1586, 520, 520, 520, 1586, 520, 1586, 520, 1586, 520, 1586, 520, 520, 520, 520, 520, 23556", irManager, mFragmentActivity,mBoolean));
        view.findViewById(R.id.Navigate_Up).setOnClickListener(
                new ClickListener(view, context,R.id.Navigate_Up,
                        37736, "8294, 4186, 520, 1586, 520, 1586, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 1586, 520, 1586, 520, 1586, 520, 1586, 520, 1586, 520, 520, 520, 23556", irManager, mFragmentActivity,mBoolean));
        // The value strings are literals handed over exactly as written, including the spaces
        // after the commas; this class never parses them.
        view.findViewById(R.id.Input).setOnClickListener(
                new ClickListener(view, context,R.id.Input,
                        37736, "8294, 4186, 520, 1586, 520, 1586, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 1586, 520, 1586, 520, 520, 520, 520, 520, 1586, 520, 520, 520, 520, 520, 520, 520, 23556", irManager, mFragmentActivity,mBoolean));
        view.findViewById(R.id.Volume_Down).setOnClickListener(
                new ClickListener(view, context,R.id.Volume_Down,
                        37736, "8294, 4186, 520, 1586, 520, 1586, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 1586, 520, 1586, 520, 1586, 520, 1586, 520, 1586, 520, 520, 520, 520, 520, 520, 520, 23556", irManager, mFragmentActivity,mBoolean));
        view.findViewById(R.id.Navigate_Down).setOnClickListener(
                new ClickListener(view, context,R.id.Navigate_Down,
                        37736, "8294, 4186, 520, 1586, 520, 1586, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 1586, 520, 1586, 520, 520, 520, 1586, 520, 1586, 520, 1586, 520, 1586, 520, 520, 520, 23556", irManager, mFragmentActivity,mBoolean));
        view.findViewById(R.id.Menu).setOnClickListener(
                new ClickListener(view, context,R.id.Menu,
                        37736, "8294, 4186, 520, 1586, 520, 1586, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 1586, 520, 520, 520, 1586, 520, 1586, 520, 1586, 520, 1586, 520, 520, 520, 23556", irManager, mFragmentActivity,mBoolean));
        view.findViewById(R.id.Mute).setOnClickListener(
                new ClickListener(view, context,R.id.Mute,
                        37736, "8294, 4186, 520, 1586, 520, 1586, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 1586, 520, 1586, 520, 1586, 520, 520, 520, 520, 520, 520, 520, 23556", irManager, mFragmentActivity,mBoolean));
        view.findViewById(R.id.Navigate_Right).setOnClickListener(
                new ClickListener(view, context,R.id.Navigate_Right,
                        37736, "8294, 4186, 520, 1586, 520, 1586, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 1586, 520, 520, 520, 1586, 520, 1586, 520, 520, 520, 1586, 520, 520, 520, 23556", irManager, mFragmentActivity,mBoolean));
        view.findViewById(R.id.Exit).setOnClickListener(
                new ClickListener(view, context,R.id.Exit,
                        37736, "8294, 4186, 520, 1586, 520, 1586, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 1586, 520, 1586, 520, 520, 520, 520, 520, 1586, 520, 520, 520, 520, 520, 520, 520, 23556", irManager, mFragmentActivity,mBoolean));
        view.findViewById(R.id.Channel_Up).setOnClickListener(
                new ClickListener(view, context,R.id.Channel_Up,
                        37736, "8294, 4186, 520, 1586, 520, 1586, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 1586, 520, 520, 520, 520, 520, 1586, 520, 1586, 520, 520, 520, 520, 520, 520, 520, 23556", irManager, mFragmentActivity,mBoolean));
        view.findViewById(R.id.Rewind).setOnClickListener(
                new ClickListener(view, context,R.id.Rewind,
                        37736, "8294, 4186, 520, 1586, 520, 1586, 520, 520, 520, 520, 520, 520, 520, 1586, 520, 520, 520, 520, 520, 520, 520, 520, 520, 1586, 520, 1586, 520, 1586, 520, 1586, 520, 520, 520, 520, 520, 23556", irManager, mFragmentActivity,mBoolean));
        // The digit buttons zero to nine are wired in among the other keys rather than in numeric
        // order, and each still gets its own listener.
        view.findViewById(R.id.zero).setOnClickListener(
                new ClickListener(view, context,R.id.zero,
                        37736, "8294, 4186, 520, 1586, 520, 1586, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 1586, 520, 520, 520, 520, 520, 23556", irManager, mFragmentActivity,mBoolean));
        view.findViewById(R.id.one).setOnClickListener(
                new ClickListener(view, context,R.id.one,
                        37736, "8294, 4186, 520, 1586, 520, 1586, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 1586, 520, 520, 520, 520, 520, 520, 520, 520, 520, 1586, 520, 520, 520, 520, 520, 23556", irManager, mFragmentActivity,mBoolean));
        view.findViewById(R.id.Play).setOnClickListener(
                new ClickListener(view, context,R.id.Play,
                        37736, "8294, 4186, 520, 1586, 520, 1586, 520, 520, 520, 520, 520, 520, 520, 1586, 520, 520, 520, 520, 520, 520, 520, 1586, 520, 1586, 520, 1586, 520, 1586, 520, 1586, 520, 520, 520, 520, 520, 23556", irManager, mFragmentActivity,mBoolean));
        view.findViewById(R.id.two).setOnClickListener(
                new ClickListener(view, context,R.id.two,
                        37736, "8294, 4186, 520, 1586, 520, 1586, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 1586, 520, 520, 520, 520, 520, 520, 520, 1586, 520, 520, 520, 520, 520, 23556", irManager, mFragmentActivity,mBoolean));
        view.findViewById(R.id.three).setOnClickListener(
                new ClickListener(view, context,R.id.three,
                        37736, "8294, 4186, 520, 1586, 520, 1586, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 1586, 520, 1586, 520, 520, 520, 520, 520, 520, 520, 1586, 520, 520, 520, 520, 520, 23556", irManager, mFragmentActivity,mBoolean));
        view.findViewById(R.id.four).setOnClickListener(
                new ClickListener(view, context,R.id.four,
                        37736, "8294, 4186, 520, 1586, 520, 1586, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 1586, 520, 520, 520, 520, 520, 1586, 520, 520, 520, 520, 520, 23556", irManager, mFragmentActivity,mBoolean));
        view.findViewById(R.id.five).setOnClickListener(
                new ClickListener(view, context,R.id.five,
                        37736, "8294, 4186, 520, 1586, 520, 1586, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 1586, 520, 520, 520, 1586, 520, 520, 520, 520, 520, 1586, 520, 520, 520, 520, 520, 23556", irManager, mFragmentActivity,mBoolean));
        view.findViewById(R.id.six).setOnClickListener(
                new ClickListener(view, context,R.id.six,
                        37736, "8294, 4186, 520, 1586, 520, 1586, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 1586, 520, 1586, 520, 520, 520, 520, 520, 1586, 520, 520, 520, 520, 520, 23556", irManager, mFragmentActivity,mBoolean));
        view.findViewById(R.id.seven).setOnClickListener(
                new ClickListener(view, context,R.id.seven,
                        37736, "8294, 4186, 520, 1586, 520, 1586, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 1586, 520, 1586, 520, 1586, 520, 520, 520, 520, 520, 1586, 520, 520, 520, 520, 520, 23556", irManager, mFragmentActivity,mBoolean));
        // A key placed late in the list behaves like any other; wiring order carries no meaning
        // here.
        view.findViewById(R.id.Volume_Up).setOnClickListener(
                new ClickListener(view, context,R.id.Volume_Up,
                        37736, "8294, 4186, 520, 1586, 520, 1586, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 1586, 520, 1586, 520, 1586, 520, 1586, 520, 520, 520, 520, 520, 520, 520, 23556", irManager, mFragmentActivity,mBoolean));
        view.findViewById(R.id.eight).setOnClickListener(
                new ClickListener(view, context,R.id.eight,
                        37736, "8294, 4186, 520, 1586, 520, 1586, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 1586, 520, 520, 520, 1586, 520, 520, 520, 520, 520, 23556", irManager, mFragmentActivity,mBoolean));
        view.findViewById(R.id.Select).setOnClickListener(
                new ClickListener(view, context,R.id.Select,
                        37736, "8294, 4186, 520, 1586, 520, 1586, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 1586, 520, 520, 520, 1586, 520, 1586, 520, 1586, 520, 1586, 520, 520, 520, 23556", irManager, mFragmentActivity,mBoolean));
        view.findViewById(R.id.nine).setOnClickListener(
                new ClickListener(view, context,R.id.nine,
                        37736, "8294, 4186, 520, 1586, 520, 1586, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 1586, 520, 520, 520, 520, 520, 1586, 520, 520, 520, 1586, 520, 520, 520, 520, 520, 23556", irManager, mFragmentActivity,mBoolean));
        // Power is wired like every other key, with no extra handling in this class.
        view.findViewById(R.id.Power).setOnClickListener(
                new ClickListener(view, context,R.id.Power,
                        37736, "8294, 4186, 520, 1586, 520, 1586, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 1586, 520, 1586, 520, 1586, 520, 520, 520, 1586, 520, 520, 520, 520, 520, 520, 520, 23556", irManager, mFragmentActivity,mBoolean));
        // This is the last button wired. Adding a key means adding its view id to the layout and
        // another block like these with its own string.
        view.findViewById(R.id.Navigate_Left).setOnClickListener(
                new ClickListener(view, context,R.id.Navigate_Left,
                        37736, "8294, 4186, 520, 1586, 520, 1586, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 1586, 520, 1586, 520, 520, 520, 1586, 520, 1586, 520, 520, 520, 1586, 520, 520, 520, 23556", irManager, mFragmentActivity,mBoolean));

        // Returns the same view stored in the field, with every listener already attached, for the
        // fragment manager to place in container.
        return view;
    }
}
