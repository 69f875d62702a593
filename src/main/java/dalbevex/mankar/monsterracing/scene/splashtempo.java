/*
 * Holds one integer constant, SPLASH_ID, set to zero.
 */
package dalbevex.mankar.monsterracing.scene;

public interface splashtempo
{
	public final static int SPLASH_ID = 0;
}
