// Stand-in for AndEngine's RunnableHandler (AndEngine is not served by any registry here): nothing posts runnables to it here.
package org.andengine.engine.handler.runnable;

import org.andengine.engine.handler.IUpdateHandler;

public class RunnableHandler implements IUpdateHandler {
	@Override
	public void onUpdate(final float pSecondsElapsed) {
	}

	@Override
	public void reset() {
	}
}
