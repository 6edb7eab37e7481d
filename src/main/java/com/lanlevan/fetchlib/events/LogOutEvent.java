package com.lanlevan.fetchlib.events;

/**
 * Posted when the user chooses to log out.
 */
public class LogOutEvent {
}
