package dalbevex.mankar.monsterracing.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.games.Games;

import dalbevex.mankar.monsterracing.GameTestBase;

import java.util.Arrays;

import org.andengine.engine.camera.hud.HUD;
import org.andengine.entity.IEntity;
import org.andengine.entity.text.Text;
import org.junit.Test;

public class GameSceneTest extends GameTestBase {
	private GameScene g() {
		return (GameScene) scene();
	}

	private String hud() {
		HUD h = activity.getEngine().getCamera().getHUD();
		String s = "";
		for (int i = 0; i < h.getChildCount(); i++)
			if (h.getChildByIndex(i) instanceof Text)
				s += ((Text) h.getChildByIndex(i)).getText() + "|";
		return s;
	}

	private int py() {
		return (int) g().getChildByIndex(0).getY();
	}

	private GameScene.Missile missile(int x, int y) {
		GameScene.Missile m = g().new Missile(x, y);
		g().missileList.add(m);
		g().attachChild(m.missile_animatesprite);
		return m;
	}

	private void aeroplane(int x, int y) {
		GameScene.Aeroplane a = g().new Aeroplane(x, y);
		g().aeroplaneList.add(a);
		g().attachChild(a.aeroplane_animatesprite);
	}

	private GameScene.Coin coin() {
		GameScene.Coin c = g().new Coin(250, py(), null, null);
		g().coinList.add(c);
		g().attachChild(c.coin_animatedsprite);
		return c;
	}

	private String title() {
		return shadowOf(dialog()).getTitle().toString();
	}

	/** PLAY hides the banner, fades the prompt in; the first tap fades it out and starts the run with its HUD. */
	@Test
	public void playFadesPromptInAndFirstTapStartsRunWithHud() {
		startToMenu();
		tap(512, 400);
		GameScene s = g();
		assertEquals(View.INVISIBLE, GlobalMonster.adView.getVisibility());
		idle(1000);
		assertEquals(0.5, s.taptoplay.getAlpha(), 0.1);
		idle(1100);
		assertEquals(1, s.taptoplay.getAlpha(), 0.01);
		assertNull(activity.getEngine().getCamera().getHUD());
		tap(300, 300);
		idle(1100);
		assertNull(s.taptoplay.getParent());
		assertEquals("Score: 0| : 100|Bullet : 0| : 0|", hud());
	}

	/** Holding the left half below y 318 moves down, above it up; lifting stops. */
	@Test
	public void holdingLeftHalfSteersAndLiftingStops() {
		startRun();
		IEntity p = g().getChildByIndex(0);
		float y = p.getY();
		touch(MotionEvent.ACTION_DOWN, 500, 310);
		idle(300);
		assertTrue(p.getY() < y - 50);
		touch(MotionEvent.ACTION_UP, 500, 310);
		idle(50);
		y = p.getY();
		idle(300);
		assertEquals(y, p.getY(), 0.5);
		touch(MotionEvent.ACTION_DOWN, 500, 330);
		idle(300);
		assertTrue(p.getY() > y + 50);
	}

	/** A right-half touch fires while bullets last; a shot missile scores 100 and its explosion goes once played, an aeroplane 200; with 0 bullets nothing fires. */
	@Test
	public void firingSpendsBulletsAndScoresShotTargets() {
		prefs().edit().putInt("bullets", 2).commit();
		startRun();
		idle(200);
		GameScene s = g();
		int b = s.scoreint;
		tap(800, 300);
		GameScene.Missile m = missile(700, py() - 52);
		idle(300);
		assertTrue(s.bulletList.get(0).bulletsprite.getX() > 340);
		idle(300);
		assertEquals("Score: " + (b + 100) + "| : 100|Bullet : 1| : 0|", hud());
		assertSame(s, m.missiledeath_animatesprite.getParent());
		tap(800, 300);
		aeroplane(800, py() - 52);
		idle(700);
		assertEquals("Score: " + (b + 300) + "| : 100|Bullet : 0| : 0|", hud());
		tap(800, 300);
		idle(300);
		assertEquals("Score: " + (b + 300) + "| : 100|Bullet : 0| : 0|", hud());
		assertNull(m.missiledeath_animatesprite.getParent());
		assertFalse(s.missileList.contains(m));
	}

