/*
 * Runs the app's start menu: onCreate binds four image views, attaches their click handlers and
 * starts an endless pulse on the play button. Play checks for an active network and either opens
 * MainActivity directly or first loads an interstitial ad, opening MainActivity once that ad
 * closes or fails to load. The theme button opens WarnaPianika, which writes its choice back into
 * the static tema. Share sends fixed text through a chooser, and rate opens the store listing with
 * a web fallback. Back shows a confirmation dialog instead of closing, and onDestroy stops the
 * pulse loop.
 */
package r.bueh.mypianika;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Menu extends AppCompatActivity {
    ImageView imgShare, imgPlay, imgTheme, imgRateUs;
    /**
     * Static so WarnaPianika can set it without a reference to this activity; it starts at 0, the
     * same value WarnaPianika's imgBiru sets, and lasts only as long as the process.
     */
    public static int tema = 0;
    InterstitialAd mInterstitialAd;
    AnimatorSet animatorSet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
        // deklarasi must run first, because action and startAnimationPlay dereference the views it
        // looks up.
        deklarasi();
        action();
        startAnimationPlay();
    }

    private void deklarasi() {
        imgPlay = findViewById(R.id.imgPlay);
        imgShare = findViewById(R.id.imgShare);
        imgTheme = findViewById(R.id.imgTheme);
        imgRateUs = findViewById(R.id.btnRateUs);
    }

    private void action() {
        imgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.putExtra(Intent.EXTRA_TEXT, "Play this Real Pianika 2018 for fun\n\nhttps://play.google.com/store/apps/details?id=com.example.pianika");
                i.setType("text/plain");
                // Intent.createChooser makes the system show its picker each time rather than
                // going straight to a remembered default app.
                startActivity(Intent.createChooser(i, "Share with"));
            }
        });

        imgPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cekKoneksi();
            }
        });

        imgTheme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Menu.this, WarnaPianika.class);
                startActivity(i);
            }
        });
        imgRateUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Tries the market scheme first; if no app handles it, startActivity throws
                    // ActivityNotFoundException and the catch opens the same listing as a web
                    // page, and the menu finishes in either case.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "r.bueh.mypianika")));
                    finish();
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + "r.bueh.mypianika")));
                    finish();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Else the cancel would restart the pulse.
        animatorSet.removeAllListeners();
        animatorSet.cancel();
    }

    @Override
    public void onBackPressed() {
        dialogOut();
    }

    private void dialogOut() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Quit");
        // setCancelable(false) keeps back presses and outside touches from dismissing the dialog,
        // so only the two buttons close it, and only "Yeah" finishes the activity.
        builder.setMessage("You want to quit now ?").setCancelable(false)
                .setPositiveButton("Yeah", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        finish();
                    }
                })
                .setNegativeButton("No, Thank you", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();

                    }
                });
        builder.create().show();
    }

    private void iklan() {
        // Builds a new InterstitialAd on every call, replacing the previous one in
        // mInterstitialAd.
        mInterstitialAd = new InterstitialAd(Menu.this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Shows the ad as soon as it loads; MainActivity starts only from onAdClosed or
                // onAdFailedToLoad, so the user stays on the menu while the ad loads.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                Intent i = new Intent(Menu.this, MainActivity.class);
                startActivity(i);
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                // A load failure takes the same path as closing the ad, so a missing ad still
                // opens MainActivity.
                super.onAdFailedToLoad(i);
                Intent intent = new Intent(Menu.this, MainActivity.class);
                startActivity(intent);
            }
        });
        AdRequest ad = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(ad);
    }

    private void startAnimationPlay(){
        // One cycle is a 200 ms squash of scaleY to 0.6 followed by a 500 ms bounce back to 1. The
        // first cycle waits 600 ms, and the end listener then restarts the set with a 500 ms
        // delay, giving 1200 ms for each later cycle, without end.
        animatorSet = new AnimatorSet();
        ObjectAnimator scaleDownY = ObjectAnimator.ofFloat(imgPlay, "scaleY", 0.6f);
        scaleDownY.setDuration(200);

        ObjectAnimator scaleUpY = ObjectAnimator.ofFloat(imgPlay, "scaleY", 1f);
        scaleUpY.setDuration(500);
        scaleUpY.setInterpolator(new BounceInterpolator());
        animatorSet.setStartDelay(600);
        animatorSet.playSequentially(scaleDownY,scaleUpY);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Changing the start delay inside the end callback affects every cycle after the
                // first.
                animatorSet.setStartDelay(500);
                animatorSet.start();
            }
        });
        // A hardware layer lets the repeated scaleY changes reuse the rendered view rather than
        // redrawing it on each frame.
        imgPlay.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        animatorSet.start();
    }

    private void cekKoneksi() {
        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager is treated the same as having no active network.
        NetworkInfo networkInfo = connMgr != null ? connMgr.getActiveNetworkInfo() : null;

        // Checks only whether active network info exists, not whether it is connected; with none,
        // MainActivity opens at once and no ad is requested.
        if (networkInfo == null)
            startActivity(new Intent(this, MainActivity.class));
        else
            iklan();
    }
}
