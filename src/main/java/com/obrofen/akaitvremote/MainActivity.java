/*
 * Builds the launcher screen and wires its three controls. The switch writes the static
 * VibrationChecked flag, and the list holds one entry per screen and starts the activity class
 * stored in the tapped entry. Each keystroke in the search field re-filters that list through the
 * same adapter. Nothing here is saved, so these values last only as long as the process.
 */
package com.obrofen.akaitvremote;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Switch;

import androidx.appcompat.app.AppCompatActivity;

import com.obrofen.akaitvremote.control.ActivityAyyanFragment;
import com.obrofen.akaitvremote.control.AyyanDType;
import com.obrofen.akaitvremote.control.CustomDAdapter;

import java.util.ArrayList;

/**
 * The launcher: a vibration switch, a search field and the list of screens the app opens.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Read by every key tap: true makes the tap vibrate. Static, so it holds across activities.
     */
    public static boolean VibrationChecked = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Switch vibration = findViewById(R.id.vibration);
        // Reading the static flag, rather than relying on the layout default, keeps the switch in
        // step when the launcher is recreated after the switch was turned on.
        vibration.setChecked(VibrationChecked);
        vibration.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The flag starts false in each new process, since it is kept only in memory.
                VibrationChecked = isChecked;
            }
        });

        ArrayList<AyyanDType> dTypes = new ArrayList<>();
        // There is only one entry, and it has no image: MainActivityTest expects its image view
        // hidden and its text to read "Akai TV Remote".
        dTypes.add(new AyyanDType(getString(R.string.akai_remote), AyyanDType.No_Image_Provided, ActivityAyyanFragment.class));
        // Final so that the click and text listeners below can share this adapter.
        final CustomDAdapter adapter = new CustomDAdapter(this, dTypes, R.layout.list_item);
        ListView list = findViewById(R.id.list);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getClassName yields the activity Class that the explicit Intent targets. The
                // tapped position is looked up in the same adapter that the search field filters.
                startActivity(new Intent(MainActivity.this, adapter.getItem(position).getClassName()));
            }
        });

        EditText search = findViewById(R.id.search);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filter.filter works on a background thread and posts its result back, so the
                // list count changes after this call returns, not during it.
                adapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }
}
