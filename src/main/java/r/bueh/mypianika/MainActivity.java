/*
 * Builds the pianika screen in onCreate, where deklarasi must run before action because it fills
 * the tuts and suara arrays that action then wires to one shared touch listener. deklarasi colours
 * the body from warna_pianika at index Menu.tema and creates a SoundPool. Key by key, it then
 * finds each button, tags it with its index and loads the matching note. On a press the listener
 * reads that tag back and plays suara at the same index. onDestroy releases the SoundPool built in
 * deklarasi.
 */
package r.bueh.mypianika;

import android.content.res.TypedArray;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * The pianika: one octave from C to the next C. The body takes the colour that Menu.tema names,
 * and each key plays its note from res/raw as soon as it is pressed.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * TUTS and NADA are parallel: the key at index i plays NADA[i]. A key added to one must be
     * added at the same place in the other, or the loop in deklarasi reads past the end of suara.
     */
    static final int[] TUTS = {R.id.tutsC, R.id.tutsCis, R.id.tutsD, R.id.tutsDis, R.id.tutsE, R.id.tutsF,
            R.id.tutsFis, R.id.tutsG, R.id.tutsGis, R.id.tutsA, R.id.tutsAis, R.id.tutsB, R.id.tutsC2};
    static final int[] NADA = {R.raw.nada_c, R.raw.nada_cis, R.raw.nada_d, R.raw.nada_dis, R.raw.nada_e, R.raw.nada_f,
            R.raw.nada_fis, R.raw.nada_g, R.raw.nada_gis, R.raw.nada_a, R.raw.nada_ais, R.raw.nada_b, R.raw.nada_c2};
    LinearLayout badanPianika;
    Button[] tuts = new Button[TUTS.length];
    /**
     * Sample ids that soundPool.load returns, indexed like tuts.
     */
    int[] suara = new int[NADA.length];
    SoundPool soundPool;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        deklarasi();
        action();
    }

    private void deklarasi() {
        badanPianika = findViewById(R.id.badanPianika);
        TypedArray warna = getResources().obtainTypedArray(R.array.warna_pianika);
        // Menu.tema is read only here, once per creation, so changing it later does not recolour a
        // pianika already built. The 0 is used when the array entry holds no colour.
        badanPianika.setBackgroundColor(warna.getColor(Menu.tema, 0));
        warna.recycle();

        // With one stream per key, all thirteen notes can sound at once.
        soundPool = new SoundPool(TUTS.length, AudioManager.STREAM_MUSIC, 0);
        for (int i = 0; i < TUTS.length; i++) {
            tuts[i] = findViewById(TUTS[i]);
            // The index stored as the tag lets the single listener find the sample for whichever
            // key fired it.
            tuts[i].setTag(i);
            // load hands back the id at once while the sample is decoded in the background.
            suara[i] = soundPool.load(this, NADA[i], 1);
        }
    }

    private void action() {
        View.OnTouchListener tekan = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Sounds only on ACTION_DOWN, so one press gives one note; moves and the
                    // release are ignored. The arguments are full volume on both sides, priority
                    // 1, no loop and normal rate.
                    soundPool.play(suara[(int) view.getTag()], 1, 1, 1, 0, 1);
                }
                // Not consumed, so the button still shows itself pressed.
                return false;
            }
        };
        for (Button t : tuts) {
            t.setOnTouchListener(tekan);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After release the pool's samples are gone, so no key may play once the activity is
        // destroyed.
        soundPool.release();
    }
}
