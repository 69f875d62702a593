// Stand-in for AndEngine's ScreenOrientation (AndEngine is not served by any registry here).
package org.andengine.engine.options;

public enum ScreenOrientation {
	LANDSCAPE_FIXED
}
