// Stand-in for AndEngine's HorizontalAlign (AndEngine is not served by any registry here).
package org.andengine.util.adt.align;

public enum HorizontalAlign {
	LEFT, CENTER, RIGHT
}
