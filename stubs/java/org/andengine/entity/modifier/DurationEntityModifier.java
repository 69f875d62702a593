// Stand-in for AndEngine's DurationEntityModifier (AndEngine is not served by any registry here): linear over a duration.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public abstract class DurationEntityModifier extends EntityModifier {
	private final float mDuration;
	private float mSecondsElapsed;

	public DurationEntityModifier(final float pDuration) {
		mDuration = pDuration;
	}

	@Override
	protected float onManagedUpdate(final float pSecondsElapsed, final IEntity pItem) {
		final float secondsUsed = Math.min(pSecondsElapsed, mDuration - mSecondsElapsed);
		mSecondsElapsed += secondsUsed;
		onSetValue(pItem, mSecondsElapsed / mDuration);
		return secondsUsed;
	}

	@Override
	protected boolean isDone() {
		return mSecondsElapsed >= mDuration;
	}

	@Override
	public void reset() {
		super.reset();
		mSecondsElapsed = 0;
	}

	/** pPercentageDone goes from 0 to 1. */
	protected abstract void onSetValue(IEntity pItem, float pPercentageDone);
}
