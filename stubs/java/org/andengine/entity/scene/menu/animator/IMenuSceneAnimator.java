// Stand-in for AndEngine's IMenuSceneAnimator (AndEngine is not served by any registry here).
package org.andengine.entity.scene.menu.animator;

public interface IMenuSceneAnimator {
}
