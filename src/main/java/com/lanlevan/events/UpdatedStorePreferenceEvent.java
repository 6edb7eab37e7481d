/*
 * Marker event with no fields; subscribers react to its type alone.
 */
package com.lanlevan.events;

public class UpdatedStorePreferenceEvent {
}
