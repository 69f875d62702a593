/*
 * Runs one endless side-scrolling run on a zero-gravity Box2D world. createScene reads the chosen
 * character and saved counters from preferences, sets the speed vectors, builds the physics world,
 * the parallax background and the player, and registers a per-frame updater that works only while
 * gamerunning is true. Each frame the updater loads a new chunk of entities from a random level
 * asset once the informer marker has scrolled below x=2048, raises every speed on every sixth
 * chunk, and sweeps each entity list for flags. The contact listener only sets flags or swaps body
 * user-data tags, and the sweeps turn those into scoring, damage and removal. The inner entity
 * classes share the scene's physicsWorld, speed vectors, lists and counters, and player death
 * pauses them all, saves the counters and shows a dialog.
 */
package dalbevex.mankar.monsterracing.scene;

import dalbevex.mankar.monsterracing.base.BaseScene;
import dalbevex.mankar.monsterracing.manager.ResourcesManager;
import dalbevex.mankar.monsterracing.manager.SceneManager;
import dalbevex.mankar.monsterracing.manager.SharedPreferencesManager;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.Manifold;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.andengine.audio.music.Music;
import org.andengine.audio.sound.Sound;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.AutoParallaxBackground;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.scene.background.ParallaxBackground;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.SAXUtils;
import org.andengine.util.adt.align.HorizontalAlign;
import org.andengine.util.adt.color.Color;
import org.andengine.util.level.EntityLoader;
import org.andengine.util.level.simple.SimpleLevelEntityLoaderData;
import org.andengine.util.level.simple.SimpleLevelLoader;
import org.xml.sax.Attributes;

// Refers to the Game Play Screen

public class GameScene extends BaseScene implements IOnSceneTouchListener {

	/**
	 * Exists only after createHUD has run on the first tap; hudonscreen records that so destroyer
	 * disposes it only when it was built.
	 */
	private HUD gameHUD;
	private Text scoreText;
	public ParallaxBackground.ParallaxEntity parallaxEntity;
	AutoParallaxBackground autoParallaxBackground;
	private boolean gameOverDisplayed = false;
	/**
	 * Starting value comes from checkplayerusing (100, 200 or 300 by character); hearts add 30,
	 * missile hits take 30 and aeroplane hits take 50, with the hit methods clamping it at 0.
	 */
	public int health;
	private boolean firstTouch = false, isTouch = false;
	IUpdateHandler updater;
	public List<bullet> bulletList;
	public List<Hearts> heartList;
	List<Coin> coinList;
	private boolean hudonscreen = false;
	/**
	 * Gate for GameRunningupdates; die() clears it, which stops all per-frame spawning and
	 * sweeping.
	 */
	private boolean gamerunning = false;
	private Player player;
	public Sound Explosionsound;
	public Sound bulletsound;
	public Sound Coinsound;
	public Music music;
	private Text HealthText;
	private static final int GAMELOADING = 0;
	private static final int GAMERUNNING = 1;
	private static final int GAMEPAUSE = 2;
	private static final int GAMERESETING = 3;
	private static final int GAMEOVERING = 4;
	private static final int GAMEOVER = 5;
	/**
	 * Scroll velocity in Box2D units, negative x meaning leftward; obstacles, coins, hearts, the
	 * informer and off-screen missiles read this field on every physics step, so replacing it in
	 * speedboost reaches all of them on the next step.
	 */
	private Vector2 speed;
	private Vector2 bulletspeed;
	private Vector2 playerspeed;
	public Vector2 aeroplanespeed;
	public Vector2 missilespeed;
	/**
	 * Parallax change per second, raised together with speed so the background keeps pace with the
	 * entities.
	 */
	private float Screenspeed;
	private Text HowtoplayText;
	private Text gameOverText;
	public Sprite taptoplay;
	/**
	 * Only one of the three is expected to be true; they choose the player sprite, body polygon
	 * and bullet texture.
	 */
	public boolean player1using;
	public boolean player2using;
	public boolean player3using;
	public Text coinText;
	public Text bulletText;
	List<Obstacle> obstacleList;
	List<Aeroplane> aeroplaneList;
	public PhysicsWorld physicsWorld;
	/**
	 * Loaded from preferences, decremented when a fire animation starts, and written back to
	 * preferences on exit or game over.
	 */
	public int bulletavailable;
	public int coins;
	/**
	 * The score shown on the HUD and saved as high score; the separate score field is only touched
	 * by Missile.missileshotbybullet.
	 */
	public int scoreint;
	public boolean soundon;
	public boolean adloaded=false;
	ScaleModifier scaledown;
	AlphaModifier fadeout;
	AlphaModifier fadein;
	Sprite downbutton;
	Sprite upbutton;
	Sprite parallaxLayer1Sprite;
	Sprite gamelayer;
	List<Missile> missileList;
	ContactListener contactListener;
	/**
	 * Attribute names read by loadobstacles from each entity element of a chunk asset.
	 */
	private static final String TAG_ENTITY = "entity";
	private static final String TAG_ENTITY_ATTRIBUTE_X = "x";
	private static final String TAG_ENTITY_ATTRIBUTE_Y = "y";
	private static final String TAG_ENTITY_ATTRIBUTE_TYPE = "type";
	/**
	 * The informer coordinates are read from the root level element under the attribute names xy
	 * and yz.
	 */
	private static final String TAG_INFORMER = "informer";
	private static final String TAG_INFORMER_ATTRIBUTE_X = "xy";
	private static final String TAG_INFORMER_ATTRIBUTE_Y = "yz";
	/**
	 * Possible values of an entity's type attribute; loadobstacles matches only coin, aeroplane,
	 * missile and obstacle and throws for any other.
	 */
	private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_PLATFORM1 = "platform1";
	private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_PLATFORM2 = "platform2";
	private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_PLATFORM3 = "platform3";
	private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_COIN = "coin";
	private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_OBSTACLE = "obstacle";
	private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_AEROPLANE = "aeroplane";
	private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_MISSILE = "missile";
	private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_FLOWER = "flower";
	private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_PLAYER = "player";
	private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_LEVEL_COMPLETE = "levelComplete";
	/**
	 * An off-screen marker scrolling with the world; its x position decides when
	 * GameRunningupdates loads the next chunk.
	 */
	Informer informer;
	private int score = 0;
	Random r;
	/**
	 * Chunks loaded since the last speedboost; starting at 5 means the first chunk raises it to 6
	 * and triggers a boost, then every sixth chunk after that.
	 */
	public int count=5;
	/**
	 * Selects the tap-to-start branch in onSceneTouchEvent; the fade-out finished there clears it
	 * and sets gamerunning.
	 */
	public boolean Isfirsttouch=true;

	//Main method which initializes various components

	@Override
	public void createScene() {
			// Reset so the first loaded chunk triggers speedboost (5 + 1 = 6).
			count=5;
			// Must run before anything below: it sets soundon for the music check, the character
			// flags that Player and bullet read, and the starting health.
			checkplayerusing();
			// Needed before createBackground, which passes Screenspeed to the parallax, and before
			// loadLevel, whose Informer reads speed.
			initializespeed();
			r = new Random();
			// The physics world must exist before loadLevel, because Player and Informer create
			// their bodies in it.
			createPhysics();
			createBackground();
			createGameOverText();
			if(soundon)
			{
				// Playback is started and set looping only when the shared music is not already
				// playing, so an already running track is left as it is.
				music=resourcesManager.mMusic;
				if (!music.isPlaying()) {
					music.setLooping(true);
					music.play();
				}
			}
			// All six lists must exist before the updater and the touch listener can run, since
			// both iterate or append to them.
			bulletList = new ArrayList<GameScene.bullet>();
			coinList = new ArrayList<GameScene.Coin>();
			missileList = new ArrayList<GameScene.Missile>();
			obstacleList = new ArrayList<GameScene.Obstacle>();
			aeroplaneList = new ArrayList<GameScene.Aeroplane>();
			heartList = new ArrayList<GameScene.Hearts>();
			// loadLevel places the player at (250, 382), the informer at (3072, 1000) and static
			// ground and roof bodies.
			loadLevel(1);
			gamerunning = false;
			Isfirsttouch = false;
			// Centre of the 1024 by 768 camera used in loadLevel.
			taptoplay = new Sprite(512, 384,
					ResourcesManager.getInstance().taptoplayregion, vbom);
			// Fades the prompt in over 2 seconds; the touch listener is installed only when the
			// fade finishes, so taps during the fade are not received.
			taptoplay.registerEntityModifier(new AlphaModifier(2, 0.0f, 1f) {

				@Override
				protected void onModifierStarted(IEntity pItem) {
					super.onModifierStarted(pItem);

				}

				@Override
				protected void onModifierFinished(IEntity pItem) {
					super.onModifierFinished(pItem);
					GameScene.this.setOnSceneTouchListener(GameScene.this);

				}
			});
			attachChild(taptoplay);
			// Runs every engine frame; while gamerunning is false it does nothing.
			updater = new IUpdateHandler() {

				@Override
				public void reset() {
					
				}

				@Override
				public void onUpdate(float pSecondsElapsed) {
					if (gamerunning==true) {
						GameRunningupdates();
					}
				}

			};

			registerUpdateHandler(updater);

			// Cached from the resources manager; each is played only where soundon is true.
			Explosionsound = resourcesManager.mExplosionsound;
			bulletsound = resourcesManager.mBulletsound;
			Coinsound = resourcesManager.mCoinsound;

		
	}

	/**
	 * Starting velocities in Box2D units: world scroll -10, bullets +10, player vertical 10,
	 * aeroplanes -12 and missiles -13 once on screen; Screenspeed 20 drives the parallax.
	 */
	public void initializespeed() {
		speed = new Vector2(-10, 0);
		Screenspeed = 20;

		bulletspeed = new Vector2(10, 0);
		playerspeed = new Vector2(0, 10);
		aeroplanespeed = new Vector2(-12, 0);
		missilespeed = new Vector2(-13, 0);
	}

