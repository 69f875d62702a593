// Stand-in for AndEngine's RatioResolutionPolicy (AndEngine is not served by any registry here): there is no surface to size.
package org.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy implements IResolutionPolicy {
	public RatioResolutionPolicy(final float pWidthRatio, final float pHeightRatio) {
	}
}
