/*
 * Drives the store through menu taps and dialog buttons, then checks the toasts, saved coins,
 * bullets and monster flags, and which scene follows. A tap at (855, 50) restores or buys Ghoster,
 * depending on whether it is unlocked. A tap at (513, 50) is the Like offer for Octoster, and
 * (700, 550) buys bullets.
 */
package dalbevex.mankar.monsterracing.scene;

import static android.app.AlertDialog.BUTTON_NEGATIVE;
import static android.app.AlertDialog.BUTTON_POSITIVE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import com.google.android.gms.games.Games;
import dalbevex.mankar.monsterracing.GameTestBase;
import java.util.ArrayList;
import java.util.List;
import org.andengine.entity.IEntity;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.text.Text;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class StoreSceneTest extends GameTestBase {
	/**
	 * Seeds the coins, 5 bullets and the two unlock flags before start-up so the store reads them,
	 * then taps the store button at (512, 300).
	 */
	private void store(int coins, boolean p2, boolean p3) {
		prefs().edit().putInt("coins", coins).putInt("bullets", 5).putBoolean("player2unlocked", p2).putBoolean("player3unlocked", p3).commit();
		startToMenu();
		tap(512, 300);
	}

	/**
	 * Checks a refused purchase: the low-balance toast, coins and bullets as seeded, Ghoster still
	 * locked, and the store still showing. reset clears the toast so that a second call cannot
	 * pass on the first call's toast.
	 */
	private void assertUnchanged(int coins) {
		assertEquals("Coin Balance Low", ShadowToast.getTextOfLatestToast());
		assertEquals(coins, prefs().getInt("coins", 0));
		assertEquals(5, prefs().getInt("bullets", 0));
		assertFalse(prefs().getBoolean("player3unlocked", false));
		assertTrue(scene() instanceof StoreScene);
		ShadowToast.reset();
	}

	/** The three monsters' health and the buttons the saved state calls for; back returns to the menu. */
	@Test
	public void storeShowsMonstersAndButtons() {
		prefs().edit().putBoolean("usingplayer1", false).putBoolean("usingplayer2", true).commit();
		store(0, true, false);
		List<Object> seen = new ArrayList<>();
		for (int i = 0; i < scene().getChildCount(); i++)
			if (scene().getChildByIndex(i) instanceof Text t)
				seen.add(t.getText().toString());
		// Menu items sit in the child scene; each one is recorded as its ID and x position.
		for (int i = 0; i < scene().getChildScene().getChildCount(); i++) {
			IEntity e = scene().getChildScene().getChildByIndex(i);
			seen.add(((IMenuItem) e).getID() + "@" + e.getX());
		}
		// The expected list holds the three health figures 100, 200 and 300, then " : 1500" and
		// the bullet offer text, then item 7 at x 171, item 6 at 855 and item 3 at 700.
		assertEquals(List.of(" : 100", " : 200", " : 300", " : 1500", "100 Bullets for 100 coins :", "7@171.0", "6@855.0", "3@700.0"), seen);
		back();
		assertTrue(scene() instanceof MainMenuScene);
	}

	/** Restoring Ghoster says "Restored", returns to the menu, and the next run has its 300 health. */
	@Test
	public void restoreEquipsForNextRun() {
		store(0, false, true);
		tap(855, 50);
		assertEquals("Restored", ShadowToast.getTextOfLatestToast());
		assertTrue(scene() instanceof MainMenuScene);
		tap(512, 400);
		// Ghoster was restored as the monster in use, so the run starts with its 300 health.
		assertEquals(300, ((GameScene) scene()).health);
	}

	/** "No" changes nothing; "Like us" unlocks and equips Octoster, unlocks its achievement, opens Facebook and returns to the menu. */
	@Test
	public void likeUnlocksOctoster() {
		Games.Achievements.unlocked.clear();
		store(0, false, false);
		activity.getGameHelper().beginUserInitiatedSignIn();
		tap(513, 50);
		click(BUTTON_NEGATIVE);
		// store wrote player2unlocked as false, and the true default makes a missing key fail the
		// check too.
		assertFalse(prefs().getBoolean("player2unlocked", true) || prefs().getBoolean("usingplayer2", false));
		assertTrue(scene() instanceof StoreScene);
		tap(513, 50);
		click(BUTTON_POSITIVE);
		assertTrue(prefs().getBoolean("player2unlocked", false) && prefs().getBoolean("usingplayer2", false));
		assertFalse(prefs().getBoolean("usingplayer1", true));
		assertTrue(Games.Achievements.unlocked.contains("achievement_octster"));
		assertEquals("https://www.facebook.com/examplestudio", shadowOf(activity).getNextStartedActivity().getDataString());
		assertTrue(scene() instanceof MainMenuScene);
	}

	/** Exactly 1500 coins buy and equip Ghoster, leaving 0. */
	@Test
	public void buyGhosterWithExactCoins() {
		store(1500, false, false);
		tap(855, 50);
		click(BUTTON_POSITIVE);
		assertEquals("product purchased", ShadowToast.getTextOfLatestToast());
		// A default of -1 tells a stored 0 apart from a missing key.
		assertEquals(0, prefs().getInt("coins", -1));
		assertTrue(prefs().getBoolean("player3unlocked", false) && prefs().getBoolean("usingplayer3", false));
		assertTrue(scene() instanceof MainMenuScene);
	}

	/** Exactly 100 coins buy 100 bullets, leaving 0. */
	@Test
	public void buyBulletsWithExactCoins() {
		store(100, false, false);
		tap(700, 550);
		click(BUTTON_POSITIVE);
		assertEquals("product purchased", ShadowToast.getTextOfLatestToast());
		assertEquals(0, prefs().getInt("coins", -1));
		// The 5 seeded bullets plus the 100 bought.
		assertEquals(105, prefs().getInt("bullets", 0));
		assertTrue(scene() instanceof MainMenuScene);
	}

	/** One coin short, Ghoster and bullets show "Coin Balance Low" and change nothing. */
	@Test
	public void oneCoinShortBuysNothing() {
		store(1499, false, false);
		tap(855, 50);
		click(BUTTON_POSITIVE);
		assertUnchanged(1499);
		// The balance is changed while still in the store, leaving 99 coins for the 100-coin
		// bullet offer.
		prefs().edit().putInt("coins", 99).commit();
		tap(700, 550);
		click(BUTTON_POSITIVE);
		assertUnchanged(99);
	}
}
