// Stand-in for AndEngine's ITextureRegion (AndEngine is not served by any registry here).
package org.andengine.opengl.texture.region;

public interface ITextureRegion {
	/** Width in pixels (for a tiled region: one tile's width). */
	float getWidth();

	/** Height in pixels (for a tiled region: one tile's height). */
	float getHeight();
}
