/*
 * First of three onboarding pages. All three share R.layout.onboard_layout and differ only in the
 * icons and the two texts they set; this page presents the book draw. slide moves on to
 * OnboardActivity2, and the next button is handled by OnboardNextClickListener, which is given
 * this activity.
 */
package com.obdafen.tytnotlari.OnBoarding;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obdafen.tytnotlari.R;

import imageloader.ImageLoader;

import onboarding.OnboardNextClickListener;

public class OnboardActivity extends AppCompatActivity {

   public ImageView iw1,iw2,iw3,iw4,iw5;

   public TextView tw,tw2;
   public Button nextButton;

   /**
    * Starts a new OnboardActivity on top of this one, so the first page is shown again instead of
    * closing.
    */
   public void back(View view){

      startActivity(new Intent(OnboardActivity.this,OnboardActivity.class));


   }


   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.onboard_layout);

     iw1=findViewById(R.id.imageonboard);
     iw2=findViewById(R.id.bookButtonImage);
     iw3=findViewById(R.id.imageView6);
     iw4=findViewById(R.id.imageView7);
     iw5=findViewById(R.id.imageView8);
     nextButton=findViewById(R.id.nextButton);
     tw=findViewById(R.id.title);
     tw2=findViewById(R.id.textonboard2);


     ImageLoader.with(this).builder(this).placeholder(R.drawable.icon_cekilis_first).into(iw1);
     ImageLoader.with(this).builder(this).placeholder(R.drawable.icon_kitap_button).into(iw2);
     // icon_star sits on imageView6 here, on imageView7 on the second page and on imageView8 on
     // the third, with icon_feedback on the other two.
     ImageLoader.with(this).builder(this).placeholder(R.drawable.icon_star).into(iw3);
     ImageLoader.with(this).builder(this).placeholder(R.drawable.icon_feedback).into(iw4);
     ImageLoader.with(this).builder(this).placeholder(R.drawable.icon_feedback).into(iw5);


     tw.setText("TYT Kitap Çekilişi");
     tw2.setText("Düzenli olarak yapılan çekilişlere katıl ve 8 tane soru bankası kazanma şansını yakala.");


     nextButton.setOnClickListener(new OnboardNextClickListener(this));

   }

   /**
    * Has the public void (View) form that a layout's android:onClick attribute needs. Each call
    * puts a new OnboardActivity2 on the back stack.
    */
   public void slide(View view){

      startActivity(new Intent(OnboardActivity.this, OnboardActivity2.class));
   }
}
