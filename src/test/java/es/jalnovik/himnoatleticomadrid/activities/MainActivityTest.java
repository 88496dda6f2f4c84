/*
 * Robolectric tests for MainActivity that check its layout, its banner and how the two playback
 * buttons set and clear the activity's reproductor field through a full lifecycle.
 */
package es.jalnovik.himnoatleticomadrid.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.view.ViewGroup;
import com.google.ads.AdView;
import es.jalnovik.himnoatleticomadrid.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * setup() runs create, start and resume, so views exist. JUnit builds a new test instance for
	 * each test, so each test gets its own activity.
	 */
	ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
	MainActivity activity = controller.get();

	void click(int id) {
		activity.findViewById(id).performClick();
	}

	@Test
	public void launchShowsLayoutAndBanner() {
		ViewGroup main = activity.findViewById(R.id.LinearLayout01);
		assertEquals(3, main.getChildCount());
		assertTrue(main.getChildAt(2) instanceof AdView);
		// A false return means no options menu is shown.
		assertFalse(activity.onCreateOptionsMenu(new RoboMenu(activity)));
	}

	@Test
	public void playPauseAndLeave() {
		// Pausing before any playback must not create a player.
		click(R.id.Button01);
		assertNull(activity.reproductor);
		// Every data source reports a 1000 ms duration and no preparation delay, so the player can
		// be started.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		click(R.id.button1);
		MediaPlayer player = activity.reproductor;
		assertTrue(player.isPlaying() && player.isLooping());
		// A second play click reuses the existing player.
		click(R.id.button1);
		assertSame(player, activity.reproductor);
		assertTrue(player.isPlaying());
		click(R.id.Button01);
		assertEquals(State.PAUSED, shadowOf(player).getState());
		click(R.id.button1);
		assertSame(player, activity.reproductor);
		assertTrue(player.isPlaying());
		// Pausing the activity releases the player (END state) and clears the field.
		controller.pause();
		assertNull(activity.reproductor);
		assertEquals(State.END, shadowOf(player).getState());
		controller.stop().destroy();
	}
}
