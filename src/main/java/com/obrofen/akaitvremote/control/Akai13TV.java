/*
 * Builds a remote-control screen as a fragment: it inflates a button layout, hands the view and
 * its host activity to DualHoming, then binds one ClickListener to each of 28 buttons in that
 * view. Every listener receives the same view, application context, IR manager, activity, the
 * value 37037 and a flag. Listeners differ only in their button id and their string of
 * comma-separated numbers. The flag is fixed from the host activity's simple class name before any
 * listener is created, so all listeners made in one call share the same value.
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

public class Akai13TV extends Fragment {
    /**
     * Simple class name of the host activity, captured in onCreateView; DualHoming receives it,
     * and it also decides mBoolean.
     */
    String activityName;
    /**
     * Flag handed to every ClickListener; it starts false and is set true only when the host is
     * ActivityAyyanFragment, and nothing here sets it back to false, so a later onCreateView on
     * the same instance keeps a true value.
     */
    Boolean mBoolean = false;
    /**
     * Application context reached through the activity's base context rather than the activity
     * itself; this is the context each listener receives.
     */
    Context context;
    /**
     * Refers to this fragment instance, set at construction, so DualHoming can be given the
     * fragment directly.
     */
    Fragment fragment = Akai13TV.this;
    /**
     * IR service obtained from the host activity and shared by all listeners built in
     * onCreateView.
     */
    private ConsumerIrManager irManager;
    /**
     * Root of the inflated layout; every button lookup and DualHoming use it, and onCreateView
     * returns it.
     */
    View view;
    /**
     * Runs the whole setup in a fixed order: inflate, read the service and activity details, run
     * DualHoming, compute the flag, then build and attach listeners. Each listener is attached to
     * the same id it was built with, so the two lines for a button must keep matching ids.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; passing true would attach it here and make inflate return the
        // container instead.
        view = inflater.inflate(R.layout.fragment_akaitvremote, container, false);
        // The cast is needed because getSystemService returns Object; the result is stored once
        // and reused by every listener below.
        irManager = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
        context = getActivity().getBaseContext().getApplicationContext();
        // Only the simple name is kept, so the equality check below compares against a bare class
        // name with no package prefix.
        activityName = getActivity().getClass().getSimpleName();
        FragmentActivity activity1 = getActivity();
        // DualHoming.multiUsage runs before any listener exists; if it sets click listeners on any
        // of the ids below, those are replaced, because setOnClickListener keeps only the last
        // listener per view.
        DualHoming dualHoming = new DualHoming(view, activityName, fragment, activity1);
        dualHoming.multiUsage();
        // This must run before the first ClickListener is built, because each constructor receives
        // the flag's current value; changing mBoolean later would not reach listeners already
        // created. For example, hosted by ActivityAyyanFragment every listener gets true, and
        // hosted by any other activity every listener gets false.
        if(activityName.equals("ActivityAyyanFragment"))
            mBoolean = true;
        // Each button follows the same two-line pattern: build a listener from the button's id,
        // the value 37037 and that button's own number string, then register it on the view with
        // the same id. It is registered with setOnClickListener, so it responds to an ordinary
        // click.
        ClickListener PowerLongPress = new ClickListener(view, context,R.id.Power, 37037, "162, 7371, 162, 4887, 162, 7371, 162, 7371, 162, 7371, 162, 4887, 162, 4887, 162, 4887, 162, 7371, 162, 4887, 162, 4887, 162, 46548", irManager, activity1, mBoolean);
        view.findViewById(R.id.Power).setOnClickListener(PowerLongPress);
        ClickListener OneLongPress = new ClickListener(view, context,R.id.one, 37037, "162, 7371, 162, 4887, 162, 7371, 162, 7371, 162, 7371, 162, 4887, 162, 7371, 162, 7371, 162, 4887, 162, 7371, 162, 4887, 162, 46602", irManager, activity1, mBoolean);
        view.findViewById(R.id.one).setOnClickListener(OneLongPress);
        ClickListener TwoLongPress = new ClickListener(view, context,R.id.two, 37037, "162, 7371, 162, 4887, 162, 7371, 162, 7371, 162, 7371, 162, 4887, 162, 7371, 162, 7371, 162, 4887, 162, 7371, 162, 7371, 162, 46548", irManager, activity1, mBoolean);
        view.findViewById(R.id.two).setOnClickListener(TwoLongPress);
        ClickListener ThreeLongPress = new ClickListener(view, context,R.id.three, 37037, "162, 7371, 162, 4887, 162, 7371, 162, 7371, 162, 7371, 162, 4887, 162, 7371, 162, 7371, 162, 7371, 162, 4887, 162, 4887, 162, 46548", irManager, activity1, mBoolean);
        view.findViewById(R.id.three).setOnClickListener(ThreeLongPress);
        ClickListener FourLongPress = new ClickListener(view, context,R.id.four, 37037, "162, 7371, 162, 4887, 162, 7371, 162, 7371, 162, 7371, 162, 4887, 162, 7371, 162, 7371, 162, 7371, 162, 4887, 162, 7371, 162, 46548", irManager, activity1, mBoolean);
        view.findViewById(R.id.four).setOnClickListener(FourLongPress);
        ClickListener FiveLongPress = new ClickListener(view, context,R.id.five, 37037, "162, 7371, 162, 4887, 162, 7371, 162, 7371, 162, 7371, 162, 4887, 162, 7371, 162, 7371, 162, 7371, 162, 7371, 162, 4887, 162, 46602", irManager, activity1, mBoolean);
        view.findViewById(R.id.five).setOnClickListener(FiveLongPress);
        ClickListener SixLongPress = new ClickListener(view, context,R.id.six, 37037, "162, 7371, 162, 4887, 162, 7371, 162, 7371, 162, 7371, 162, 4887, 162, 7371, 162, 7371, 162, 7371, 162, 7371, 162, 7371, 162, 46548", irManager, activity1, mBoolean);
        view.findViewById(R.id.six).setOnClickListener(SixLongPress);
        ClickListener SevenLongPress = new ClickListener(view, context,R.id.seven, 37037, "162, 7371, 162, 4887, 162, 7371, 162, 7371, 162, 7371, 162, 7371, 162, 4887, 162, 4887, 162, 4887, 162, 4887, 162, 4887, 162, 46548", irManager, activity1, mBoolean);
        view.findViewById(R.id.seven).setOnClickListener(SevenLongPress);
        ClickListener EightLongPress = new ClickListener(view, context,R.id.eight, 37037, "162, 7371, 162, 4887, 162, 7371, 162, 7371, 162, 7371, 162, 7371, 162, 4887, 162, 4887, 162, 4887, 162, 4887, 162, 7371, 162, 46548", irManager, activity1, mBoolean);
        view.findViewById(R.id.eight).setOnClickListener(EightLongPress);
        ClickListener NineLongPress = new ClickListener(view, context,R.id.nine, 37037, "162, 7371, 162, 4860, 162, 7371, 162, 7371, 162, 7371, 162, 7371, 162, 4860, 162, 4860, 162, 4860, 162, 7371, 162, 4860, 162, 46548", irManager, activity1, mBoolean);
        view.findViewById(R.id.nine).setOnClickListener(NineLongPress);
        ClickListener ZeroLongPress = new ClickListener(view, context,R.id.zero, 37037, "162, 7371, 162, 4887, 162, 7371, 162, 7371, 162, 7371, 162, 7371, 162, 4887, 162, 4887, 162, 4887, 162, 7371, 162, 7371, 162, 46602", irManager, activity1, mBoolean);
        view.findViewById(R.id.zero).setOnClickListener(ZeroLongPress);
        // Non-digit buttons use the same constructor, and only the id and number string change;
        // adding a button means adding one more pair using an id that exists in
        // fragment_akaitvremote.
        ClickListener  MuteLongPress= new ClickListener(view, context,R.id.Mute, 37037, "162, 7371, 162, 4887, 162, 7371, 162, 7371, 162, 7371, 162, 4887, 162, 4887, 162, 4887, 162, 4887, 162, 7371, 162, 7371, 162, 46602", irManager, activity1, mBoolean);
        view.findViewById(R.id.Mute).setOnClickListener(MuteLongPress);
        ClickListener InputLongPress = new ClickListener(view, context,R.id.Input, 37037, "162, 7371, 162, 4887, 162, 7371, 162, 7371, 162, 7371, 162, 4887, 162, 4887, 162, 4887, 162, 4887, 162, 7371, 162, 4887, 162, 46548", irManager, activity1, mBoolean);
        view.findViewById(R.id.Input).setOnClickListener(InputLongPress);
        ClickListener SelectLongPress = new ClickListener(view, context,R.id.Select, 37037, "162, 7371, 162, 4887, 162, 7371, 162, 7371, 162, 7371, 162, 4887, 162, 7371, 162, 4887, 162, 7371, 162, 7371, 162, 7371, 162, 46548", irManager, activity1, mBoolean);
        view.findViewById(R.id.Select).setOnClickListener(SelectLongPress);
        ClickListener  RewindLongPress= new ClickListener(view, context,R.id.Rewind, 37037, "162, 7371, 162, 4887, 162, 7371, 162, 7371, 162, 7371, 162, 7371, 162, 7371, 162, 4887, 162, 4887, 162, 7371, 162, 4887, 162, 46602", irManager, activity1, mBoolean);
        view.findViewById(R.id.Rewind).setOnClickListener(RewindLongPress);
        ClickListener  StopLongPress= new ClickListener(view, context,R.id.Stop, 37037, "162, 7371, 162, 4887, 162, 7371, 162, 7371, 162, 7371, 162, 7371, 162, 7371, 162, 4887, 162, 7371, 162, 7371, 162, 4887, 162, 46548", irManager, activity1, mBoolean);
        view.findViewById(R.id.Stop).setOnClickListener(StopLongPress);
        ClickListener MenuLongPress = new ClickListener(view, context,R.id.Menu, 37037, "162, 7371, 162, 4887, 162, 7371, 162, 7371, 162, 7371, 162, 7371, 162, 7371, 162, 4887, 162, 4887, 162, 4887, 162, 4887, 162, 46602", irManager, activity1, mBoolean);
        view.findViewById(R.id.Menu).setOnClickListener(MenuLongPress);
        ClickListener  Volume_UpLongPress= new ClickListener(view, context,R.id.Volume_Up, 37037, "162, 7371, 162, 4887, 162, 7371, 162, 7371, 162, 7371, 162, 4887, 162, 4887, 162, 7371, 162, 4887, 162, 4887, 162, 4887, 162, 46548", irManager, activity1, mBoolean);
        view.findViewById(R.id.Volume_Up).setOnClickListener(Volume_UpLongPress);
        ClickListener Volume_DownLongPress = new ClickListener(view, context,R.id.Volume_Down, 37037, "162, 7371, 162, 4887, 162, 7371, 162, 7371, 162, 7371, 162, 4887, 162, 4887, 162, 4887, 162, 7371, 162, 7371, 162, 7371, 162, 46548", irManager, activity1, mBoolean);
        view.findViewById(R.id.Volume_Down).setOnClickListener(Volume_DownLongPress);
        ClickListener Channel_UpLongPress = new ClickListener(view, context,R.id.Channel_Up, 37037, "162, 7371, 162, 4887, 162, 7371, 162, 7371, 162, 7371, 162, 4887, 162, 7371, 162, 7371, 162, 4887, 162, 4887, 162, 7371, 162, 46548", irManager, activity1, mBoolean);
        view.findViewById(R.id.Channel_Up).setOnClickListener(Channel_UpLongPress);
        ClickListener Channel_DownLongPress = new ClickListener(view, context,R.id.Channel_Down, 37037, "162, 7371, 162, 4887, 162, 7371, 162, 7371, 162, 7371, 162, 4887, 162, 7371, 162, 7371, 162, 4887, 162, 4887, 162, 4887, 162, 46548", irManager, activity1, mBoolean);
        view.findViewById(R.id.Channel_Down).setOnClickListener(Channel_DownLongPress);
        ClickListener Navigate_UpLongPress = new ClickListener(view, context,R.id.Navigate_Up, 37037, "162, 7371, 162, 4860, 162, 7371, 162, 7371, 162, 7371, 162, 4860, 162, 4860, 162, 7371, 162, 4860, 162, 7371, 162, 4860, 162, 46548", irManager, activity1, mBoolean);
        view.findViewById(R.id.Navigate_Up).setOnClickListener(Navigate_UpLongPress);
        ClickListener Navigate_LeftLongPress = new ClickListener(view, context,R.id.Navigate_Left, 37037, "162, 7371, 162, 4887, 162, 7371, 162, 7371, 162, 7371, 162, 4887, 162, 4887, 162, 7371, 162, 7371, 162, 4887, 162, 7371, 162, 46548", irManager, activity1, mBoolean);
        view.findViewById(R.id.Navigate_Left).setOnClickListener(Navigate_LeftLongPress);
        ClickListener Navigate_RightLongPress = new ClickListener(view, context,R.id.Navigate_Right, 37037, "162, 7371, 162, 4887, 162, 7371, 162, 7371, 162, 7371, 162, 4887, 162, 4887, 162, 7371, 162, 7371, 162, 7371, 162, 4887, 162, 46548", irManager, activity1, mBoolean);
        view.findViewById(R.id.Navigate_Right).setOnClickListener(Navigate_RightLongPress);
        ClickListener Navigate_DownLongPress = new ClickListener(view, context,R.id.Navigate_Down, 37037, "162, 7371, 162, 4887, 162, 7371, 162, 7371, 162, 7371, 162, 4887, 162, 4887, 162, 7371, 162, 4887, 162, 4887, 162, 7371, 162, 46602", irManager, activity1, mBoolean);
        view.findViewById(R.id.Navigate_Down).setOnClickListener(Navigate_DownLongPress);
        ClickListener  Fast_ForwardLongPress= new ClickListener(view, context,R.id.Fast_Forward, 37037, "162, 7371, 162, 4887, 162, 7371, 162, 7371, 162, 7371, 162, 7371, 162, 7371, 162, 4887, 162, 7371, 162, 4887, 162, 4887, 162, 46602", irManager, activity1, mBoolean);
        view.findViewById(R.id.Fast_Forward).setOnClickListener(Fast_ForwardLongPress);
        ClickListener ExitLongPress = new ClickListener(view, context,R.id.Exit, 37037, "162, 7371, 162, 4887, 162, 7371, 162, 7371, 162, 7371, 162, 7371, 162, 4887, 162, 4887, 162, 7371, 162, 7371, 162, 4887, 162, 46602", irManager, activity1, mBoolean);
        view.findViewById(R.id.Exit).setOnClickListener(ExitLongPress);
        // Last pair. The layout must contain every id used above, because findViewById returns
        // null for an id it cannot find and the following setOnClickListener call would then
        // throw.
        ClickListener PlayLongPress = new ClickListener(view, context,R.id.Play, 37037, "162, 7371, 162, 4887, 162, 7371, 162, 7371, 162, 7371, 162, 7371, 162, 7371, 162, 4887, 162, 4887, 162, 7371, 162, 7371, 162, 46548", irManager, activity1, mBoolean);
        view.findViewById(R.id.Play).setOnClickListener(PlayLongPress);
        // Returns the view kept in the field, which the fragment manager then places in the
        // container.
        return view;
    }
}
