package dalbevex.mankar.monsterracing.scene;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import com.google.android.gms.games.Games;
import dalbevex.mankar.monsterracing.GameTestBase;
import dalbevex.mankar.monsterracing.manager.ResourcesManager;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class MainMenuSceneTest extends GameTestBase {
	private static final long DAY = 86400000L;

	private static void rater(long launches, long first) {
		RuntimeEnvironment.getApplication().getSharedPreferences("apprater", Context.MODE_PRIVATE).edit().putLong("launch_count", launches).putLong("date_firstlaunch", first).commit();
	}

	private static boolean rateShown() {
		Dialog d = ShadowDialog.getLatestDialog();
		return d != null && d.isShowing();
	}

	private static void press(String text) {
		ArrayList<View> found = new ArrayList<>();
		ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
		found.get(found.size() - 1).performClick();
		idle(0);
	}

	private void reopenMenu() {
		tap(512, 300);
		back();
	}

	/** "Off" is saved and the next run plays no music and no shot sound. */
	@Test
	public void soundOffSilencesRun() {
		prefs().edit().putInt("bullets", 5).commit();
		startToMenu();
		tap(100, 60);
		click(AlertDialog.BUTTON_NEGATIVE);
		assertFalse(prefs().getBoolean("sound", true));
		play();
		tap(900, 300);
		idle(300);
		assertEquals(4, ((GameScene) scene()).bulletavailable);
		assertFalse(ResourcesManager.getInstance().mMusic.isPlaying());
		assertEquals(0, ResourcesManager.getInstance().mBulletsound.getPlayCount());
	}

	/** About's "RATE US 5 Star" opens the store page; Back closes it. */
	@Test
	public void aboutRatesAndCloses() {
		startToMenu();
		tap(512, 200);
		click(AlertDialog.BUTTON_POSITIVE);
		assertEquals("https://play.google.com/store/apps/details?id=com.example.devilracing", shadowOf(activity).getNextStartedActivity().getDataString());
		tap(512, 200);
		click(AlertDialog.BUTTON_NEGATIVE);
		assertFalse(dialog().isShowing());
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertTrue(scene() instanceof MainMenuScene);
	}

	/** Signed in, TOP opens the leaderboard screen. */
	@Test
	public void leaderboardOpensWhenSignedIn() {
		startToMenu();
		activity.getGameHelper().beginUserInitiatedSignIn();
		tap(964, 60);
		Intent i = shadowOf(activity).getNextStartedActivity();
		assertEquals("com.google.android.gms.games.VIEW_LEADERBOARD", i.getAction());
		assertEquals("leaderboard_highscore", i.getStringExtra("leaderboardId"));
	}

	/** Signed out, TOP says so and nothing is recorded; signed in, the menu submits the best score and the beginner achievement. */
	@Test
	public void signInGatesLeaderboardScoreAndAchievements() {
		prefs().edit().putInt("highscore", 700).commit();
		Games.Leaderboards.scores.clear();
		Games.Achievements.unlocked.clear();
		startToMenu();
		tap(964, 60);
		assertEquals("You are not signed in to Google Play Games.", shadowOf(dialog()).getMessage());
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertTrue(Games.Leaderboards.scores.isEmpty() && Games.Achievements.unlocked.isEmpty());
		activity.getGameHelper().beginUserInitiatedSignIn();
		reopenMenu();
		assertEquals(List.of(700L), Games.Leaderboards.scores.get("leaderboard_highscore"));
		assertEquals(Set.of("achievement_beginner"), Games.Achievements.unlocked);
	}

	/** High score rule: leaving a run with a lower score keeps the best. */
	@Test
	public void lowerScoreKeepsBest() {
		prefs().edit().putInt("highscore", 100000).commit();
		startRun();
		back();
		click(AlertDialog.BUTTON_NEGATIVE);
		assertTrue(scene() instanceof MainMenuScene);
		assertEquals(100000, prefs().getInt("highscore", 0));
	}

	/** The 7th opening, 3 days on, shows the Rate dialog; Rate opens the market page, and the dialog does not come back. */
	@Test
	public void rateDialogOpensMarket() {
		rater(6, System.currentTimeMillis() - 4 * DAY);
		startToMenu();
		assertTrue(rateShown());
		press("Rate MonsterRacing");
		assertEquals("market://details?id=com.example.devilracing", shadowOf(activity).getNextStartedActivity().getDataString());
		assertFalse(rateShown());
		reopenMenu();
		assertFalse(rateShown());
	}

	/** No dialog on the 6th opening, nor on the 7th before 3 days have passed. */
	@Test
	public void rateDialogWaitsForCountAndDays() {
		rater(5, System.currentTimeMillis() - 4 * DAY);
		startToMenu();
		assertFalse(rateShown());
		rater(6, System.currentTimeMillis() - 2 * DAY);
		reopenMenu();
		assertFalse(rateShown());
	}

	/** "Remind me later" lets the dialog come back; "No, thanks" stops it for good. */
	@Test
	public void rateDialogRemindAndRefuse() {
		rater(6, System.currentTimeMillis() - 4 * DAY);
		startToMenu();
		press("Remind me later");
		assertFalse(rateShown());
		reopenMenu();
		assertTrue(rateShown());
		press("No, thanks");
		reopenMenu();
		reopenMenu();
		assertFalse(rateShown());
	}
}
