/*
 * Ad controls a platform launcher supplies: show or hide a banner, show a popup.
 */
package com.belvevik.crush;

public interface AbtHandler {
    public void showAdmob();
    public void hideAdmob();
    public void showPopup();
}
