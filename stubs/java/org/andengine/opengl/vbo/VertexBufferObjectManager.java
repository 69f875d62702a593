// Stand-in for AndEngine's VertexBufferObjectManager (AndEngine is not served by any registry here).
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
