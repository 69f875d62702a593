/*
 * Checks that one long frame moves a body by a single 1/60 s step.
 */
package dalbevex.mankar.monsterracing.scene;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;

import org.junit.Test;

public class MaxStepPhysicsWorldTest {
	/** A frame longer than 1/60 s advances physics by 1/60 s only. */
	@Test
	public void longFrameAdvancesOneSixtiethOnly() {
		MaxStepPhysicsWorld w = new MaxStepPhysicsWorld(60, new Vector2(), false);
		BodyDef d = new BodyDef();
		d.type = BodyDef.BodyType.DynamicBody;
		Body b = w.createBody(d);
		b.setLinearVelocity(1, 0);
		// At velocity 1, half a second would reach 0.5; a single step of 1/60 s gives about
		// 0.0167.
		w.onUpdate(0.5f);
		assertEquals(1 / 60f, b.getPosition().x, 1e-4);
	}
}
