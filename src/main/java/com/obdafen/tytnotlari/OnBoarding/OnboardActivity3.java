/*
 * Last onboarding page, for the exam countdown. It binds the same views as the second page from
 * R.layout.onboard_layout and sets the timer icon and texts. back returns by starting a new
 * OnboardActivity2, while slide ends onboarding by opening HomeActivity with the task cleared. The
 * next button is handled by Onboard3NextClickListener, which receives this activity.
 */
package com.obdafen.tytnotlari.OnBoarding;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obdafen.tytnotlari.HomeActivity;
import com.obdafen.tytnotlari.R;

import imageloader.ImageLoader;

import onboarding.Onboard3NextClickListener;

public class OnboardActivity3 extends AppCompatActivity {


    public ImageView iw1,iw2,iw3,iw4,iw5,iw6;

    public TextView tw,tw2;
    public Button nextButton;

    /**
     * Starts a fresh OnboardActivity2 instead of finishing, so the earlier page instances stay on
     * the stack below it.
     */
    public void back(View view){

        startActivity(new Intent(OnboardActivity3.this,OnboardActivity2.class));


    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.onboard_layout);

        iw1=findViewById(R.id.imageonboard);
        iw2=findViewById(R.id.bookImage);
        iw3=findViewById(R.id.bookButtonImage);
        iw4=findViewById(R.id.imageView6);
        iw5=findViewById(R.id.imageView7);
        iw6=findViewById(R.id.imageView8);
        nextButton=findViewById(R.id.nextButton);
        tw=findViewById(R.id.title);
        tw2=findViewById(R.id.textonboard2);


        ImageLoader.with(this).builder(this).placeholder(R.drawable.icon_timer).into(iw1);
        ImageLoader.with(this).builder(this).placeholder(R.drawable.icon_kitap_button).into(iw3);
        ImageLoader.with(this).builder(this).placeholder(R.drawable.icon_kitap).into(iw2);
        ImageLoader.with(this).builder(this).placeholder(R.drawable.icon_feedback).into(iw4);
        ImageLoader.with(this).builder(this).placeholder(R.drawable.icon_feedback).into(iw5);
        // The star is on imageView8, its place on this last page.
        ImageLoader.with(this).builder(this).placeholder(R.drawable.icon_star).into(iw6);


        tw.setText("TYT Sınavı Sayacı");
        tw2.setText("TYT sınavına kalan süre her zaman parmağının ucunda.");


        nextButton.setOnClickListener(new Onboard3NextClickListener(this));

    }

    /**
     * Leaves onboarding for HomeActivity in a new task, so none of the pages remains on the back
     * stack.
     */
    public void slide(View view){

       startActivity(new Intent(OnboardActivity3.this, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }
}
