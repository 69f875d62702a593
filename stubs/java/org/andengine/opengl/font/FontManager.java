// Stand-in for AndEngine's FontManager (AndEngine is not served by any registry here).
package org.andengine.opengl.font;

public class FontManager {
}
