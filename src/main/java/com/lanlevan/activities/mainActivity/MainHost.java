/*
 * Contract for any object that can hand out its MainNavPresenter.
 */
package com.lanlevan.activities.mainActivity;

public interface MainHost {
    MainNavPresenter getMainNavPresenter();
}
