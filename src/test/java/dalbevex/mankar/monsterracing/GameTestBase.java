package dalbevex.mankar.monsterracing;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;

import org.andengine.entity.scene.Scene;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Drives the game as a player would: the activity, touches at camera points, keys, dialogs. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {
	protected GameActivity activity;

	/** The saved player state, before or after the game reads it. */
	protected static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("MonsterRacing", Context.MODE_PRIVATE);
	}

	protected void startToMenu() {
		activity = Robolectric.buildActivity(GameActivity.class).setup().get();
		idle(2500);
	}

	protected void startRun() {
		startToMenu();
		play();
	}

	/** From the menu: PLAY, wait for the prompt, tap it and wait for the run and its HUD. */
	protected void play() {
		tap(512, 400);
		idle(2100);
		tap(300, 300);
		idle(1100);
	}

	protected static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	protected Scene scene() {
		return activity.getEngine().getScene();
	}

	/** Sends a touch action at a point of the 1024 x 768 camera (origin bottom-left). */
	protected void touch(int action, float x, float y) {
		View view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		MotionEvent event = MotionEvent.obtain(0, 0, action, x / 1024 * view.getWidth(), (1 - y / 768) * view.getHeight(), 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	protected void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
		idle(0);
	}

	protected void back() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		idle(0);
	}

	protected static AlertDialog dialog() {
		return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
	}

	protected static void click(int button) {
		dialog().getButton(button).performClick();
		idle(0);
	}
}
