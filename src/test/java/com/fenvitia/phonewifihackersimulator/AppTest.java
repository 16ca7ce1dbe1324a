/*
 * Robolectric tests that drive the app from its launcher entry through MainActivity to
 * WifiActivity. They check the network list, the hack dialogs, and how the back button waits on
 * the interstitial ad. Scan results are set on the shadowed WifiManager before launch. The main
 * looper's clock is then advanced with idleFor so delayed work can run, such as the ad load that
 * completes after about a second. Each test builds its own activities through openWifi.
 */
package com.fenvitia.phonewifihackersimulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.widget.ListView;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * setScanResults must run before openWifi, because the scan rows are checked right after the
     * Wi-Fi screen is set up.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Launches the app as the package manager gives it, and taps its button through to the Wi-Fi screen. */
    private WifiActivity openWifi() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Guards that the manifest's launcher entry is MainActivity and not some other screen.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        main.findViewById(R.id.button).performClick();
        // The tap must finish MainActivity as well as start the next screen.
        assertTrue(main.isFinishing());
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(WifiActivity.class.getName(), next.getComponent().getClassName());
        // Builds WifiActivity from the intent MainActivity started and runs it through create,
        // start and resume.
        return Robolectric.buildActivity(WifiActivity.class, next).setup().get();
    }

    /**
     * Advances the paused main looper's clock and runs each task posted with a delay up to that
     * time; zero runs only what is already due.
     */
    private static void idleFor(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static ScanResult scanResult(String ssid, String bssid) {
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        result.BSSID = bssid;
        return result;
    }

    private void setScanResults(ScanResult... results) {
        // A null array becomes a null list, which the null-results test relies on.
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE))
                .setScanResults(results == null ? null : Arrays.asList(results));
    }

    /** Rows from {@code from} on are five generated networks: a Utils.wifi name and a MAC. */
    private static void assertGenerated(ListView list, int from) {
        // from rows of real results come first, then exactly five generated ones; for example,
        // from 2 expects a count of 7.
        assertEquals(from + 5, list.getCount());
        for (int i = from; i < list.getCount(); i++) {
            // Each row is the name, a newline, then the MAC, the same shape as the scan-result
            // rows.
            String[] row = list.getItemAtPosition(i).toString().split("\n");
            // Six upper-case hex pairs joined by colons, such as 0A:1B:2C:3D:4E:5F.
            assertTrue(row[1], row[1].matches("([0-9A-F]{2}:){5}[0-9A-F]{2}"));
            boolean named = false;
            for (String name : Utils.wifi) {
                // A generated name may appear either in Utils.wifi's own case or fully
                // lower-cased.
                named |= row[0].equals(name) || row[0].equals(name.toLowerCase());
            }
            assertTrue(row[0], named);
        }
    }

    @Test
    public void launcherOpensMainWhoseButtonOpensTheWifiScreen() {
        assertTrue(openWifi().findViewById(R.id.bluetoothListView).isShown());
    }

    @Test
    public void wifiListShowsScanResultsThenFiveGeneratedNetworks() {
        setScanResults(scanResult("Home", "00:11:22:33:44:55"), scanResult("Office", "66:77:88:99:AA:BB"));
        ListView list = openWifi().findViewById(R.id.bluetoothListView);
        assertEquals("Home\n00:11:22:33:44:55", list.getItemAtPosition(0));
        assertEquals("Office\n66:77:88:99:AA:BB", list.getItemAtPosition(1));

        // Sixty seconds of looper time is enough for the five generated rows to be added after the
        // two scan results.
        idleFor(60);
        assertGenerated(list, 2);
    }

    @Test
    public void wifiListWithNullScanResultsHoldsGeneratedNetworksOnly() {
        setScanResults((ScanResult[]) null);
        ListView list = openWifi().findViewById(R.id.bluetoothListView);
        idleFor(60);
        assertGenerated(list, 0);
    }

    @Test
    public void hackShowsProgressThenPasswordAndOkShowsTheLoadedAd() throws InterruptedException {
        setScanResults(scanResult("Home", "00:11:22:33:44:55"));
        WifiActivity wifi = openWifi();
        ListView list = wifi.findViewById(R.id.bluetoothListView);
        // Tapping row 0 starts the hack on the Home network.
        list.performItemClick(null, 0, 0);

        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("Hacking \"Home\"", shadowOf(progress).getTitle().toString());
        // The progress runs on a real thread for 8 to 13 seconds.
        for (int i = 0; i < 600 && progress.isShowing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(40, progress.getProgress());

        AlertDialog success = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Success! \"Home\" hacked!", shadowOf(success).getTitle().toString());
        // The key is 16 to 26 lower-case hex digits.
        assertTrue(shadowOf(success).getMessage().toString()
                .matches("Wireless password key hacked: [0-9a-f]{16,26}"));

        // With the interstitial loaded, Ok shows it; once it closes the screen stays and a new one loads.
        idleFor(2);
        success.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Zero idle runs the close callback that show() posted.
        idleFor(0);
        assertFalse(wifi.isFinishing());
        assertNull(shadowOf(wifi).getNextStartedActivity());
        idleFor(2);
        // The second interstitial has loaded by now, so Back shows it rather than leaving at once.
        wifi.findViewById(R.id.button).performClick();
        assertNull(shadowOf(wifi).getNextStartedActivity());
    }

    @Test
    public void backBeforeTheAdLoadsGoesToMainAtOnce() {
        WifiActivity wifi = openWifi();
        // No looper time has passed, so the ad is still loading and Back leaves straight away.
        wifi.findViewById(R.id.button).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(wifi).getNextStartedActivity().getComponent().getClassName());
        assertTrue(wifi.isFinishing());
    }

    @Test
    public void backWithTheAdLoadedGoesToMainOnceTheAdCloses() {
        WifiActivity wifi = openWifi();
        idleFor(2);
        wifi.findViewById(R.id.button).performClick();
        // With the ad loaded, Back shows it first; it neither starts MainActivity nor finishes
        // yet.
        assertNull(shadowOf(wifi).getNextStartedActivity());
        assertFalse(wifi.isFinishing());

        // Running the posted close lets the listener start MainActivity and finish this screen.
        idleFor(0);
        assertEquals(MainActivity.class.getName(), shadowOf(wifi).getNextStartedActivity().getComponent().getClassName());
        assertTrue(wifi.isFinishing());
    }

}
