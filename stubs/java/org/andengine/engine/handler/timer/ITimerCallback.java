// Stand-in for AndEngine's ITimerCallback (AndEngine is not served by any registry here).
package org.andengine.engine.handler.timer;

public interface ITimerCallback {
	void onTimePassed(TimerHandler pTimerHandler);
}
