// Stand-in for AndEngine's ParallaxBackground (AndEngine is not served by any registry here): no renderer, nothing is drawn.
package org.andengine.entity.scene.background;

import java.util.ArrayList;

import org.andengine.entity.IEntity;

public class ParallaxBackground extends Background {
	private final ArrayList<ParallaxEntity> mParallaxEntities = new ArrayList<ParallaxEntity>();
	protected float mParallaxValue;

	public ParallaxBackground(final float pRed, final float pGreen, final float pBlue) {
		super(pRed, pGreen, pBlue);
	}

	public void attachParallaxEntity(final ParallaxEntity pParallaxEntity) {
		mParallaxEntities.add(pParallaxEntity);
	}

	/** Returns false for a layer that was never attached (layers are compared by identity). */
	public boolean detachParallaxEntity(final ParallaxEntity pParallaxEntity) {
		return mParallaxEntities.remove(pParallaxEntity);
	}

	/** A layer moves by the parallax value times its factor. */
	public static class ParallaxEntity {
		private final float mParallaxFactor;
		private final IEntity mEntity;

		public ParallaxEntity(final float pParallaxFactor, final IEntity pEntity) {
			mParallaxFactor = pParallaxFactor;
			mEntity = pEntity;
		}
	}
}
