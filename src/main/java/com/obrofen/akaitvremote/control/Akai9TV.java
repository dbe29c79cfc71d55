/*
 * Builds the remote-control screen: it inflates one layout, looks up the platform infrared service
 * and binds each button in that layout to a ClickListener that carries a fixed timing string. All
 * listeners share the same ConsumerIrManager, application context, host activity and checking
 * flag, and the flag is settled before any listener is built. A DualHoming helper gets the same
 * view, activity name, fragment and activity, and its multiUsage runs before the buttons are
 * wired. The fragment never transmits anything itself; sending happens later, inside
 * ClickListener.onClick, on each tap.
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
 * The fields are package-visible and stay null or false until onCreateView fills them; nothing
 * else in the class writes them.
 */
public class Akai9TV extends Fragment {
    
    /**
     * Root of the inflated layout; every ClickListener keeps this same view and finds the checking
     * view inside it on a tap.
     */
    View view;
    /**
     * Reference to this fragment, kept only so it can be handed to DualHoming.
     */
    Fragment fragment= this;
    /**
     * Simple class name of the host activity, used both for DualHoming and for the flag test
     * below.
     */
    String activityName;
    /**
     * Application-level context reached through the activity's base context; this is the context
     * handed to every listener.
     */
    Context context;
    /**
     * Stays false unless the host is ActivityAyyanFragment; each ClickListener receives it as its
     * showChecking flag.
     */
    Boolean mBoolean = false;

    /**
     * Null when the platform offers no CONSUMER_IR_SERVICE; it is passed on unchanged, and
     * ClickListener checks it for null and for an emitter before transmitting.
     */
    private ConsumerIrManager irManager;

