// Stand-in for AndEngine's MusicManager (AndEngine is not served by any registry here).
package org.andengine.audio.music;

public class MusicManager {
}
