// Stand-in for AndEngine's BitmapTextureAtlasTextureRegionFactory (AndEngine is not served by any registry here): regions sized from the asset image.
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;

import java.io.IOException;

import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.bitmap.AssetBitmapTexture;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;

public class BitmapTextureAtlasTextureRegionFactory {
	private static String sAssetBasePath = "";

	public static void setAssetBasePath(final String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	public static TextureRegion createFromAsset(final BuildableBitmapTextureAtlas pAtlas, final Context pContext, final String pAssetPath) {
		final int[] size = readSize(pContext, pAssetPath);
		final TextureRegion region = new TextureRegion(pAtlas, 0, 0, size[0], size[1]);
		addSource(pAtlas, region, size);
		return region;
	}

	public static TiledTextureRegion createTiledFromAsset(final BuildableBitmapTextureAtlas pAtlas, final Context pContext, final String pAssetPath, final int pColumns, final int pRows) {
		final int[] size = readSize(pContext, pAssetPath);
		final TiledTextureRegion region = new TiledTextureRegion(pAtlas, 0, 0, size[0], size[1], pColumns, pRows);
		addSource(pAtlas, region, size);
		return region;
	}

	private static int[] readSize(final Context pContext, final String pAssetPath) {
		try {
			return AssetBitmapTexture.readPngSize(pContext.getAssets(), sAssetBasePath + pAssetPath);
		} catch (final IOException e) {
			// An unreadable asset throws here; AndEngine's asset source instead logs the failure
			// and goes on with a zero-size region.
			throw new IllegalArgumentException("Cannot read asset " + sAssetBasePath + pAssetPath, e);
		}
	}

	private static void addSource(final BuildableBitmapTextureAtlas pAtlas, final TextureRegion pRegion, final int[] pSize) {
		pAtlas.addTextureAtlasSource(new IBitmapTextureAtlasSource() {
			@Override
			public int getTextureWidth() {
				return pSize[0];
			}

			@Override
			public int getTextureHeight() {
				return pSize[1];
			}

			@Override
			public void setTexturePosition(final int pX, final int pY) {
				pRegion.setTexturePosition(pX, pY);
			}
		});
	}
}
