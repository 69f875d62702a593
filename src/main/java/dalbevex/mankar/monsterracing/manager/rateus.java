package dalbevex.mankar.monsterracing.manager;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class rateus {
	private final static int DAYS_UNTIL_PROMPT = 3;
	private final static int LAUNCHES_UNTIL_PROMPT = 7;
	private static final String APP_TITLE = "MonsterRacing";
	private static final String APP_PNAME = "com.example.devilracing";

	public static void app_launched(Context mContext) {
		SharedPreferences prefs = mContext.getSharedPreferences("apprater", Context.MODE_PRIVATE);
		// Once the user picks "Rate" or "No, thanks" this returns early, so launches stop being
		// counted and the dialog never shows again.
		if (prefs.getBoolean("dontshowagain", false)) {
			return;
		}

		SharedPreferences.Editor editor = prefs.edit();

		// Increment launch counter
		long launch_count = prefs.getLong("launch_count", 0) + 1;
		editor.putLong("launch_count", launch_count);

		// Get date of first launch
		long date_firstLaunch = prefs.getLong("date_firstlaunch", 0);
		// Zero means no first-launch time has been stored yet. The current time is recorded once
		// and kept after that.
		if (date_firstLaunch == 0) {
			date_firstLaunch = System.currentTimeMillis();
			editor.putLong("date_firstlaunch", date_firstLaunch);
		}

		// Wait at least n days before opening
		if (launch_count >= LAUNCHES_UNTIL_PROMPT) {
			// The delay is computed in int milliseconds. With 3 days that is 259,200,000, which
			// fits in an int; values above 24 days would exceed Integer.MAX_VALUE.
			if (System.currentTimeMillis() >= date_firstLaunch + (DAYS_UNTIL_PROMPT * 24 * 60 * 60 * 1000)) {
				// Both thresholds stay met once they are reached, so the dialog appears on every
				// later launch until "Rate" or "No, thanks" is chosen.
				showRateDialog(mContext, editor);
			}
		}

		// This commit runs before the dialog is built, since the dialog is posted to the UI
		// thread. The "Rate" and "No, thanks" buttons commit the same editor again later.
		editor.commit();
	}

	public static void showRateDialog(final Context mContext,
			final SharedPreferences.Editor editor) {
		// Show something on Rate us button
		SharedPreferencesManager.setRateusbuttondisplay();

		// Dialogs have to be built on the UI thread, so this is posted there whatever thread the
		// caller is on.
		ResourcesManager.getInstance().activity.runOnUiThread(new Runnable() {
			public void run() {
				final Dialog dialog = new Dialog(mContext);
				dialog.setTitle("Rate " + APP_TITLE);

				LinearLayout ll = new LinearLayout(mContext);
				ll.setOrientation(LinearLayout.VERTICAL);

				TextView tv = new TextView(mContext);
				tv.setText("If you enjoy using " + APP_TITLE
						+ ", please take a moment to rate it. Thanks for your support!");
				tv.setWidth(240);
				tv.setPadding(4, 0, 4, 10);
				ll.addView(tv);

				Button b1 = new Button(mContext);
				b1.setText("Rate " + APP_TITLE);
				b1.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						if (editor != null) {
							editor.putBoolean("dontshowagain", true);
							editor.commit();
						}
						mContext.startActivity(new Intent(Intent.ACTION_VIEW,
								Uri.parse("market://details?id=" + APP_PNAME)));
						dialog.dismiss();
					}
				});
				ll.addView(b1);

				Button b2 = new Button(mContext);
				b2.setText("Remind me later");
				b2.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
					}
				});
				ll.addView(b2);

				Button b3 = new Button(mContext);
				b3.setText("No, thanks");
				b3.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						// With a null editor the refusal is not saved, and the dialog will come
						// back on a later launch.
						if (editor != null) {
							editor.putBoolean("dontshowagain", true);
							editor.commit();
						}
						dialog.dismiss();
					}
				});
				ll.addView(b3);

				dialog.setContentView(ll);
				dialog.show();
			}
		});
	}
}
