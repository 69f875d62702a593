/*
 * Gives static access to the game's private SharedPreferences file, one key per saved value; coin
 * and bullet changes read the stored number and write back the result. Each write is its own
 * synchronous commit. With nothing saved, the defaults give zero coins, bullets and score, sound
 * on, and the first monster in use with the others locked.
 */
package dalbevex.mankar.monsterracing.manager;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The player's saved state: coins, bullets, high score, sound, and which monsters are unlocked
 * and in use. intialize must run before the other methods.
 */
public class SharedPreferencesManager {
	private static final String PREFS_NAME = "MonsterRacing";
	/**
	 * Null until intialize runs; any other method called first throws NullPointerException.
	 */
	private static SharedPreferences prefs;

	public static void intialize() {
		prefs = ResourcesManager.getInstance().activity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
	}

	private static void putInt(String key, int value) {
		// commit blocks until the change is stored, unlike apply.
		prefs.edit().putInt(key, value).commit();
	}

	private static void putBoolean(String key, boolean value) {
		prefs.edit().putBoolean(key, value).commit();
	}

	public static int getCoinAvaliable() {
		return prefs.getInt("coins", 0);
	}

	public static void setCoinAvaliabe(int coins) {
		putInt("coins", coins);
	}

	public static void subtractCoinAvaliable(int coins) {
		// Reads, then writes: with 7 stored, subtracting 3 stores 4. No floor is applied, so a
		// larger amount stores a negative count.
		putInt("coins", getCoinAvaliable() - coins);
	}

	public static int getBulletsAvaliable() {
		return prefs.getInt("bullets", 0);
	}

	public static void setBulletsAvaliable(int bullets) {
		putInt("bullets", bullets);
	}

	public static void AddBulletsAvaliable(int bullets) {
		putInt("bullets", getBulletsAvaliable() + bullets);
	}

	public static int getHighScore() {
		return prefs.getInt("highscore", 0);
	}

	/** Keeps the best score: a lower one is not stored. */
	public static void setHighScore(int score) {
		// The comparison is strictly greater: with 500 stored, 500 writes nothing and 501 replaces
		// it.
		if (score > getHighScore()) {
			putInt("highscore", score);
		}
	}

	public static boolean isSound() {
		return prefs.getBoolean("sound", true);
	}

	public static void setSound(boolean sound) {
		putBoolean("sound", sound);
	}

	public static boolean isIsusingPlayer1() {
		// This defaults to true while usingplayer2 and usingplayer3 default to false, so with
		// nothing saved the first monster is in use.
		return prefs.getBoolean("usingplayer1", true);
	}

	public static void setIsusingPlayer1(boolean using) {
		putBoolean("usingplayer1", using);
	}

	public static boolean isIsusingPlayer2() {
		return prefs.getBoolean("usingplayer2", false);
	}

	public static void setIsusingPlayer2(boolean using) {
		putBoolean("usingplayer2", using);
	}

	public static boolean isIsusingPlayer3() {
		return prefs.getBoolean("usingplayer3", false);
	}

	public static void setIsusingPlayer3(boolean using) {
		putBoolean("usingplayer3", using);
	}

	public static boolean isPlayer2unlocked() {
		return prefs.getBoolean("player2unlocked", false);
	}

	public static void setPlayer2unlocked(boolean unlocked) {
		putBoolean("player2unlocked", unlocked);
	}

	public static boolean isPlayer3unlocked() {
		return prefs.getBoolean("player3unlocked", false);
	}

	public static void setPlayer3unlocked(boolean unlocked) {
		putBoolean("player3unlocked", unlocked);
	}

	public static void setRateusbuttondisplay() {
		putBoolean("rateusbuttondisplay", true);
	}
}
