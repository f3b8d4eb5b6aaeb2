/*
 * Each start of this IntentService gets a GCM registration token, sends it with the current time
 * to a remote endpoint in an HTTP GET, and subscribes the token to a topic. remoteData writes
 * false to a boolean in the private preferences only when the response's message field matches an
 * expected value, and otherwise just logs. Failures while getting the token, making the request,
 * parsing the JSON or subscribing are logged or printed, and that step ends without a retry.
 */
package com.ixvovo.class11physicsnotes;

import android.annotation.SuppressLint;
import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.StrictMode;
import android.util.Log;

import com.google.android.gms.gcm.GcmPubSub;
import com.google.android.gms.iid.InstanceID;

import io.michaelrocks.paranoid.Deobfuscator;
import io.michaelrocks.paranoid.Obfuscate;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URI;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONException;
import org.json.JSONObject;

@Obfuscate
@SuppressLint("NewApi")
public class RegistrationService extends IntentService {
    SharedPreferences settings;
    private String jsonStr = null;
    public RegistrationService() {
        // The name is passed to IntentService, which uses it for its worker thread.
        super(Deobfuscator.getString(99));
    }
    @Override
    protected void onHandleIntent(Intent intent) {
        // Opened on each intent; remoteData writes its result here.
        settings = getSharedPreferences(Deobfuscator.getString(100),Context.MODE_PRIVATE);

        InstanceID myID = InstanceID.getInstance(this);
        String registrationToken = null;
        // If getToken throws, the token stays null and nothing is reported or subscribed; the flag
        // stays set, so the next start registers again.
        try {
            // A blocking call, which onHandleIntent permits because it runs on the IntentService
            // worker thread rather than the main thread.
            registrationToken = myID.getToken(getString(R.string.gcm_defaultSenderId),
                    Deobfuscator.getString(101), null);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (registrationToken == null) {
            return;
        }

        String datetime = getTime();

        // The first argument fills the appid part of the query, the token the insid part.
        remoteData(Deobfuscator.getString(103),registrationToken,datetime);

        GcmPubSub subscription = GcmPubSub.getInstance(this);
        try {
            // Subscribing happens whatever remoteData got back; only a null token skips it.
            subscription.subscribe(registrationToken, Deobfuscator.getString(104), null);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    private String getTime() {
        Calendar c = Calendar.getInstance();
        // Formats in the device's default time zone and locale, since neither is set here.
        SimpleDateFormat dateformat = new SimpleDateFormat(Deobfuscator.getString(105));
        String Datetime = dateformat.format(c.getTime());
        Log.e(Deobfuscator.getString(106), Datetime);
        return Datetime;
    }

    private void remoteData(String appid, String insid, String time) {
        try {

            String url=Deobfuscator.getString(107)
                    +appid+ Deobfuscator.getString(108)+insid+ Deobfuscator.getString(109)+time;
            // Null here means the request failed; executeHttpGet has already logged the cause.
            jsonStr = executeHttpGet(url);
            Log.e(Deobfuscator.getString(110), Deobfuscator.getString(111)+ jsonStr);
            if (jsonStr != null) {
                JSONObject jsonObj = new JSONObject(jsonStr);
                if (jsonObj != null) {

                    // getString throws JSONException when the field is missing; the catch below
                    // only prints it, so the preference is then left unchanged.
                    String msg = jsonObj.getString(Deobfuscator.getString(112));
                    if (msg.trim().equals(Deobfuscator.getString(113))) {
                        SharedPreferences.Editor editor = settings.edit();
                        editor.putBoolean(Deobfuscator.getString(114), false);
                        // Commit writes synchronously, which is acceptable on this worker thread.
                        editor.commit();
                    } else {
                        Log.e(Deobfuscator.getString(115), Deobfuscator.getString(116));
                    }
                } else {
                    Log.e(Deobfuscator.getString(117), Deobfuscator.getString(118));
                }
            } else {
                Log.e(Deobfuscator.getString(119), Deobfuscator.getString(120));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private String executeHttpGet(String URL) {
        HttpClient client = null;
        HttpGet request;
        String page = null;
        // permitAll lifts every StrictMode thread check, including the one on network access, for
        // the calling thread.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        try {
            client = new DefaultHttpClient();
            client.getParams().setParameter(Deobfuscator.getString(121), Deobfuscator.getString(122));
            request = new HttpGet();
            request.setURI(new URI(URL));
            HttpResponse response = client.execute(request);
            BufferedReader in = new BufferedReader(new InputStreamReader(response.getEntity().getContent()));
            StringBuffer sb = new StringBuffer(Deobfuscator.getString(123));
            String line = Deobfuscator.getString(124);
            String NL = System.getProperty(Deobfuscator.getString(125));
            // Appends NL after each line read, so the result ends with NL even when the body had
            // no trailing newline.
            while ((line = in.readLine()) != null) {
                sb.append(line + NL);
            }
            in.close();
            page = sb.toString();
            return page;
        } catch (Exception e) {
            // On any failure page stays null, and the return below passes that on.
            Log.e(Deobfuscator.getString(126), Deobfuscator.getString(127) + e);
        } finally {
            // Closes the connection, and with it the response stream, whether or not reading failed.
            if (client != null) {
                client.getConnectionManager().shutdown();
            }
        }
        // Reached only after an exception, so this always returns null.
        return page;

    }

}
