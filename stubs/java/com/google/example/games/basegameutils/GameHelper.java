// Stand-in for BaseGameUtils' GameHelper (sign-in and Play Games services are not rebuilt here): signing in always succeeds, nothing is contacted.
package com.google.example.games.basegameutils;

import android.app.Activity;
import android.app.AlertDialog;

import com.google.android.gms.common.api.GoogleApiClient;

public class GameHelper {
	private final Activity activity;
	private final GoogleApiClient apiClient = new GoogleApiClient();
	private boolean signedIn = false;

	public GameHelper(Activity activity) {
		this.activity = activity;
	}

	public void beginUserInitiatedSignIn() {
		signedIn = true;
	}

	public void signOut() {
		signedIn = false;
	}

	public boolean isSignedIn() {
		return signedIn;
	}

	public GoogleApiClient getApiClient() {
		return apiClient;
	}

	public void makeSimpleDialog(String message) {
		new AlertDialog.Builder(activity).setMessage(message).setPositiveButton(android.R.string.ok, null).create().show();
	}
}
