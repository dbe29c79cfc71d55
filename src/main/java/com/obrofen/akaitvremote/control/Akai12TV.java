/*
 * Builds the same remote screen as Akai11TV for another model. It uses the same layout, host-name
 * flag and DualHoming call, but different button data. Each of 28 buttons gets a ClickListener
 * with its id, the value 37037, a comma-separated list of numbers, the shared ConsumerIrManager,
 * the host activity and the flag. Every list here starts with 162 and has 162 at each odd
 * position, with larger values between them. Registration order differs from Akai11TV but has no
 * effect, since each id is bound once.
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
 * Apart from fragment and mBoolean, which are set at construction, the fields are filled only
 * inside onCreateView and stay null before it runs.
 */
public class Akai12TV extends Fragment {

    /**
     * Taken from the host activity's CONSUMER_IR_SERVICE. One instance is shared by all listeners
     * this fragment creates.
     */
    private ConsumerIrManager irManager;
    String activityName;
    /**
     * Application context, not the activity, so this argument does not hold the activity for the
     * listeners.
     */
    Context context;
    View view;
    /**
     * Same object as this, kept so DualHoming can receive the fragment.
     */
    Fragment fragment = this;
    /**
     * Boxed flag that starts false and can only become true. Nothing here sets it back, so a true
     * value lasts for the life of this instance.
     */
    Boolean mBoolean = false;

