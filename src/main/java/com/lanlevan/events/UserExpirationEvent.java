/*
 * Field-less event; only its type tells subscribers what happened.
 */
package com.lanlevan.events;

public class UserExpirationEvent {

  public UserExpirationEvent() {
  }

}
