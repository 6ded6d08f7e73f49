package com.google.android.gms.ads;

/**
 * Stand-in for the Mobile Ads library's ad request, which no registry here serves: it asks for
 * nothing and carries nothing.
 */
public class AdRequest {

	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