	/**
	 * Called from GameRunningupdates every sixth chunk; always spawns one heart at x=2100 and y in
	 * 50..599 (nextInt(550) + 50), and a second heart when nextInt(10) returns 9, one chance in
	 * ten.
	 */
	public void speedboost() {
		heartList.add(new Hearts(2100, r
				.nextInt(550) + 50));
	int ram=r.nextInt(10);
	
	if(ram==9)
	{
		heartList.add(new Hearts(2100, r
				.nextInt(550) + 50));
	}
		// Speeds rise only while speed.x > -25: from -10 in steps of -2 the boosts apply at -10,
		// -12, ... -24, eight times, ending at -26; afterwards hearts still spawn but nothing
		// speeds up.
		if (speed.x > -25) {
			
			// After eight boosts the values are scroll -26, Screenspeed 52, bullets 42, player
			// vertical 26, aeroplanes -44 and missiles -53.
			speed = new Vector2(speed.x - 2, 0);
			Screenspeed = Screenspeed + 4;
			bulletspeed = new Vector2(bulletspeed.x + 4, 0);
			playerspeed = new Vector2(0, playerspeed.y + 2);
			aeroplanespeed = new Vector2(aeroplanespeed.x - 4, 0);
			missilespeed = new Vector2(missilespeed.x - 5, 0);
			autoParallaxBackground.setParallaxChangePerSecond(Screenspeed);
		}

	}

	/**
	 * The three checks are independent ifs, so if several preferences are true the last one wins;
	 * if none is true the flags stay false and health is left as it was.
	 */
	private void checkplayerusing() {
		if (SharedPreferencesManager.isIsusingPlayer1() == true) {
			player1using = true;
			player2using = false;
			player3using = false;
			health=100;
		}
		if (SharedPreferencesManager.isIsusingPlayer2() == true) {
			player1using = false;
			player2using = true;
			player3using = false;
			health=200;
		}
		if (SharedPreferencesManager.isIsusingPlayer3() == true) {
			player1using = false;
			player2using = false;
			player3using = true;
			health=300;
		}
		bulletavailable = SharedPreferencesManager.getBulletsAvaliable();
	    coins=SharedPreferencesManager.getCoinAvaliable();
		soundon = SharedPreferencesManager.isSound();
		// createScene clears this again right after, so the run starts only from the tap handler.
		gamerunning = true;
		adloaded=false;
		scoreint=0;
	}

	/**
	 * Per-frame game step, called by the updater only while gamerunning is true.
	 */
	public void GameRunningupdates() {
		
		// Chunk trigger: loadobstacles makes resetinformer recreate the marker at the chunk's xy +
		// 2048, so the next chunk loads once that marker scrolls back under 2048.
		if(informer.informer_sprite.getX()<2048)
		{
			Log.v("gravity",physicsWorld.getGravity().y+"");
			if(!player.isdieing)
			{
			// Picks the asset level/<n>.lvl: n in 6..15 while the score is at most 500, then 6..30
			// (nextInt(25) + 6).
			if(scoreint<=500)
			loadobstacles(r.nextInt(10)+6);
			else
			loadobstacles(r.nextInt(25)+6);	
			}
			count=count+1;
			// Each triggered chunk is worth 10 points.
			scoreint=scoreint+10;
			if(count>=6)
			{
				count=0;
				speedboost();
			}
		}
		// isdied is set by hitobstacle or by health reaching 0; die() clears gamerunning, so this
		// call happens once.
		if (player.isdied == true) {
			player.die();
		}
		if (!coinList.isEmpty() && coinList.size() > 0) {
			coinupdate();
		}
		if (!heartList.isEmpty() && heartList.size() > 0) {
			heartupdate();
		}
		if (!bulletList.isEmpty() && bulletList.size() > 0) {
			bulletupdate();
		}
		if (!missileList.isEmpty() && missileList.size() > 0) {
			Missileupdate();
		}
		if (!aeroplaneList.isEmpty() && aeroplaneList.size() > 0) {
			Aeroplaneupdate();
		}
		if (!obstacleList.isEmpty() && obstacleList.size() > 0) {

			// Obstacles flagged as scrolled past x=-300 are destroyed here; destroyobstacle also
			// takes them out of obstacleList.
			for (int index = 0; index < obstacleList.size(); index++) {
				if (obstacleList.get(index).ismissedobstacle == true) {
					obstacleList.get(index).destroyobstacle();
				}
			}

		}
	}

	/**
	 * Freezes the run for the death animation: the parallax stops and each entity's paused flag
	 * makes its sprite and connector overrides skip updating.
	 */
	public void PausedAllTillDeath() {
		autoParallaxBackground.setParallaxChangePerSecond(0);
		for (int i = 0; i < coinList.size(); i++) {
			coinList.get(i).Paused();
		}
		for (int i = 0; i < heartList.size(); i++) {
			heartList.get(i).Paused();
		}
		for (int i = 0; i < missileList.size(); i++) {
			missileList.get(i).Paused();

		}
		for (int i = 0; i < obstacleList.size(); i++) {
			obstacleList.get(i).Paused();
		}
		for (int i = 0; i < aeroplaneList.size(); i++) {
			aeroplaneList.get(i).Paused();

		}
		for (int i = 0; i < bulletList.size(); i++) {
			bulletList.get(i).Paused();

		}
	}

	/**
	 * Coin lifecycle: a contact sets iscollected, the sweep starts destroycollectedcoin (body
	 * destroyed, 0.5 s fly-to-HUD tween), the tween end sets isremoveready, and only then is the
	 * coin counted and detached here.
	 */
	protected void coinupdate() {
		for (int i = 0; i < coinList.size(); i++) {
			if (coinList.get(i).isremoveready == true) {
				coins = coins + 1;
				UpdateScore();
				detachfromscene(coinList.get(i).coin_animatedsprite);
				coinList.remove(i);
			} else if (coinList.get(i).iscollected == true) {
				// Cleared before starting the tween so the body is destroyed and the tween started
				// only once per coin.
				coinList.get(i).iscollected = false;
				coinList.get(i).destroycollectedcoin();
			} else if (coinList.get(i).ismissed == true) {
				// Coins flagged as scrolled past x=-300; destroycoin removes them from coinList
				// itself.
				coinList.get(i).destroycoin();
			}
		}
	}

	/**
	 * Same three-stage lifecycle as coinupdate, except health is credited as soon as the heart is
	 * collected rather than when it is removed.
	 */
	protected void heartupdate() {
		for (int i = 0; i < heartList.size(); i++) {
			if (heartList.get(i).isremoveready == true) {
				
				detachfromscene(heartList.get(i).heart_sprite);
				heartList.remove(i);
			} else if (heartList.get(i).iscollected == true) {
				// No upper limit is applied to health.
				health =health+30;
				if(soundon)
				{
					Coinsound.play();
				}
				UpdateScore();
				heartList.get(i).iscollected = false;
				heartList.get(i).destroycollectedheart();
			} else if (heartList.get(i).ismissed == true) {
				heartList.get(i).destroyheart();

			}
		}
	}

	/**
	 * A missile is live while isdestroyedcalledmissile is false and isanimationovermissile is
	 * true; the contact listener retags its body "hit" or "shot", and each outcome sets
	 * isdestroyedcalledmissile so it is handled once.
	 */
	protected void Missileupdate() {
		for (int i = 0; i < missileList.size(); i++) {
			if(missileList.get(i).isdestroyedcalledmissile==false && missileList.get(i).isanimationovermissile==true)
			{
				
			
			if (missileList.get(i).getMissilebody().getUserData() == "hit") {
				// A player hit costs 30 health through hitmissile.
				player.hitmissile();
				missileList.get(i).isdestroyedcalledmissile = true;
				missileList.get(i).destroyMissilewithAnimation();

			}

			if (missileList.get(i).getMissilebody().getUserData() == "shot") {
				// Shooting a missile is worth 100 points.
				scoreint=scoreint+100;
				UpdateScore();
				missileList.get(i).isdestroyedcalledmissile = true;
				missileList.get(i).destroyMissilewithAnimation();
			}
			// Flagged once the missile passes x=-100; dodging it is worth 50 points and it is
			// removed at once without an explosion.
			if (missileList.get(i).ismissedmissile == true) {
				scoreint=scoreint+50;
				UpdateScore();
				missileList.get(i).isdestroyedcalledmissile = true;
				missileList.get(i).destroyMissedMissile();
			}

			}
			else if (missileList.get(i).IsRemoveReady==true && missileList.get(i).isdestroyedcalledmissile==true && missileList.get(i).isanimationovermissile==true)
			{
				RemoveMissile(missileList.get(i));
			}
		}
		

	}

	/**
	 * Same state machine as Missileupdate, with aeroplane flags and larger effects.
	 */
	protected void Aeroplaneupdate() {
		
		for (int i = 0; i < aeroplaneList.size(); i++) {
			if(aeroplaneList.get(i).isdestroyedcalledaeroplane==false && aeroplaneList.get(i).isanimationoveraeroplane==true)
			{
				
			
			if (aeroplaneList.get(i).getAeroplanebody().getUserData() == "hit") {
				// A player hit costs 50 health through hitaeroplane.
				player.hitaeroplane();
				aeroplaneList.get(i).isdestroyedcalledaeroplane = true;
				aeroplaneList.get(i).destroyAeroplanewithAnimation();

			}

			if (aeroplaneList.get(i).getAeroplanebody().getUserData() == "shot") {
				// Shooting an aeroplane is worth 200 points.
				scoreint=scoreint+200;
				UpdateScore();
				aeroplaneList.get(i).isdestroyedcalledaeroplane = true;
				aeroplaneList.get(i).destroyAeroplanewithAnimation();
			}
			// Flagged once the plane's right edge passes x=-100; dodging is worth 50 points.
			if (aeroplaneList.get(i).ismissedaeroplane == true) {
				scoreint=scoreint+50;
				UpdateScore();
				aeroplaneList.get(i).isdestroyedcalledaeroplane = true;
				aeroplaneList.get(i).destroyAeroplane();
			}

			}
			else if (aeroplaneList.get(i).IsRemoveReadyafteranimation==true && aeroplaneList.get(i).isdestroyedcalledaeroplane==true && aeroplaneList.get(i).isanimationoveraeroplane==true)
			{
				removeaeroplane(aeroplaneList.get(i));
			}
		}

	}

	/**
	 * Called from the contact listener; finds the coin by body identity and only flags it, leaving
	 * the physics changes to coinupdate.
	 */
	protected void Coincollision(Body coinBody) {
		for (int i = 0; i < coinList.size(); i++) {
			if (coinList.get(i).getcoinbody() == coinBody) {
				coinList.get(i).setiscollected();
			}

		}
	}

	/**
	 * Called from the contact listener; finds the heart by body identity and only flags it for
	 * heartupdate.
	 */
	protected void heartcollision(Body heartBody) {
		for (int i = 0; i < heartList.size(); i++) {
			if (heartList.get(i).getheartbody() == heartBody) {
				heartList.get(i).setiscollected();
			}

		}

	}

