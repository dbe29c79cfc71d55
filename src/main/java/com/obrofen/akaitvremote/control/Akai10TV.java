/*
 * Builds one remote-control page by inflating the button layout, getting the infrared service from
 * the host and giving each of twenty buttons its own ClickListener. Each listener carries a fixed
 * integer list for its button. The host's simple class name is handed to DualHoming and also sets
 * a flag that every listener receives, so the page can act differently by host. All the work
 * happens in onCreateView, so the fields are filled again each time the view is recreated.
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
 * One of the pages ActivityAyyanFragment adds as a tab; its fields only hold references gathered
 * when the view is created.
 */
public class Akai10TV extends Fragment {
    /**
     * Fetched from the host on each onCreateView and passed to every ClickListener.
     */
    private ConsumerIrManager irManager;
    /**
     * Holds the application context rather than the activity; the activity reaches the listeners
     * separately as fragmentActivity.
     */
    Context context;
    /**
     * The field initializer runs at construction, so it refers to this instance; it is passed to
     * DualHoming.
     */
    Fragment fragment = Akai10TV.this;
    View view;
    /**
     * The host's simple class name, for example ActivityAyyanFragment when the page sits in the
     * tabbed screen.
     */
    String activityName;
    /**
     * Boxed flag that starts false; nothing resets it, so once set true it stays true for the life
     * of this instance even across view recreation.
     */
    Boolean mBoolean = false;



    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself; attaching it here too would give the view a second parent and fail.
        view = inflater.inflate(R.layout.fragment_akaitvremote, container, false);
        // getActivity is usable here because onCreateView only runs while the fragment is attached
        // to a host.
        irManager = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
        context = getActivity().getBaseContext().getApplicationContext();
        // Compared below against a string literal, so renaming ActivityAyyanFragment without
        // updating that literal leaves mBoolean false.
        activityName = getActivity().getClass().getSimpleName();
        FragmentActivity fragmentActivity = getActivity();
        // Built with the same view and host the listeners use, and called before any listener is
        // attached; the object itself is not kept.
        new DualHoming(view, activityName, fragment, fragmentActivity).multiUsage();

