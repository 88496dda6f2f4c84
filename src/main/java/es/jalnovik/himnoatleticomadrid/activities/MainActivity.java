/*
 * Plays a bundled audio clip on loop through view handlers and shows a banner ad added at
 * creation. The player is created lazily on play and released by stop, which onPause and onDestroy
 * also call.
 */
package es.jalnovik.himnoatleticomadrid.activities;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.LinearLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import es.jalnovik.himnoatleticomadrid.R;

public class MainActivity extends Activity {
	static final String PUBLISHER_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	AdView adView = null;
	MediaPlayer reproductor = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		LinearLayout lytMain =  (LinearLayout) findViewById(R.id.LinearLayout01);
		adView = new AdView(this, AdSize.BANNER, PUBLISHER_ID);
        lytMain.addView(adView);

        adView.bringToFront();
        
        AdRequest request = new AdRequest();
        adView.loadAd(request);
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		// Returning false keeps the inflated menu from being shown.
		return false;
	}
	
	@Override
	public void onDestroy() {
		if (adView != null) {
			adView.destroy();
		}
		lanzarStop(null);
		super.onDestroy();
	}
	
	@Override
	protected void onPause() {
		// Stop releases the player, so playing again after resume builds a fresh one.
		lanzarStop(null);
		super.onPause();
	}
	
	public void lanzarReproducir(View view) {
		if (reproductor == null) {
			reproductor = MediaPlayer.create(this, R.raw.himno);
		}
		// Skips a restart while already playing; after a pause, start resumes from the paused
		// position.
		if (!reproductor.isPlaying()) {
			reproductor.start();
			reproductor.setLooping(true);
		}
	}
	
	public void lanzarPause(View view) {
		if (reproductor != null) {
			reproductor.pause();
		}
	}
	
	public void lanzarStop(View view) {
		if (reproductor != null) {
			reproductor.stop();
			reproductor.release();
			// Clearing the field lets lanzarReproducir recreate the player and keeps lanzarPause
			// off a released one.
			reproductor = null;
		}
	}

}
