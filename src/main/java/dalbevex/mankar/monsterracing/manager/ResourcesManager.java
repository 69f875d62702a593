/*
 * Loads AndEngine textures, fonts and sounds for each screen of the game into one shared instance,
 * and later releases those textures from the GPU. prepareManager must run before any loader,
 * because every loader reads the activity's texture manager, font manager and assets, and game
 * audio also reads the engine. Each public loadXResources method calls separate graphics, audio
 * and font helpers. A graphics helper creates BuildableBitmapTextureAtlas objects, registers asset
 * images on them, packs them with a BlackPawn builder and then uploads them; the two background
 * images are loaded separately as whole AssetBitmapTextures. Scenes read the results through the
 * public region, font and sound fields.
 */
package dalbevex.mankar.monsterracing.manager;

import dalbevex.mankar.monsterracing.GameActivity;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.Engine;
import org.andengine.engine.camera.BoundCamera;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.font.StrokeFont;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder.TextureAtlasBuilderException;
import org.andengine.opengl.texture.bitmap.AssetBitmapTexture;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.debug.Debug;

import android.graphics.Color;

public class ResourcesManager {
	
	//---------------------------------------------
	// VARIABLES
	//---------------------------------------------
	
	private static final ResourcesManager INSTANCE = new ResourcesManager();
	
	/**
	 * Set by prepareManager; loadGameAudio takes the music and sound managers from it, so it must
	 * be set before loadGameResources runs.
	 */
	public Engine engine;
	/**
	 * Every loader dereferences this for the texture manager, font manager or assets, so calling a
	 * loader before prepareManager throws NullPointerException.
	 */
	public GameActivity activity;
	/**
	 * Stored by prepareManager only; no method in this class reads the camera or the vbom.
	 */
	public BoundCamera camera;
	public VertexBufferObjectManager vbom;

	//---------------------------------------------
	// TEXTURE REGIONS
	//---------------------------------------------
	
	public ITextureRegion splash_region;
	/**
	 * The only region on gameTextureAtlas1, so it has that 1100x800 atlas to itself.
	 */
	public TextureRegion  taptoplayregion;
	public TextureRegion  about_region;
	public TextureRegion  rateus_region;
	/**
	 * Region covering all of the store's copy of ui_background.png; storebg2_region below covers
	 * ui_midground_2.png the same way.
	 */
	public TextureRegion  storebg1_region;
	public TextureRegion  storebg2_region;
	public ITextureRegion google_region;
	public ITextureRegion startgame_region;
	public ITextureRegion store_region;
	public ITextureRegion sound_region;
	public ITextureRegion play_region;
	public ITextureRegion downbutton_region;
	public ITextureRegion upbutton_region;
	public ITextureRegion obstacle_region;
	public ITextureRegion complete_window_region;
	public ITextureRegion coin_region;
	public ITextureRegion coinicon_region;
	/**
	 * Game copy of heart40.png on gameTextureAtlas; HeartRegion holds a separate store copy of the
	 * same image on storeTextureAtlas.
	 */
	public TextureRegion  hearticonregion;
	public ITextureRegion character1_bullet_region;
	public ITextureRegion character2_bullet_region;
	public ITextureRegion character3_bullet_region;
	public ITextureRegion coin1_region;
	/**
	 * Game copies of the two background images; menubg1/menubg2 and storebg1/storebg2 hold region
	 * over other texture objects loaded from the same two files.
	 */
	public ITextureRegion bg1_region;
	public ITextureRegion bg2_region;
	public ITextureRegion bg3_region;
	public ITextureRegion bg4_region;
	public ITextureRegion bg5_region;
	public ITextureRegion platform1_region;
	public ITextureRegion platform2_region;
	public ITextureRegion platform3_region;
	public ITextureRegion bgback_region;
	public ITextureRegion bgfront_region;
	public ITextureRegion gamename1_region;
	public ITextureRegion bulletyellow_region;
	public ITextureRegion flower_region;
	public ITextureRegion background1_region;
	public TextureRegion upgradebuttonregion;
	public TextureRegion Restorebuttonregion;
	public TextureRegion FBlike_region;
	public ITextureRegion menubg1_region;
	public ITextureRegion menubg2_region;
	public ITextureRegion menu_background_region;
	public TextureRegion coinstore_region;
	public TextureRegion HeartRegion;
	
	
	
	//---------------------------------------------
	// TEXTURE ATLAS BUILDER REGIONS
	//---------------------------------------------
	
