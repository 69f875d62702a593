/*
 * Walks through splash, menu, store, menu and game, asserting after each switch which texture
 * regions are in hardware, plus the fonts and sounds each scene needs.
 */
package dalbevex.mankar.monsterracing.manager;

import static org.junit.Assert.*;

import dalbevex.mankar.monsterracing.GameTestBase;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.junit.Test;

public class ResourcesManagerTest extends GameTestBase {
	/**
	 * Casts each region to TextureRegion to reach its texture, then compares that texture's loaded
	 * flag with the expected one.
	 */
	private static void assertLoaded(boolean loaded, ITextureRegion... regions) {
		for (ITextureRegion r : regions)
			assertEquals(loaded, ((TextureRegion) r).getTexture().isLoadedToHardware());
	}

	/** Each scene's regions, fonts and audio are loaded for it, and leaving a scene unloads only its own copies. */
	@Test
	public void scenesLoadAndUnloadTheirOwnResources() {
		startToMenu();
		ResourcesManager rm = ResourcesManager.getInstance();
		// The arrays hold the region objects read at this moment, so later checks see these same
		// objects even if loading another scene reassigns the fields.
		ITextureRegion[] menu = {rm.startgame_region, rm.store_region, rm.google_region, rm.about_region, rm.sound_region, rm.menubg1_region, rm.menubg2_region};
		assertLoaded(true, menu);
		assertLoaded(false, rm.splash_region);
		assertTrue(rm.font.getTexture().isLoadedToHardware());
		tap(512, 300);
		ITextureRegion[] store = {rm.character1Region, rm.character2Region, rm.character3Region, rm.HeartRegion, rm.upgradebuttonregion, rm.Restorebuttonregion, rm.coinstore_region, rm.storebg1_region, rm.storebg2_region};
		assertLoaded(true, store);
		assertLoaded(false, menu);
		assertTrue(rm.fontstore.getTexture().isLoadedToHardware() && rm.fontstore1.getTexture().isLoadedToHardware());
		back();
		assertLoaded(true, menu);
		assertLoaded(false, store);
		tap(512, 400);
		// character1Region is read again here, so this is the game's region, while the store array
		// still holds the one read while in the store.
		ITextureRegion[] game = {rm.character1Region, rm.bg1_region, rm.bg2_region, rm.coin1_region, rm.taptoplayregion, rm.deathallRegion, rm.missileRegion, rm.aeroplaneRegion, rm.hearticonregion};
		assertLoaded(true, game);
		assertLoaded(false, menu);
		assertLoaded(false, store);
		assertTrue(rm.font1.getTexture().isLoadedToHardware());
		assertTrue(rm.mMusic != null && rm.mBulletsound != null && rm.mExplosionsound != null && rm.mCoinsound != null);
	}
}
