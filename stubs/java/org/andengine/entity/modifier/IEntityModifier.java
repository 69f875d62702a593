// Stand-in for AndEngine's IEntityModifier (AndEngine is not served by any registry here).
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public interface IEntityModifier {
	/** Advances the modifier on pItem and returns the seconds it used (less than given once it finishes). */
	float onUpdate(float pSecondsElapsed, IEntity pItem);

	boolean isFinished();

	/** Makes the modifier run again from its start. */
	void reset();
}
