// Stand-in for AndEngine's ITiledTextureRegion (AndEngine is not served by any registry here).
package org.andengine.opengl.texture.region;

public interface ITiledTextureRegion extends ITextureRegion {
	int getTileCount();
}