	public ITiledTextureRegion aeroplanedeathRegion;
	public ITiledTextureRegion  missiledeathRegion;
	public ITiledTextureRegion deathallRegion;
	public ITiledTextureRegion aeroplaneRegion;
	public TiledTextureRegion beeshootRegion;
	public ITiledTextureRegion complete_stars_region;
	/**
	 * Each character region is assigned by both loadStoreGraphics and loadGameGraphics, so it
	 * points into whichever atlas the most recent of those two calls created.
	 */
	public ITiledTextureRegion character1Region;
	public ITiledTextureRegion character2Region;
	public ITiledTextureRegion character3Region;
	/**
	 * Coin animation cut from Cointile.png as 5 columns by 1 row, giving five frames.
	 */
	public ITiledTextureRegion coinRegion;
	public ITiledTextureRegion missileRegion;
	public TiledTextureRegion beeTextureRegion;
	
	
	//---------------------------------------------
	// FONTS
	//---------------------------------------------
	
	public Font font;
	public StrokeFont font1;
	public Font fontstore;
	public StrokeFont fontstore1;
	
	
	//---------------------------------------------
	// AUDIO
	//---------------------------------------------
	
	public Music mMusic;
	/**
	 * Each sound stays null if its asset fails to open, because loadGameAudio only prints the
	 * IOException.
	 */
	public Sound mBulletsound;
	public Sound mExplosionsound;
	public Sound mCoinsound;
	public BuildableBitmapTextureAtlas gameTextureAtlas, intermediateTextureAtlas, storeTextureAtlas, gameoverTextureAtlas;

	/**
	 * Private atlases are kept as fields so the unload and reload methods can reach the same
	 * objects the loaders built.
	 */
	private BuildableBitmapTextureAtlas gameTextureAtlas1,menuTextureAtlas,splashTextureAtlas,back1gameTextureAtlas,back2gameTextureAtlas,back1MenuTextureAtlas,back2MenuTextureAtlas
	,back1storeTextureAtlas,back2storeTextureAtlas,ch1storeTextureAtlas,ch2storeTextureAtlas,ch3storeTextureAtlas,ch1gameTextureAtlas,ch2gameTextureAtlas,ch3gameTextureAtlas,aerogameTextureAtlas,missilegameTextureAtlas;

	/**
	 * One pair of whole-image background textures for each of the game, menu and store screens;
	 * every pair reads the same two files, so each screen can unload its own pair without touching
	 * the others.
	 */
	private AssetBitmapTexture mParallaxLayerBackTexture;
	private AssetBitmapTexture mParallaxLayerMidTexture;
	private AssetBitmapTexture m1ParallaxLayerBackTexture;
	private AssetBitmapTexture m1ParallaxLayerMidTexture;
	
private AssetBitmapTexture msParallaxLayerBackTexture;
private AssetBitmapTexture msParallaxLayerMidTexture;
	
	/**
	 * Order is graphics, then audio, whose helper is empty, then fonts; prepareManager must have
	 * run first.
	 */
	public void loadMenuResources()
	{
		loadMenuGraphics();
		loadMenuAudio();
		loadMenuFonts();
	}
	
	/**
	 * All three helpers called here have empty bodies, so this call loads nothing.
	 */
	public void loadGameOverResources()
	{
		loadGameOverGraphics();
		loadGameOverAudio();
		loadGameOverFonts();
	}
	
	/**
	 * Fonts load before audio here; the audio step needs engine to be set.
	 */
	public void loadGameResources()
	{
		loadGameGraphics();
		loadGameFonts();
		loadGameAudio();
	}
	
	public void loadStoreResources()
	{
		loadStoreGraphics();
		loadStoreAudio();
		loadStoreFonts();
	}
	
	/**
	 * All three intermediate helpers are empty, so nothing is loaded.
	 */
	public void loadIntermediateResources()
	{
		loadIntermediateGraphics();
		loadIntermediateAudio();
		loadIntermediateFonts();
	}
	
	private void loadIntermediateFonts() {
		
	}

	private void loadIntermediateAudio() {
		
	}

	private void loadIntermediateGraphics() {
		
	}

	// Store Parameters
	
