/*
 * Shows the tutorial screen with a banner ad and opens a fixed video page in whichever app handles
 * ACTION_VIEW.
 */
package com.belvilix.thirtydayextremesquatchallenge;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class TutorialActivity extends android.support.v7.app.AppCompatActivity {


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSupportActionBar().hide();

		setContentView(R.layout.activity_tutorial);
		
		AdRequest adRequest = new AdRequest.Builder().build();
		AdView adView = findViewById(R.id.adView);
		
		adView.loadAd(adRequest);
		
	}
	
	public void onTutorialClick(View view) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		// The default address matches the one the start case sets, so views other than start open
		// the same page.
		Uri data = Uri.parse("https://www.youtube.com/watch?v=UXJrBgI2RxA");
		switch (view.getId()) {
		case R.id.start:
			data = Uri.parse("https://www.youtube.com/watch?v=UXJrBgI2RxA");
			break;
		
		default:
			break;
		}
		
		intent.setData(data);
		startActivity(intent);
	}


}
