/*
 * Static helpers that let game code reach the Android UI thread for the shared banner ad and for
 * Google Play Games leaderboard and achievement calls. Each method wraps its work in a Runnable
 * posted through the ResourcesManager activity's runOnUiThread, so the caller returns at once and
 * the work runs later on the UI thread. The ad methods use the static adView without a null check,
 * so it must hold a view before any of them runs. The Games methods check sign-in state inside the
 * Runnable, meaning the state at run time decides what happens, not the state when the method was
 * called.
 */
package dalbevex.mankar.monsterracing.scene;

import dalbevex.mankar.devilracing.R;
import dalbevex.mankar.monsterracing.manager.ResourcesManager;

import android.view.View;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.games.Games;

public class GlobalMonster {
	/**
	 * Public and static, so every scene shares one banner; MainMenuScene reads this field directly
	 * as well as through the methods here.
	 */
	public static AdView adView;

	public static AdView getAdView() {
		return adView;
	}

	public static void setAdView(AdView adView) {
		GlobalMonster.adView = adView;
	}
	
	/**
	 * INVISIBLE hides the banner but keeps its layout space, so the surrounding layout does not
	 * shift when it is shown again.
	 */
	public static void setAdMobInVisibile() {
		ResourcesManager.getInstance().activity.runOnUiThread(new Runnable() {
			public void run() {
				adView.setVisibility(View.INVISIBLE);
			}
		});
	}
	
	public static void setAdMobPause(){
		ResourcesManager.getInstance().activity.runOnUiThread(new Runnable() {
			public void run() {
				adView.pause();
			}
		});
	}
	public static void setAdMobVisibile() {
		ResourcesManager.getInstance().activity.runOnUiThread(new Runnable() {
			public void run() {
				adView.setVisibility(View.VISIBLE);
			}
		});
	}

	/**
	 * Acts as a toggle: a signed-in player is signed out, anyone else gets the user-initiated
	 * sign-in flow.
	 */
	public static void setbeginsignin() {
		try {
			ResourcesManager.getInstance().activity
					.runOnUiThread(new Runnable() {
						public void run() {
							if (ResourcesManager.getInstance().activity
									.getGameHelper().isSignedIn()) {
								ResourcesManager.getInstance().activity
										.getGameHelper().signOut();
							} else {
								ResourcesManager.getInstance().activity
										.getGameHelper()
										.beginUserInitiatedSignIn();
							}
						}
					});
		} catch (Exception e) {
			// The try only covers looking up the activity and posting the Runnable; an exception
			// thrown later inside run() happens on the UI thread and is not caught here.
			e.printStackTrace();
		}
	}

	/**
	 * newscore is final so the anonymous Runnable can capture it; when the player is not signed in
	 * the score is dropped, not queued for later.
	 */
	public static void addscore(final int newscore) {
		try {
			ResourcesManager.getInstance().activity
					.runOnUiThread(new Runnable() {
						public void run() {
							if (ResourcesManager.getInstance().activity
									.getGameHelper().isSignedIn()) {
								Games.Leaderboards
										.submitScore(
												ResourcesManager.getInstance().activity
														.getGameHelper()
														.getApiClient(),
												ResourcesManager.getInstance().activity
														.getString(R.string.leaderboard_highscore),
												newscore);
							}
						}
					});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void openleaderboard() {
		try {
			ResourcesManager.getInstance().activity
					.runOnUiThread(new Runnable() {
						public void run() {
							if (ResourcesManager.getInstance().activity
									.getGameHelper().isSignedIn()) {
								// Request code 0 is passed to startActivityForResult; any result
								// handling would have to match that code in the activity.
								ResourcesManager.getInstance().activity
										.startActivityForResult(
												Games.Leaderboards
														.getLeaderboardIntent(
																ResourcesManager.getInstance().activity
																		.getGameHelper()
																		.getApiClient(),
																ResourcesManager.getInstance().activity
																		.getString(R.string.leaderboard_highscore)),
												0);
							} else {
								// Without sign-in the player sees a message dialog built from a
								// string resource instead of being sent into the sign-in flow.
								ResourcesManager.getInstance().activity
										.getGameHelper()
										.makeSimpleDialog(
												ResourcesManager.getInstance().activity
														.getString(R.string.gamehelper_not_loged_in));
							}
						}
					});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * This and the four unlock methods below follow one pattern and differ only in the achievement
	 * string resource they pass; each does nothing unless signed in, so repeated calls cost one
	 * UI-thread post each.
	 */
	public static void unlockbulletach() {
		try {
			ResourcesManager.getInstance().activity
					.runOnUiThread(new Runnable() {
						public void run() {
							if (ResourcesManager.getInstance().activity
									.getGameHelper().isSignedIn()) {
								Games.Achievements
										.unlock(ResourcesManager.getInstance().activity
												.getGameHelper().getApiClient(),
												ResourcesManager.getInstance().activity
														.getString(R.string.achievement_billet));
							}
						}
					});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void unlockghosterach() {
		try {
			ResourcesManager.getInstance().activity
					.runOnUiThread(new Runnable() {
						public void run() {
							if (ResourcesManager.getInstance().activity
									.getGameHelper().isSignedIn()) {
								Games.Achievements
										.unlock(ResourcesManager.getInstance().activity
												.getGameHelper().getApiClient(),
												ResourcesManager.getInstance().activity
														.getString(R.string.achievement_ghoster));
							}
						}
					});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void unlockoctosterach() {
		try {
			ResourcesManager.getInstance().activity
					.runOnUiThread(new Runnable() {
						public void run() {
							if (ResourcesManager.getInstance().activity
									.getGameHelper().isSignedIn()) {
								Games.Achievements
										.unlock(ResourcesManager.getInstance().activity
												.getGameHelper().getApiClient(),
												ResourcesManager.getInstance().activity
														.getString(R.string.achievement_octster));
							}
						}
					});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void unlockbeginnerach() {
		try {
			ResourcesManager.getInstance().activity
					.runOnUiThread(new Runnable() {
						public void run() {
							if (ResourcesManager.getInstance().activity
									.getGameHelper().isSignedIn()) {
								Games.Achievements
										.unlock(ResourcesManager.getInstance().activity
												.getGameHelper().getApiClient(),
												ResourcesManager.getInstance().activity
														.getString(R.string.achievement_Beginner));
							}
						}
					});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void unlockgoldenach() {
		try {
			ResourcesManager.getInstance().activity
					.runOnUiThread(new Runnable() {
						public void run() {
							if (ResourcesManager.getInstance().activity
									.getGameHelper().isSignedIn()) {
								Games.Achievements
										.unlock(ResourcesManager.getInstance().activity
												.getGameHelper().getApiClient(),
												ResourcesManager.getInstance().activity
														.getString(R.string.achievement_golden));
							}
						}
					});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
