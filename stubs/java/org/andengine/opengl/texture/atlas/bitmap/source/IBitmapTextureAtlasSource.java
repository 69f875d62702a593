// Stand-in for AndEngine's IBitmapTextureAtlasSource (AndEngine is not served by any registry here): an image waiting to be placed in an atlas.
package org.andengine.opengl.texture.atlas.bitmap.source;

public interface IBitmapTextureAtlasSource {
	int getTextureWidth();

	int getTextureHeight();

	/** Called by the atlas builder with the source's place in the atlas. */
	void setTexturePosition(int pX, int pY);
}
