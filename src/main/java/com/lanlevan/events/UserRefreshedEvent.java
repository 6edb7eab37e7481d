/*
 * Immutable event carrying one User, returned as given by its getter.
 */
package com.lanlevan.events;

import com.lanlevan.models.User;

public class UserRefreshedEvent {
  private final User user;

  public UserRefreshedEvent(User user) {
    this.user = user;
  }

  public User getUser() {
    return user;
  }
}
