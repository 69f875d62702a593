// Stand-in for Google Mobile Ads' AdView (ad services are not rebuilt here): a plain View that shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
	public AdView(Context context) {
		super(context);
	}

	public void pause() {
	}
}
