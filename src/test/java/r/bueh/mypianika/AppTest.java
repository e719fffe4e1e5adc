/*
 * Drives the app through Robolectric: Menu is started with setup() and its buttons are clicked.
 * Each test then checks the intent Menu starts next, the dialog it shows or the state it leaves.
 * Started activities are not launched by themselves; their intents are read back and built by
 * hand, which is how WarnaPianika and MainActivity are reached. Menu.tema is static, so the theme
 * a WarnaPianika sets is what a MainActivity built later reads. Timing checks move the main looper
 * clock with idle(ms).
 */
package r.bueh.mypianika;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSoundPool;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Runs before every test, so animation frames advance only as far as each idle(ms) moves the
     * clock.
     */
    @Before
    public void framesWaitForTheClock() {
        // Menu's pulse never ends: frames that moved the clock themselves would never let the looper idle.
        ShadowChoreographer.setPaused(true);
    }

    /**
     * setup() takes the activity through create, start and resume, so each call gives a fresh,
     * visible Menu.
     */
    private Menu start() {
        return Robolectric.buildActivity(Menu.class).setup().get();
    }

    /**
     * Each call takes the next recorded intent off the list, or null if none is left.
     */
    private Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * With no active network info, the activity sees itself as offline. Robolectric otherwise
     * reports a connected network.
     */
    private void offline(Activity activity) {
        shadowOf((ConnectivityManager) activity.getSystemService(Activity.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    private void idle(int ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    @Test
    public void launcherOpensMenuWithItsButtonsAndAPulsingPlay() {
        // setPackage limits the lookup to this app, so the launcher activity found must be Menu.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("r.bueh.mypianika");
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
        assertEquals(Menu.class.getName(), info.activityInfo.name);
        ActivityController<Menu> controller = Robolectric.buildActivity(Menu.class, launcher).setup();
        Menu menu = controller.get();
        assertTrue(menu.imgPlay.isShown() && menu.imgShare.isShown() && menu.imgTheme.isShown() && menu.imgRateUs.isShown());

        // Samples the scale every 10 ms for 1.5 s. The lowest value must be near 0.6 (within
        // 0.05), and the scale must be back at 1 by the end.
        float lowest = 1f;
        for (int ms = 0; ms < 1500; ms += 10) {
            idle(10);
            lowest = Math.min(lowest, menu.imgPlay.getScaleY());
        }
        assertEquals(0.6f, lowest, 0.05f);
        assertEquals(1f, menu.imgPlay.getScaleY(), 0.001f);
        // 610 ms later the scale has dropped below 1 again, so the pulse repeats rather than
        // running once.
        idle(600);
        idle(10);
        assertTrue(menu.imgPlay.getScaleY() < 1f);

        // Once destroyed, the scale must not move at all in the next 100 ms.
        float frozen = menu.imgPlay.getScaleY();
        controller.destroy();
        idle(100);
        assertEquals(frozen, menu.imgPlay.getScaleY(), 0f);
    }

    @Test
    public void playOpensPianikaAfterTheInterstitialWhenOnlineAndStraightWhenOffline() {
        Menu menu = start();
        // The stub interstitial closes as soon as it is shown, so when online, MainActivity is
        // already started when performClick returns.
        menu.imgPlay.performClick();
        assertEquals(MainActivity.class.getName(), next(menu).getComponent().getClassName());
        assertNotNull(menu.mInterstitialAd);

        menu = start();
        // A new Menu taken offline. Here no interstitial is created and MainActivity is started
        // directly.
        offline(menu);
        menu.imgPlay.performClick();
        assertEquals(MainActivity.class.getName(), next(menu).getComponent().getClassName());
        assertNull(menu.mInterstitialAd);
    }

    @Test
    public void shareSendsTheTextThroughAChooser() {
        Menu menu = start();
        menu.imgShare.performClick();
        Intent chooser = next(menu);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share with", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The send intent is the chooser's EXTRA_INTENT. Only the word Pianika in its text is
        // checked.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("Pianika"));
    }

    @Test
    public void eachSwatchSetsItsThemeAndCloses() {
        Menu menu = start();
        menu.imgTheme.performClick();
        Intent intent = next(menu);
        assertEquals(WarnaPianika.class.getName(), intent.getComponent().getClassName());
        int[] swatches = {R.id.imgBiru, R.id.imgHijau, R.id.imgKuning, R.id.imgMerah, R.id.imgHitam, R.id.imgPutih, R.id.imgUngu};
        // Counts down so that each click must change Menu.tema from the value the previous click
        // left. swatches[i] must set theme i.
        for (int tema = swatches.length - 1; tema >= 0; tema--) {
            // A new WarnaPianika for every click, because each click finishes the one it was made
            // in.
            WarnaPianika warna = Robolectric.buildActivity(WarnaPianika.class, intent).setup().get();
            warna.findViewById(swatches[tema]).performClick();
            assertEquals(tema, Menu.tema);
            assertTrue(warna.isFinishing());
        }
    }

    @Test
    public void rateUsOpensTheStoreOrElseItsWebPage() {
        Menu menu = start();
        menu.imgRateUs.performClick();
        // Robolectric does not check by default whether an intent resolves, so the market: link is
        // what Menu starts.
        assertEquals("market://details?id=r.bueh.mypianika", next(menu).getDataString());
        assertTrue(menu.isFinishing());

        String web = "https://play.google.com/store/apps/details?id=r.bueh.mypianika";
        // Only the web address is made resolvable. With checkActivities on, starting the market:
        // link fails, and Menu must fall back to the web page and still finish.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), new ResolveInfo());
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        menu = start();
        menu.imgRateUs.performClick();
        assertEquals(web, next(menu).getDataString());
        assertTrue(menu.isFinishing());
    }

    @Test
    public void backAsksBeforeQuitting() {
        Menu menu = start();
        menu.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("You want to quit now ?", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Not cancelable, so only the two buttons close the dialog.
        assertFalse(shadowOf(dialog).isCancelable());
        ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // After the negative button and an idle, the dialog is gone and Menu stays open.
        idle(100);
        assertFalse(dialog.isShowing());
        assertFalse(menu.isFinishing());

        // Back again, and this time the positive button must finish Menu.
        menu.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(100);
        assertTrue(menu.isFinishing());
    }

    @Test
    public void pianikaTakesTheChosenColourAndPlaysEachPressedKey() {
        Menu menu = start();
        menu.imgTheme.performClick();
        // imgMerah is swatch 3 in the list of the swatch test.
        Robolectric.buildActivity(WarnaPianika.class, next(menu)).setup().get().findViewById(R.id.imgMerah).performClick();
        // Offline, so play starts MainActivity without an interstitial.
        offline(menu);
        menu.imgPlay.performClick();
        MainActivity pianika = Robolectric.buildActivity(MainActivity.class, next(menu)).setup().get();
        // Reset after the pianika is built; deklarasi has already read tema, so the colour check
        // below still sees swatch 3.
        Menu.tema = 0;
        assertEquals(0xFFE53935, ((ColorDrawable) pianika.badanPianika.getBackground()).getColor());

        // Only ACTION_DOWN is sent, at 0,0. That is enough, since MainActivity plays on the press
        // itself; tutsAis is index 10 of TUTS.
        pianika.findViewById(R.id.tutsC).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        pianika.findViewById(R.id.tutsAis).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        ShadowSoundPool soundPool = shadowOf(pianika.soundPool);
        // The shadow records which raw resources were played. D was never pressed, so its note
        // must be absent.
        assertTrue(soundPool.wasResourcePlayed(R.raw.nada_c) && soundPool.wasResourcePlayed(R.raw.nada_ais));
        assertFalse(soundPool.wasResourcePlayed(R.raw.nada_d));
    }

    @Test
    public void permissionNameStaysTheAppsOwn() {
        // With no import of android.Manifest, Manifest here is the app's own class in
        // r.bueh.mypianika. The permission must keep the app's package prefix.
        assertEquals("r.bueh.mypianika.permission.C2D_MESSAGE", Manifest.permission.C2D_MESSAGE);
    }
}