        // An exact match on the simple name: a subclass or any other host leaves the flag at its
        // previous value.
        if(activityName.equals("ActivityAyyanFragment")){
            mBoolean = true;
        }
        // Each listener gets the view, the context, its own button id, the number 39000, one
        // comma-separated string of integers, the IR manager, the host and the flag. The id is
        // written both in findViewById and in the constructor, so the two must match or the
        // listener holds another button's id.
        view.findViewById(R.id.five).setOnClickListener(new ClickListener(view,context,R.id.five, 39000, "8550, 4275, 550, 500, 550, 500, 550, 500, 550, 500, 550, 1600, 550, 500, 550, 1600, 550, 500, 550, 1600, 550, 1600, 550, 1600, 550, 1600, 550, 500, 550, 1600, 550, 500, 550, 1600, 550, 1600, 550, 500, 550, 1600, 550, 1600, 550, 1600, 550, 500, 550, 500, 550, 500, 550, 500, 550, 1600, 550, 500, 550, 500, 550, 500, 550, 1600, 550, 1600, 550, 1600, 550, 38550, 8550, 2125, 550, 97650",irManager,fragmentActivity,mBoolean));
        // The list is passed as one String, not an int array, so its format is whatever
        // ClickListener expects; keep the same comma-and-space layout when adding or editing
        // entries.
        view.findViewById(R.id.Navigate_Left).setOnClickListener(new ClickListener(view,context,R.id.Navigate_Left, 39000, "8550, 4275, 550, 500, 550, 500, 550, 500, 550, 500, 550, 1575, 550, 500, 550, 1575, 550, 500, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 500, 550, 1575, 550, 500, 550, 1575, 550, 1575, 550, 500, 550, 1575, 550, 1575, 550, 1575, 550, 500, 550, 1575, 550, 500, 550, 500, 550, 1575, 550, 500, 550, 500, 550, 500, 550, 1575, 550, 500, 550, 1575, 550, 38375, 8550, 2125, 550, 97650",irManager,fragmentActivity,mBoolean));
        // All twenty buttons pass the same 39000; only the id and the string differ between lines.
        view.findViewById(R.id.Exit).setOnClickListener(new ClickListener(view,context,R.id.Exit, 39000, "8550, 4275, 550, 525, 550, 525, 550, 525, 550, 525, 550, 1600, 550, 525, 550, 1600, 550, 525, 550, 1600, 550, 1600, 550, 1600, 550, 1600, 550, 525, 550, 1600, 550, 525, 550, 1600, 550, 525, 550, 525, 550, 525, 550, 525, 550, 1600, 550, 525, 550, 525, 550, 525, 550, 1600, 550, 1600, 550, 1600, 550, 1600, 550, 525, 550, 1600, 550, 1600, 550, 1600, 550, 38500, 8550, 2125, 550, 97650",irManager,fragmentActivity,mBoolean));
        view.findViewById(R.id.seven).setOnClickListener(new ClickListener(view,context,R.id.seven, 39000, "8550, 4300, 550, 525, 550, 525, 550, 525, 550, 525, 550, 1575, 550, 525, 550, 1575, 550, 525, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 525, 550, 1575, 550, 525, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 525, 550, 525, 550, 525, 550, 525, 550, 525, 550, 525, 550, 525, 550, 525, 550, 1575, 550, 1575, 550, 1575, 550, 38675, 8550, 2125, 550, 97800",irManager,fragmentActivity,mBoolean));
        view.findViewById(R.id.Mute).setOnClickListener(new ClickListener(view,context,R.id.Mute, 39000, "8550, 4300, 550, 525, 550, 525, 550, 525, 550, 525, 550, 1575, 550, 525, 550, 1575, 550, 525, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 525, 550, 1575, 550, 525, 550, 1575, 550, 1575, 550, 1575, 550, 525, 550, 1575, 550, 525, 550, 525, 550, 525, 550, 525, 550, 525, 550, 525, 550, 1575, 550, 525, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 38475, 8550, 2125, 550, 97800",irManager,fragmentActivity,mBoolean));
        view.findViewById(R.id.Input).setOnClickListener(new ClickListener(view,context,R.id.Input, 39000, "8550, 4275, 550, 500, 550, 500, 550, 500, 550, 500, 550, 1575, 550, 500, 550, 1575, 550, 500, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 500, 550, 1575, 550, 500, 550, 1575, 550, 500, 550, 1575, 550, 500, 550, 1575, 550, 500, 550, 500, 550, 500, 550, 500, 550, 1575, 550, 500, 550, 1575, 550, 500, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 38525, 8550, 2150, 550, 97500",irManager,fragmentActivity,mBoolean));
        // The order of these lines does not matter, because each button gets its own listener. If
        // an id is missing from the inflated layout, findViewById returns null and the
        // setOnClickListener call throws here.
        view.findViewById(R.id.Channel_Down).setOnClickListener(new ClickListener(view,context,R.id.Channel_Down, 39000, "8550, 4275, 550, 500, 550, 500, 550, 500, 550, 500, 550, 1600, 550, 500, 550, 1600, 550, 500, 550, 1600, 550, 1600, 550, 1600, 550, 1600, 550, 500, 550, 1600, 550, 500, 550, 1600, 550, 500, 550, 500, 550, 500, 550, 1600, 550, 1600, 550, 500, 550, 500, 550, 500, 550, 1600, 550, 1600, 550, 1600, 550, 500, 550, 500, 550, 1600, 550, 1600, 550, 1600, 550, 38425, 8550, 2150, 550, 97650",irManager,fragmentActivity,mBoolean));
        view.findViewById(R.id.Volume_Up).setOnClickListener(new ClickListener(view,context,R.id.Volume_Up, 39000, "8550, 4275, 550, 500, 550, 500, 550, 500, 550, 500, 550, 1600, 550, 500, 550, 1600, 550, 500, 550, 1600, 550, 1600, 550, 1600, 550, 1600, 550, 500, 550, 1600, 550, 500, 550, 1600, 550, 500, 550, 1600, 550, 500, 550, 500, 550, 1600, 550, 500, 550, 500, 550, 500, 550, 1600, 550, 500, 550, 1600, 550, 1600, 550, 500, 550, 1600, 550, 1600, 550, 1600, 550, 38425, 8550, 2150, 550, 97650",irManager,fragmentActivity,mBoolean));
        view.findViewById(R.id.Channel_Up).setOnClickListener(new ClickListener(view,context,R.id.Channel_Up, 39000, "8550, 4300, 550, 525, 550, 525, 550, 525, 550, 525, 550, 1575, 550, 525, 550, 1575, 550, 525, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 525, 550, 1575, 550, 525, 550, 1575, 550, 1575, 550, 525, 550, 525, 550, 1575, 550, 1575, 550, 525, 550, 525, 550, 525, 550, 525, 550, 1575, 550, 1575, 550, 525, 550, 525, 550, 1575, 550, 1575, 550, 1575, 550, 38675, 8550, 2150, 550, 97800",irManager,fragmentActivity,mBoolean));
        view.findViewById(R.id.zero).setOnClickListener(new ClickListener(view,context,R.id.zero, 39000, "8550, 4300, 550, 525, 550, 525, 550, 525, 550, 525, 550, 1575, 550, 525, 550, 1575, 550, 525, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 525, 550, 1575, 550, 525, 550, 1575, 550, 525, 550, 525, 550, 1575, 550, 1575, 550, 525, 550, 525, 550, 525, 550, 525, 550, 1575, 550, 1575, 550, 525, 550, 525, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 38550, 8550, 2150, 550, 97800",irManager,fragmentActivity,mBoolean));
        view.findViewById(R.id.one).setOnClickListener(new ClickListener(view,context,R.id.one, 39000, "8550, 4275, 550, 500, 550, 500, 550, 500, 550, 500, 550, 1575, 550, 500, 550, 1575, 550, 500, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 500, 550, 1575, 550, 500, 550, 1575, 550, 1575, 550, 500, 550, 1575, 550, 1575, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 1575, 550, 500, 550, 500, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 38675, 8550, 2150, 550, 97800",irManager,fragmentActivity,mBoolean));
        view.findViewById(R.id.two).setOnClickListener(new ClickListener(view,context,R.id.two, 39000, "8550, 4325, 550, 500, 550, 500, 550, 500, 550, 500, 550, 1600, 550, 500, 550, 1600, 550, 500, 550, 1600, 550, 1600, 550, 1600, 550, 1600, 550, 500, 550, 1600, 550, 500, 550, 1600, 550, 500, 550, 1600, 550, 1600, 550, 1600, 550, 500, 550, 500, 550, 500, 550, 500, 550, 1600, 550, 500, 550, 500, 550, 500, 550, 1600, 550, 1600, 550, 1600, 550, 1600, 550, 38600, 8550, 2150, 550, 97800",irManager,fragmentActivity,mBoolean));
        // To add a button, put its id in fragment_akaitvremote and add one more line of this form,
        // with its own id and string.
        view.findViewById(R.id.three).setOnClickListener(new ClickListener(view,context,R.id.three, 39000, "8550, 4325, 550, 500, 550, 500, 550, 500, 550, 500, 550, 1600, 550, 500, 550, 1600, 550, 500, 550, 1600, 550, 1600, 550, 1600, 550, 1600, 550, 500, 550, 1600, 550, 500, 550, 1600, 550, 1600, 550, 1600, 550, 1600, 550, 1600, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 1600, 550, 1600, 550, 1600, 550, 1600, 550, 38550, 8550, 2150, 550, 97800",irManager,fragmentActivity,mBoolean));
        view.findViewById(R.id.six).setOnClickListener(new ClickListener(view,context,R.id.six, 39000, "8550, 4300, 550, 525, 550, 525, 550, 525, 550, 525, 550, 1575, 550, 525, 550, 1575, 550, 525, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 525, 550, 1575, 550, 525, 550, 1575, 550, 525, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 525, 550, 525, 550, 525, 550, 1575, 550, 525, 550, 525, 550, 525, 550, 525, 550, 1575, 550, 1575, 550, 1575, 550, 38550, 8550, 2150, 550, 97800",irManager,fragmentActivity,mBoolean));
        view.findViewById(R.id.Volume_Down).setOnClickListener(new ClickListener(view,context,R.id.Volume_Down, 39000, "8550, 4300, 550, 525, 550, 525, 550, 525, 550, 525, 550, 1575, 550, 525, 550, 1575, 550, 525, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 525, 550, 1575, 550, 525, 550, 1575, 550, 1575, 550, 525, 550, 1575, 550, 525, 550, 1575, 550, 525, 550, 525, 550, 525, 550, 525, 550, 1575, 550, 525, 550, 1575, 550, 525, 550, 1575, 550, 1575, 550, 1575, 550, 38475, 8550, 2150, 550, 97800",irManager,fragmentActivity,mBoolean));
        view.findViewById(R.id.eight).setOnClickListener(new ClickListener(view,context,R.id.eight, 39000, "8550, 4300, 550, 500, 550, 500, 550, 500, 550, 500, 550, 1575, 550, 500, 550, 1575, 550, 500, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 500, 550, 1575, 550, 500, 550, 1575, 550, 500, 550, 500, 550, 1575, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 1575, 550, 1575, 550, 500, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 38625, 8550, 2150, 550, 97800",irManager,fragmentActivity,mBoolean));
        view.findViewById(R.id.Navigate_Right).setOnClickListener(new ClickListener(view,context,R.id.Navigate_Right, 39000, "8550, 4275, 550, 500, 550, 500, 550, 500, 550, 500, 550, 1575, 550, 500, 550, 1575, 550, 500, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 500, 550, 1575, 550, 500, 550, 1575, 550, 500, 550, 500, 550, 1575, 550, 1575, 550, 1575, 550, 500, 550, 1575, 550, 500, 550, 1575, 550, 1575, 550, 500, 550, 500, 550, 500, 550, 1575, 550, 500, 550, 1575, 550, 38375, 8550, 2150, 550, 97800",irManager,fragmentActivity,mBoolean));
        view.findViewById(R.id.four).setOnClickListener(new ClickListener(view,context,R.id.four, 39000, "8550, 4325, 550, 500, 550, 500, 550, 500, 550, 500, 550, 1575, 550, 500, 550, 1575, 550, 500, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 500, 550, 1575, 550, 500, 550, 1575, 550, 500, 550, 500, 550, 1575, 550, 1575, 550, 1575, 550, 500, 550, 500, 550, 500, 550, 1575, 550, 1575, 550, 500, 550, 500, 550, 500, 550, 1575, 550, 1575, 550, 1575, 550, 38750, 8550, 2150, 550, 97950",irManager,fragmentActivity,mBoolean));
        view.findViewById(R.id.nine).setOnClickListener(new ClickListener(view,context,R.id.nine, 39000, "8550, 4300, 550, 500, 550, 500, 550, 500, 550, 500, 550, 1575, 550, 500, 550, 1575, 550, 500, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 500, 550, 1575, 550, 500, 550, 1575, 550, 1575, 550, 500, 550, 1575, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 1575, 550, 500, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 38625, 8550, 2150, 550, 97950",irManager,fragmentActivity,mBoolean));
        // mBoolean is read when each listener is built, after the host check above, so all twenty
        // listeners see the same value.
        view.findViewById(R.id.Power).setOnClickListener(new ClickListener(view,context,R.id.Power, 39000, "8550, 4300, 550, 500, 550, 500, 550, 500, 550, 500, 550, 1600, 550, 500, 550, 1600, 550, 500, 550, 1600, 550, 1600, 550, 1600, 550, 1600, 550, 500, 550, 1600, 550, 500, 550, 1600, 550, 1600, 550, 1600, 550, 1600, 550, 500, 550, 1600, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 1600, 550, 500, 550, 1600, 550, 1600, 550, 1600, 550, 38800, 8550, 2150, 550, 97950",irManager,fragmentActivity,mBoolean));
        // Returns the view the listeners were bound to; the fragment manager attaches it to the
        // container.
        return view;
    }

}
