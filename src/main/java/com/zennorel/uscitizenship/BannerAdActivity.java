package com.zennorel.uscitizenship;

import android.app.Activity;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * loadBannerAd looks up R.id.adView in the activity it is given, so a plain instance can serve
 * another screen.
 */
public class BannerAdActivity extends Activity {

	public AdView bannerAd;
		 
	public void loadBannerAd(Activity context) {
		
		// find the adView
		bannerAd = (AdView) context.findViewById(R.id.adView);
		
		// The banner stays hidden until an ad has loaded, so a failed load leaves no empty space.
		bannerAd.setVisibility(View.GONE);

		// Set an AdListener to show the banner once an ad is loaded
		AdListener adListener = new AdListener() {
			@Override
	        public void onAdLoaded() {
				bannerAd.setVisibility(View.VISIBLE);
			}
		};
		bannerAd.setAdListener(adListener);

		// create and load the request
		AdRequest adRequest = new AdRequest.Builder()
				// add params here if needed
				.build();

		bannerAd.loadAd(adRequest);
	}
	
	/**
	 * bannerAd is null until loadBannerAd runs, and pause, resume and destroy do nothing before
	 * that.
	 */
	public boolean hasBannerAd() 
	{
		return bannerAd != null;
	}

	@Override
	protected void onPause() 
	{
		// The ad is paused before super.onPause. On destroy it is released before super.onDestroy.
		pauseBannerAd();
		super.onPause();
	}

	public void pauseBannerAd() 
	{
		if (hasBannerAd()) 
		{
			bannerAd.pause();
		}
	}

	@Override
	protected void onResume() 
	{
		super.onResume();
		resumeBannerAd();
	}

	public void resumeBannerAd() 
	{
		if (hasBannerAd()) 
		{
			bannerAd.resume();
		}
	}

	@Override
	protected void onDestroy() 
	{
		destroyBannerAd();
		super.onDestroy();
	}

	public void destroyBannerAd() 
	{
		if (hasBannerAd()) 
		{
			// Destroy the AdView.
			bannerAd.destroy();
		}
	}
}
