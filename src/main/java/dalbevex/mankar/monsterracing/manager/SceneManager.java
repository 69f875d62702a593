/*
 * Holds the one current scene and performs each switch between scenes: it disposes the outgoing
 * scene, unloads the textures it used, loads the next scene's resources, and then builds that
 * scene and gives it to the engine. The splash is the exception: its scene reaches AndEngine
 * through the create callback, and it is disposed only after the menu is showing.
 */
package dalbevex.mankar.monsterracing.manager;

import dalbevex.mankar.monsterracing.base.BaseScene;
import dalbevex.mankar.monsterracing.scene.GameScene;
import dalbevex.mankar.monsterracing.scene.MainMenuScene;
import dalbevex.mankar.monsterracing.scene.SplashScene;
import dalbevex.mankar.monsterracing.scene.StoreScene;

import org.andengine.engine.Engine;
import org.andengine.ui.IGameInterface.OnCreateSceneCallback;

/**
 * Switches between the splash, menu, store and game scenes. Leaving a scene disposes it and
 * unloads its textures; the menu is built anew on every return.
 */
public class SceneManager {
	private static final SceneManager INSTANCE = new SceneManager();

	private BaseScene currentScene;

	public enum SceneType {
		SCENE_SPLASH, SCENE_MENU, SCENE_GAME,
	}

	private void setScene(BaseScene scene) {
		ResourcesManager.getInstance().engine.setScene(scene);
		currentScene = scene;
	}

	public void createSplashScene(OnCreateSceneCallback pOnCreateSceneCallback) {
		ResourcesManager.getInstance().loadSplashScreen();
		// There is no setScene here: the engine receives the splash through the callback, so only
		// currentScene is recorded.
		currentScene = new SplashScene();
		pOnCreateSceneCallback.onCreateSceneFinished(currentScene);
	}

	public void createMenuScene() {
		// Kept aside because setScene replaces currentScene before the splash can be disposed.
		final BaseScene splashScene = currentScene;
		ResourcesManager.getInstance().loadMenuResources();
		setScene(new MainMenuScene());
		ResourcesManager.getInstance().unloadSplashScreen();
		splashScene.disposeScene();
	}

	/**
	 * Starts a run from the menu, or a new run from a finished or paused one.
	 */
	public void loadGameScene(final Engine mEngine) {
		currentScene.disposeScene();
		// A restart from a GameScene frees the old run's game textures; coming from any other
		// scene frees the menu textures.
		if (currentScene instanceof GameScene) {
			ResourcesManager.getInstance().unloadGameTextures();
		} else {
			ResourcesManager.getInstance().unloadMenuTextures();
		}
		ResourcesManager.getInstance().loadGameResources();
		setScene(new GameScene());
	}

	public void loadMenuScene(final Engine mEngine) {
		currentScene.disposeScene();
		// Unlike loadMenuFromStoreScene, this path frees the game textures before reloading the
		// menu's.
		ResourcesManager.getInstance().unloadGameTextures();
		ResourcesManager.getInstance().loadMenuTextures();
		setScene(new MainMenuScene());
	}

	public void loadStoreScene(final Engine mEngine) {
		currentScene.disposeScene();
		ResourcesManager.getInstance().unloadMenuTextures();
		ResourcesManager.getInstance().loadStoreResources();
		setScene(new StoreScene());
	}

	public void loadMenuFromStoreScene(final Engine mEngine) {
		currentScene.disposeScene();
		ResourcesManager.getInstance().unloadStoreTextures();
		ResourcesManager.getInstance().loadMenuTextures();
		setScene(new MainMenuScene());
	}

	public static SceneManager getInstance() {
		return INSTANCE;
	}

	public BaseScene getCurrentScene() {
		return currentScene;
	}
}
