// Stand-in for AndEngine's BoundCamera (AndEngine is not served by any registry here): the game sets no bounds.
package org.andengine.engine.camera;

public class BoundCamera extends Camera {
	public BoundCamera(final float pX, final float pY, final float pWidth, final float pHeight) {
		super(pX, pY, pWidth, pHeight);
	}
}
