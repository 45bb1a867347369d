/*
 * Start screen of the app. onCreate binds the views, loads four drawables, and shows or hides the
 * rating panel from a stored flag. It also attaches the market and rate button listeners. Four
 * public View handlers open the other screens. onStart and onStop add and remove two database
 * listeners in pairs, so they are active only while the screen is visible.
 */
package com.obdafen.tytnotlari;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obdafen.tytnotlari.Category.Kitap;
import com.obdafen.tytnotlari.Cekilis.CekilisActivity;

import app.http.ActionListener;
import database.DatabaseInstance;
import imaging.ImageLoader;
import listeners.BookSwitchListener;
import listeners.MarketButtonListener;
import app.ads.RatingClickListener;

public class HomeActivity extends AppCompatActivity {
    public RatingBar ratingBar;
    public Button rateButton;

    public ConstraintLayout ratingLayout;
    public RelativeLayout contentLayout;

    public ImageView firstImage;
    public ImageView secondImage;
    public ImageView thirdImage;
    public ImageView fourthImage;

    public TextView titleText;

    /**
     * These fields keep the exact listener objects added in onStart so that onStop can remove
     * those same instances. A new pair is built on every start.
     */
    public ActionListener cardSwitch;
    public BookSwitchListener bookSwitch;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.toplama_cixarma_simplified);

        ratingBar = findViewById(R.id.rateBar);
        rateButton = findViewById(R.id.btnRate);

        secondImage = findViewById(R.id.cekiliscon);
        firstImage = findViewById(R.id.konuscon);
        titleText = findViewById(R.id.texttitle);
        thirdImage = findViewById(R.id.kitapcon);
        fourthImage = findViewById(R.id.sayaccon);

        ratingLayout = findViewById(R.id.rating);
        contentLayout = findViewById(R.id.rellmain);

        ImageLoader.getRetriever(this)
                .get(this)
                .load(R.drawable.konucon)
                .into(firstImage);

        ImageLoader.getRetriever(this)
                .get(this)
                .load(R.drawable.kitapcon)
                .into(thirdImage);

        ImageLoader.getRetriever(this)
                .get(this)
                .load(R.drawable.kurs)
                .into(fourthImage);

        ImageLoader.getRetriever(this)
                .get(this)
                .load(R.drawable.cekiliscon)
                .into(secondImage);

        // The rating panel is only shown until the user has rated the app
        SharedPreferences preferences = getSharedPreferences("PREFS_NAME",MODE_PRIVATE);
        // With no stored value the default true applies, so a fresh install shows the rating
        // panel.
        final boolean firstStart = preferences.getBoolean("my_first_time",true);
        if(firstStart) {
            ratingLayout.setVisibility(View.VISIBLE);
        }
        else {
            // INVISIBLE hides the panel but keeps its space in the layout, unlike GONE.
            ratingLayout.setVisibility(View.INVISIBLE);
        }

        Button marketButton = findViewById(R.id.buttonmarketlink);
        marketButton.setOnClickListener(new MarketButtonListener(this));

        // The listener receives the same preferences object read above, which is where the panel's
        // visibility flag is kept.
        rateButton.setOnClickListener(new RatingClickListener(this, preferences));
    }

    /**
     * The four navigation methods are public, return void and take a View, the signature
     * android:onClick in a layout requires. Nothing in this class calls them directly.
     */
    public void konu(View view) {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);}

    public void cekilis(View view) {
        Intent intent = new Intent(this, CekilisActivity.class);
        startActivity(intent);
    }

    public void kitap(View view) {
        Intent intent = new Intent(this, Kitap.class);
        startActivity(intent);
    }

    public void sayac(View view) {
        Intent intent = new Intent(this, CountDownActivity.class);
        startActivity(intent);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Listeners are attached in onStart, so this runs again each time the screen comes back to
        // the foreground; onStop removes them. The keys must match the database paths exactly.
        DatabaseInstance databaseInstance = DatabaseInstance.getInstance();
        cardSwitch = new ActionListener(this, 12);
        bookSwitch = new BookSwitchListener(this);
        databaseInstance.getReference("cekonoff").addListener(cardSwitch);
        databaseInstance.getReference("kitonnoff").addListener(bookSwitch);
    }

    @Override
    public final void onStop() {
        super.onStop();
        DatabaseInstance databaseInstance = DatabaseInstance.getInstance();
        // Removal looks the references up again by the same strings as onStart. A different path
        // here would leave the listener registered on the original one.
        databaseInstance.getReference("cekonoff").removeEventListener(cardSwitch);
        databaseInstance.getReference("kitonnoff").removeEventListener(bookSwitch);
    }
}
