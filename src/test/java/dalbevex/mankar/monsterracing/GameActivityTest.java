/*
 * Checks the start-up sequence through Robolectric, with the looper idled past the splash timer.
 */
package dalbevex.mankar.monsterracing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import dalbevex.mankar.monsterracing.scene.GlobalMonster;
import dalbevex.mankar.monsterracing.scene.MainMenuScene;
import dalbevex.mankar.monsterracing.scene.SplashScene;

import org.junit.Test;

/** The program's start: the splash, then the main menu with the banner showing. */
public class GameActivityTest extends GameTestBase {
	@Test
	public void startShowsSplashThenMainMenu() {
		// setup drives the activity through create, start and resume, so the engine already holds
		// the splash.
		activity = org.robolectric.Robolectric.buildActivity(GameActivity.class).setup().get();
		assertTrue(activity.getEngine().getScene() instanceof SplashScene);
		// Idling 2500 ms clears the 2-second timer that switches to the menu.
		idle(2500);
		assertTrue(activity.getEngine().getScene() instanceof MainMenuScene);
		assertEquals(View.VISIBLE, GlobalMonster.adView.getVisibility());
	}
}
