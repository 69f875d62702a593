// Stand-in for AndEngine's Texture (AndEngine is not served by any registry here): a size and a loaded flag, no GL.
package org.andengine.opengl.texture;

public abstract class Texture implements ITexture {
	protected int mWidth;
	protected int mHeight;
	private boolean mLoaded;

	@Override
	public void load() {
		this.mLoaded = true;
	}

	@Override
	public void unload() {
		this.mLoaded = false;
	}

	@Override
	public boolean isLoadedToHardware() {
		return this.mLoaded;
	}

	@Override
	public int getWidth() {
		return this.mWidth;
	}

	@Override
	public int getHeight() {
		return this.mHeight;
	}
}
