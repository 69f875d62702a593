/*
 * Tests GlobalMonster's Play Games and banner wrappers: score and achievement calls are recorded
 * only after sign-in, and banner calls made on another thread wait for the main looper.
 */
package dalbevex.mankar.monsterracing.scene;

import static org.junit.Assert.*;

import android.os.Looper;
import android.view.View;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.games.Games;
import dalbevex.mankar.monsterracing.GameTestBase;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import org.junit.Test;

public class GlobalMonsterTest extends GameTestBase {
	/**
	 * join returns only after r ends, so any work r posts is queued but not yet run.
	 */
	private static void offMainThread(Runnable r) throws InterruptedException {
		Thread t = new Thread(r);
		t.start();
		t.join();
	}

	/** Sign-in toggles; the score and the five achievements are recorded only while signed in. */
	@Test
	public void playGamesCallsActOnlyWhenSignedIn() {
		startToMenu();
		Games.Leaderboards.scores.clear();
		Games.Achievements.unlocked.clear();
		// Calls every wrapper once, and idle(0) then runs anything the calls posted to the main
		// looper.
		Runnable all = () -> {
			GlobalMonster.addscore(42);
			GlobalMonster.unlockbulletach();
			GlobalMonster.unlockghosterach();
			GlobalMonster.unlockoctosterach();
			GlobalMonster.unlockbeginnerach();
			GlobalMonster.unlockgoldenach();
			idle(0);
		};
		all.run();
		assertTrue(Games.Leaderboards.scores.isEmpty() && Games.Achievements.unlocked.isEmpty());
		// Called a second time at the end, it signs out, so each call toggles the sign-in state.
		GlobalMonster.setbeginsignin();
		idle(0);
		assertTrue(activity.getGameHelper().isSignedIn());
		all.run();
		assertEquals(List.of(42L), Games.Leaderboards.scores.get("leaderboard_highscore"));
		assertEquals(Set.of("achievement_billet", "achievement_ghoster", "achievement_octster", "achievement_beginner", "achievement_golden"), Games.Achievements.unlocked);
		GlobalMonster.setbeginsignin();
		idle(0);
		assertFalse(activity.getGameHelper().isSignedIn());
	}

	/** Hide, pause and show called off the UI thread act only once the UI thread runs them. */
	@Test
	public void bannerCallsRunOnUiThread() throws InterruptedException {
		startToMenu();
		List<Boolean> paused = new ArrayList<>();
		// For each pause call, records whether it ran on the main looper.
		GlobalMonster.setAdView(new AdView(activity) {
			@Override
			public void pause() {
				paused.add(Looper.myLooper() == Looper.getMainLooper());
			}
		});
		offMainThread(() -> {
			GlobalMonster.setAdMobInVisibile();
			GlobalMonster.setAdMobPause();
		});
		// The banner is unchanged right after the thread ends, because the calls were posted
		// rather than run.
		assertEquals(View.VISIBLE, GlobalMonster.adView.getVisibility());
		assertTrue(paused.isEmpty());
		// Running the queue applies both calls: the banner is hidden, and one pause runs on the
		// main looper.
		idle(0);
		assertEquals(View.INVISIBLE, GlobalMonster.adView.getVisibility());
		assertEquals(List.of(true), paused);
		offMainThread(GlobalMonster::setAdMobVisibile);
		assertEquals(View.INVISIBLE, GlobalMonster.adView.getVisibility());
		idle(0);
		assertEquals(View.VISIBLE, GlobalMonster.adView.getVisibility());
	}
}
