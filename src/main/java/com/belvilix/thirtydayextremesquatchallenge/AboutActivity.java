/*
 * Shows the about screen with a banner ad and an email button that hands a prefilled recipient to
 * a mail app the user picks.
 */
package com.belvilix.thirtydayextremesquatchallenge;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class AboutActivity extends android.support.v7.app.AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		getSupportActionBar().hide();
		setContentView(R.layout.activity_about);
		
		AdRequest adRequest = new AdRequest.Builder().build();
		AdView adView = findViewById(R.id.adView);
		
		adView.loadAd(adRequest);
	}

	public void onEmailClick(View v){
		Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND, Uri.parse("mailto:")); 

		// setType also clears the mailto data set in the constructor, so the message/rfc822 type
		// alone decides which apps the chooser lists.
		emailIntent.setType("message/rfc822"); 
		emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{"contact@mail.example"});
		
		try {        
			// The chooser asks every time. ActivityNotFoundException is caught, so a device with
			// no matching app shows a toast instead of crashing.
			startActivity(Intent.createChooser(emailIntent, "Send Email"));
		} catch (ActivityNotFoundException ex) {
		    Toast.makeText(this, "No email client installed.",Toast.LENGTH_LONG).show();
		} 

	}
}
