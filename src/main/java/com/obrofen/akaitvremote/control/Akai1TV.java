/*
 * Builds a TV remote screen. onCreateView inflates the layout, gets the infrared service, and
 * reads the host activity's simple class name. It passes the view to DualHoming for setup and then
 * gives each button its own ClickListener. Every listener gets the same view, application context,
 * IR manager, activity and flag, plus its own view id, the number 29851 and a comma-separated
 * string of numbers. The flag is true only when the host activity's simple name is
 * "ActivityAyyanFragment", and it is set before any listener is built. Nothing is transmitted
 * here; handling a press is left to each listener.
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
 * onCreateView is the only lifecycle override. Apart from fragment and the flag, every field stays
 * null until it runs.
 */
public class Akai1TV extends Fragment {
    /**
     * Root of the inflated layout. Every findViewById lookup and every listener uses this same
     * hierarchy, and onCreateView returns it to the framework.
     */
    View view;
    /**
     * Infrared service, looked up once per view creation and shared by all listeners rather than
     * fetched again on each press.
     */
    private ConsumerIrManager irManager;
    /**
     * Application-level context, taken from the activity's base context, so listeners hold the
     * application context rather than the activity itself.
     */
    Context context;
    /**
     * Host activity's simple class name. It is compared against one literal to choose the flag and
     * is also passed to DualHoming.
     */
    String activityName;

