// Stand-in for AndEngine's Sound (AndEngine is not served by any registry here): counts plays, there is no output device.
package org.andengine.audio.sound;

public class Sound {
	private int mPlayCount;

	public void play() {
		this.mPlayCount++;
	}

	public int getPlayCount() {
		return this.mPlayCount;
	}
}
