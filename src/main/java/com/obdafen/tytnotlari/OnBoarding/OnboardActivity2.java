/*
 * Second onboarding page, for the topic summaries. It reuses R.layout.onboard_layout, also binding
 * R.id.bookImage, which the first page leaves untouched, and sets its own icons and texts. back
 * starts OnboardActivity and slide starts OnboardActivity3, each as a new activity on the stack.
 * The next button goes to Onboard2NextClickListener.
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

import onboarding.Onboard2NextClickListener;

public class OnboardActivity2 extends AppCompatActivity {


   public ImageView iw1,iw2,iw3,iw4,iw5,iw6;

   public TextView tw,tw2;
   public Button nextButton;

   public void back(View view){

      startActivity(new Intent(OnboardActivity2.this,OnboardActivity.class));


   }


   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.onboard_layout);

      iw1=findViewById(R.id.imageonboard);
      // Unlike the first page, this one gives bookImage the icon_kitap drawable, while
      // bookButtonImage keeps icon_kitap_button as on every page.
      iw2=findViewById(R.id.bookImage);
      iw3=findViewById(R.id.bookButtonImage);
      iw4=findViewById(R.id.imageView6);
      iw5=findViewById(R.id.imageView7);
      iw6=findViewById(R.id.imageView8);
      nextButton=findViewById(R.id.nextButton);
      tw=findViewById(R.id.title);
      tw2=findViewById(R.id.textonboard2);


      ImageLoader.with(this).builder(this).placeholder(R.drawable.icon_konu).into(iw1);
      ImageLoader.with(this).builder(this).placeholder(R.drawable.icon_kitap_button).into(iw3);
      ImageLoader.with(this).builder(this).placeholder(R.drawable.icon_kitap).into(iw2);
      ImageLoader.with(this).builder(this).placeholder(R.drawable.icon_feedback).into(iw4);
      // The star is on imageView7 here, between its place on the first page and its place on the
      // third.
      ImageLoader.with(this).builder(this).placeholder(R.drawable.icon_star).into(iw5);
      ImageLoader.with(this).builder(this).placeholder(R.drawable.icon_feedback).into(iw6);


      tw.setText("Konu Anlatımları");
      tw2.setText("Kısa, öz ve sınav odaklı konu anlatımları.");


      nextButton.setOnClickListener(new Onboard2NextClickListener(this));

   }

   public void slide(View view){

      startActivity(new Intent(OnboardActivity2.this,OnboardActivity3.class));
   }
}
