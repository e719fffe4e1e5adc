/*
 * Lets the user pick a colour: tapping any of seven image views stores that view's own number in
 * the static Menu.tema and closes this screen. deklarasi must run before action, which attaches
 * the listeners to the views it finds.
 */
package r.bueh.mypianika;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

public class WarnaPianika extends AppCompatActivity {
    ImageView imgKuning,imgMerah,imgBiru,imgPutih,imgHitam,imgUngu,imgHijau;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warna_pianika);
        deklarasi();
        action();
    }

    private void deklarasi() {
        imgKuning=findViewById(R.id.imgKuning);
        imgMerah=findViewById(R.id.imgMerah);
        imgBiru=findViewById(R.id.imgBiru);
        imgPutih=findViewById(R.id.imgPutih);
        imgHitam=findViewById(R.id.imgHitam);
        imgUngu=findViewById(R.id.imgUngu);
        imgHijau=findViewById(R.id.imgHijau);
    }

    private void action() {
        imgKuning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The values assigned are imgHijau 1, imgKuning 2, imgMerah 3, imgHitam 4,
                // imgPutih 5, imgUngu 6 and imgBiru 0, which matches Menu.tema's starting value.
                Menu.tema=2;
                finish();
            }
        });

        imgMerah.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Menu.tema=3;
                finish();
            }
        });

        imgBiru.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish() only asks the activity to close and then returns, so the assignment
                // after it still runs in this click; calling it before or after the assignment
                // stores the same value.
                finish();
                Menu.tema=0;
            }
        });

        imgPutih.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                Menu.tema=5;
            }
        });

        imgHitam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                Menu.tema=4;
            }
        });

        imgUngu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                Menu.tema=6;
            }
        });

        imgHijau.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                Menu.tema=1;
            }
        });
    }

}
