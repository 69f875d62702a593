// Stand-in for AndEngine's RenderSurfaceView (AndEngine is not served by any registry here): a plain View that draws nothing and hands its touches to the engine.
package org.andengine.opengl.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.engine.Engine;

public class RenderSurfaceView extends View {
	private Engine mEngine;

	public RenderSurfaceView(final Context pContext) {
		super(pContext);
	}

	public void setRenderer(final Engine pEngine) {
		mEngine = pEngine;
	}

	/** Takes every touch, so that the moves and the up of a gesture come here too. */
	@Override
	public boolean onTouchEvent(final MotionEvent pMotionEvent) {
		mEngine.onTouchEvent(pMotionEvent, getWidth(), getHeight());
		return true;
	}
}
