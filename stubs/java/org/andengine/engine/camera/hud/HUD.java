// Stand-in for AndEngine's HUD (AndEngine is not served by any registry here): no renderer, nothing is drawn.
package org.andengine.engine.camera.hud;

import org.andengine.entity.scene.Scene;

public class HUD extends Scene {
}
