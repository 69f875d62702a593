/*
 * Base for every game scene: its constructor pulls the shared engine, activity, camera and vertex
 * buffer manager from ResourcesManager and then calls createScene, so subclasses can build with
 * them.
 */
package dalbevex.mankar.monsterracing.base;

import dalbevex.mankar.monsterracing.GameActivity;
import dalbevex.mankar.monsterracing.manager.ResourcesManager;
import dalbevex.mankar.monsterracing.manager.SceneManager.SceneType;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.BoundCamera;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Common base of the game's scenes. The constructor calls createScene, so a subclass's field
 * initialisers run after its createScene.
 */
public abstract class BaseScene extends Scene {
	protected Engine engine;
	protected GameActivity activity;
	protected ResourcesManager resourcesManager;
	protected VertexBufferObjectManager vbom;
	protected BoundCamera camera;

	public BaseScene() {
		this.resourcesManager = ResourcesManager.getInstance();
		this.engine = resourcesManager.engine;
		this.activity = resourcesManager.activity;
		this.vbom = resourcesManager.vbom;
		this.camera = resourcesManager.camera;
		// This is the last step, so the protected fields above are already set when createScene
		// runs.
		createScene();
	}

	public abstract void createScene();

	public abstract void onBackKeyPressed();

	public abstract SceneType getSceneType();

	/**
	 * SceneManager calls this on the scene it is leaving.
	 */
	public abstract void disposeScene();
}