	private void loadStoreFonts() 
	{
	// The base path is static state shared by every FontFactory caller, so each font loader sets
	// it again rather than relying on an earlier call.
	FontFactory.setAssetBasePath("font/");
	// Each font gets its own 256x256 atlas because a font renders its glyphs into the texture it
	// is given; premultiplied alpha is used for the font atlases only.
	final ITexture mainFontTexture = new BitmapTextureAtlas(activity.getTextureManager(), 256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
	final ITexture main1FontTexture = new BitmapTextureAtlas(activity.getTextureManager(), 256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
	// Arguments after the file name are size 35, antialiasing on, red fill, a 2 px stroke and a
	// black stroke colour; fontstore1 differs only in its yellow fill.
	this.fontstore = FontFactory.createStrokeFromAsset(this.activity.getFontManager(), mainFontTexture, this.activity.getAssets(),"font.ttf", 35, true, Color.RED, 2, Color.BLACK);
	this.fontstore.load();
	this.fontstore1 = FontFactory.createStrokeFromAsset(this.activity.getFontManager(), main1FontTexture, this.activity.getAssets(),"font.ttf", 35, true, Color.YELLOW, 2, Color.BLACK);
	this.fontstore1.load();
	}
	private void loadStoreAudio() {
		
	}

	private void loadStoreGraphics() {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		// A single 2000x2000 atlas holds the five small store images; if the packed images plus
		// spacing do not fit, build throws TextureAtlasBuilderException.
		storeTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 2000, 2000, TextureOptions.BILINEAR);
		
		
		// Each character sheet gets its own 1100x420 atlas, so the store keeps three separate
		// textures.
		ch1storeTextureAtlas= new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1100, 420, TextureOptions.BILINEAR);
		ch2storeTextureAtlas= new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1100, 420, TextureOptions.BILINEAR);
		ch3storeTextureAtlas= new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1100, 420, TextureOptions.BILINEAR);
		
		
		// A 5 by 2 grid gives ten frames, each one fifth of the image wide and half of it high; a
		// 1000x400 sheet, for example, would give ten 200x200 frames.
		character1Region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(ch1storeTextureAtlas, activity, "character1animation.png", 5, 2);
		character2Region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(ch2storeTextureAtlas, activity, "character2animation.png", 5,2);
		character3Region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(ch3storeTextureAtlas, activity, "character3animation.png", 5, 2);
		
		HeartRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(storeTextureAtlas, activity, "heart40.png");
		upgradebuttonregion=BitmapTextureAtlasTextureRegionFactory.createFromAsset(storeTextureAtlas, activity, "unlock.png");
		Restorebuttonregion=BitmapTextureAtlasTextureRegionFactory.createFromAsset(storeTextureAtlas, activity, "restore.png");
		FBlike_region=BitmapTextureAtlasTextureRegionFactory.createFromAsset(storeTextureAtlas, activity, "FBlike.png");
		coinstore_region=BitmapTextureAtlasTextureRegionFactory.createFromAsset(storeTextureAtlas, activity, "coins40.png");
		try 
		{
			// The builder arguments are atlas border spacing, spacing between sources and source
			// padding, so this atlas uses only 1 px spacing. Build must come before load, because
			// regions created above have no position until packing assigns one.
			this.storeTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0));
			this.storeTextureAtlas.load();
			
			this.ch1storeTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(1, 1, 1));
			this.ch1storeTextureAtlas.load();
			
			this.ch2storeTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(1, 1, 1));
			this.ch2storeTextureAtlas.load();
			
			this.ch3storeTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(1, 1, 1));
			this.ch3storeTextureAtlas.load();
			
			// Background loading sits inside the builder's try block, so a packing failure above
			// also skips both backgrounds.
			try {
			    // If the asset cannot be opened, the exception is only printed and the field keeps
			    // its earlier value, null on the first call, which the next two lines then
			    // dereference.
			    this.msParallaxLayerBackTexture = new AssetBitmapTexture(this.activity.getTextureManager(), this.activity.getAssets(), "gfx/ui_background.png");
			} catch (final IOException e) {
			    e.printStackTrace();
			}
			// extractFromTexture makes a region spanning the full texture, so the background keeps
			// the image's own size with no atlas packing.
			this.storebg1_region = TextureRegionFactory.extractFromTexture(msParallaxLayerBackTexture);
			this.msParallaxLayerBackTexture.load();
			
			//-------------------------------------------------------------
			
			try {
			    this.msParallaxLayerMidTexture = new AssetBitmapTexture(this.activity.getTextureManager(), this.activity.getAssets(), "gfx/ui_midground_2.png");
			} catch (final IOException e) {
			    e.printStackTrace();
			}
			this.storebg2_region = TextureRegionFactory.extractFromTexture(msParallaxLayerMidTexture);		
			this.msParallaxLayerMidTexture.load();
		} 
		catch (final TextureAtlasBuilderException e)
		{
			// The failure is only logged; regions created before the failed build stay assigned
			// but their atlas is never loaded.
			Debug.e(e);
		}
		
	}

	// Store Paramets Function Ends
		
	// Game Over Parameters
	
	private void loadGameOverFonts() {
		
	}

	private void loadGameOverAudio() {
		
	}

	private void loadGameOverGraphics() 
	{
		
	}
	
	// Game Over Function Ends
	
	// Menu Parameters

	private void loadMenuGraphics()
	{
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		// 600x600 is the space the six menu buttons and their 1 px spacing must fit into when
		// packed.
		menuTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 600, 600, TextureOptions.BILINEAR);
	
		startgame_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas, activity, "startgame.png");
		store_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas, activity, "store.png");
		 google_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas, activity, "games_center.png");
		 about_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas, activity, "about.png");
		 rateus_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas, activity, "rateus.png");
		 sound_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas, activity, "volumebutton.png");
		 
		 try 
		 {
			 // Build packs the six button images, then load uploads them; after this,
			 // loadMenuTextures can reload the same atlas without rebuilding it.
			 this.menuTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(1, 1, 1));
			 this.menuTextureAtlas.load();
			 
			//-------------------------------------------------------------
				
				try {
				    // The menu loads its own texture from the same file as the store and game,
				    // kept in the m1 fields that unloadMenuTextures and loadMenuTextures act on.
				    this.m1ParallaxLayerBackTexture = new AssetBitmapTexture(this.activity.getTextureManager(), this.activity.getAssets(), "gfx/ui_background.png");
				} catch (final IOException e) {
				    e.printStackTrace();
				}
				this.menubg1_region = TextureRegionFactory.extractFromTexture(m1ParallaxLayerBackTexture);
				this.m1ParallaxLayerBackTexture.load();
				
				//-------------------------------------------------------------
				
				try {
				    this.m1ParallaxLayerMidTexture = new AssetBitmapTexture(this.activity.getTextureManager(), this.activity.getAssets(), "gfx/ui_midground_2.png");
				} catch (final IOException e) {
				    e.printStackTrace();
				}
				this.menubg2_region = TextureRegionFactory.extractFromTexture(m1ParallaxLayerMidTexture);		
				this.m1ParallaxLayerMidTexture.load();
		 } 
		 catch (final TextureAtlasBuilderException e)
		 {
			 Debug.e(e);
		 }
		
	}
	

	private void loadMenuAudio() 
	{
		
	}


	private void loadMenuFonts()
	{
		// The font path is reset before use because it is static state shared with the other font
		// loaders.
		FontFactory.setAssetBasePath("font/");
		final ITexture mainFontTexture = new BitmapTextureAtlas(activity.getTextureManager(), 256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Size 40, antialiased, white fill with a 2 px black stroke; the StrokeFont is stored in a
		// field declared as Font.
		this.font = FontFactory.createStrokeFromAsset(this.activity.getFontManager(), mainFontTexture, this.activity.getAssets(),"font.ttf", 40, true, Color.WHITE, 2, Color.BLACK);
		this.font.load();
	}
	
	// Menu Parameters Ends

	
	// Game Parameters
	
	
	private void loadGameGraphics()
	{
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		// 1000x1000 atlas shared by the small game images plus the five-frame coin strip and the
		// nine-frame deathall strip; all of them must fit together after packing.
		gameTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1000, 1000, TextureOptions.BILINEAR);
		
		//--------------------------
		
		gameTextureAtlas1 = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1100, 800, TextureOptions.BILINEAR);
		//--------------------------
		
		
		ch1gameTextureAtlas= new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1100, 420, TextureOptions.BILINEAR);
		ch2gameTextureAtlas= new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1100, 420, TextureOptions.BILINEAR);
		ch3gameTextureAtlas= new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1100, 420, TextureOptions.BILINEAR);
		
		// The aeroplane atlas holds both its flight and death strips, and the missile atlas
		// likewise holds two strips, so each pair of strips must fit together within 1850 px of
		// width and the atlas height once packed.
		aerogameTextureAtlas= new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1850, 330, TextureOptions.BILINEAR);
		missilegameTextureAtlas= new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1850, 300, TextureOptions.BILINEAR);
		
				
		obstacle_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "obstacles.png");
		coin1_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "coin1.png");
		coinicon_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "coins40.png");
		upbutton_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "upbutton.png");
		downbutton_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "downbutton.png");
		coinRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas, activity, "Cointile.png", 5,1);
		character1Region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(ch1gameTextureAtlas, activity, "character1animation.png", 5, 2);
		character2Region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(ch2gameTextureAtlas, activity, "character2animation.png", 5,2);
		character3Region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(ch3gameTextureAtlas, activity, "character3animation.png", 5, 2);
		// Nine frames in a single row; each frame is one ninth of the image wide and its full
		// height.
		missileRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(missilegameTextureAtlas, activity, "missileanimation.png", 9, 1);
		missiledeathRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(missilegameTextureAtlas, activity, "missiledeathtiles.png", 9, 1);
		aeroplaneRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(aerogameTextureAtlas, activity, "aeroplaneanimation.png", 9,1);
		aeroplanedeathRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(aerogameTextureAtlas, activity, "aeroplanedeath.png", 9,1);
		
		character1_bullet_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "character1_bullet.png");
		character2_bullet_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "character2_bullet.png");
		character3_bullet_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "character3_bullet.png");
		
		
		taptoplayregion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas1, activity, "taptoplay.png");
		deathallRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas, activity, "deathall.png", 9,1);
		hearticonregion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "heart40.png");
		
		try 
		 {
			 // Every atlas is built before it is loaded, in the same try block, so the first
			 // builder failure skips every later atlas and both backgrounds.
			 this.gameTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(1, 1, 1));
			 this.gameTextureAtlas.load();
			 
			 
			 
			 
			 this.gameTextureAtlas1.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(1, 1, 1));
			 this.gameTextureAtlas1.load();
			 
			 // The first character atlas is packed with 2 px border, spacing and padding, the
			 // others with 1 px.
			 this.ch1gameTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(2, 2, 2));
			 this.ch1gameTextureAtlas.load();
			 
			 this.ch2gameTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(1, 1, 1));
			 this.ch2gameTextureAtlas.load();
			 
			 this.ch3gameTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(1, 1, 1));
			 this.ch3gameTextureAtlas.load();
			 
			 this.aerogameTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(1, 1, 1));
			 this.aerogameTextureAtlas.load();
			 
			 this.missilegameTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(1, 1, 1));
			 this.missilegameTextureAtlas.load();
			 
			//-------------------------------------------------------------
				
				try {
				    // Game copy of the background; if opening fails, the field keeps its previous
				    // value and the lines below dereference it.
				    this.mParallaxLayerBackTexture = new AssetBitmapTexture(this.activity.getTextureManager(), this.activity.getAssets(), "gfx/ui_background.png");
				} catch (final IOException e) {
				    e.printStackTrace();
				}
				this.bg1_region = TextureRegionFactory.extractFromTexture(mParallaxLayerBackTexture);
				this.mParallaxLayerBackTexture.load();
				
				//-------------------------------------------------------------
				
				try {
				    this.mParallaxLayerMidTexture = new AssetBitmapTexture(this.activity.getTextureManager(), this.activity.getAssets(), "gfx/ui_midground_2.png");
				} catch (final IOException e) {
				    e.printStackTrace();
				}
				this.bg2_region = TextureRegionFactory.extractFromTexture(mParallaxLayerMidTexture);		
				this.mParallaxLayerMidTexture.load();
				
				 
		 } 
		 catch (final TextureAtlasBuilderException e)
		 {
			 // Logged only; atlases after the failed one stay unbuilt and unloaded.
			 Debug.e(e);
		 }
		
}
	
	
	private void loadGameFonts() 
	{
		FontFactory.setAssetBasePath("font/");
		// A separate 256x256 texture for the game font, because the menu font's texture is created
		// locally inside loadMenuFonts and is not kept.
		final ITexture mainFontTexture = new BitmapTextureAtlas(activity.getTextureManager(), 256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		
		this.font1 = FontFactory.createStrokeFromAsset(this.activity.getFontManager(), mainFontTexture, this.activity.getAssets(),"font.ttf", 30, true, Color.WHITE, 2, Color.BLACK);
		this.font1.load();
	}

	private void loadGameAudio()
	{
		// Music and sound factories each keep their own static base path, so both are set.
		MusicFactory.setAssetBasePath("mfx/");
		SoundFactory.setAssetBasePath("mfx/");
		 
		try 
		{
			  // Each asset is loaded in its own try block, so one missing file leaves only that
			  // field null while the rest still load.
			  this.mMusic = MusicFactory.createMusicFromAsset(this.engine.getMusicManager(), activity, "bgmusic.wav");
		} catch (final IOException e) {
			  e.printStackTrace();
		}
		try {
			  this.mBulletsound = SoundFactory.createSoundFromAsset(this.engine.getSoundManager(), activity, "bulletfire.ogg");
		} catch (final IOException e) {
		      e.printStackTrace();
		}
		try {
			  this.mExplosionsound = SoundFactory.createSoundFromAsset(this.engine.getSoundManager(), activity, "explosion1.ogg");
		} catch (final IOException e) {
		      e.printStackTrace();
		}
		try {
			  this.mCoinsound= SoundFactory.createSoundFromAsset(this.engine.getSoundManager(), activity, "GemCollected.ogg");
		} catch (final IOException e) {
		      e.printStackTrace();
		}
	
	}
			
	  /**
	   * Releases the GPU copies of all game atlases and both game backgrounds; the region fields
	   * stay assigned. Calling this before loadGameResources throws NullPointerException, because
	   * the atlas fields are still null then.
	   */
	  public void unloadGameTextures() 
	  {
		  this.gameTextureAtlas.unload();
		  this.gameTextureAtlas1.unload();
		  this.ch1gameTextureAtlas.unload();
		  this.ch2gameTextureAtlas.unload();
		  this.ch3gameTextureAtlas.unload();
		  this.aerogameTextureAtlas.unload();
		  this.missilegameTextureAtlas.unload();
		  this.mParallaxLayerBackTexture.unload();
			this.mParallaxLayerMidTexture.unload();
	  }
	  
	  /**
	   * Releases the three character atlases, both store backgrounds and the main store atlas; it
	   * requires loadStoreResources to have run, otherwise these fields are null.
	   */
	  public void unloadStoreTextures() 
	  {
		  this.ch1storeTextureAtlas.unload(); 
		  this.ch2storeTextureAtlas.unload();
		  this.ch3storeTextureAtlas.unload();
		  this.msParallaxLayerBackTexture.unload();
		  this.msParallaxLayerMidTexture.unload();
		  this.storeTextureAtlas.unload();
	  }
	  
	  /**
	   * Loads the logo into its own small 520x125 atlas, independent of the screen loaders apart
	   * from needing activity.
	   */
	  public void loadSplashScreen()
		 {
		  BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		  splashTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 520, 125, TextureOptions.BILINEAR);
		  this.splash_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(splashTextureAtlas, activity, "Mylogo.png");
		 
		  try 
		  {
		     this.splashTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(1, 1, 1));
		     this.splashTextureAtlas.load();
		  } 
		  catch (final TextureAtlasBuilderException e)
		  {
		     Debug.e(e);
		  }
		 }
		 /**
		  * Requires loadSplashScreen first, since splashTextureAtlas is only created there.
		  */
		 public void unloadSplashScreen() 
		 {
		  splashTextureAtlas.unload();
		  
		 }
		 
		 /**
		  * Unloads only the menu atlas and the menu background pair; the regions stay valid for a
		  * later loadMenuTextures.
		  */
		 public void unloadMenuTextures() 
		 {
		  menuTextureAtlas.unload();
			this.m1ParallaxLayerBackTexture.unload();
			this.m1ParallaxLayerMidTexture.unload();
		 }
		 
		 /**
		  * Re-uploads the objects loadMenuGraphics already built instead of creating new ones, so
		  * it must follow at least one loadMenuResources call.
		  */
		 public void loadMenuTextures() 
		 {
		  menuTextureAtlas.load();
			this.m1ParallaxLayerBackTexture.load();
			this.m1ParallaxLayerMidTexture.load();
		 
		 }
		 
		//---------------------------------------------
		// CLASS LOGIC
		//---------------------------------------------
		
		public static void prepareManager(Engine engine, GameActivity activity, BoundCamera camera, VertexBufferObjectManager vbom)
		{
			// Writes into the shared instance; calling again replaces the references, and later
			// loaders use the new ones.
			getInstance().engine = engine;
			getInstance().activity = activity;
			getInstance().camera = camera;
			getInstance().vbom = vbom;
		}
		
		/**
		 * Always returns the same eagerly created instance.
		 */
		public static ResourcesManager getInstance()
		{
			return INSTANCE;
		}
}
