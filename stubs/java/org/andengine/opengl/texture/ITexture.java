// Stand-in for AndEngine's ITexture (AndEngine is not served by any registry here): no GL, load/unload only track state.
package org.andengine.opengl.texture;

public interface ITexture {
	void load();

	void unload();

	boolean isLoadedToHardware();

	int getWidth();

	int getHeight();
}
