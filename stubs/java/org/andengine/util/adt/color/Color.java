// Stand-in for AndEngine's Color (AndEngine is not served by any registry here): a plain holder.
package org.andengine.util.adt.color;

public class Color {
	public static final Color BLUE = new Color(0, 0, 1);

	private final float mRed;
	private final float mGreen;
	private final float mBlue;

	public Color(final float pRed, final float pGreen, final float pBlue) {
		mRed = pRed;
		mGreen = pGreen;
		mBlue = pBlue;
	}
}
