/*
 * Boots the game on AndEngine: the engine options fix a landscape 1024x768 camera, resources are
 * prepared, the splash scene is handed to the engine, and a one-shot 2-second timer then asks
 * SceneManager for the main menu. An ad banner is laid over the game view and passed to
 * GlobalMonster. The Back key is routed to whichever scene SceneManager holds as current.
 */
package dalbevex.mankar.monsterracing;

import dalbevex.mankar.monsterracing.manager.ResourcesManager;
import dalbevex.mankar.monsterracing.manager.SceneManager;
import dalbevex.mankar.monsterracing.scene.GlobalMonster;

import java.io.IOException;

import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;
import com.google.example.games.basegameutils.GameHelper;

import org.andengine.engine.camera.BoundCamera;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.activity.BaseGameActivity;

/**
 * Launcher activity: sets up the 1024x768 camera, shows the splash, then the main menu after a
 * short timer. The ad banner sits over the game view.
 */
public class GameActivity extends BaseGameActivity {
	private BoundCamera camera;
	private GameHelper mHelper;

	@Override
	public EngineOptions onCreateEngineOptions() {
		// The same 1024x768 size goes to RatioResolutionPolicy below, so the view keeps this 4:3
		// ratio on any screen.
		camera = new BoundCamera(0, 0, 1024, 768);
		mHelper = new GameHelper(this);
		// The first argument asks AndEngine for full screen.
		return new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED, new RatioResolutionPolicy(1024, 768), camera);
	}

	@Override
	protected void onSetContentView() {
		// The superclass sets the engine's render view as content first, and addContentView then
		// layers the banner on top of it.
		super.onSetContentView();
		final AdView adView = new AdView(this);
		addContentView(adView, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
		GlobalMonster.setAdView(adView);
	}

	@Override
	public void onCreateResources(OnCreateResourcesCallback pOnCreateResourcesCallback) throws IOException {
		// Must run before onCreateScene, because BaseScene's constructor copies engine, activity,
		// camera and vbom out of ResourcesManager.
		ResourcesManager.prepareManager(mEngine, this, camera, getVertexBufferObjectManager());
		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}

	@Override
	public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback) throws IOException {
		SceneManager.getInstance().createSplashScene(pOnCreateSceneCallback);
	}

	@Override
	public void onPopulateScene(Scene pScene, OnPopulateSceneCallback pOnPopulateSceneCallback) throws IOException {
		mEngine.registerUpdateHandler(new TimerHandler(2f, new ITimerCallback() {
			public void onTimePassed(final TimerHandler pTimerHandler) {
				// Unregistering inside the callback makes the timer fire only once.
				mEngine.unregisterUpdateHandler(pTimerHandler);
				SceneManager.getInstance().createMenuScene();
			}
		}));
		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			SceneManager.getInstance().getCurrentScene().onBackKeyPressed();
			// Returning true consumes Back and skips the default handling in super.onKeyDown, so
			// each scene decides what Back does.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	public GameHelper getGameHelper() {
		return mHelper;
	}
}
