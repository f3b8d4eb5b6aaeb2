package com.google.android.gms.gcm;

import android.content.Context;
import android.os.Bundle;

import java.io.IOException;

/**
 * Stand-in for the push service's topic subscription (the push server can't be had): subscribe
 * sends nothing.
 */
public class GcmPubSub {

    public static GcmPubSub getInstance(Context context) {
        return new GcmPubSub();
    }

    /**
     * The real call registers the topic subscription.
     */
    public void subscribe(String registrationToken, String topic, Bundle extras) throws IOException {
    }
}
