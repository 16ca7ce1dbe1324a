/*
 * Shows the device's last Wi-Fi scan results in a list and adds five made-up networks on a timer.
 * Tapping an entry runs a timed progress dialog, then a dialog that announces a random hex string
 * as that network's password. A banner ad loads at start, and one interstitial is shared: it is
 * shown after the result dialog's Ok button or before returning to MainActivity. Its close
 * listener either performs the pending navigation held in nextIntent or reloads the ad. The list,
 * hex table and dialog texts are fields shared between onCreate's listeners and the helper
 * methods.
 */
package com.fenvitia.phonewifihackersimulator;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class WifiActivity extends AppCompatActivity {

    ListView listView;

    private AdView mAdView;
    private InterstitialAd mInterstitialAd;
    private Handler updateBarHandler;

    private Intent nextIntent;

    /**
     * Backing list for the ListView; every entry is a name, a newline, then a MAC-style string,
     * and the item click handler relies on that newline.
     */
    private ArrayList<String> mDeviceList = new ArrayList<>();
    /**
     * Sixteen symbols indexed uniformly by both generators; they are uppercase, so
     * generatePassword lowercases its result while MAC strings stay uppercase.
     */
    private String[] hex = new String[]{"A","B","C","D","E","F","0","1","2","3","4","5","6","7","8","9"};

    /**
     * Set by the item click and read later by the progress dialog's dismiss listener, so a second
     * tap before dismissal replaces the text the first dialog will show.
     */
    String title, message;

    /**
     * Counts timer runs; the timer stops once this passes 4, so exactly five networks are
     * generated.
     */
    private int generatedDevices = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi);

        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");

        //BANNER

        mAdView = findViewById(R.id.ad_view);

        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID")
                .build();

        mAdView.loadAd(adRequest);

        //INTERSTITIAL

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");

        mInterstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdClosed() {
                // nextIntent is only set by the back button, so non-null means the ad was shown on
                // the way out and closing it must finish that navigation; otherwise the ad came
                // from the result dialog and a fresh one is requested.
                if(nextIntent != null) {
                    startActivity(nextIntent);
                    finish();
                } else {
                    loadAd();
                }
            }

        });

        // Runs after the interstitial is created and its listener attached, since loadAd
        // dereferences mInterstitialAd.
        loadAd();

        updateBarHandler = new Handler();

        Button back = findViewById(R.id.button);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both branches set nextIntent; when the ad is shown, onAdClosed does the start
                // and finish instead of this handler.
                if(mInterstitialAd.isLoaded()) {
                    nextIntent = new Intent(WifiActivity.this, MainActivity.class);
                    mInterstitialAd.show();
                } else {
                    nextIntent = new Intent(WifiActivity.this, MainActivity.class);
                    startActivity(nextIntent);
                    finish();
                }
            }
        });

        listView = findViewById(R.id.bluetoothListView);

        WifiManager wifiManager = (WifiManager) getSystemService(Context.WIFI_SERVICE);

        // Gives the results of the most recent scan; this activity never requests a scan, so the
        // list may be empty or old, and a null result simply leaves it empty.
        List<ScanResult> apList = wifiManager.getScanResults();

        if(apList != null) {
            for (ScanResult s : apList) {
                mDeviceList.add(s.SSID + "\n" + s.BSSID);
            }
        }

        listView.setAdapter(new ArrayAdapter(this, R.layout.list_green_text, mDeviceList));

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener(){

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {//CLICKED

                String name = listView.getItemAtPosition(position).toString();

                // Keeps the text before the first newline, e.g. "guest\nA0:1B:2C:3D:4E:5F" gives
                // "guest".
                name = name.split("\n")[0];

                title = "Success! \"" + name + "\" hacked!";
                message = "Wireless password key hacked: " + generatePassword();

                //LOADING BAR

                final ProgressDialog barProgressDialog = new ProgressDialog(WifiActivity.this);

                // The result dialog is built only on dismissal, which the worker thread triggers
                // once progress reaches the maximum.
                barProgressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(WifiActivity.this);

                        alertDialogBuilder.setTitle(title);

                        // set dialog message
                        alertDialogBuilder
                                .setMessage(message)
                                .setCancelable(false)
                                .setPositiveButton("Ok",new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,int id) {
                                        if(mInterstitialAd.isLoaded()) {
                                            mInterstitialAd.show();
                                        }
                                    }
                                });

                        // create alert dialog
                        AlertDialog alertDialog = alertDialogBuilder.create();

                        // show it
                        alertDialog.show();
                    }
                });

                barProgressDialog.setTitle("Hacking \"" + name + "\"");
                barProgressDialog.setMessage("Searching for exploits");
                barProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                barProgressDialog.setProgress(0);
                // A maximum of 40 with steps of 2 means twenty updates; at 420 to 670 ms each, a
                // run lasts roughly 8 to 13 seconds.
                barProgressDialog.setMax(40);
                barProgressDialog.show();

                new Thread(new Runnable() {
                    public void run() {
                        final Random random = new Random();

                        final String[] messages = new String[]{
                                "Connecting via FTP","Connecting via Telnet","Decrypting traffic","Intercepting traffic","Waiting for thread to finish...",
                                "..........","Searching msf","Trying bruteforce","Trying WPA","Trying WPA2","Trying WEP","Cracking password","Sniffing for password","Running hash through dictionary",
                                "Trying exploit","Requesting remote shell access","Telnet is running","Connecting to Telnet...","Searching for running processes","Scanning open ports",
                                "Injecting process","Feedback received!","Exploit failed!","Hopping proxy","Proxy error","Searching database for common passwords","Fingerprinting","Exploiting process",
                                "Exploiting"
                        };

                        try {
                            while(barProgressDialog.getProgress() <= barProgressDialog.getMax()) {
                                // nextInt(6) yields 0 to 5, so each pause is 420, 470 and so on up
                                // to 670 ms.
                                Thread.sleep(random.nextInt(6) * 50 + 420);
                                // Progress and message changes are posted to the main-thread
                                // handler because the dialog belongs to that thread; the check
                                // below reads whatever those posts have applied so far.
                                updateBarHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        barProgressDialog.incrementProgressBy(2);
                                        barProgressDialog.setMessage(messages[random.nextInt(messages.length)]);
                                    }
                                });
                                if (barProgressDialog.getProgress() == barProgressDialog.getMax()) {
                                    barProgressDialog.dismiss();
                                    // progress is clamped at max, so the loop condition alone never ends it
                                    break;
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                }).start();

            }
        });

        final Handler h = new Handler();
        final Random random = new Random();

        // First run comes after 0 to 3 seconds; each run adds one network and reschedules itself
        // 500 to 5500 ms later until generatedDevices exceeds 4.
        h.postDelayed(new Runnable() {
            @Override
            public void run(){
                if(generatedDevices <= 4) {
                    generatedDevices++;
                    generateWifiDevice();
                    h.postDelayed(this, (random.nextInt(6) * 1000) + 500);
                }
            }
        }, random.nextInt(4) * 1000);

    }

    private String generatePassword() {//GENERATE A WIFI PASSWORD

        String password = "";

        Random random = new Random();

        int length = random.nextInt(6) + 8;

        // 8 to 13 iterations of two symbols each give 16 to 26 characters, e.g. length 8 yields a
        // 16-character string.
        for (int i = 0; i < length; i++) {
            password += hex[random.nextInt(hex.length)];
            password += hex[random.nextInt(hex.length)];
        }

        return password.toLowerCase();
    }

    private void generateWifiDevice() {

        Random random = new Random();

        String name = Utils.wifi[random.nextInt(Utils.wifi.length)];

        // nextInt(5) returns 0 one time in five, so about a fifth of the names are lowercased.
        if(random.nextInt(5) == 0) name = name.toLowerCase();

        String mac = "";

        // Six two-symbol groups joined by five colons, like 3F:A0:7C:12:EE:09, with no colon after
        // the last group.
        for (int i = 0; i<6; i++) {
            mac += hex[random.nextInt(hex.length)];
            mac += hex[random.nextInt(hex.length)];
            if(i < 5) mac += ":";
        }

        mDeviceList.add(name + "\n" + mac);

        // A new adapter over the same list is set on each call so that the added entry appears.
        listView.setAdapter(new ArrayAdapter(this, R.layout.list_green_text, mDeviceList));

    }

    //INTERSTITIAL AD
    public void loadAd() {
        // Skips the request while one is pending or an ad is ready, so repeated calls from
        // onCreate and onAdClosed never stack requests.
        if (!mInterstitialAd.isLoading() && !mInterstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice("YOUR_TEST_DEVICE_ID")
                    .build();
            mInterstitialAd.loadAd(adRequest);
        }
    }

    @Override
    public void onPause() {
        // The banner follows the activity lifecycle: it is paused before super.onPause, resumed
        // after super.onResume and destroyed before super.onDestroy.
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    @Override
    public void onDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }

}
