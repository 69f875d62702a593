// Stand-in for AndEngine's Background (AndEngine is not served by any registry here): no renderer, nothing is drawn.
package org.andengine.entity.scene.background;

import org.andengine.util.adt.color.Color;

public class Background {
	private final Color mColor;

	public Background(final Color pColor) {
		mColor = pColor;
	}

	public Background(final float pRed, final float pGreen, final float pBlue) {
		this(new Color(pRed, pGreen, pBlue));
	}

	public void onUpdate(final float pSecondsElapsed) {
	}
}
