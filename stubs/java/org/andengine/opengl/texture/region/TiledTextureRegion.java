// Stand-in for AndEngine's TiledTextureRegion (AndEngine is not served by any registry here): an image cut into columns x rows tiles.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public class TiledTextureRegion extends TextureRegion implements ITiledTextureRegion {
	private final int mColumns;
	private final int mRows;

	public TiledTextureRegion(final ITexture pTexture, final float pX, final float pY, final float pWidth, final float pHeight, final int pColumns, final int pRows) {
		super(pTexture, pX, pY, pWidth, pHeight);
		this.mColumns = pColumns;
		this.mRows = pRows;
	}

	@Override
	public float getWidth() {
		return this.mWidth / this.mColumns;
	}

	@Override
	public float getHeight() {
		return this.mHeight / this.mRows;
	}

	@Override
	public int getTileCount() {
		return this.mColumns * this.mRows;
	}
}