    /**
     * Runs in a fixed order: inflate, fetch the service and context, run DualHoming, settle the
     * flag, then wire the buttons, and finally return the root to the framework.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_akaitvremote, container, false);

        // getSystemService returns null when the service is missing, and the cast leaves that null
        // as it is.
        irManager = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
        // Goes through the activity's base context to its application context, so listeners hold a
        // context that is not the activity itself.
        context = getActivity().getBaseContext().getApplicationContext();

        // getSimpleName drops the package, so a host class a.b.ActivityAyyanFragment yields
        // ActivityAyyanFragment, which is the exact text the test below matches.
        activityName = getActivity().getClass().getSimpleName();
        FragmentActivity mActivity = getActivity();
        // DualHoming gets the same view and activity that the buttons use, and multiUsage runs
        // before any listener is attached.
        DualHoming mDualHoming = new DualHoming(view, activityName, fragment,mActivity);
        mDualHoming.multiUsage();

        // The match is exact and case-sensitive. This test must come before the bindings: each
        // ClickListener constructor copies the current Boolean reference, so setting mBoolean
        // afterwards would not reach listeners already built.
        if (activityName.equals("ActivityAyyanFragment")){
            mBoolean = true;
        }

        // Each binding passes the layout root, the button's own id, a 39000 Hz carrier and a text
        // of comma-separated durations in microseconds, alternating on and off and starting with
        // on, as ConsumerIrManager.transmit expects. The text is parsed only on a tap, so a
        // non-numeric entry fails then rather than here. findViewById returns null for an id
        // absent from fragment_akaitvremote, and setOnClickListener would then throw a
        // NullPointerException.
        view.findViewById(R.id.Mute).setOnClickListener(new ClickListener(view,context, R.id.Mute,39000, "8550, 4275, 550, 500, 550, 500, 550, 500, 550, 500, 550, 1575, 550, 500, 550, 1575, 550, 500, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 500, 550, 1575, 550, 500, 550, 1575, 550, 1575, 550, 1575, 550, 500, 550, 1575, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 1575, 550, 500, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 38425, 8550, 2125, 550, 97500", irManager, mActivity,mBoolean));
        // Only the timing text differs between these bindings; the frequency, manager, activity
        // and flag are the same for all of them, so changing one button's signal means editing
        // just its string.
        view.findViewById(R.id.Channel_Up).setOnClickListener(new ClickListener(view,context, R.id.Channel_Up,39000, "8550, 4275, 550, 525, 550, 525, 550, 525, 550, 525, 550, 1575, 550, 525, 550, 1575, 550, 525, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 525, 550, 1575, 550, 525, 550, 1575, 550, 1575, 550, 525, 550, 525, 550, 1575, 550, 1575, 550, 525, 550, 525, 550, 525, 550, 525, 550, 1575, 550, 1575, 550, 525, 550, 525, 550, 1575, 550, 1575, 550, 1575, 550, 38575, 8550, 2125, 550, 97500", irManager, mActivity,mBoolean));
        view.findViewById(R.id.zero).setOnClickListener(new ClickListener(view,context, R.id.zero,39000, "8550, 4275, 550, 525, 550, 525, 550, 525, 550, 525, 550, 1575, 550, 525, 550, 1575, 550, 525, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 525, 550, 1575, 550, 525, 550, 1575, 550, 525, 550, 525, 550, 1575, 550, 1575, 550, 525, 550, 525, 550, 525, 550, 525, 550, 1575, 550, 1575, 550, 525, 550, 525, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 38450, 8550, 2125, 550, 97500", irManager, mActivity,mBoolean));
        view.findViewById(R.id.three).setOnClickListener(new ClickListener(view,context, R.id.three,39000, "8550, 4275, 550, 525, 550, 525, 550, 525, 550, 525, 550, 1575, 550, 525, 550, 1575, 550, 525, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 525, 550, 1575, 550, 525, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 525, 550, 525, 550, 525, 550, 525, 550, 525, 550, 525, 550, 525, 550, 525, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 38450, 8550, 2125, 550, 97500", irManager, mActivity,mBoolean));
        view.findViewById(R.id.Channel_Down).setOnClickListener(new ClickListener(view,context, R.id.Channel_Down,39000, "8550, 4275, 550, 500, 550, 500, 550, 500, 550, 500, 550, 1575, 550, 500, 550, 1575, 550, 500, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 500, 550, 1575, 550, 500, 550, 1575, 550, 500, 550, 500, 550, 500, 550, 1575, 550, 1575, 550, 500, 550, 500, 550, 500, 550, 1575, 550, 1575, 550, 1575, 550, 500, 550, 500, 550, 1575, 550, 1575, 550, 1575, 550, 38450, 8550, 2125, 550, 97650", irManager, mActivity,mBoolean));
        // Some strings use 4300, 525 and 1600 where others use 4275, 500 or 1575; each string is
        // sent exactly as written, because nothing here rounds or normalizes the values.
        view.findViewById(R.id.Volume_Down).setOnClickListener(new ClickListener(view,context, R.id.Volume_Down,39000, "8550, 4300, 550, 525, 550, 525, 550, 525, 550, 525, 550, 1600, 550, 525, 550, 1600, 550, 525, 550, 1600, 550, 1600, 550, 1600, 550, 1600, 550, 525, 550, 1600, 550, 525, 550, 1600, 550, 1600, 550, 525, 550, 1600, 550, 525, 550, 1600, 550, 525, 550, 525, 550, 525, 550, 525, 550, 1600, 550, 525, 550, 1600, 550, 525, 550, 1600, 550, 1600, 550, 1600, 550, 38500, 8550, 2125, 550, 97650", irManager, mActivity,mBoolean));
        view.findViewById(R.id.Navigate_Down).setOnClickListener(new ClickListener(view,context, R.id.Navigate_Down,39000, "8550, 4275, 550, 500, 550, 500, 550, 500, 550, 500, 550, 1575, 550, 500, 550, 1575, 550, 500, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 500, 550, 1575, 550, 500, 550, 1575, 550, 500, 550, 500, 550, 500, 550, 1575, 550, 1575, 550, 500, 550, 500, 550, 500, 550, 1575, 550, 1575, 550, 1575, 550, 500, 550, 500, 550, 1575, 550, 1575, 550, 1575, 550, 38450, 8550, 2125, 550, 97650", irManager, mActivity,mBoolean));
        view.findViewById(R.id.six).setOnClickListener(new ClickListener(view,context, R.id.six,39000, "8550, 4275, 550, 500, 550, 500, 550, 500, 550, 500, 550, 1575, 550, 500, 550, 1575, 550, 500, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 500, 550, 1575, 550, 500, 550, 1575, 550, 500, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 500, 550, 500, 550, 500, 550, 1575, 550, 500, 550, 500, 550, 500, 550, 500, 550, 1575, 550, 1575, 550, 1575, 550, 38550, 8550, 2125, 550, 97650", irManager, mActivity,mBoolean));
        view.findViewById(R.id.Navigate_Left).setOnClickListener(new ClickListener(view,context, R.id.Navigate_Left,39000, "8550, 4275, 550, 500, 550, 500, 550, 500, 550, 500, 550, 1575, 550, 500, 550, 1575, 550, 500, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 500, 550, 1575, 550, 500, 550, 1575, 550, 1575, 550, 500, 550, 1575, 550, 500, 550, 1575, 550, 500, 550, 500, 550, 500, 550, 500, 550, 1575, 550, 500, 550, 1575, 550, 500, 550, 1575, 550, 1575, 550, 1575, 550, 38475, 8550, 2125, 550, 97650", irManager, mActivity,mBoolean));
        view.findViewById(R.id.Navigate_Right).setOnClickListener(new ClickListener(view,context, R.id.Navigate_Right,39000, "8550, 4275, 550, 500, 550, 500, 550, 500, 550, 500, 550, 1575, 550, 500, 550, 1575, 550, 500, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 500, 550, 1575, 550, 500, 550, 1575, 550, 500, 550, 1575, 550, 500, 550, 500, 550, 1575, 550, 500, 550, 500, 550, 500, 550, 1575, 550, 500, 550, 1575, 550, 1575, 550, 500, 550, 1575, 550, 1575, 550, 1575, 550, 38425, 8550, 2150, 550, 97500", irManager, mActivity,mBoolean));
        view.findViewById(R.id.five).setOnClickListener(new ClickListener(view,context, R.id.five,39000, "8550, 4275, 550, 525, 550, 525, 550, 525, 550, 525, 550, 1575, 550, 525, 550, 1575, 550, 525, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 525, 550, 1575, 550, 525, 550, 1575, 550, 1575, 550, 525, 550, 1575, 550, 1575, 550, 1575, 550, 525, 550, 525, 550, 525, 550, 525, 550, 1575, 550, 525, 550, 525, 550, 525, 550, 1575, 550, 1575, 550, 1575, 550, 38550, 8550, 2150, 550, 97500", irManager, mActivity,mBoolean));
        view.findViewById(R.id.seven).setOnClickListener(new ClickListener(view,context, R.id.seven,39000, "8550, 4275, 550, 525, 550, 525, 550, 525, 550, 525, 550, 1575, 550, 525, 550, 1575, 550, 525, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 525, 550, 1575, 550, 525, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 525, 550, 525, 550, 525, 550, 525, 550, 525, 550, 525, 550, 525, 550, 525, 550, 1575, 550, 1575, 550, 1575, 550, 38625, 8550, 2150, 550, 97500", irManager, mActivity,mBoolean));
        view.findViewById(R.id.Volume_Up).setOnClickListener(new ClickListener(view,context, R.id.Volume_Up,39000, "8550, 4275, 550, 525, 550, 525, 550, 525, 550, 525, 550, 1575, 550, 525, 550, 1575, 550, 525, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 525, 550, 1575, 550, 525, 550, 1575, 550, 525, 550, 1575, 550, 525, 550, 525, 550, 1575, 550, 525, 550, 525, 550, 525, 550, 1575, 550, 525, 550, 1575, 550, 1575, 550, 525, 550, 1575, 550, 1575, 550, 1575, 550, 38425, 8550, 2150, 550, 97500", irManager, mActivity,mBoolean));
        view.findViewById(R.id.nine).setOnClickListener(new ClickListener(view,context, R.id.nine,39000, "8550, 4275, 550, 500, 550, 500, 550, 500, 550, 500, 550, 1575, 550, 500, 550, 1575, 550, 500, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 500, 550, 1575, 550, 500, 550, 1575, 550, 1575, 550, 500, 550, 1575, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 1575, 550, 500, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 38475, 8550, 2150, 550, 97500", irManager, mActivity,mBoolean));
        view.findViewById(R.id.Power).setOnClickListener(new ClickListener(view,context, R.id.Power,39000, "8550, 4275, 550, 500, 550, 500, 550, 500, 550, 500, 550, 1575, 550, 500, 550, 1575, 550, 500, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 500, 550, 1575, 550, 500, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 500, 550, 1575, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 1575, 550, 500, 550, 1575, 550, 1575, 550, 1575, 550, 38625, 8550, 2150, 550, 97500", irManager, mActivity,mBoolean));
        view.findViewById(R.id.Last).setOnClickListener(new ClickListener(view,context, R.id.Last,39000, "8550, 4300, 550, 525, 550, 525, 550, 525, 550, 525, 550, 1600, 550, 525, 550, 1600, 550, 525, 550, 1600, 550, 1600, 550, 1600, 550, 1600, 550, 525, 550, 1600, 550, 525, 550, 1600, 550, 525, 550, 525, 550, 525, 550, 525, 550, 1600, 550, 525, 550, 525, 550, 525, 550, 1600, 550, 1600, 550, 1600, 550, 1600, 550, 525, 550, 1600, 550, 1600, 550, 1600, 550, 38575, 8550, 2150, 550, 97650", irManager, mActivity,mBoolean));
        // A button's durations go straight to the emitter as integers, so each entry must fit in
        // an int and be written in plain decimal without units.
        view.findViewById(R.id.Navigate_Up).setOnClickListener(new ClickListener(view,context, R.id.Navigate_Up,39000, "8550, 4325, 550, 525, 550, 525, 550, 525, 550, 525, 550, 1600, 550, 525, 550, 1600, 550, 525, 550, 1600, 550, 1600, 550, 1600, 550, 1600, 550, 525, 550, 1600, 550, 525, 550, 1600, 550, 1600, 550, 525, 550, 525, 550, 1600, 550, 1600, 550, 525, 550, 525, 550, 525, 550, 525, 550, 1600, 550, 1600, 550, 525, 550, 525, 550, 1600, 550, 1600, 550, 1600, 550, 38700, 8550, 2150, 550, 97800", irManager, mActivity,mBoolean));
        view.findViewById(R.id.Input).setOnClickListener(new ClickListener(view,context, R.id.Input,39000, "8550, 4325, 550, 500, 550, 500, 550, 500, 550, 500, 550, 1600, 550, 500, 550, 1600, 550, 500, 550, 1600, 550, 1600, 550, 1600, 550, 1600, 550, 500, 550, 1600, 550, 500, 550, 1600, 550, 500, 550, 1600, 550, 500, 550, 1600, 550, 500, 550, 500, 550, 500, 550, 500, 550, 1600, 550, 500, 550, 1600, 550, 500, 550, 1600, 550, 1600, 550, 1600, 550, 1600, 550, 38700, 8550, 2150, 550, 97800", irManager, mActivity,mBoolean));
        view.findViewById(R.id.one).setOnClickListener(new ClickListener(view,context, R.id.one,39000, "8550, 4325, 550, 500, 550, 500, 550, 500, 550, 500, 550, 1600, 550, 500, 550, 1600, 550, 500, 550, 1600, 550, 1600, 550, 1600, 550, 1600, 550, 500, 550, 1600, 550, 500, 550, 1600, 550, 1600, 550, 500, 550, 1600, 550, 1600, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 1600, 550, 500, 550, 500, 550, 1600, 550, 1600, 550, 1600, 550, 1600, 550, 38725, 8550, 2150, 550, 97800", irManager, mActivity,mBoolean));
        view.findViewById(R.id.two).setOnClickListener(new ClickListener(view,context, R.id.two,39000, "8550, 4325, 550, 500, 550, 500, 550, 500, 550, 500, 550, 1600, 550, 500, 550, 1600, 550, 500, 550, 1600, 550, 1600, 550, 1600, 550, 1600, 550, 500, 550, 1600, 550, 500, 550, 1600, 550, 500, 550, 1600, 550, 1600, 550, 1600, 550, 500, 550, 500, 550, 500, 550, 500, 550, 1600, 550, 500, 550, 500, 550, 500, 550, 1600, 550, 1600, 550, 1600, 550, 1600, 550, 38650, 8550, 2150, 550, 97800", irManager, mActivity,mBoolean));
        view.findViewById(R.id.four).setOnClickListener(new ClickListener(view,context, R.id.four,39000, "8550, 4325, 550, 500, 550, 500, 550, 500, 550, 500, 550, 1600, 550, 500, 550, 1600, 550, 500, 550, 1600, 550, 1600, 550, 1600, 550, 1600, 550, 500, 550, 1600, 550, 500, 550, 1600, 550, 500, 550, 500, 550, 1600, 550, 1600, 550, 1600, 550, 500, 550, 500, 550, 500, 550, 1600, 550, 1600, 550, 500, 550, 500, 550, 500, 550, 1600, 550, 1600, 550, 1600, 550, 38725, 8550, 2150, 550, 97800", irManager, mActivity,mBoolean));
        view.findViewById(R.id.eight).setOnClickListener(new ClickListener(view,context, R.id.eight,39000, "8550, 4325, 550, 525, 550, 525, 550, 525, 550, 525, 550, 1600, 550, 525, 550, 1600, 550, 525, 550, 1600, 550, 1600, 550, 1600, 550, 1600, 550, 525, 550, 1600, 550, 525, 550, 1600, 550, 525, 550, 525, 550, 1600, 550, 525, 550, 525, 550, 525, 550, 525, 550, 525, 550, 1600, 550, 1600, 550, 525, 550, 1600, 550, 1600, 550, 1600, 550, 1600, 550, 1600, 550, 38750, 8550, 2150, 550, 97950", irManager, mActivity,mBoolean));



        // The returned view is the same object stored in the field and held by every listener, so
        // all of them refer to the layout the framework attaches.
        return view;
    }


}
