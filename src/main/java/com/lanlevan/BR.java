/*
 * Gives each bindable property name a fixed integer id, numbered from 0 in the same order as the
 * name table in DataBinderMapper, which turns these ids back into names.
 */
package com.lanlevan;

public class BR {
  /**
   * Id 0 pairs with the "_all" entry at index 0 of that name table. Every id below must equal its
   * name's position there.
   */
  public static final int _all = 0;

  public static final int arePointsEnabled = 1;

  public static final int birthdateString = 2;

  public static final int cartSummary = 3;

  public static final int confirmPassword = 4;

  public static final int deal = 5;

  public static final int dealCategory = 6;

  public static final int editMode = 7;

  public static final int email = 8;

  public static final int firstName = 9;

  public static final int genderString = 10;

  public static final int goal = 11;

  public static final int isSingleListEnabled = 12;

  public static final int item = 13;

  public static final int lastName = 14;

  public static final int numItemsRedeemingWithPoints = 15;

  public static final int password = 16;

  public static final int pointsAvailable = 17;

  public static final int pointsEarned = 18;

  public static final int receipt = 19;

  public static final int selected = 20;

  public static final int store = 21;

  public static final int subtotal = 22;

  public static final int survey = 23;

  public static final int visitSummary = 24;

  public static final int vm = 25;
}
