// Stand-in for AndEngine's SoundManager (AndEngine is not served by any registry here).
package org.andengine.audio.sound;

public class SoundManager {
}