	/** Chunks load past x 2048 (+10, first speed rise); coins fly to the icon and count; hearts +30; missed hazards +50. */
	@Test
	public void runLoadsChunksCollectsAndScoresMisses() {
		startRun();
		idle(200);
		GameScene s = g();
		assertEquals(10, s.scoreint);
		assertTrue(s.informer.informer_sprite.getX() > 2400);
		assertTrue(s.coinList.size() > 3);
		assertEquals(-12, s.informer.informerbody.getLinearVelocity().x, 0.01);
		GameScene.Coin c = coin();
		s.heartList.add(s.new Hearts(250, py()));
		missile(-90, 600);
		aeroplane(-240, 600);
		idle(700);
		assertEquals("Score: 110| : 130|Bullet : 0| : 1|", hud());
		assertEquals(850, c.coin_animatedsprite.getX(), 1);
		assertEquals(680, c.coin_animatedsprite.getY(), 1);
	}

	/** An aeroplane costs 50, a missile 30, a missile on 20 leaves 0 and kills; GameOver shows the scores, progress is saved, Back to Menu. */
	@Test
	public void hitsCostHealthAndDeathShowsGameOverAndSaves() {
		prefs().edit().putInt("coins", 7).putInt("bullets", 3).commit();
		startRun();
		GameScene s = g();
		tap(800, 300);
		coin();
		idle(700);
		aeroplane(250, py());
		idle(100);
		assertTrue(hud().contains("| : 50|"));
		missile(250, py());
		idle(100);
		assertTrue(hud().contains("| : 20|"));
		missile(250, py());
		idle(100);
		assertTrue(hud().contains("| : 0|"));
		idle(1500);
		assertEquals("GameOver", title());
		assertEquals("Congratulation!!Your Score is " + s.scoreint + " and Your High Score is " + s.scoreint, shadowOf(dialog()).getMessage().toString());
		assertEquals(8, prefs().getInt("coins", 0));
		assertEquals(2, prefs().getInt("bullets", 0));
		assertEquals(s.scoreint, prefs().getInt("highscore", 0));
		click(AlertDialog.BUTTON_NEGATIVE);
		assertTrue(scene() instanceof MainMenuScene);
	}

	/** An obstacle kills at full health, later damage is ignored; signed in, the score is submitted and more than 10000 coins unlock "golden"; Play Again. */
	@Test
	public void obstacleKillsAtFullHealthAndGameOverSubmitsThenPlaysAgain() {
		prefs().edit().putInt("coins", 10001).commit();
		Games.Leaderboards.scores.clear();
		Games.Achievements.unlocked.clear();
		startRun();
		activity.getGameHelper().beginUserInitiatedSignIn();
		GameScene s = g();
		GameScene.Obstacle o = s.new Obstacle(250, py());
		s.obstacleList.add(o);
		s.attachChild(o.obstacle_sprite);
		missile(250, py());
		idle(100);
		assertTrue(hud().contains("| : 100|"));
		idle(1500);
		assertEquals("GameOver", title());
		assertEquals(Arrays.asList((long) s.scoreint), Games.Leaderboards.scores.get("leaderboard_highscore"));
		assertTrue(Games.Achievements.unlocked.contains("achievement_golden"));
		click(AlertDialog.BUTTON_POSITIVE);
		assertNotSame(s, scene());
		assertSame(scene(), g().taptoplay.getParent());
	}

	/** Back stops the engine and shows Game Paused; Resume runs it, Restart builds a new run, Back to Menu saves coins and bullets. */
	@Test
	public void backPausesWithResumeRestartAndBackToMenu() {
		prefs().edit().putInt("bullets", 5).commit();
		startRun();
		GameScene s = g();
		back();
		assertFalse(activity.getEngine().isRunning());
		assertEquals("Game Paused", title());
		click(AlertDialog.BUTTON_NEUTRAL);
		assertNotSame(s, scene());
		assertTrue(activity.getEngine().isRunning());
		idle(2100);
		tap(300, 300);
		idle(1100);
		tap(800, 300);
		coin();
		idle(700);
		back();
		click(AlertDialog.BUTTON_POSITIVE);
		assertTrue(activity.getEngine().isRunning());
		back();
		click(AlertDialog.BUTTON_NEGATIVE);
		assertTrue(scene() instanceof MainMenuScene);
		assertEquals(1, prefs().getInt("coins", 0));
		assertEquals(4, prefs().getInt("bullets", 0));
	}
}
