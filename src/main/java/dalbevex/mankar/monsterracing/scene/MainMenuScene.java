/*
 * Builds and runs the main menu: a two-layer auto-scrolling background, a menu child scene of five
 * sprite buttons, and a click handler that dispatches on each button's ID. createScene runs its
 * steps in order: show the ad, build the background, build the menu (which also initializes
 * preferences and submits the stored high score), count a launch for the rate prompt, then unlock
 * the beginner achievement. Dialogs opened from clicks are built inside runOnUiThread because
 * Android views must be created on the UI thread. disposeScene detaches and disposes what
 * createScene built.
 */
package dalbevex.mankar.monsterracing.scene;

import dalbevex.mankar.monsterracing.base.BaseScene;
import dalbevex.mankar.monsterracing.manager.SceneManager;
import dalbevex.mankar.monsterracing.manager.SceneManager.SceneType;
import dalbevex.mankar.monsterracing.manager.SharedPreferencesManager;
import dalbevex.mankar.monsterracing.manager.rateus;

import javax.microedition.khronos.opengles.GL10;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.gms.ads.AdView;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.background.AutoParallaxBackground;
import org.andengine.entity.scene.background.ParallaxBackground.ParallaxEntity;
import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.scene.menu.MenuScene.IOnMenuItemClickListener;
import org.andengine.entity.scene.menu.animator.AlphaMenuSceneAnimator;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.scene.menu.item.SpriteMenuItem;
import org.andengine.entity.scene.menu.item.decorator.ScaleMenuItemDecorator;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.util.GLState;

public class MainMenuScene extends BaseScene implements IOnMenuItemClickListener {
	private AdView madview;
	boolean adloaded = false;
	/**
	 * These IDs are the keys shared by the SpriteMenuItem constructors in createMenuChildScene and
	 * the switch in onMenuItemClicked; changing one without the other makes that button fall
	 * through to the default case and return false.
	 */
	private final int MENU_PLAY = 0;
	private final int MENU_STORE = 1;
	private final int MENU_GAMECENTER = 2;
	private final int MENU_VOLUME = 3;
	private final int MENU_ABOUT = 5;

	private MenuScene menuChildScene;

	@Override
	public void createScene() {
		setAdMobVisibile();
		createParallaxBackground();
		createMenuChildScene();
		// app_launched increments its launch counter on every call, so each time this scene is
		// created, including returns from other scenes, counts toward the seven launches the rate
		// prompt waits for.
		rateus.app_launched(activity);
		// Runs on every menu creation; the unlock is only sent when the player is signed in.
		GlobalMonster.unlockbeginnerach();
	}

	AutoParallaxBackground autoParallaxBackground;
	Sprite parallaxLayerBackSprite;
	Sprite parallaxLayerMidSprite;
	ParallaxEntity parallaxLayerBackEntity;
	ParallaxEntity parallaxLayerMidEntity;