    /**
     * Reference to this fragment, set at construction, so it is ready to pass into DualHoming as
     * soon as onCreateView runs.
     */
    Fragment fragment = this;
    /**
     * Boxed flag that starts false. This class only ever sets it to true and never back to false.
     * Once a view is created under the matching activity, it stays true for this fragment instance
     * even if onCreateView runs again.
     */
    Boolean ayyanFragment = false;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the framework adds the returned view to container itself.
        // Passing true would make inflate return the container instead of the layout root.
        view = inflater.inflate(R.layout.fragment_akaitvremote, container, false);
        // The cast is needed because getSystemService returns Object. The result is kept in a
        // field and handed to each listener below.
        irManager = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
        context = getActivity().getBaseContext().getApplicationContext();
        // getSimpleName drops the package, so the comparison below matches the bare class name
        // only. It never returns null, so the equals call on it cannot fail for that reason.
        activityName = getActivity().getClass().getSimpleName();
        FragmentActivity activity = getActivity();
        // DualHoming receives the view, activity name, fragment and activity before any button
        // listener exists. multiUsage runs immediately, so whatever it sets up on the view happens
        // before the listeners are attached.
        DualHoming dualHoming = new DualHoming(view,activityName,fragment, activity);
        dualHoming.multiUsage();
        // Must run before the listeners are created. Each listener receives the Boolean value the
        // flag holds at that moment, and a Boolean cannot change afterward, so setting the flag
        // later would not reach them.
        if (activityName.equals("ActivityAyyanFragment")){
            ayyanFragment = true;
        }
        // Each line finds one button in the inflated layout and gives it a new listener. The id
        // appears twice: once to find the view and once as a listener argument. The number string
        // is passed as text, so any parsing is left to the listener.
        view.findViewById(R.id.seven).setOnClickListener(new ClickListener(view,context,R.id.seven,29851,"495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20757, 495, 2607, 495, 495, 495, 495, 495, 495, 495, 990, 990, 990, 495, 495, 495, 495, 495, 495, 495, 118338",irManager,activity,ayyanFragment));
        view.findViewById(R.id.three).setOnClickListener(new ClickListener(view,context,R.id.three,29851,"495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20757, 495, 2607, 495, 495, 495, 495, 495, 990, 495, 495, 990, 990, 495, 495, 495, 495, 495, 495, 495, 118338",irManager,activity,ayyanFragment));
        view.findViewById(R.id.Play).setOnClickListener(new ClickListener(view,context,R.id.Play,29851,"495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20757, 495, 2607, 495, 495, 495, 495, 495, 990, 990, 495, 495, 495, 495, 990, 495, 495, 495, 495, 495, 118338",irManager,activity,ayyanFragment));
        view.findViewById(R.id.Channel_Down).setOnClickListener(new ClickListener(view,context,R.id.Channel_Down,29851,"495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20757, 495, 2607, 495, 495, 495, 495, 495, 990, 990, 990, 990, 990, 495, 495, 495, 495, 495, 118338",irManager,activity,ayyanFragment));
        view.findViewById(R.id.Navigate_Down).setOnClickListener(new ClickListener(view,context,R.id.Navigate_Down,29851,"495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20757, 495, 2607, 495, 495, 495, 495, 495, 990, 990, 990, 990, 990, 495, 495, 495, 495, 495, 118338",irManager,activity,ayyanFragment));
        view.findViewById(R.id.Mute).setOnClickListener(new ClickListener(view,context,R.id.Mute,29851,"495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20757, 495, 2607, 495, 495, 495, 990, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 118338",irManager,activity,ayyanFragment));
        view.findViewById(R.id.Exit).setOnClickListener(new ClickListener(view,context,R.id.Exit,29851,"495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20757, 495, 2607, 495, 495, 495, 990, 495, 495, 495, 495, 990, 495, 495, 990, 495, 495, 495, 495, 495, 118338",irManager,activity,ayyanFragment));
        // Digit keys are registered in no numeric order. Order has no effect because each id gets
        // exactly one listener in this method.
        view.findViewById(R.id.one).setOnClickListener(new ClickListener(view,context,R.id.one,29851,"495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20757, 495, 2607, 495, 495, 495, 990, 495, 495, 495, 495, 990, 990, 495, 495, 495, 495, 495, 495, 495, 118338",irManager,activity,ayyanFragment));
        view.findViewById(R.id.nine).setOnClickListener(new ClickListener(view,context,R.id.nine,29851,"495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20757, 495, 2607, 495, 495, 495, 990, 495, 495, 990, 495, 495, 990, 495, 495, 495, 495, 495, 495, 495, 118338",irManager,activity,ayyanFragment));
        view.findViewById(R.id.Volume_Down).setOnClickListener(new ClickListener(view,context,R.id.Volume_Down,29851,"495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20757, 495, 2607, 495, 495, 495, 990, 495, 495, 990, 990, 495, 495, 495, 495, 495, 495, 495, 495, 495, 118338",irManager,activity,ayyanFragment));
        view.findViewById(R.id.Navigate_Left).setOnClickListener(new ClickListener(view,context,R.id.Navigate_Left,29851,"495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20757, 495, 2607, 495, 495, 495, 990, 495, 495, 990, 990, 495, 495, 495, 495, 495, 495, 495, 495, 495, 118338",irManager,activity,ayyanFragment));
        view.findViewById(R.id.Input).setOnClickListener(new ClickListener(view,context,R.id.Input,29851,"495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20757, 495, 2607, 495, 495, 495, 990, 990, 495, 495, 495, 495, 990, 495, 495, 495, 495, 495, 495, 495, 118338",irManager,activity,ayyanFragment));
        view.findViewById(R.id.five).setOnClickListener(new ClickListener(view,context,R.id.five,29851,"495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20757, 495, 2607, 495, 495, 495, 990, 990, 990, 990, 990, 495, 495, 495, 495, 495, 495, 495, 118338",irManager,activity,ayyanFragment));
        // setOnClickListener replaces any listener already on a view. If an id appeared twice in
        // this list, only the last registration would take effect.
        view.findViewById(R.id.Select).setOnClickListener(new ClickListener(view,context,R.id.Select,29851,"495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20757, 495, 2607, 495, 990, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 118338",irManager,activity,ayyanFragment));
        view.findViewById(R.id.zero).setOnClickListener(new ClickListener(view,context,R.id.zero,29851,"495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20757, 495, 2607, 495, 990, 495, 495, 495, 495, 495, 495, 990, 990, 495, 495, 495, 495, 495, 495, 495, 118338",irManager,activity,ayyanFragment));
        view.findViewById(R.id.Menu).setOnClickListener(new ClickListener(view,context,R.id.Menu,29851,"495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20757, 495, 2607, 495, 990, 495, 495, 495, 495, 990, 495, 495, 495, 495, 990, 495, 495, 495, 495, 495, 118338",irManager,activity,ayyanFragment));
        view.findViewById(R.id.eight).setOnClickListener(new ClickListener(view,context,R.id.eight,29851,"495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20757, 495, 2607, 495, 990, 495, 495, 495, 495, 990, 495, 495, 990, 495, 495, 495, 495, 495, 495, 495, 118338",irManager,activity,ayyanFragment));
        view.findViewById(R.id.Navigate_Right).setOnClickListener(new ClickListener(view,context,R.id.Navigate_Right,29851,"495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20757, 495, 2607, 495, 990, 495, 495, 495, 495, 990, 990, 495, 495, 495, 495, 495, 495, 495, 495, 495, 118338",irManager,activity,ayyanFragment));
        view.findViewById(R.id.Volume_Up).setOnClickListener(new ClickListener(view,context,R.id.Volume_Up,29851,"495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20757, 495, 2607, 495, 990, 495, 495, 495, 495, 990, 990, 495, 495, 495, 495, 495, 495, 495, 495, 495, 118338",irManager,activity,ayyanFragment));
        view.findViewById(R.id.four).setOnClickListener(new ClickListener(view,context,R.id.four,29851,"495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20757, 495, 2607, 495, 990, 495, 495, 990, 990, 990, 990, 495, 495, 495, 495, 495, 495, 495, 118338",irManager,activity,ayyanFragment));
        view.findViewById(R.id.Stop).setOnClickListener(new ClickListener(view,context,R.id.Stop,29851,"495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20757, 495, 2607, 495, 990, 990, 495, 495, 495, 495, 495, 495, 495, 495, 990, 495, 495, 495, 495, 495, 118338",irManager,activity,ayyanFragment));
        view.findViewById(R.id.Fast_Forward).setOnClickListener(new ClickListener(view,context,R.id.Fast_Forward,29851,"495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20757, 495, 2607, 495, 990, 990, 495, 495, 495, 495, 990, 990, 990, 495, 495, 495, 495, 495, 118338",irManager,activity,ayyanFragment));
        view.findViewById(R.id.six).setOnClickListener(new ClickListener(view,context,R.id.six,29851,"495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20757, 495, 2607, 495, 990, 990, 495, 495, 990, 990, 990, 495, 495, 495, 495, 495, 495, 495, 118338",irManager,activity,ayyanFragment));
        // Power follows the same shape as the other keys: same carrier-style argument 29851, same
        // shared objects, and its own id and number string.
        view.findViewById(R.id.Power).setOnClickListener(new ClickListener(view,context,R.id.Power,29851,"495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20757, 495, 2607, 495, 990, 990, 990, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 118338",irManager,activity,ayyanFragment));
        view.findViewById(R.id.two).setOnClickListener(new ClickListener(view,context,R.id.two,29851,"495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20757, 495, 2607, 495, 990, 990, 990, 495, 495, 990, 990, 495, 495, 495, 495, 495, 495, 495, 118338",irManager,activity,ayyanFragment));
        view.findViewById(R.id.Rewind).setOnClickListener(new ClickListener(view,context,R.id.Rewind,29851,"495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20757, 495, 2607, 495, 990, 990, 990, 990, 495, 495, 495, 495, 990, 495, 495, 495, 495, 495, 118338",irManager,activity,ayyanFragment));
        // Channel_Up and Navigate_Up sit next to each other but get separate string literals, so
        // each key's sequence can be edited without affecting the other.
        view.findViewById(R.id.Channel_Up).setOnClickListener(new ClickListener(view,context,R.id.Channel_Up,29851,"495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20757, 495, 2607, 495, 990, 990, 990, 990, 990, 990, 990, 495, 495, 495, 495, 495, 118338",irManager,activity,ayyanFragment));
        // The layout must contain every id used in this list. findViewById returns null for an id
        // that is missing, and calling setOnClickListener on null would throw a
        // NullPointerException.
        view.findViewById(R.id.Navigate_Up).setOnClickListener(new ClickListener(view,context,R.id.Navigate_Up,29851,"495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20790, 495, 2607, 495, 990, 990, 990, 990, 990, 990, 990, 495, 495, 495, 495, 495, 118470",irManager,activity,ayyanFragment));
        // Returns the same root that DualHoming and every listener received, so the framework
        // displays exactly the hierarchy they were wired to.
        return view;
    }
}
