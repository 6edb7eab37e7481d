package com.lanlevan.fetchlib.viewmodel;

/**
 * An item shown with a blue bar naming a competitor's offer.
 */
public interface BlueBarCompetitorVM {

    String getCompetingLogo();

    String getCompetingText();
}
