/*
 * Variant of the Box2D PhysicsWorld that caps how far one frame moves the simulation: a step never
 * covers more than one step length, so a long frame slows the physics instead of making bodies
 * jump.
 */
package dalbevex.mankar.monsterracing.scene;

import com.badlogic.gdx.math.Vector2;

import org.andengine.extension.physics.box2d.PhysicsWorld;

public class MaxStepPhysicsWorld extends PhysicsWorld {
	private final float mStepLength;
	public static final int STEPSPERSECOND_DEFAULT = 60;
	public MaxStepPhysicsWorld(int pStepsPerSecond, Vector2 pGravity, boolean pAllowSleep) {
		super(pGravity, pAllowSleep);
		// With the default 60 steps per second the cap is 1/60 ≈ 0.0167 seconds.
		mStepLength = 1.0f / pStepsPerSecond;
	}

	public MaxStepPhysicsWorld(final int pStepsPerSecond, final Vector2 pGravity, final boolean pAllowSleep, final int pVelocityIterations, final int pPositionIterations) {
		super(pGravity, pAllowSleep, pVelocityIterations, pPositionIterations);
		this.mStepLength = 1.0f / pStepsPerSecond;
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
		// Queued runnables run before the world steps, so bodies they add or change take part in
		// this frame's step.
		mRunnableHandler.onUpdate(pSecondsElapsed);
		final float secondsElapsed;
		// Example at 60 steps per second: a 0.05 second frame steps 0.0167 seconds, while a 0.01
		// second frame steps the full 0.01.
		if(pSecondsElapsed >= this.mStepLength) {
			secondsElapsed = this.mStepLength;
		} else {
			secondsElapsed = pSecondsElapsed;
		}
		this.mWorld.step(secondsElapsed, mVelocityIterations, mPositionIterations);
		this.mPhysicsConnectorManager.onUpdate(pSecondsElapsed);

	}
}