	@Override
	public void onBackKeyPressed() {
		// Saves the current score as high score before pausing.
		SharedPreferencesManager.setHighScore(scoreint);
		// Stopping the engine freezes updates and physics until a dialog button restarts it.
		if (engine.isRunning()) {
			engine.stop();
		}
		// The dialog is built on the UI thread, as Android requires for dialogs; it cannot be
		// cancelled, so one of the three buttons must be chosen.
		activity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				AlertDialog.Builder alert = new AlertDialog.Builder(activity);
				alert.setCancelable(false);
				alert.setTitle("Game Paused");
				alert.setMessage("Wow Your Playing Nice.Your Score is "
						+ scoreint);

				alert.setPositiveButton("Resume",
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface arg0, int arg1) {

								enginestart();
							}
						});

				alert.setNegativeButton("Back to Menu",
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface arg0, int arg1) {

								sceneexit();

							}
						});

				// Restart stops the music, restarts the stopped engine and reloads the game scene;
				// bullets and coins are not saved on this path.
				alert.setNeutralButton("Restart",
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface arg0, int arg1) {
								if (soundon == true && music.isPlaying()) {
									music.stop();
								}
								engine.start();

								SceneManager.getInstance()
										.loadGameScene(engine);

							}
						});
				alert.show();

			}
		});

	}

	@Override
	public SceneManager.SceneType getSceneType() {
		return SceneManager.SceneType.SCENE_GAME;
	}

	private void enginestart() {
		engine.start();
	}

	/**
	 * Leaves for the menu: bullets and coins are saved, and the engine is restarted because the
	 * back-key path stopped it.
	 */
	public void sceneexit() {
		if (soundon == true && music.isPlaying()) {
			music.stop();
		}
		SharedPreferencesManager.setBulletsAvaliable(bulletavailable);
		SharedPreferencesManager.setCoinAvaliabe(coins);
		engine.start();
		SceneManager.getInstance().loadMenuScene(engine);
	}

	/**
	 * Unregistering updater stops GameRunningupdates, which would otherwise read the lists set to
	 * null above. The physics world is unregistered before its native memory is freed, so it is
	 * never stepped again.
	 */
	public void destroyer() {
		// The HUD and chase entity live on the shared camera, so they are cleared for the next
		// scene.
		this.camera.setHUD(null);
		SharedPreferencesManager.setHighScore(scoreint);
		this.camera.setChaseEntity(null);
		// gameHUD is only non-null once createHUD has run.
		if (hudonscreen) {
			this.gameHUD.detachSelf();
			this.gameHUD.dispose();
			missileList = null;
		}
		coinList = null;
		aeroplaneList = null;
		bulletList = null;
		obstacleList = null;
		this.unregisterUpdateHandler(updater);
		this.unregisterUpdateHandler(physicsWorld);
		physicsWorld.dispose();
		player = null;
	}

	@Override
	public void disposeScene() {
		destroyer();

	}

	@Override
	public void reset() {
		// Only the score and health are zeroed; lists, physics and flags are left untouched.
		scoreint = 0;
		health=0;

	}

	
	//Touch update Handlers
	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		// Returned to the engine: false when this touch fired a bullet, true otherwise.
		boolean touch = true;
		
		if (Isfirsttouch == true) {
			// Fades the prompt out over 1 second; on finish the run starts, the HUD is built, the
			// ad view is shown on displays wider than 800 pixels and the prompt is removed.
			taptoplay.registerEntityModifier(new AlphaModifier(1, 1.0f, 0.0f) {

				@Override
				protected void onModifierStarted(IEntity pItem) {
					super.onModifierStarted(pItem);

				}

				@Override
				protected void onModifierFinished(IEntity pItem) {
					super.onModifierFinished(pItem);
					Isfirsttouch = false;
					gamerunning = true;
					createHUD();
					DisplayMetrics metrics = new DisplayMetrics();
					activity.getWindowManager().getDefaultDisplay()
							.getMetrics(metrics);
					if (metrics.widthPixels > 800) {
						setAdMobVisibile();
					}
					detachChild(taptoplay);
				}
			});
		} 
		
		
