/*
 * Builds the remote-control screen for one TV model as a fragment. It inflates the remote layout,
 * passes the view and host activity to DualHoming, and then gives each of 28 buttons its own
 * ClickListener. Every listener is built from the button id, the value 36364, a comma-separated
 * list of numbers written for that button, the shared ConsumerIrManager, the host activity and a
 * flag. The flag comes from the host activity's class name and is settled before any listener is
 * built, so all listeners from one inflation get the same value.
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

/**
 * The fragment and mBoolean fields are set when the object is constructed; every other field stays
 * null until onCreateView runs.
 */
public class Akai11TV extends Fragment {

    /**
     * Fetched from the host activity's CONSUMER_IR_SERVICE, and the same instance is handed to
     * every listener created below.
     */
    private ConsumerIrManager irManager;
    String activityName;
    /**
     * Holds the application context, not the activity, so listeners that keep this argument do not
     * hold the activity through it.
     */
    Context context;
    View view;
    /**
     * Refers to this same fragment, captured at construction so it can be passed on to DualHoming.
     */
    Fragment fragment = this;
    /**
     * Boxed flag that starts false. onCreateView can only switch it to true and never resets it,
     * so once set it stays true for this fragment instance.
     */
    Boolean mBoolean = false;

    /**
     * Assumes the fragment is attached. getActivity() returns null otherwise, and each of its uses
     * below would then throw. Returns the view inflated here with every listed button already
     * wired.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the framework adds the returned view to container itself.
        view = inflater.inflate(R.layout.fragment_akaitvremote, container, false);
        irManager = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
        // The base context's application context is used, so nothing stored here is tied to the
        // activity's lifetime.
        context = getActivity().getBaseContext().getApplicationContext();
        // getSimpleName drops the package, so only the bare class name takes part in the check
        // below.
        activityName = getActivity().getClass().getSimpleName();
        FragmentActivity activity2 = getActivity();
        // Gets the same view and activity that the listeners get, and multiUsage is called right
        // away, before any button has a listener.
        DualHoming dualHoming = new DualHoming(view, activityName, fragment, activity2);
        dualHoming.multiUsage();
        // Exact, case-sensitive match. A host named ActivityAyyanFragment sets the flag to true,
        // while a host named, say, MainActivity leaves it false.
        if (activityName.equals("ActivityAyyanFragment")) {
            mBoolean= true;
        }

        // Has to come after the flag check. Each ClickListener gets the Boolean object mBoolean
        // refers to at construction, so a later reassignment of the field would not reach
        // listeners already built. If the layout lacks one of these ids, findViewById returns null
        // and this call throws.
        view.findViewById(R.id.one).setOnClickListener(new ClickListener(view, context,R.id.one, 36364,
                "864, 864, 1728, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 1728, 864, 87183",irManager,activity2,mBoolean));
        view.findViewById(R.id.three).setOnClickListener(new ClickListener(view, context,R.id.three, 36364,
                "864, 864, 1701, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 1701, 864, 864, 864, 87183",irManager, activity2,mBoolean));
        view.findViewById(R.id.two).setOnClickListener(new ClickListener(view, context,R.id.two, 36364,
                "864, 864, 1728, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 1728, 1728, 88047",irManager, activity2,mBoolean));
        view.findViewById(R.id.four).setOnClickListener(new ClickListener(view, context,R.id.four, 36364,
                "864, 864, 1728, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 1728, 1728, 864, 864, 88155",irManager, activity2,mBoolean));
        // The value 36364 is the same for every button in this fragment; only the list literal
        // changes from button to button.
        view.findViewById(R.id.Power).setOnClickListener(new ClickListener(view, context,R.id.Power, 36364,
                "864, 864, 1728, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 1728, 864, 864, 1728, 864, 864, 88155",irManager, activity2,mBoolean));
        view.findViewById(R.id.Volume_Down).setOnClickListener(new ClickListener(view, context,R.id.Volume_Down, 36364,
                "864, 864, 864, 864, 1728, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 1728, 1728, 864, 864, 864, 864, 1728, 864, 87291",irManager, activity2,mBoolean));
        view.findViewById(R.id.Channel_Down).setOnClickListener(new ClickListener(view, context,R.id.Channel_Down, 36364,
                "864, 864, 864, 864, 1701, 864, 864, 864, 864, 864, 864, 864, 864, 1701, 1701, 864, 864, 864, 864, 864, 864, 1701, 864, 87183",irManager, activity2,mBoolean));
        view.findViewById(R.id.zero).setOnClickListener(new ClickListener(view, context,R.id.zero, 36364,
                "864, 864, 864, 864, 1728, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 88155",irManager, activity2,mBoolean));
        view.findViewById(R.id.seven).setOnClickListener(new ClickListener(view, context,R.id.seven, 36364,
                "864, 864, 864, 864, 1728, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 1728, 864, 864, 864, 864, 864, 87183",irManager, activity2,mBoolean));
        view.findViewById(R.id.six).setOnClickListener(new ClickListener(view, context,R.id.six, 36364,
                "864, 864, 864, 864, 1728, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 1728, 864, 864, 1728, 88155",irManager, activity2,mBoolean));
        view.findViewById(R.id.five).setOnClickListener(new ClickListener(view, context,R.id.five, 36364,
                "864, 864, 864, 864, 1728, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 1728, 1728, 1728, 864, 87183",irManager, activity2,mBoolean));
        view.findViewById(R.id.Mute).setOnClickListener(new ClickListener(view, context,R.id.Mute, 36364,
                "864, 864, 864, 864, 1728, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 1728, 864, 864, 1728, 1728, 864, 87291",irManager, activity2,mBoolean));
        view.findViewById(R.id.eight).setOnClickListener(new ClickListener(view, context,R.id.eight, 36364,
                "864, 864, 864, 864, 1728, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 1728, 1728, 864, 864, 864, 864, 88155",irManager, activity2,mBoolean));
        view.findViewById(R.id.nine).setOnClickListener(new ClickListener(view, context,R.id.nine, 36364,
                "864, 864, 864, 864, 1728, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 1728, 1728, 864, 864, 1728, 864, 87291",irManager, activity2,mBoolean));
        view.findViewById(R.id.Volume_Up).setOnClickListener(new ClickListener(view, context,R.id.Volume_Up, 36364,
                "864, 864, 864, 864, 1728, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 1728, 1728, 864, 864, 864, 864, 864, 864, 88155",irManager, activity2,mBoolean));
        view.findViewById(R.id.Input).setOnClickListener(new ClickListener(view, context,R.id.Input, 36364,
                "864, 864, 864, 864, 1728, 864, 864, 864, 864, 864, 864, 864, 864, 1728, 864, 864, 864, 864, 1728, 864, 864, 864, 864, 88047",irManager, activity2,mBoolean));
        view.findViewById(R.id.Channel_Up).setOnClickListener(new ClickListener(view, context,R.id.Channel_Up, 36364,
                "864, 864, 864, 864, 1728, 864, 864, 864, 864, 864, 864, 864, 864, 1728, 1728, 864, 864, 864, 864, 864, 864, 864, 864, 88155",irManager, activity2,mBoolean));
        // From here on the lists start with 1728 instead of 864 and are visibly shorter than those
        // above. Lists do not share one length, so nothing about a button can rely on a fixed
        // entry count.
        view.findViewById(R.id.Navigate_Down).setOnClickListener(new ClickListener(view, context,R.id.Navigate_Down, 36364,
                "1728, 1728, 1728, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 1728, 1728, 864, 864, 864, 864, 1728, 864, 87291",irManager, activity2,mBoolean));
        view.findViewById(R.id.Select).setOnClickListener(new ClickListener(view, context,R.id.Select, 36364,
                "1728, 1728, 1728, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 1728, 1728, 1728, 864, 864, 864, 864, 864, 87291",irManager, activity2,mBoolean));
        view.findViewById(R.id.Navigate_Up).setOnClickListener(new ClickListener(view, context,R.id.Navigate_Up, 36364,
                "1728, 1728, 1728, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 1728, 1728, 864, 864, 864, 864, 864, 864, 88155",irManager, activity2,mBoolean));
        view.findViewById(R.id.Exit).setOnClickListener(new ClickListener(view, context,R.id.Exit, 36364,
                "1728, 1728, 1728, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 1728, 1728, 864, 864, 1728, 864, 864, 864, 87291",irManager, activity2,mBoolean));
        view.findViewById(R.id.Menu).setOnClickListener(new ClickListener(view, context,R.id.Menu, 36364,
                "1728, 1728, 1728, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 1728, 1728, 864, 864, 1728, 1728, 88155",irManager, activity2,mBoolean));
        view.findViewById(R.id.Navigate_Right).setOnClickListener(new ClickListener(view, context,R.id.Navigate_Right, 36364,
                "1728, 1728, 1728, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 1728, 1728, 1728, 864, 864, 1728, 88047",irManager, activity2,mBoolean));
        view.findViewById(R.id.Navigate_Left).setOnClickListener(new ClickListener(view, context,R.id.Navigate_Left, 36364,
                "1728, 1728, 1728, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 1728, 1728, 1728, 1728, 1728, 864, 87291",irManager, activity2,mBoolean));
        view.findViewById(R.id.Fast_Forward).setOnClickListener(new ClickListener(view, context,R.id.Fast_Forward, 36364,
                "1728, 1728, 1728, 864, 864, 864, 864, 864, 864, 864, 864, 1728, 1728, 1728, 864, 864, 864, 864, 1728, 88047",irManager, activity2,mBoolean));
        view.findViewById(R.id.Stop).setOnClickListener(new ClickListener(view, context,R.id.Stop, 36364,
                "1728, 1728, 1728, 864, 864, 864, 864, 864, 864, 864, 864, 1728, 1728, 1728, 864, 864, 1728, 864, 864, 88155",irManager, activity2,mBoolean));
        // This list uses 1701 where the lists around it use 1728. The same happens for three and
        // Channel_Down, so near-equal values differ between buttons.
        view.findViewById(R.id.Play).setOnClickListener(new ClickListener(view, context,R.id.Play, 36364,
                "1701, 1701, 1701, 864, 864, 864, 864, 864, 864, 864, 864, 1701, 1701, 1701, 864, 864, 1701, 1701, 864, 87183",irManager, activity2,mBoolean));
        // Last binding. setOnClickListener replaces any earlier listener on the same view, so a
        // repeated id would keep only its last list; each of the 28 ids here appears once.
        view.findViewById(R.id.Rewind).setOnClickListener(new ClickListener(view, context,R.id.Rewind, 36364,
                "1728, 1728, 1728, 864, 864, 864, 864, 864, 864, 864, 864, 1728, 1728, 1728, 1728, 1728, 864, 864, 864, 87183",irManager, activity2,mBoolean));

        // The same object is also kept in the view field, and DualHoming and every listener were
        // given it.
        return view;
    }
}
