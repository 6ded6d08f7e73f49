/*
 * Android activity that hosts the game and its ads. It puts the game view in a RelativeLayout,
 * lays a banner ad over its bottom edge, and loads an interstitial ad. It implements AbtHandler,
 * and the game gets this activity when it is built, so the game can show or hide the banner and
 * show the interstitial. Each of these calls posts its work with runOnUiThread, because Android
 * views may only be changed on the UI thread. The banner follows the activity's pause, resume and
 * destroy steps.
 */
package com.belvevik.crush.zombievstransformers2;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.belvevik.crush.AbtHandler;
import com.belvevik.crush.GameZ;

public class AndroidLauncher extends AndroidApplication implements AbtHandler {




	AdView adView;
	InterstitialAd interstitialAd;
	GameZ game;
	View gameView;
	@Override
	protected void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The game and its view are built only while game is null; initializeForView returns the
		// view that draws the game.
		if(game==null){
			game=new GameZ(this);
			gameView=initializeForView(game);
		}


		// The game view is added first, so the banner added after it draws on top.
		RelativeLayout layout = new RelativeLayout(this);
		layout.addView(gameView);
		adView = new AdView(this);
		adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		adView.setAdSize(AdSize.BANNER);
		AdRequest request = new AdRequest.Builder().build();
		adView.loadAd(request);
		// Bottom alignment together with centring puts the banner at the bottom, centred across
		// the screen.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		params.addRule(RelativeLayout.CENTER_IN_PARENT);
		layout.addView(adView, params);

		interstitialAd = new InterstitialAd(AndroidLauncher.this);
		interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
		AdRequest intRequest = new AdRequest.Builder().build();
		interstitialAd.loadAd(intRequest);


		setContentView(layout);



	}

	@Override
	protected void onPause() {
		// The banner pauses before the activity does and resumes after it.
		adView.pause();
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		adView.resume();
	}

	@Override
	protected void onDestroy() {
		adView.destroy();
		super.onDestroy();
	}

	@Override
	public void showPopup() {
		// This can be called from any thread; the ad work runs on the UI thread.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// A shown ad is used up, so the next one is loaded at once for the next call. If none
				// is loaded yet, loadAd is asynchronous, so the show() right after it shows nothing.
				if (interstitialAd.isLoaded()) {
					interstitialAd.show();
					interstitialAd.loadAd(new AdRequest.Builder().build());
				} else {
					interstitialAd.loadAd(new AdRequest.Builder().build());
					interstitialAd.show();
				}

			}
		});
	}

	@Override
	public void showAdmob() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				adView.setVisibility(View.VISIBLE);
			}
		});
	}

	@Override
	public void hideAdmob() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// GONE removes the banner from the layout, while VISIBLE brings it back.
				adView.setVisibility(View.GONE);
			}
		});
	}
}
