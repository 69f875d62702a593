// Stand-in for AndEngine's GLState (AndEngine is not served by any registry here): there is no GL.
package org.andengine.opengl.util;

public class GLState {
	public void enableDither() {
	}
}
