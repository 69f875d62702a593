// Stand-in for Play Games services' Games (Play Games services are not rebuilt here): no server, submissions and unlocks are kept in memory.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Games {
	public static class Leaderboards {
		/** Submitted scores per leaderboard id, in submission order. */
		public static final Map<String, List<Long>> scores = new HashMap<String, List<Long>>();

		public static void submitScore(GoogleApiClient client, String leaderboardId, long score) {
			if (!scores.containsKey(leaderboardId))
				scores.put(leaderboardId, new ArrayList<Long>());
			scores.get(leaderboardId).add(score);
		}

		public static Intent getLeaderboardIntent(GoogleApiClient client, String leaderboardId) {
			return new Intent("com.google.android.gms.games.VIEW_LEADERBOARD").putExtra("leaderboardId", leaderboardId);
		}
	}

	public static class Achievements {
		/** Ids of unlocked achievements. */
		public static final Set<String> unlocked = new HashSet<String>();

		public static void unlock(GoogleApiClient client, String id) {
			unlocked.add(id);
		}
	}
}
