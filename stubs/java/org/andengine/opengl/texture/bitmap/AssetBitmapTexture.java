// Stand-in for AndEngine's AssetBitmapTexture (AndEngine is not served by any registry here): sized from the PNG header, nothing decoded.
package org.andengine.opengl.texture.bitmap;

import android.content.res.AssetManager;

import java.io.DataInputStream;
import java.io.IOException;

import org.andengine.opengl.texture.Texture;
import org.andengine.opengl.texture.TextureManager;

public class AssetBitmapTexture extends Texture {
	public AssetBitmapTexture(final TextureManager pTextureManager, final AssetManager pAssetManager, final String pAssetPath) throws IOException {
		final int[] size = readPngSize(pAssetManager, pAssetPath);
		this.mWidth = size[0];
		this.mHeight = size[1];
	}

	/** Width and height from a PNG's IHDR chunk (bytes 16-23). */
	public static int[] readPngSize(final AssetManager pAssetManager, final String pAssetPath) throws IOException {
		try (DataInputStream in = new DataInputStream(pAssetManager.open(pAssetPath))) {
			in.readFully(new byte[16]);
			return new int[] { in.readInt(), in.readInt() };
		}
	}
}