    /**
     * Needs an attached fragment, because getActivity() is null before attachment and every use of
     * it below would throw. The result is the inflated view with each listed id already holding
     * its listener.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the same layout as Akai11TV, so both fragments need the same button ids in it.
        // attachToRoot is false because the framework attaches the returned view to container.
        view = inflater.inflate(R.layout.fragment_akaitvremote, container, false);
        irManager = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
        context = getActivity().getBaseContext().getApplicationContext();
        // getSimpleName yields the class name without its package, and that is what the equality
        // check compares.
        activityName = getActivity().getClass().getSimpleName();
        FragmentActivity activity2 = getActivity();
        // Built with the same view and activity later passed to the listeners. multiUsage runs
        // before any button is wired.
        DualHoming dualHoming = new DualHoming(view, activityName, fragment, activity2);
        dualHoming.multiUsage();
        // Case-sensitive equality. The flag becomes true only for a host whose simple name is
        // exactly ActivityAyyanFragment; a host named, for example, MainActivity keeps false.
        if (activityName.equals("ActivityAyyanFragment")) {
            mBoolean= true;
        }

        // The flag has to be settled before this point. Each listener takes whatever Boolean
        // mBoolean refers to when it is constructed, and a later reassignment of the field would
        // not reach it. A missing id makes findViewById return null, and this call then throws.
        view.findViewById(R.id.Input).setOnClickListener(new ClickListener(view, context,R.id.Input, 37037,
                "162, 7371, 162, 4860, 162, 4860, 162, 4860, 162, 4860, 162, 4860, 162, 4860, 162, 4860, 162, 4860, 162, 4860, 162, 4860, 162, 46602",irManager,activity2,mBoolean));
        view.findViewById(R.id.Navigate_Down).setOnClickListener(new ClickListener(view, context,R.id.Navigate_Down, 37037,
                "162, 7371, 162, 4860, 162, 4860, 162, 4860, 162, 4860, 162, 4860, 162, 4860, 162, 4860, 162, 4860, 162, 4860, 162, 4860, 162, 46602",irManager, activity2,mBoolean));
        // Here the second value and the final value differ from the Input list above, while the
        // values in between match.
        view.findViewById(R.id.Menu).setOnClickListener(new ClickListener(view, context,R.id.Menu, 37037,
                "162, 7398, 162, 4860, 162, 4860, 162, 4860, 162, 4860, 162, 4860, 162, 4860, 162, 4860, 162, 4860, 162, 4860, 162, 4860, 162, 46656",irManager, activity2,mBoolean));
        view.findViewById(R.id.Exit).setOnClickListener(new ClickListener(view, context,R.id.Exit, 37037,
                "162, 7371, 162, 4860, 162, 4860, 162, 4860, 162, 4860, 162, 4860, 162, 4860, 162, 4860, 162, 4860, 162, 4860, 162, 4860, 162, 46602",irManager, activity2,mBoolean));
        view.findViewById(R.id.zero).setOnClickListener(new ClickListener(view, context,R.id.zero, 37037,
                "162, 7371, 162, 4860, 162, 4860, 162, 4860, 162, 4860, 162, 4860, 162, 4860, 162, 4860, 162, 4860, 162, 4860, 162, 4860, 162, 46602",irManager, activity2,mBoolean));
        view.findViewById(R.id.Select).setOnClickListener(new ClickListener(view, context,R.id.Select, 37037,
                "162, 7371, 162, 4860, 162, 4860, 162, 4860, 162, 4860, 162, 4860, 162, 4860, 162, 4860, 162, 4860, 162, 4860, 162, 4860, 162, 46602",irManager, activity2,mBoolean));
        // The middle entries here are 4887 instead of the 4860 used by Input above. Near-equal
        // values are not interchangeable between buttons.
        view.findViewById(R.id.one).setOnClickListener(new ClickListener(view, context,R.id.one, 37037,
                "162, 7371, 162, 4887, 162, 4887, 162, 4887, 162, 4887, 162, 4887, 162, 4887, 162, 4887, 162, 4887, 162, 4887, 162, 7371, 162, 46602",irManager, activity2,mBoolean));
        view.findViewById(R.id.two).setOnClickListener(new ClickListener(view, context,R.id.two, 37037,
                "162, 7371, 162, 4887, 162, 4887, 162, 4887, 162, 4887, 162, 4887, 162, 4887, 162, 4887, 162, 7371, 162, 4887, 162, 4887, 162, 46602",irManager, activity2,mBoolean));
        view.findViewById(R.id.four).setOnClickListener(new ClickListener(view, context,R.id.four, 37037,
                "162, 7371, 162, 4860, 162, 4860, 162, 4860, 162, 4860, 162, 4860, 162, 4860, 162, 4860, 162, 7371, 162, 7371, 162, 4860, 162, 46602",irManager, activity2,mBoolean));
        view.findViewById(R.id.six).setOnClickListener(new ClickListener(view, context,R.id.six, 37037,
                "162, 7371, 162, 4860, 162, 4860, 162, 4860, 162, 4860, 162, 4860, 162, 4860, 162, 7371, 162, 4860, 162, 4860, 162, 7371, 162, 46602",irManager, activity2,mBoolean));
        view.findViewById(R.id.seven).setOnClickListener(new ClickListener(view, context,R.id.seven, 37037,
                "162, 7371, 162, 4860, 162, 4860, 162, 4860, 162, 4860, 162, 4860, 162, 4860, 162, 7371, 162, 7371, 162, 4860, 162, 4860, 162, 46602",irManager, activity2,mBoolean));
        view.findViewById(R.id.eight).setOnClickListener(new ClickListener(view, context,R.id.eight, 37037,
                "162, 7371, 162, 4887, 162, 4887, 162, 4887, 162, 4887, 162, 4887, 162, 4887, 162, 7371, 162, 7371, 162, 4887, 162, 7371, 162, 46602",irManager, activity2,mBoolean));
        view.findViewById(R.id.Stop).setOnClickListener(new ClickListener(view, context,R.id.Stop, 37037,
                "162, 7371, 162, 4860, 162, 4860, 162, 4860, 162, 4860, 162, 7371, 162, 4860, 162, 4860, 162, 4860, 162, 4860, 162, 7371, 162, 46602",irManager, activity2,mBoolean));
        // One of the lists whose second value is 7398 rather than 7371, and the larger middle
        // entries are 7398 as well. Each list is kept as written for its own button.
        view.findViewById(R.id.Navigate_Left).setOnClickListener(new ClickListener(view, context,R.id.Navigate_Left, 37037,
                "162, 7398, 162, 4860, 162, 4860, 162, 4860, 162, 4860, 162, 7398, 162, 7398, 162, 4860, 162, 4860, 162, 7398, 162, 7398, 162, 46656",irManager, activity2,mBoolean));
        view.findViewById(R.id.Navigate_Up).setOnClickListener(new ClickListener(view, context,R.id.Navigate_Up, 37037,
                "162, 7371, 162, 4887, 162, 4887, 162, 4887, 162, 4887, 162, 7371, 162, 7371, 162, 4887, 162, 7371, 162, 7371, 162, 4887, 162, 46602",irManager, activity2,mBoolean));
        view.findViewById(R.id.three).setOnClickListener(new ClickListener(view, context,R.id.three, 37037,
                "162, 7371, 162, 4887, 162, 4887, 162, 4887, 162, 4887, 162, 4887, 162, 4887, 162, 4887, 162, 7371, 162, 4887, 162, 7371, 162, 46602",irManager, activity2,mBoolean));
        view.findViewById(R.id.five).setOnClickListener(new ClickListener(view, context,R.id.five, 37037,
                "162, 7371, 162, 4860, 162, 4860, 162, 4860, 162, 4860, 162, 4860, 162, 4860, 162, 7371, 162, 4860, 162, 4860, 162, 4860, 162, 46602",irManager, activity2,mBoolean));
        // The final entry, 46548, differs from the 46602 and 46656 that end the other lists, so
        // the last value also varies per button.
        view.findViewById(R.id.nine).setOnClickListener(new ClickListener(view, context,R.id.nine, 37037,
                "162, 7371, 162, 4860, 162, 4860, 162, 4860, 162, 4860, 162, 4860, 162, 4860, 162, 7371, 162, 7371, 162, 7371, 162, 4860, 162, 46548",irManager, activity2,mBoolean));
        view.findViewById(R.id.Rewind).setOnClickListener(new ClickListener(view, context,R.id.Rewind, 37037,
                "162, 7398, 162, 4860, 162, 4860, 162, 4860, 162, 4860, 162, 7398, 162, 4860, 162, 4860, 162, 4860, 162, 4860, 162, 4860, 162, 46656",irManager, activity2,mBoolean));
        view.findViewById(R.id.Fast_Forward).setOnClickListener(new ClickListener(view, context,R.id.Fast_Forward, 37037,
                "162, 7398, 162, 4860, 162, 4860, 162, 4860, 162, 4860, 162, 7398, 162, 4860, 162, 4860, 162, 4860, 162, 7398, 162, 4860, 162, 46602",irManager, activity2,mBoolean));
        view.findViewById(R.id.Play).setOnClickListener(new ClickListener(view, context,R.id.Play, 37037,
                "162, 7398, 162, 4860, 162, 4860, 162, 4860, 162, 4860, 162, 7398, 162, 4860, 162, 4860, 162, 4860, 162, 7398, 162, 7398, 162, 46656",irManager, activity2,mBoolean));
        view.findViewById(R.id.Channel_Up).setOnClickListener(new ClickListener(view, context,R.id.Channel_Up, 37037,
                "162, 7398, 162, 4860, 162, 4860, 162, 4860, 162, 4860, 162, 7398, 162, 4860, 162, 7398, 162, 4860, 162, 4860, 162, 4860, 162, 46602",irManager, activity2,mBoolean));
        view.findViewById(R.id.Channel_Down).setOnClickListener(new ClickListener(view, context,R.id.Channel_Down, 37037,
                "162, 7371, 162, 4860, 162, 4860, 162, 4860, 162, 4860, 162, 7371, 162, 4860, 162, 7371, 162, 4860, 162, 4860, 162, 7371, 162, 46602",irManager, activity2,mBoolean));
        view.findViewById(R.id.Volume_Up).setOnClickListener(new ClickListener(view, context,R.id.Volume_Up, 37037,
                "162, 7371, 162, 4860, 162, 4860, 162, 4860, 162, 4860, 162, 7371, 162, 4860, 162, 7371, 162, 7371, 162, 4860, 162, 4860, 162, 46602",irManager, activity2,mBoolean));
        view.findViewById(R.id.Volume_Down).setOnClickListener(new ClickListener(view, context,R.id.Volume_Down, 37037,
                "162, 7371, 162, 4860, 162, 4860, 162, 4860, 162, 4860, 162, 7371, 162, 4860, 162, 7371, 162, 7371, 162, 4860, 162, 7371, 162, 46602",irManager, activity2,mBoolean));
        view.findViewById(R.id.Navigate_Right).setOnClickListener(new ClickListener(view, context,R.id.Navigate_Right, 37037,
                "162, 7398, 162, 4860, 162, 4860, 162, 4860, 162, 4860, 162, 7398, 162, 7398, 162, 4860, 162, 4860, 162, 7398, 162, 4860, 162, 46656",irManager, activity2,mBoolean));
        view.findViewById(R.id.Mute).setOnClickListener(new ClickListener(view, context,R.id.Mute, 37037,
                "162, 7371, 162, 4860, 162, 4860, 162, 4860, 162, 4860, 162, 7371, 162, 7371, 162, 7371, 162, 7371, 162, 7371, 162, 4860, 162, 46602",irManager, activity2,mBoolean));
        // Last binding. setOnClickListener replaces a view's previous listener, so a duplicate id
        // would keep only the last list; each of the 28 ids here appears once.
        view.findViewById(R.id.Power).setOnClickListener(new ClickListener(view, context,R.id.Power, 37037,
                "162, 7371, 162, 4887, 162, 4887, 162, 4887, 162, 4887, 162, 4887, 162, 7371, 162, 7371, 162, 7371, 162, 4887, 162, 4887, 162, 46602",irManager, activity2,mBoolean));

        // This is the same object held in the view field and passed to DualHoming and to every
        // listener.
        return view;
    }
}