	private void createParallaxBackground() {

		// The background advances its parallax value by 30 per second and each entity shifts by
		// that value times its factor, so the back layer moves 15 × 30 = 450 and the mid layer 10
		// × 30 = 300 units per second, both toward negative x.
		autoParallaxBackground = new AutoParallaxBackground(0, 0, 0, 30);

		parallaxLayerBackSprite = new Sprite(0, 0, resourcesManager.menubg1_region, vbom);
		// An offset center of (0, 0) makes the position the sprite's bottom-left corner, so the
		// back layer starts at the origin and the mid layer sits 634 units above it.
		parallaxLayerBackSprite.setOffsetCenter(0, 0);
		parallaxLayerBackSprite.setCullingEnabled(true);
		// GL_ONE with GL_ONE_MINUS_SRC_ALPHA is the blend for textures with premultiplied alpha.
		parallaxLayerBackSprite.setBlendFunction(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
		parallaxLayerBackEntity = new ParallaxEntity(-15f, parallaxLayerBackSprite);
		autoParallaxBackground.attachParallaxEntity(parallaxLayerBackEntity);

		parallaxLayerMidSprite = new Sprite(0, 634, resourcesManager.menubg2_region, vbom);
		parallaxLayerMidSprite.setOffsetCenter(0, 0);
		parallaxLayerMidSprite.setCullingEnabled(true);
		parallaxLayerMidSprite.setBlendFunction(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
		parallaxLayerMidEntity = new ParallaxEntity(-10f, parallaxLayerMidSprite);
		autoParallaxBackground.attachParallaxEntity(parallaxLayerMidEntity);
		setBackground(autoParallaxBackground);
	}

	@Override
	public void onBackKeyPressed() {
		System.exit(0);
	}

	@Override
	public SceneType getSceneType() {
		return SceneType.SCENE_MENU;
	}

	@Override
	public void disposeScene() {
		// The menu child scene is detached and disposed first, and the parallax entities are
		// detached before their sprites are disposed so the background no longer holds sprites
		// that have been released.
		menuChildScene.detachSelf();
		menuChildScene.dispose();
		autoParallaxBackground.detachParallaxEntity(parallaxLayerBackEntity);
		autoParallaxBackground.detachParallaxEntity(parallaxLayerMidEntity);
		parallaxLayerBackSprite.dispose();
		parallaxLayerMidSprite.dispose();
		detachSelf();
		dispose();
	}

	@Override
	public boolean onMenuItemClicked(MenuScene pMenuScene, IMenuItem pMenuItem, float pMenuItemLocalX, float pMenuItemLocalY) {
		switch (pMenuItem.getID()) {
		case MENU_PLAY:
			// The banner is hidden before the game scene loads; createScene shows it again
			// whenever this menu is rebuilt.
			GlobalMonster.setAdMobInVisibile();
			SceneManager.getInstance().loadGameScene(engine);
			return true;
		case MENU_STORE:
			SceneManager.getInstance().loadStoreScene(engine);
			return true;
		case MENU_GAMECENTER:
			GlobalMonster.openleaderboard();
			return true;
		case MENU_VOLUME:
			activity.runOnUiThread(new Runnable() {

				@Override
				public void run() {
					AlertDialog.Builder alert = new AlertDialog.Builder(activity);
					// Not cancelable, so the player must pick On or Off; the back key does not
					// close it.
					alert.setCancelable(false);
					alert.setTitle("Setting");
					alert.setMessage("Do you want to Sound and Music?");
					alert.setPositiveButton("On", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface arg0, int arg1) {
							SharedPreferencesManager.setSound(true);
						}
					});
					alert.setNegativeButton("Off", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface arg0, int arg1) {
							SharedPreferencesManager.setSound(false);
						}
					});
					alert.show();
				}
			});
			return true;
		case MENU_ABOUT:
			activity.runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
					AlertDialog.Builder alert = new AlertDialog.Builder(activity);
					alert.setCancelable(false);
					alert.setTitle("ABOUT");
					alert.setMessage("This Game is Developed and Published By Alex Sample."+"If You Like it Please rate us");
					alert.setPositiveButton("RATE US 5 Star", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface arg0, int arg1) {
							String url = "https://play.google.com/store/apps/details?id=com.example.devilracing";
							final Intent i = new Intent(Intent.ACTION_VIEW);
							i.setData(Uri.parse(url));
							// onClick already runs on the UI thread, so this extra post only
							// queues startActivity to run after the click handler returns.
							activity.runOnUiThread(new Runnable() {

								@Override
								public void run() {
									activity.startActivity(i);
								}
							});
						}
					});
					// The empty listener still closes the dialog, since AlertDialog buttons
					// dismiss it on click.
					alert.setNegativeButton("Back", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface arg0, int arg1) {
						}
					});
					alert.show();
				}
			});
			return true;
		default:
			return false;
		}
	}

	private void createBackground() {
		attachChild(new Sprite(400, 240, resourcesManager.menu_background_region, vbom) {
			@Override
			protected void preDraw(GLState pGLState, Camera pCamera) {
				super.preDraw(pGLState, pCamera);
				pGLState.enableDither();
			}
		});
	}

	private void createMenuChildScene() {
		menuChildScene = new MenuScene(camera);
		menuChildScene.setX(0);
		menuChildScene.setY(0);

		// Each item is wrapped to scale to 1.2 while selected and back to 1 otherwise.
		final IMenuItem StartGameMenuItem = new ScaleMenuItemDecorator(new SpriteMenuItem(MENU_PLAY, resourcesManager.startgame_region, vbom), 1.2f, 1);
		final IMenuItem StoreMenuItem = new ScaleMenuItemDecorator(new SpriteMenuItem(MENU_STORE, resourcesManager.store_region, vbom), 1.2f, 1);
		final IMenuItem aboutIMenuItem = new ScaleMenuItemDecorator(new SpriteMenuItem(MENU_ABOUT, resourcesManager.about_region, vbom), 1.2f, 1);
		final IMenuItem googleplusMenuItem = new ScaleMenuItemDecorator(new SpriteMenuItem(MENU_GAMECENTER, resourcesManager.google_region, vbom), 1.2f, 1);
		final IMenuItem soundMenuItem = new ScaleMenuItemDecorator(new SpriteMenuItem(MENU_VOLUME, resourcesManager.sound_region, vbom), 1.2f, 1);

		menuChildScene.addMenuItem(StartGameMenuItem);
		menuChildScene.addMenuItem(StoreMenuItem);
		menuChildScene.addMenuItem(aboutIMenuItem);
		menuChildScene.addMenuItem(googleplusMenuItem);
		menuChildScene.addMenuItem(soundMenuItem);

		// Positions are set after buildAnimations so the layout it applies does not overwrite
		// them.
		menuChildScene.buildAnimations();
		menuChildScene.setBackgroundEnabled(false);

		// Only Y is set on the first three items, so they keep the X from the built layout and
		// stack 100 units apart; the other two are placed in the bottom corners.
		StartGameMenuItem.setY(400);
		StoreMenuItem.setY(300);
		aboutIMenuItem.setY(200);
		googleplusMenuItem.setPosition(964, 60);
		soundMenuItem.setPosition(100, 60);

		menuChildScene.setMenuSceneAnimator(new AlphaMenuSceneAnimator());
		menuChildScene.setOnMenuItemClickListener(this);
		setChildScene(menuChildScene);
		// Preferences must be initialized before getHighScore reads them; the stored high score is
		// then resubmitted to the leaderboard every time this menu is built.
		SharedPreferencesManager.intialize();
		GlobalMonster.addscore(SharedPreferencesManager.getHighScore());
	}

	public void setAdMobVisibile() {
		this.activity.runOnUiThread(new Runnable() {
			public void run() {
				GlobalMonster.adView.setVisibility(View.VISIBLE);
			}
		});
	}

	
}
