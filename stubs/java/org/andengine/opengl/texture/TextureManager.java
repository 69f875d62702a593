// Stand-in for AndEngine's TextureManager (AndEngine is not served by any registry here).
package org.andengine.opengl.texture;

public class TextureManager {
}
