// Stand-in for AndEngine's AlphaMenuSceneAnimator (AndEngine is not served by any registry here): nothing is animated here.
package org.andengine.entity.scene.menu.animator;

public class AlphaMenuSceneAnimator implements IMenuSceneAnimator {
}
