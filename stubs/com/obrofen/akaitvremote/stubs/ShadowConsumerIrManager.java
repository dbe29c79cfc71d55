package com.obrofen.akaitvremote.stubs;

import android.content.Context;
import android.hardware.ConsumerIrManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the phone's infrared emitter, a device: a Robolectric shadow of ConsumerIrManager,
 * named in src/test/resources/robolectric.properties. It has an emitter and records the last
 * transmit instead of sending it. Not a test.
 */
@Implements(ConsumerIrManager.class)
public class ShadowConsumerIrManager {
    public int lastFrequency;
    public int[] lastPattern;

    @Implementation
    protected void __constructor__(Context context) {
    }

    @Implementation
    protected boolean hasIrEmitter() {
        return true;
    }

    @Implementation
    protected void transmit(int carrierFrequency, int[] pattern) {
        lastFrequency = carrierFrequency;
        lastPattern = pattern;
    }
}
