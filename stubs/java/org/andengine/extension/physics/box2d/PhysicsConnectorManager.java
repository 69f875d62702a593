// Stand-in for AndEngine's Box2D extension PhysicsConnectorManager (AndEngine is not served by any registry here).
package org.andengine.extension.physics.box2d;

import java.util.ArrayList;

public class PhysicsConnectorManager extends ArrayList<PhysicsConnector> {
	/** Updates every connector; by index, so a connector may unregister itself or others meanwhile. */
	public void onUpdate(final float pSecondsElapsed) {
		for (int i = 0; i < this.size(); i++) {
			this.get(i).onUpdate(pSecondsElapsed);
		}
	}
}
