/*
 * Sends one fixed infrared pattern each time its button is tapped. On every click it may first
 * reveal a checking view and give a short vibration when MainActivity.VibrationChecked is set,
 * then parses the stored comma-separated text into an int array and hands it, with the frequency,
 * to ConsumerIrManager.transmit. A null manager, a device without an emitter and any exception
 * thrown inside the try all lead to end(), which does nothing.
 */
package com.obrofen.akaitvremote.control;

import android.app.Activity;
import android.content.Context;
import android.hardware.ConsumerIrManager;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;

import com.obrofen.akaitvremote.MainActivity;
import com.obrofen.akaitvremote.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ClickListener implements View.OnClickListener {
    private ConsumerIrManager mIrManager;
    private int mResource;
    private Activity mActivity;
    private int mFrequency;
    private int[] mPattern;
    private String mPatternText;
    Boolean mShowChecking;
    View mView;
    private Context mContext;

    public ClickListener(View view, Context context, int resource, int frequency, String patternText, ConsumerIrManager irManager, Activity activity,Boolean showChecking) {
        this.mFrequency = frequency;
        this.mIrManager = irManager;
        this.mResource = resource;
        this.mActivity = activity;
        this.mShowChecking = showChecking;
        this.mPatternText = patternText;
        mView = view;
        mContext = context;

    }


    @Override
    public void onClick(View view) {
        // mShowChecking is a boxed Boolean unboxed here; the checking view is looked up in the
        // stored root view, not in the tapped view.
        if (mShowChecking){
            mView.findViewById(R.id.checking).setVisibility(View.VISIBLE);
        }


        if (MainActivity.VibrationChecked) {
            Vibrator mVibrator = (Vibrator) mActivity.getSystemService(Context.VIBRATOR_SERVICE);
            if (mVibrator != null && mVibrator.hasVibrator()) {
                // createOneShot exists only from API 26; older versions use the millisecond
                // overload, and both give 20 ms.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    mVibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                } else {
                    mVibrator.vibrate(20);
                }
            }
        }


        // Spaces are stripped, then the text is split on commas and each piece parsed, so "8550,
        // 4275, 550" becomes {8550, 4275, 550}. This runs outside the try, so a malformed piece
        // throws NumberFormatException out of onClick.
        mPatternText = mPatternText.replace(" ", "");
        List<String> mArray = new ArrayList<String>(Arrays.asList(mPatternText.split(",")));
        mPattern = new int[mArray.size()];
        for (int i = 0; i < mArray.size(); i++) {
            mPattern[i] = Integer.parseInt(mArray.get(i));
        }
        try {
            if (mIrManager != null) {
                if (mIrManager.hasIrEmitter()) {
                    mIrManager.transmit(mFrequency, mPattern);
                } else {
                    end();
                }

            } else {
                end();
            }
        } catch (Exception e) {
            end();
        }


    }

    private void end() {

    }

}