else
{
		// Touches on the right half of the 1024-wide camera fire, unless the player is dying;
		// touches on the left half steer.
		if (pSceneTouchEvent.getX() > 512&&!player.isdieing) {
			firebullet();
			touch = false;
		} else {
			
				// At or below y=318 a press moves the player in negative y, above it in positive
				// y; the player's connector reads these flags on each physics step, and releasing
				// clears them so movement stops.
				if (pSceneTouchEvent.getY() <= 318) {
					if (pSceneTouchEvent.isActionDown()) {
						player.downclicked = true;
						player.canRun = true;
					}
					if (pSceneTouchEvent.isActionUp()) {
						player.downclicked = false;
						player.canRun = false;
					}
				}
				if (pSceneTouchEvent.getY() > 318) {
					if (pSceneTouchEvent.isActionDown()) {
						player.upclicked = true;
						player.canRun = true;
					}
					if (pSceneTouchEvent.isActionUp()) {
						player.upclicked = false;
						player.canRun = false;
					}
				

			}
		}
}
		return touch;
		
	}


	// Loads Obstacles
	private void loadobstacles(int levelID) {
		Log.v("Levelobstacle",levelID+"");
		final SimpleLevelLoader levelLoader = new SimpleLevelLoader(vbom);
		final FixtureDef boxfixture = PhysicsFactory.createFixtureDef(0, 0.01f,
				0.5f);

		levelLoader.registerEntityLoader(new EntityLoader<SimpleLevelEntityLoaderData>(
				"level") {
			public IEntity onLoadEntity(final String pEntityName,
					final IEntity pParent, final Attributes pAttributes,
					final SimpleLevelEntityLoaderData pSimpleLevelEntityLoaderData)
					throws IOException {
				// width and height must be present or parsing throws, though only xy and yz are
				// used.
				final int width = SAXUtils.getIntAttributeOrThrow(pAttributes,
						"width");
				final int height = SAXUtils.getIntAttributeOrThrow(pAttributes,
						"height");
				int informerx = SAXUtils.getIntAttributeOrThrow(pAttributes,
						TAG_INFORMER_ATTRIBUTE_X);

				int informery = SAXUtils.getIntAttributeOrThrow(pAttributes,
						TAG_INFORMER_ATTRIBUTE_Y);

				// resetinformer places the marker at xy + 2048 and fixes y at 1000, so the next
				// chunk triggers once it scrolls in.
				informer.resetinformer(informerx, informery);

				// The scene becomes the parent, so the loader attaches each entity sprite returned
				// below to the scene.
				return GameScene.this;
			}

		});

		levelLoader.registerEntityLoader(new EntityLoader<SimpleLevelEntityLoaderData>(
				TAG_ENTITY) {
			public IEntity onLoadEntity(final String pEntityName,
					final IEntity pParent, final Attributes pAttributes,
					final SimpleLevelEntityLoaderData pSimpleLevelEntityLoaderData)
					throws IOException {
				final Sprite sprite;

				final int x = SAXUtils.getIntAttributeOrThrow(pAttributes,
						TAG_ENTITY_ATTRIBUTE_X);
				final int y = SAXUtils.getIntAttributeOrThrow(pAttributes,
						TAG_ENTITY_ATTRIBUTE_Y);
				final String type = SAXUtils.getAttributeOrThrow(pAttributes,
						TAG_ENTITY_ATTRIBUTE_TYPE);
				// Every entity is shifted right by one camera width (1024), so the chunk starts
				// off screen and scrolls in.
				if (type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_COIN)) {

					coinList.add(new Coin(x + 1024, y, ResourcesManager
							.getInstance().coin1_region, vbom));

					sprite = coinList.get(coinList.size() - 1).coin_animatedsprite;
					// Culling skips drawing the sprite while it is outside the camera.
					sprite.setCullingEnabled(true);
					return sprite;
				}

				else if (type
						.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_AEROPLANE)) {

					aeroplaneList.add(new Aeroplane(x + 1024, y));

					sprite = aeroplaneList.get(aeroplaneList.size() - 1).aeroplane_animatesprite;
					sprite.setCullingEnabled(true);
					return sprite;
				}

				else if (type
						.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_MISSILE)) {

					missileList.add(new Missile(x + 1024, y));

					sprite = missileList.get(missileList.size() - 1).missile_animatesprite;
					sprite.setCullingEnabled(true);
					return sprite;

				} else if (type
						.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_OBSTACLE)) {

					obstacleList.add(new Obstacle(x + 1024, y));

					return obstacleList.get(obstacleList.size() - 1).obstacle_sprite;
				}

				else {
					// Any other type, including the platform, flower, player and levelComplete
					// values declared above, ends the load with this exception.
					throw new IllegalArgumentException();
				}

			}
		});

		// Chunk assets are read from the app's assets folder under level/.
		levelLoader.loadLevelFromAsset(activity.getAssets(), "level/" + levelID
				+ ".lvl");
	}

	private void loadLevel(int levelID) {
			// Player must come first: its body and the informer need physicsWorld and the
			// character flags set earlier in createScene.
			player = new Player(250, 382);
			attachChild(player.getplayersprite());
			// Starts 1024 pixels right of the 2048 trigger, so the first chunk loads after that
			// much scrolling; y=1000 is above the 768-pixel camera height.
			informer = new Informer(3072, 1000, ResourcesManager.getInstance().coinRegion,
					vbom);
			final int CAMERA_WIDTH = 1024;
				final int CAMERA_HEIGHT = 768 ;
			// Ground at y=0 and roof at y=728 become static bodies that bound the player's
			// vertical travel; their fixtures have zero density, elasticity and friction.
			final Rectangle ground = new Rectangle(512, 0, CAMERA_WIDTH, 5,
					vbom);
			final Rectangle roof = new Rectangle(512, 728, CAMERA_WIDTH, 10,
					vbom);
			final Rectangle left = new Rectangle(0, 384, 1, CAMERA_HEIGHT, vbom);

			final FixtureDef wallFixtureDef = PhysicsFactory
					.createFixtureDef(0, 0, 0);
			PhysicsFactory.createBoxBody(physicsWorld, ground,
					BodyDef.BodyType.StaticBody, wallFixtureDef);
			PhysicsFactory.createBoxBody(physicsWorld, roof,
					BodyDef.BodyType.StaticBody, wallFixtureDef);
	}



	/**
	 * Lets the inner entity classes attach sprites to this scene.
	 */
	public void attachtogame(Entity e) {
		attachChild(e);
	}

	public void detachfromscene(Entity e) {
		detachChild(e);
	}

	/**
	 * Called once an aeroplane's explosion finished; detaches the explosion sprite and drops the
	 * plane from the list so it is not processed again.
	 */
	public void removeaeroplane(Aeroplane aeroplane) {
		aeroplane.isdestroyedcalledaeroplane=true;
		detachfromscene(aeroplane.aeroplanedeath_animatesprite);
		aeroplaneList.remove(aeroplane);
	}

	/**
	 * Called once the explosion has finished; removing the missile from the list means it is
	 * detached and removed at most once.
	 */
	public void RemoveMissile(Missile missile) {
			missile.isdestroyedcalledmissile=true;
		detachfromscene(missile.missiledeath_animatesprite);
		missileList.remove(missile);
	}

	public void removeaeroplaneanimationcompleted(Aeroplane aeroplane) {
		aeroplane.isdestroyedcalledaeroplane=true;
		aeroplaneList.remove(aeroplane);
	}

	public void removemissedaeroplane(Aeroplane aeroplane) {
		aeroplaneList.remove(aeroplane);

	}

	/**
	 * A bullet is destroyed only after passing x=1000; shooting a target does not remove it, since
	 * its sensor body passes through.
	 */
	public void bulletupdate() {
		for (int i = 0; i < bulletList.size(); i++) {
			if (bulletList.get(i).ismissedbullet == true
					&& bulletList.get(i).isdestroybullet == false) {
				// Marked before destroying so a bullet's body is destroyed only once.
				bulletList.get(i).isdestroybullet = true;
				bulletList.get(i).destroybullet();
				bulletList.remove(i);
			}
		}
	}

	/**
	 * Builds a polygon body from vertices given in physics units relative to the entity's centre.
	 */
	public static Body createHexBody(
			final PhysicsWorld pPhysicsWorld,
			final IEntity pEntity,
			final BodyDef.BodyType pBodyType,
			final FixtureDef pFixtureDef,
 Vector2[] vertices) {
		return PhysicsFactory.createPolygonBody(pPhysicsWorld, pEntity,
				vertices, pBodyType, pFixtureDef);
	}

	
	//Class Formations are done here
	
	public class Player {
		/**
		 * Set by hitobstacle or fatal damage; GameRunningupdates reacts by calling die() on its
		 * next frame.
		 */
		public boolean isdied = false;
		protected boolean isanimationoverplayer;
		private Body body;
		AnimatedSprite playeranimatedsprite;
		public boolean canRun = false;
		private Scene pscene;
		public boolean firsttouch = false;
		/**
		 * Blocks new chunk spawning, firing, right-half touches and further obstacle hits once
		 * death has begun.
		 */
		public boolean isdieing = false;
		/**
		 * Guards fire() so a new shot can start only after the previous fire animation has
		 * finished.
		 */
		private boolean isfiring = false;
		public boolean notanimating = true;
		private PhysicsConnector playerconnect;
		ITextureRegion playerseceneregion;
		Camera pcamera;
		AnimatedSprite playerdieanimatedsprite;
		/**
		 * Steering flags written by onSceneTouchEvent and read by the connector on each physics
		 * step.
		 */
		boolean upclicked = false;
		boolean downclicked = false;
		public boolean iscontacting=false;
		/**
		 * Picks the run sprite with the same preference checks as checkplayerusing, so the last
		 * true preference wins; characters 2 and 3 and the death sprite enable dithering in
		 * preDraw.
		 */
		public Player(float pX, float pY) {
			if (SharedPreferencesManager.isIsusingPlayer1() == true) {
				playeranimatedsprite = new AnimatedSprite(pX, pY,
						ResourcesManager.getInstance().character1Region, vbom);
			}
			if (SharedPreferencesManager.isIsusingPlayer2() == true) {
				playeranimatedsprite = new AnimatedSprite(pX, pY,
						ResourcesManager.getInstance().character2Region, vbom) {
					@Override
					protected void preDraw(GLState pGLState, Camera pCamera) {
						super.preDraw(pGLState, pCamera);
						pGLState.enableDither();
					}
				};

			}
			if (SharedPreferencesManager.isIsusingPlayer3() == true) {
				playeranimatedsprite = new AnimatedSprite(pX, pY,
						ResourcesManager.getInstance().character3Region, vbom) {
					@Override
					protected void preDraw(GLState pGLState, Camera pCamera) {
						super.preDraw(pGLState, pCamera);
						pGLState.enableDither();
					}
				};
			}
			playerdieanimatedsprite = new AnimatedSprite(pX, pY,
					ResourcesManager.getInstance().deathallRegion, vbom) {
				@Override
				protected void preDraw(GLState pGLState, Camera pCamera) {
					super.preDraw(pGLState, pCamera);
					pGLState.enableDither();
				}
			};

			// Run loop: frames 0 to 8 at 100 ms each, repeating; frames 8 and 9 are reserved for
			// the fire animation.
			playeranimatedsprite.animate(new long[] { 100, 100, 100, 100,
					100, 100, 100, 100, 100 }, 0, 8, true);
			// Built after the sprite because the body polygon is scaled from the sprite's size.
			createPhysics(camera, physicsWorld);

		}

		/**
		 * Obstacle contact kills at once regardless of health; the isdieing guard makes further
		 * contacts do nothing.
		 */
		public void hitobstacle() {
			if (isdieing == false) {
				isdieing = true;
				isdied = true;
			} 
			
		}

		private void createPhysics(final Camera camera,
				PhysicsWorld physicsWorld) {

			// Sprite size converted to physics units so the polygon fractions below are relative
			// to it.
			float width = playeranimatedsprite.getWidthScaled() / PhysicsConnector.PIXEL_TO_METER_RATIO_DEFAULT;
			float height = playeranimatedsprite.getHeightScaled() / PhysicsConnector.PIXEL_TO_METER_RATIO_DEFAULT;
			if (player1using == true) {

				
				// Polygon for character 1, six vertices given as fractions of width and height
				// around the sprite centre; Box2D's default limit is eight vertices per polygon.
				Vector2[] vertices = { new Vector2(-0.51f * width, -0.515f * height),
						new Vector2(0.51f * width, -0.515f * height), new Vector2(0.5f * width, -0.18f * height),
						new Vector2(0.195f * width, -0.075f * height),  new Vector2(0.335f * width, 0.41f * height), new Vector2(-0.18f * width, 0.41f * height)};
				
				body = PhysicsFactory.createPolygonBody(physicsWorld,
						playeranimatedsprite, vertices,
						BodyDef.BodyType.DynamicBody,
						PhysicsFactory.createFixtureDef(0, 0, 0));
			}
			if (player2using == true) {

				Vector2[] vertices = {   
						new Vector2(-0.51f * width, -0.49f * height),
						new Vector2(0.50f * width, -0.475f * height),
						new Vector2(0.485f * width, -0.185f * height),
						new Vector2(0.325f * width, 0.065f * height),
						new Vector2(0.15f * width, 0.29f * height),
						new Vector2(-0.23f * width, 0.275f * height),
						new Vector2(-0.505f * width, -0.045f * height) };
						
						
				body = PhysicsFactory.createPolygonBody(physicsWorld,
						playeranimatedsprite, vertices,
						BodyDef.BodyType.DynamicBody,
						PhysicsFactory.createFixtureDef(0, 0, 0));
			}
			if (player3using == true) {

				Vector2[] vertices = {   
						new Vector2(-0.51f * width, -0.51f * height),
						new Vector2(0.49f * width, -0.495f * height),
						new Vector2(0.515f * width, -0.27f * height),
						new Vector2(0.23f * width, -0.105f * height),
						new Vector2(0.23f * width, 0.4f * height),
						new Vector2(-0.21f * width, 0.395f * height),
						new Vector2(-0.47f * width, 0.07f * height) };
						
						
				body = PhysicsFactory.createPolygonBody(physicsWorld,
						playeranimatedsprite, vertices,
						BodyDef.BodyType.DynamicBody,
						PhysicsFactory.createFixtureDef(0, 0, 0));
			}

			// The contact listener recognises the player by this tag.
			body.setUserData("player");
			body.setFixedRotation(false);

			// Syncs the sprite's position, but not its rotation, from the body on each step.
			playerconnect = new PhysicsConnector(playeranimatedsprite, body,
					true, false) {

				@Override
				public void onUpdate(float pSecondsElapsed) {
					

					super.onUpdate(pSecondsElapsed);
					camera.onUpdate(.1f);
					
					// Horizontal velocity is reset to 0 every step, so the player stays in its
					// column and only moves vertically.
					body.setLinearVelocity(new Vector2(0, body
							.getLinearVelocity().y));
					
					// Sets the up speed only while the current y velocity is below 10; the value
					// set persists because the line above keeps y, even after boosts raise
					// playerspeed.y above 10.
					if (upclicked && canRun
							&& (body.getLinearVelocity().y < 10)) {
						
						body.setLinearVelocity(new Vector2(0,
								playerspeed.y));

					}

					if (downclicked && canRun
							&& (body.getLinearVelocity().y >-10)) {
						body.setLinearVelocity(new Vector2(0, -playerspeed.y));
					}
					// With the zero gravity of this world, releasing the touch leaves the player
					// hovering in place.
					if (!canRun) {
						body.setLinearVelocity(new Vector2(0, 0));
						upclicked = false;
						downclicked = false;

					}

				}

			};
			physicsWorld.registerPhysicsConnector(playerconnect);

		}

		public void setRunning() {
			canRun = true;
		}

		public void notsetRunning() {
			canRun = false;
			
		}

		/**
		 * Sets a fixed upward velocity of 10, independent of playerspeed.
		 */
		public void jump() {
			body.setLinearVelocity(new Vector2(0, 10));

		}

		public Body getbody() {
			return body;
		}

		public AnimatedSprite getplayersprite() {
			return playeranimatedsprite;
		}

		public void animateplayer() {
		}

		public float getx() {
			return playeranimatedsprite.getX();

		}

		public float gety() {
			return playeranimatedsprite.getY();

		}

		public float getwid() {
			return playeranimatedsprite.getWidth();
		}

		public float getheight() {
			return playeranimatedsprite.getHeight();

		}

		/**
		 * Takes 30 health and clamps at 0, flagging death; e.g. character 1 goes 100, 70, 40, 10,
		 * then 0 on the fourth hit. UpdateScore writes to HUD texts that exist only after
		 * createHUD.
		 */
		public void hitmissile() {
			if (isdied == false) {
			health =health-30;
			if(health<=0)
			{
				health=0;
				isdied=true;
			}
			UpdateScore();
			}
		}

		/**
		 * Takes 50 health; character 1 dies on the second hit (100, 50, 0).
		 */
		public void hitaeroplane() {
			if (isdied == false) {
			health =health-50;
			if(health<=0)
			{
				health=0;
				isdied=true;
			}
			UpdateScore();
			}
		}

		/**
		 * Order matters: stopping the game and pausing entities first, then unregistering the
		 * connector before destroying the body so the connector never reads a destroyed body.
		 */
		public void die() {

			gamerunning = false;
			isdieing = true;
			PausedAllTillDeath();
			physicsWorld.unregisterPhysicsConnector(playerconnect);
			body.setActive(false);
			physicsWorld.destroyBody(body);
			// The death sprite replaces the run sprite at the same position.
			playerdieanimatedsprite.setPosition(playeranimatedsprite.getX(),
					playeranimatedsprite.getY());
			detachfromscene(playeranimatedsprite);
			attachtogame(playerdieanimatedsprite);

			// Plays the death frames once at 100 ms each; everything after the game ends runs in
			// onAnimationFinished.
			playerdieanimatedsprite.animate(100, false,
					new AnimatedSprite.IAnimationListener() {

						@Override
						public void onAnimationStarted(
								AnimatedSprite pAnimatedSprite,
								int pInitialLoopCount) {
							if(soundon)
							{
							Explosionsound.play();
							}
							isanimationoverplayer = false;

						}

						@Override
						public void onAnimationLoopFinished(
								AnimatedSprite pAnimatedSprite,
								int pRemainingLoopCount, int pInitialLoopCount) {

						}

						@Override
						public void onAnimationFrameChanged(
								AnimatedSprite pAnimatedSprite,
								int pOldFrameIndex, int pNewFrameIndex) {

						}

						@Override
						public void onAnimationFinished(
								AnimatedSprite pAnimatedSprite) {
							detachfromscene(playerdieanimatedsprite);
							SharedPreferencesManager.setHighScore(scoreint);
						if(adloaded){
							ResourcesManager.getInstance().activity.runOnUiThread(new Runnable() {
				                   
				                    @Override
				                    public void run() { 
				                   
				                    }
				            });
						
						}
						else
						{	adloaded=false;
							if(soundon)
							{
							music.stop();
							}
							// Strictly more than 10000 coins are needed for this call.
							if(coins>10000)
							{
								GlobalMonster.unlockgoldenach();
							}
							GlobalMonster.addscore(scoreint);
							// Counters are saved before the dialog, so Play Again can reload the
							// scene without saving again.
							SharedPreferencesManager.setBulletsAvaliable(bulletavailable);
							SharedPreferencesManager.setCoinAvaliabe(coins);
							SharedPreferencesManager.setHighScore(scoreint);
							activity.runOnUiThread(new Runnable() {

								@Override
								public void run() {
									
									// Built on the UI thread as Android requires; it cannot be
									// cancelled, so the player must pick one of the two buttons.
									AlertDialog.Builder alert = new AlertDialog.Builder(activity);
									alert.setCancelable(false);
									alert.setTitle("GameOver");
									alert.setMessage("Congratulation!!Your Score is " + scoreint+" and Your High Score is "+SharedPreferencesManager.getHighScore());

									alert.setPositiveButton("Play Again",
											new DialogInterface.OnClickListener() {

												@Override
												public void onClick(DialogInterface arg0, int arg1) {

													SceneManager.getInstance().loadGameScene(engine);
												}
											});

									alert.setNegativeButton("Back to Menu",
											new DialogInterface.OnClickListener() {
												@Override
												public void onClick(DialogInterface arg0, int arg1) {
													SharedPreferencesManager.setBulletsAvaliable(bulletavailable);
													SharedPreferencesManager.setCoinAvaliabe(coins);
													SharedPreferencesManager.setHighScore(scoreint);
													SceneManager.getInstance().loadMenuScene(engine);

												}
											});
									alert.show();
								}
							});
						}
						}
					});

		}

		/**
		 * Plays frames 8 and 9 once; the bullet count drops when the animation starts, while the
		 * bullet spawns only when it ends. firebullet checks that bullets remain before calling
		 * this.
		 */
		public void fire() {
			if (isfiring == false && isdieing==false) {

				playeranimatedsprite.animate(new long[] { 100, 100 },8,9,false,new AnimatedSprite.IAnimationListener() {

					@Override
					public void onAnimationStarted(AnimatedSprite pAnimatedSprite,
							int pInitialLoopCount) {
						if(soundon)
						{
						bulletsound.play();
						}
						isfiring = true;
						bulletavailable = bulletavailable - 1;
						UpdateScore();

					}

					@Override
					public void onAnimationLoopFinished(
							AnimatedSprite pAnimatedSprite,
							int pRemainingLoopCount, int pInitialLoopCount) {
					}

					@Override
					public void onAnimationFrameChanged(
							AnimatedSprite pAnimatedSprite, int pOldFrameIndex,
							int pNewFrameIndex) {
					}

					@Override
					public void onAnimationFinished(
							AnimatedSprite pAnimatedSprite) {
						// Restarts the run loop that the fire animation replaced.
						playeranimatedsprite.animate(new long[] { 100, 100,100, 100, 100,
								100, 100, 100, 100 }, 0, 8, true);
						isfiring = false;
						// Spawn point is 20 pixels beyond the sprite's right edge half-width and
						// 52 pixels lower, e.g. x = 250 + width/2 + 20 for the starting column.
						bulletList
								.add(new bullet(
										(int) (player.getx()
												+ player.getwid() / 2 + 20),
										(int) (player.gety() - 52)));
					}

				});

			}

		}

	}

	public class bullet {
		boolean todie = false;
		boolean isdestroybullet = false;
		boolean ishit = false;
		boolean ismissedbullet = false;
		boolean paused = false;
		private Body bulletbody;
		Sprite bulletsprite;
		ITextureRegion bulletregion;
		PhysicsConnector bulletconnect;

		/**
		 * Texture follows the character flags; with none set, bulletregion stays null.
		 */
		public bullet(int x, int y) {
			if (player1using == true) {
				bulletregion = ResourcesManager
						.getInstance().character1_bullet_region;
			}
			if (player2using == true) {
				bulletregion = ResourcesManager
						.getInstance().character2_bullet_region;
			}
			if (player3using == true) {
				bulletregion = ResourcesManager
						.getInstance().character3_bullet_region;
			}
			bulletsprite = new Sprite(x, y, bulletregion, vbom) {
				@Override
				protected void onManagedUpdate(float pSecondsElapsed) {
					if (paused == false) {
						super.onManagedUpdate(pSecondsElapsed);
						// Past x=1000 the sprite stops updating and is flagged for bulletupdate to
						// destroy.
						if (getX() > 1000) {
							setIgnoreUpdate(true);
							ismissedbullet = true;
						}
					}
				}
			};
			bulletbody = PhysicsFactory.createBoxBody(physicsWorld,
					bulletsprite, BodyDef.BodyType.DynamicBody,
					PhysicsFactory.createFixtureDef(0, 0, 0));
			// Contacts with "missile" or "aeroplane" bodies retag those bodies as "shot".
			bulletbody.setUserData("bullet");
			bulletbody.setFixedRotation(false);
			// Sensor fixtures let the bullet pass through without a collision response while still
			// reporting contacts; bullet mode makes Box2D use continuous collision for this fast
			// body.
			bulletbody.setBullet(true);
			for (int i = 0; i < bulletbody.getFixtureList().size; i++) {
				bulletbody.getFixtureList().get(i).setSensor(true);
			}

			bulletbody.setLinearVelocity(bulletspeed);

			attachtogame(bulletsprite);
			bulletconnect = new PhysicsConnector(bulletsprite, bulletbody,
					true, false) {
				@Override
				public void onUpdate(float pSecondsElapsed) {
					if (paused == false) {
						super.onUpdate(pSecondsElapsed);
						// Reapplied every step, so speed boosts also reach bullets already in
						// flight.
						bulletbody.setLinearVelocity(bulletspeed);

					}

				}

			};
			physicsWorld.registerPhysicsConnector(bulletconnect);

		}

		/**
		 * Unregisters the connector before destroying the body so the connector is not stepped
		 * against it again.
		 */
		public void destroybullet() {
			physicsWorld.unregisterPhysicsConnector(bulletconnect);
			bulletbody.setActive(false);
			physicsWorld.destroyBody(bulletbody);
			detachfromscene(bulletsprite);

		}

		public void Paused() {
			paused = true;
		}
	}



	public class Obstacle {
		Boolean ishit = false;
		boolean paused = false;
		public Body obstaclebody;
		Sprite obstacle_sprite;
		protected boolean ismissedobstacle;
		PhysicsConnector obstacleconnect;

		/**
		 * Kinematic circle sensor: forces do not move it, but it still reports contacts with the
		 * dynamic player body.
		 */
		public Obstacle(int x, int y) {
			obstacle_sprite = new Sprite(x,
					y,
					ResourcesManager.getInstance().obstacle_region, vbom) {
				@Override
				protected void onManagedUpdate(float pSecondsElapsed) {

					if (paused == false) {
						super.onManagedUpdate(pSecondsElapsed);

						// Flagged once the sprite is past x=-300; GameRunningupdates then destroys
						// it.
						if (getX() < -300) {
							setIgnoreUpdate(true);
							ismissedobstacle = true;
						}
					}

				}

			};

			obstaclebody = PhysicsFactory.createCircleBody(physicsWorld,
					obstacle_sprite, BodyDef.BodyType.KinematicBody,
					PhysicsFactory.createFixtureDef(0, 0, 0));
			obstaclebody.setUserData("obstacle");
			for (int i = 0; i < obstaclebody.getFixtureList().size; i++) {
				obstaclebody.getFixtureList().get(i).setSensor(true);

			}
			obstaclebody.setFixedRotation(true);
			obstaclebody.setLinearVelocity(speed.x, 0);
			obstacleconnect = new PhysicsConnector(obstacle_sprite,
					obstaclebody, true, false) {

				@Override
				public void onUpdate(float pSecondsElapsed) {
					// Unlike the other entities this connector keeps syncing while paused, so
					// Paused also zeroes the body velocity.
					super.onUpdate(pSecondsElapsed);

					if (paused == false) {
						obstaclebody.setLinearVelocity(speed.x, 0);

					}

				}
			};
			physicsWorld.registerPhysicsConnector(obstacleconnect);
		}

		/**
		 * Removes itself from obstacleList, so callers iterating that list must allow for the
		 * shrink.
		 */
		public void destroyobstacle() {
			physicsWorld.unregisterPhysicsConnector(obstacleconnect);
			obstaclebody.setActive(false);

			physicsWorld.destroyBody(obstaclebody);
			obstacleList.remove(this);
			detachfromscene(obstacle_sprite);

		}

		public Body getobstaclebody() {
			return obstaclebody;
		}

		public void setishit() {
			ishit = true;

		}

		public void Paused() {
			obstaclebody.setLinearVelocity(0, 0);
			paused = true;
		}
	}

	public class Coin {
		 Boolean iscollected = false;
		 Boolean isremoveready = false;
		 Boolean ismissed = false;
		 public Body coinbody;
		 AnimatedSprite coin_animatedsprite;
		 PhysicsConnector coinconnect;
		 float yspeed;
		boolean paused = false;

		/**
		 * Builds the coin sprite from the resources manager's coinRegion and the scene's vbom.
		 */
		public Coin(int x, int y, ITextureRegion textureRegion,
				VertexBufferObjectManager bufferManager) {
			coin_animatedsprite = new AnimatedSprite(x,
					y,
					ResourcesManager.getInstance().coinRegion, vbom) {
				@Override
				protected void onManagedUpdate(float pSecondsElapsed) {
					if (paused == false) {
						super.onManagedUpdate(pSecondsElapsed);
						if (getX() < -300) {
							setIgnoreUpdate(true);
							ismissed = true;
						}

					}
				}
			};
			// Loops all frames at 150 ms each.
			coin_animatedsprite.animate(150);
			coinbody = PhysicsFactory.createCircleBody(physicsWorld,
					coin_animatedsprite, BodyDef.BodyType.DynamicBody,
					PhysicsFactory.createFixtureDef(0, 0, 0));
			coinbody.setUserData("coin");
			for (int i = 0; i < coinbody.getFixtureList().size; i++) {
				coinbody.getFixtureList().get(i).setSensor(true);

			}
			coinbody.setFixedRotation(true);
			// Sensor body moving at the world scroll speed; it is reset to speed.x each step, so
			// boosts apply to coins already on screen.
			coinbody.setLinearVelocity(speed.x, 0);

			coinconnect = new PhysicsConnector(coin_animatedsprite, coinbody,
					true, false) {

				@Override
				public void onUpdate(float pSecondsElapsed) {
					if (paused == false) {
						super.onUpdate(pSecondsElapsed);
						coinbody.setLinearVelocity(speed.x, 0);

						// Applies a force opposite to world gravity at the body centre; with the
						// zero gravity set in createPhysics that force is zero.
						coinbody.applyForce(new Vector2(0,
								-physicsWorld.getGravity().y),
								new Vector2(coinbody.getWorldCenter()), true);

					}

				}
			};
			physicsWorld.registerPhysicsConnector(coinconnect);
		}

		/**
		 * Destroys the body and detaches a coin that scrolled past x=-300, and removes it from
		 * coinList.
		 */
		public void destroycoin() {
			physicsWorld.unregisterPhysicsConnector(coinconnect);
			coinbody.setActive(false);
			physicsWorld.destroyBody(coinbody);
			coinList.remove(this);
			detachfromscene(coin_animatedsprite);

		}

		/**
		 * The body is destroyed before the tween so no further contacts arrive; the coin flies
		 * over 0.5 s to (850, 680), the HUD coin icon, shrinking to 0.2 scale and fading to 0.2
		 * alpha.
		 */
		public void destroycollectedcoin() {
			physicsWorld.unregisterPhysicsConnector(coinconnect);
			coinbody.setActive(false);
			physicsWorld.destroyBody(coinbody);
			ParallelEntityModifier parallelEntityModifier = new ParallelEntityModifier(
					new MoveModifier(0.5f, coin_animatedsprite.getX(),
							coin_animatedsprite.getY(), 850, 680),
					new ScaleModifier(0.5f, 1.0f, 0.2f), new AlphaModifier(
							.50f, 1.0f, 0.2f)) {

				@Override
				protected void onModifierStarted(IEntity pItem) {
					super.onModifierStarted(pItem);
					if(soundon)
					{
					Coinsound.play();
					}
				}

				@Override
				protected void onModifierFinished(IEntity pItem) {
					super.onModifierFinished(pItem);
					// Signals coinupdate to count the coin and detach the sprite.
					isremoveready = true;
				}

			};
			coin_animatedsprite.registerEntityModifier(parallelEntityModifier);

		}

		public Body getcoinbody() {
			return coinbody;
		}

		public void setiscollected() {
			iscollected = true;
		}

		public void Paused() {
			paused = true;
		}
	}

	public class Hearts {
		 Boolean iscollected = false;
		 Boolean isremoveready = false;
		 Boolean ismissed = false;
		 public Body heartbody;
		 Sprite heart_sprite;
		 PhysicsConnector heartconnect;
		 float yspeed;
		boolean paused = false;

		/**
		 * Unlike coins, hearts attach themselves here, since speedboost creates them outside the
		 * level loader.
		 */
		public Hearts(int x, int y) {
			heart_sprite = new Sprite(x,
					y,
					ResourcesManager.getInstance().hearticonregion, vbom) {
				@Override
				protected void onManagedUpdate(float pSecondsElapsed) {
					if (paused == false) {
						super.onManagedUpdate(pSecondsElapsed);
						if (getX() < -300) {
							setIgnoreUpdate(true);
							ismissed = true;
						}

					}
				}
			};
			// Pulses the heart between scale 0.5 and 1, one second per cycle, repeating.
			heart_sprite.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new ScaleModifier(0.5f,0.5f,1),new ScaleModifier(0.5f,1,0.5f))));
			attachtogame(heart_sprite);
			heartbody = PhysicsFactory.createCircleBody(physicsWorld,
					heart_sprite, BodyDef.BodyType.DynamicBody,
					PhysicsFactory.createFixtureDef(0, 0, 0));
			heartbody.setUserData("heart");
			for (int i = 0; i < heartbody.getFixtureList().size; i++) {
				heartbody.getFixtureList().get(i).setSensor(true);

			}
			heartbody.setFixedRotation(true);
			heartbody.setLinearVelocity(speed.x, 0);

			heartconnect = new PhysicsConnector(heart_sprite, heartbody,
					true, false) {

				@Override
				public void onUpdate(float pSecondsElapsed) {
					if (paused == false) {
						super.onUpdate(pSecondsElapsed);
						heartbody.setLinearVelocity(speed.x, 0);

						

					}

				}
			};
			physicsWorld.registerPhysicsConnector(heartconnect);
		}

		public void destroyheart() {
			physicsWorld.unregisterPhysicsConnector(heartconnect);
			heartbody.setActive(false);
			physicsWorld.destroyBody(heartbody);
			heartList.remove(this);
			detachfromscene(heart_sprite);

		}

		/**
		 * Same pattern as destroycollectedcoin, but the heart flies to (30, 680), the HUD heart
		 * icon.
		 */
		public void destroycollectedheart() {
			physicsWorld.unregisterPhysicsConnector(heartconnect);
			heartbody.setActive(false);
			physicsWorld.destroyBody(heartbody);
			ParallelEntityModifier parallelEntityModifier = new ParallelEntityModifier(
					new MoveModifier(0.5f, heart_sprite.getX(),
							heart_sprite.getY(), 30, 680),
					new ScaleModifier(0.5f, 1.0f, 0.2f), new AlphaModifier(
							.50f, 1.0f, 0.2f)) {

				@Override
				protected void onModifierStarted(IEntity pItem) {
					super.onModifierStarted(pItem);
					if(soundon)
					{
					Coinsound.play();
					}
				}

				@Override
				protected void onModifierFinished(IEntity pItem) {
					super.onModifierFinished(pItem);
					isremoveready = true;
				}

			};
			heart_sprite.registerEntityModifier(parallelEntityModifier);
			

		}

		public Body getheartbody() {
			return heartbody;
		}

		public void setiscollected() {
			iscollected = true;
		}

		public void Paused() {
			paused = true;
		}
	}

	public class Missile {

		private int missilehealth = 100;
		boolean paused = false;
		boolean ishitmissile = false;
		boolean isshotmissile = false;
		boolean IsRemoveReady = false;
		/**
		 * Starts true so Missileupdate treats a new missile as live; it is false only while the
		 * explosion is playing.
		 */
		boolean isanimationovermissile = true;
		boolean isdestroyedcalledmissile = false;
		boolean ismissedmissile = false;
		AnimatedSprite missiledeath_animatesprite;
		Body missile_body;
		AnimatedSprite missile_animatesprite;
		PhysicsConnector missile_connect;
		boolean isonscreen = false;

		public Missile(int x, int y) {
			// The explosion sprite is created up front and swapped in by
			// destroyMissilewithAnimation.
			missiledeath_animatesprite = new AnimatedSprite(x,
					y,
					ResourcesManager.getInstance().missiledeathRegion, vbom);
			missile_animatesprite = new AnimatedSprite(x,
					y,
					ResourcesManager.getInstance().missileRegion, vbom) {
				@Override
				protected void onManagedUpdate(float pSecondsElapsed) {
					if (paused == false) {
						super.onManagedUpdate(pSecondsElapsed);

						// Past x=-100 the missile is flagged missed; below x=1100 it counts as on
						// screen and switches to missile speed.
						if (missile_animatesprite.getX() < -100) {

							setIgnoreUpdate(true);
							ismissedmissile = true;
						}
						if (missile_animatesprite.getX() < 1100) {
							isonscreen = true;

						}
					}
				}
			};

			float width = missile_animatesprite.getWidth() / PhysicsConnector.PIXEL_TO_METER_RATIO_DEFAULT;
			float height = missile_animatesprite.getHeight() / PhysicsConnector.PIXEL_TO_METER_RATIO_DEFAULT;

			// Five-vertex polygon as fractions of the sprite size around its centre.
			Vector2[] vertices = { new Vector2( -0.245f * width, -0.065f * height), 
					new Vector2( 0.13f * width,-0.065f * height),
					new Vector2(0.14f * width, 0.07f * height), 
					new Vector2( -0.215f * width, 0.08f * height),
					new Vector2( -0.385f * width,0.015f * height)};

			missile_body = PhysicsFactory.createPolygonBody(physicsWorld,
					missile_animatesprite,vertices, BodyDef.BodyType.DynamicBody, PhysicsFactory.createFixtureDef(0, 0, 0));
			missile_body.setUserData("missile");
			missile_body.setFixedRotation(true);
			// Sensor so the player and bullets overlap it without being pushed, while still
			// raising contacts.
			for (int i = 0; i < missile_body.getFixtureList().size; i++) {
				missile_body.getFixtureList().get(i).setSensor(true);
			}
			missile_body.setLinearVelocity(speed.x, 0);
			missile_connect = new PhysicsConnector(missile_animatesprite,
					missile_body, true, false) {

				@Override
				public void onUpdate(float pSecondsElapsed) {
					if (paused == false) {
						super.onUpdate(pSecondsElapsed);
						// Moves with the world until on screen, then at the faster missilespeed
						// (-13 at the start).
						if (isonscreen) {
							missile_body.setLinearVelocity(missilespeed.x, 0);
						} else {
							missile_body.setLinearVelocity(speed.x, 0);
						}
					}

				}
			};
			physicsWorld.registerPhysicsConnector(missile_connect);
			missile_animatesprite.animate(100);

		}

		/**
		 * Swaps the missile for its explosion at the same position; the listener clears
		 * isanimationovermissile at the start and sets it with IsRemoveReady at the end, for
		 * Missileupdate to call RemoveMissile.
		 */
		public void destroyMissilewithAnimation() {
			physicsWorld.unregisterPhysicsConnector(missile_connect);
			missile_body.setActive(false);
			physicsWorld.destroyBody(missile_body);
			missiledeath_animatesprite.setPosition(
					missile_animatesprite.getX(),
					missile_animatesprite.getY());
			detachfromscene(missile_animatesprite);
			attachtogame(missiledeath_animatesprite);

			missiledeath_animatesprite.animate(100, false,
					new AnimatedSprite.IAnimationListener() {

						@Override
						public void onAnimationStarted(
								AnimatedSprite pAnimatedSprite,
								int pInitialLoopCount) {
							if(soundon)
							{
							Explosionsound.play();
							}
							isanimationovermissile = false;

						}

						@Override
						public void onAnimationLoopFinished(
								AnimatedSprite pAnimatedSprite,
								int pRemainingLoopCount, int pInitialLoopCount) {
						}

						@Override
						public void onAnimationFrameChanged(
								AnimatedSprite pAnimatedSprite,
								int pOldFrameIndex, int pNewFrameIndex) {
						}

						@Override
						public void onAnimationFinished(
								AnimatedSprite pAnimatedSprite) {
							isanimationovermissile = true;
							IsRemoveReady=true;
						

						}
					});

		}

		public void destroyMissile() {
			physicsWorld.unregisterPhysicsConnector(missile_connect);
			missile_body.setActive(false);
			physicsWorld.destroyBody(missile_body);
			missileList.remove(this);
			detachfromscene(missile_animatesprite);

		}

		/**
		 * A missed missile is removed from missileList right away, with no explosion.
		 */
		public void destroyMissedMissile() {
			physicsWorld.unregisterPhysicsConnector(missile_connect);
			missile_body.setActive(false);
			physicsWorld.destroyBody(missile_body);
			
			missileList.remove(this);
			detachfromscene(missile_animatesprite);

		}

		public Body getMissilebody() {
			return missile_body;
		}

		public Missile getthis() {
			return this;
		}

		public void ismissilehit() {
			ishitmissile = true;
		}

		/**
		 * Adds to the score field, not to scoreint.
		 */
		public void missileshotbybullet() {
			score = score + 50;
			destroyMissilewithAnimation();

		}

		public void Paused() {
			paused = true;
		}
	}

	public class Aeroplane {
		boolean paused = false;
		/**
		 * Shadows the scene's health field inside this class; only shotaeroplane changes it.
		 */
		private int health = 100;
		boolean ishitaeroplane = false;
		boolean isshotaeroplane = false;
		boolean ishotaeroplane = false;
		boolean IsRemoveReadyafteranimation = false;
		boolean isanimationoveraeroplane = true;
		boolean isdestroyedcalledaeroplane=false;
		boolean ismissedaeroplane=false;
		AnimatedSprite aeroplanedeath_animatesprite;
		Body aeroplane_body;
		AnimatedSprite aeroplane_animatesprite;
		PhysicsConnector aeroplane_connect;
		/**
		 * Starts true, so aeroplanes use aeroplanespeed from the moment they spawn.
		 */
		boolean isonscreen=true;

		public Aeroplane(int x, int y) {
			aeroplanedeath_animatesprite = new AnimatedSprite(x,
					y,
					ResourcesManager.getInstance().aeroplanedeathRegion,
					vbom);
			aeroplane_animatesprite = new AnimatedSprite(x,
					y,
					ResourcesManager.getInstance().aeroplaneRegion, vbom) {
				@Override
				protected void onManagedUpdate(float pSecondsElapsed) {
					if (paused == false) {
						super.onManagedUpdate(pSecondsElapsed);
						// Flagged missed once the right edge (x + width) passes x=-100.
						if (aeroplane_animatesprite.getX()
								+ aeroplane_animatesprite.getWidth() < -100) {
							setIgnoreUpdate(true);
							ismissedaeroplane=true;
						}
						if (aeroplane_animatesprite.getX() < 1100) {
							isonscreen=true;

						}
						
					}
					
				}
			};
			float width = aeroplane_animatesprite.getWidth() / PhysicsConnector.PIXEL_TO_METER_RATIO_DEFAULT;
			float height = aeroplane_animatesprite.getHeight() / PhysicsConnector.PIXEL_TO_METER_RATIO_DEFAULT;

			

			// Four-vertex polygon as fractions of the sprite size around its centre.
			Vector2[] vertices = { new Vector2( -0.5f * width, -0.095f * height), new Vector2( 0.3f * width,-0.21f * height), new Vector2(0.455f * width, 0.215f * height), new Vector2( -0.275f * width, 0.085f * height)};
					

			aeroplane_body = PhysicsFactory.createPolygonBody(physicsWorld,
					aeroplane_animatesprite,vertices,BodyDef.BodyType.DynamicBody, PhysicsFactory.createFixtureDef(0, 0, 0));
			aeroplane_body.setUserData("aeroplane");
			aeroplane_body.setFixedRotation(true);
			for (int i = 0; i < aeroplane_body.getFixtureList().size; i++) {
				aeroplane_body.getFixtureList().get(i).setSensor(true);

			}
			aeroplane_body.setLinearVelocity(speed.x, 0);
			aeroplane_connect = new PhysicsConnector(aeroplane_animatesprite,
					aeroplane_body, true, false) {

				@Override
				public void onUpdate(float pSecondsElapsed) {
					if (paused == false) {
						super.onUpdate(pSecondsElapsed);
						if(isonscreen)
						{
						aeroplane_body.setLinearVelocity(aeroplanespeed.x, 0);
						}
						else
						{
							aeroplane_body.setLinearVelocity(speed.x, 0);
							
						}
					}

				}
			};
			physicsWorld.registerPhysicsConnector(aeroplane_connect);
			aeroplane_animatesprite.animate(100);

		}

		/**
		 * Same swap-to-explosion flow as the missile version; the sprite stops updating before it
		 * is detached, and the listener flags drive Aeroplaneupdate to call removeaeroplane.
		 */
		public void destroyAeroplanewithAnimation() {
			physicsWorld.unregisterPhysicsConnector(aeroplane_connect);
			aeroplane_body.setActive(false);
			physicsWorld.destroyBody(aeroplane_body);

			aeroplanedeath_animatesprite.setPosition(
					aeroplane_animatesprite.getX(),
					aeroplane_animatesprite.getY());

			aeroplane_animatesprite.setIgnoreUpdate(true);
			detachfromscene(aeroplane_animatesprite);

			attachtogame(aeroplanedeath_animatesprite);

			aeroplanedeath_animatesprite.animate(100, false,
					new AnimatedSprite.IAnimationListener() {

						@Override
						public void onAnimationStarted(
								AnimatedSprite pAnimatedSprite,
								int pInitialLoopCount) {
							if(soundon)
							{
							Explosionsound.play();
							}
							isanimationoveraeroplane = false;

						}

						@Override
						public void onAnimationLoopFinished(
								AnimatedSprite pAnimatedSprite,
								int pRemainingLoopCount, int pInitialLoopCount) {

						}

						@Override
						public void onAnimationFrameChanged(
								AnimatedSprite pAnimatedSprite,
								int pOldFrameIndex, int pNewFrameIndex) {

						}

						@Override
						public void onAnimationFinished(
								AnimatedSprite pAnimatedSprite) {
							isanimationoveraeroplane = true;
							IsRemoveReadyafteranimation=true;
						}
					});

		}

		public void destroyAeroplane() {
			physicsWorld.unregisterPhysicsConnector(aeroplane_connect);
			aeroplane_body.setActive(false);

			physicsWorld.destroyBody(aeroplane_body);
			aeroplaneList.remove(this);
			detachfromscene(aeroplane_animatesprite);

		}

		public Body getAeroplanebody() {
			return aeroplane_body;
		}

		public Aeroplane getthis() {
			return this;
		}

		public void isAeroplanehit() {
			ishitaeroplane = true;
		}

		public void shotaeroplane() {
			health = health - 50;

		}

		public void Paused() {
			paused = true;
		}
	}

	public class Informer {
		ITextureRegion textureRegion;
		Sprite informer_sprite;
		public Body informerbody;
		PhysicsConnector informerconnect;
		float yspeed;
		boolean paused = false;
		public boolean isloading = false;

		/**
		 * Marker sprite with a box body; placed at y=1000 it stays out of view while its x is
		 * tracked.
		 */
		public Informer(int x, int y, ITextureRegion textureRegion,
				VertexBufferObjectManager bufferManager) {

			this.textureRegion = textureRegion;
			informer_sprite = new Sprite(x,
					y, textureRegion, vbom) {
				@Override
				protected void onManagedUpdate(float pSecondsElapsed) {
					super.onManagedUpdate(pSecondsElapsed);
				}
			};
			
			// Repeats a scale from 1 to 1.3 over one second.
			informer_sprite.registerEntityModifier(new LoopEntityModifier(new ScaleModifier(1,1,1.3f)));
			informerbody = PhysicsFactory.createBoxBody(physicsWorld,
					informer_sprite, BodyDef.BodyType.DynamicBody,
					PhysicsFactory.createFixtureDef(0, 0, 0));
			informerbody.setUserData("informer");
			informerbody.setFixedRotation(true);
			informerbody.setLinearVelocity(speed.x, 0);

			informerconnect = new PhysicsConnector(informer_sprite,
					informerbody, true, false) {
				@Override
				public void onUpdate(float pSecondsElapsed) {
					if (paused == false) {
						super.onUpdate(pSecondsElapsed);
						// Moves at the world scroll speed, so its x tracks how far the world has
						// scrolled.
						informerbody.setLinearVelocity(speed.x, 0);

					}
				}
			};

			physicsWorld.registerPhysicsConnector(informerconnect);

		}

		/**
		 * Rebuilds the sprite, body and connector at x + 2048 with y fixed at 1000; the old
		 * connector is unregistered before its body is destroyed.
		 */
		public void resetinformer(int x, int y) {
			
			x = x +2048;
			y = 1000;

			physicsWorld.unregisterPhysicsConnector(informerconnect);
			informerbody.setActive(false);
			physicsWorld.destroyBody(informerbody);
			informer_sprite.unregisterEntityModifier(new LoopEntityModifier(new ScaleModifier(1,1,1.3f)));
			detachfromscene(informer_sprite);

			informer_sprite = new Sprite(x, y, textureRegion, vbom) {
				@Override
				protected void onManagedUpdate(float pSecondsElapsed) {
						super.onManagedUpdate(pSecondsElapsed);
				}
			};
			informer_sprite.registerEntityModifier(new LoopEntityModifier(new ScaleModifier(1,1,1.3f)));
			informerbody = PhysicsFactory.createBoxBody(physicsWorld,
					informer_sprite, BodyDef.BodyType.DynamicBody,
					PhysicsFactory.createFixtureDef(0, 0, 0));
			informerbody.setUserData("informer");
			informerbody.setFixedRotation(true);
			informerbody.setLinearVelocity(speed.x, 0);

			informerconnect = new PhysicsConnector(informer_sprite,
					informerbody, true, false) {
				@Override
				public void onUpdate(float pSecondsElapsed) {
					super.onUpdate(pSecondsElapsed);
					informerbody.setLinearVelocity(speed.x, 0);

				}
			};
			physicsWorld.registerPhysicsConnector(informerconnect);

		}

		public Body getinformerbody() {
			return informerbody;
		}

	

		public void Paused() {
			paused = true;
		}

	}

	/**
	 * Fires only while bullets remain; a zero count makes right-half taps do nothing.
	 */
	private void firebullet() {
		if (bulletavailable > 0) {
			player.fire();
		}

	}

	private void createGameOverText() {
		gameOverText = new Text(0, 0, resourcesManager.font,
				"Game Over!", vbom);
	}

	private void displayGameOverText() {
		gameOverText.setPosition(camera.getCenterX(), camera.getCenterY());
		attachChild(gameOverText);

		gameOverDisplayed = true;
	}

	/**
	 * Built on the first tap; UpdateScore and the hit methods need these texts to exist.
	 */
	private void createHUD() {
		gameHUD = new HUD();
		hudonscreen = true;

		// The long placeholder sizes the Text's character capacity in AndEngine, then setText
		// shows the real value; anchor (0, 0) puts the text's bottom-left at the given position.
		scoreText = new Text(20, 700, resourcesManager.font,
				"Score: 0123456789", new TextOptions(HorizontalAlign.LEFT),
				vbom);
		scoreText.setAnchorCenter(0, 0);
		scoreText.setText("Score: 0");

		
		HealthText = new Text(40, 650, resourcesManager.font,
				"Score: 0123456789", new TextOptions(HorizontalAlign.LEFT),
				vbom);
		HealthText.setAnchorCenter(0, 0);
		HealthText.setText(" : " + health);

		
		
		
		coinText = new Text(860, 650, resourcesManager.font,
				"Score: 0123456789", new TextOptions(HorizontalAlign.LEFT),
				vbom);
		coinText.setAnchorCenter(0, 0);
		coinText.setText(" : " + coins);

		bulletText = new Text(760, 700, resourcesManager.font,
				"Score: 0123456789", new TextOptions(HorizontalAlign.LEFT),
				vbom);
		bulletText.setAnchorCenter(0, 0);
		bulletText.setText("Bullet : " + bulletavailable);

		// The icons sit at (850, 680) and (30, 680), the targets of the coin and heart collection
		// tweens.
		Sprite coinhudsprite = new Sprite(850, 680,resourcesManager.coinicon_region, vbom);
		Sprite hearthudsprite = new Sprite(30, 680,resourcesManager.hearticonregion, vbom);

		
		gameHUD.attachChild(coinhudsprite);
		gameHUD.attachChild(hearthudsprite);
		gameHUD.attachChild(scoreText);
		gameHUD.attachChild(HealthText);
		gameHUD.attachChild(bulletText);

		gameHUD.attachChild(coinText);
		camera.setHUD(gameHUD);
		
	}

	private void createBackground() {

		setBackground(new Background(Color.BLUE));
		// Starts at Screenspeed 20; speedboost raises it and PausedAllTillDeath sets it to 0.
		autoParallaxBackground = new AutoParallaxBackground(0, 0, 0, Screenspeed);

				
		Sprite parallaxLayerBackSprite = new Sprite(0, 0,resourcesManager.bg1_region, vbom);
		parallaxLayerBackSprite.setCullingEnabled(true);
		parallaxLayerBackSprite.setOffsetCenter(0f, 0);
		// Two layers with factors -20 and -22, so the front layer at y=634 moves slightly faster
		// than the back one.
		autoParallaxBackground.attachParallaxEntity(new ParallaxBackground.ParallaxEntity(-20.0f, parallaxLayerBackSprite));

		Sprite parallaxLayer1Sprite = new Sprite(0, 634,
				resourcesManager.bg2_region, vbom);
		parallaxLayer1Sprite.setCullingEnabled(true);
		parallaxLayer1Sprite.setOffsetCenter(0f, 0f);
		autoParallaxBackground.attachParallaxEntity(new ParallaxBackground.ParallaxEntity(-22.0f, parallaxLayer1Sprite));

		setBackground(autoParallaxBackground);

	}

	/**
	 * Refreshes all four HUD texts from the shared counters.
	 */
	private void UpdateScore() {
		scoreText.setText("Score: " + scoreint);
		HealthText.setText(" : " + health);
		bulletText.setText("Bullet : " + bulletavailable);
		coinText.setText(" : " + coins);
	}

	private void createPhysics() {
		// Zero gravity, so bodies move only by the velocities set in their connectors.
		physicsWorld = new MaxStepPhysicsWorld(MaxStepPhysicsWorld.STEPSPERSECOND_DEFAULT, new Vector2(0, 0), false);
		physicsWorld.setContactListener(contactListener());
		// Registered as an update handler so it steps with the scene; destroyer unregisters it
		// before disposing.
		registerUpdateHandler(physicsWorld);
	}

	private ContactListener contactListener() {

		contactListener = new ContactListener() {

			// Each rule is checked in both fixture orders, since Box2D does not fix which body is
			// A or B; bodies without user data are skipped.
			@Override
			public void beginContact(Contact contact) {
				final Fixture x1 = contact.getFixtureA();
				final Fixture x2 = contact.getFixtureB();
				if (x1.getBody().getUserData() != null
						&& x2.getBody().getUserData() != null) {
					// Box2D does not allow bodies to be destroyed while the world is stepping, so
					// these callbacks only set flags or tags that the per-frame sweeps act on.
					if (x1.getBody().getUserData().equals("coin")
							&& x2.getBody().getUserData()
									.equals("player")) {
						Coincollision(x1.getBody());
					}
					if (x2.getBody().getUserData().equals("coin")
							&& x1.getBody().getUserData()
									.equals("player")) {
						Coincollision(x2.getBody());
					}
					if (x1.getBody().getUserData().equals("heart")
							&& x2.getBody().getUserData()
									.equals("player")) {
						heartcollision(x1.getBody());
					}
					if (x2.getBody().getUserData().equals("heart")
							&& x1.getBody().getUserData()
									.equals("player")) {
						heartcollision(x2.getBody());
					}
					if (x1.getBody().getUserData().equals("missile")
							&& x2.getBody().getUserData()
									.equals("player")) {
						// Retagging means the body no longer matches "missile", so later contacts
						// with it are ignored; Missileupdate reads "hit" and "shot".
						x1.getBody().setUserData("hit");
					}
					if (x2.getBody().getUserData().equals("missile")
							&& x1.getBody().getUserData()
									.equals("player")) {
						x2.getBody().setUserData("hit");
					}

					if (x1.getBody().getUserData().equals("missile")
							&& x2.getBody().getUserData().equals("bullet")) {
						x1.getBody().setUserData("shot");
					}
					if (x2.getBody().getUserData().equals("missile")
							&& x1.getBody().getUserData()
									.equals("bullet")) {
						x2.getBody().setUserData("shot");
					}

					if (x1.getBody().getUserData().equals("obstacle")
							&& x2.getBody().getUserData()
									.equals("player")) {
						// Obstacles are the only contact that acts on the player directly, setting
						// its death flags.
						player.hitobstacle();

					}
					if (x2.getBody().getUserData().equals("obstacle")
							&& x1.getBody().getUserData()
									.equals("player")) {
						player.hitobstacle();

					}
					if (x1.getBody().getUserData().equals("aeroplane")
							&& x2.getBody().getUserData().equals("bullet")) {
						x1.getBody().setUserData("shot");
					}
					if (x2.getBody().getUserData().equals("aeroplane")
							&& x1.getBody().getUserData()
									.equals("bullet")) {
						x2.getBody().setUserData("shot");
					}

					if (x1.getBody().getUserData().equals("aeroplane")
							&& x2.getBody().getUserData()
									.equals("player")) {
						x1.getBody().setUserData("hit");
					}

					if (x2.getBody().getUserData().equals("aeroplane")
							&& x1.getBody().getUserData()
									.equals("player")) {
						x2.getBody().setUserData("hit");
					}

				}
			}

			@Override
			public void endContact(Contact contact) {
				final Fixture x1 = contact.getFixtureA();
				final Fixture x2 = contact.getFixtureB();
				if (x1.getBody().getUserData() != null) {
					if (x2.getBody().getUserData() != null) {

					}

				}

			}

			@Override
			public void preSolve(Contact contact, Manifold oldManifold) {

			}

			@Override
			public void postSolve(Contact contact, ContactImpulse impulse) {

			}

		};
		return contactListener;
	}

	/**
	 * View changes must run on the Android UI thread, hence runOnUiThread.
	 */
	public void setAdMobVisibile() {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				GlobalMonster.adView.setVisibility(View.VISIBLE);

			}
		});

	}

	public void creategameoverdialog() {
		
	}
}
