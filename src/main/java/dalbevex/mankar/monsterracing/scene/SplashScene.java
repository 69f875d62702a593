/*
 * Splash scene holding one sprite of the splash texture region; it ignores Back, and when disposed
 * it detaches and disposes the sprite and then itself.
 */
package dalbevex.mankar.monsterracing.scene;

import dalbevex.mankar.monsterracing.base.BaseScene;
import dalbevex.mankar.monsterracing.manager.SceneManager.SceneType;

import org.andengine.entity.sprite.Sprite;

/**
 * Shows the logo at the camera's centre until the main menu is ready.
 */
public class SplashScene extends BaseScene {
	private Sprite splash;

	@Override
	public void createScene() {
		splash = new Sprite(camera.getCenterX(), camera.getCenterY(), resourcesManager.splash_region, vbom);
		attachChild(splash);
	}

	/**
	 * The body is empty, so Back does nothing while the splash shows.
	 */
	@Override
	public void onBackKeyPressed() {
	}

	@Override
	public SceneType getSceneType() {
		return SceneType.SCENE_SPLASH;
	}

	@Override
	public void disposeScene() {
		splash.detachSelf();
		splash.dispose();
		detachSelf();
		dispose();
	}
}
