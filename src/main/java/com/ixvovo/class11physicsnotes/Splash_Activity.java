/*
 * Shows a splash layout for about two seconds on a background thread, then starts
 * Category_Activity and finishes, so back from that screen does not return here.
 */
package com.ixvovo.class11physicsnotes;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import io.michaelrocks.paranoid.Obfuscate;

@Obfuscate
public class Splash_Activity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_activity);

        Thread splashThread = new Thread(){

            @Override
            public void run() {
                int waited = 0;

                try {
                    // Twenty sleeps of 100 ms add up to the 2000 ms wait.
                    while(waited < 2000){
                        sleep(100);
                        waited  += 100;
                    }

                } catch(InterruptedException e){
                    // interrupted: go on to the next screen right away
                }
                finally {

                    // startActivity and finish are called from this background thread, using the
                    // application context to build the intent.
                    Intent i = new Intent(getApplicationContext(), Category_Activity.class);
                    startActivity(i);
                    finish();

                }

            }

        };

        splashThread.start();
    }
}
