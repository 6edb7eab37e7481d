/*
 * Carries the three texts of an alert dialog (title, message and neutral button label), each
 * wrapped in a ResourceHolder that keeps either a string resource id or a literal string.
 * Constructors and setters accept either form and wrap it themselves, so one event can mix forms,
 * as the int/String/int constructor does. The text is resolved only when a consumer calls
 * getResource with a StringManager, not when the event is built.
 */
package com.lanlevan.fetchlib.events;

import android.support.annotation.StringRes;

import com.lanlevan.fetchlib.tracking.leanplum.StringManager;

/**
 * Event for Alert Dialogs.
 */
public class AlertDialogEvent {
  /**
   * Holders may be null if null is passed to the ResourceHolder constructor or setters; the
   * getters return them unchanged.
   */
  private ResourceHolder title;
  private ResourceHolder message;
  private ResourceHolder neutralButton;

  public AlertDialogEvent(ResourceHolder title, ResourceHolder message,
                          ResourceHolder neutralButton) {
    this.title = title;
    this.message = message;
    this.neutralButton = neutralButton;
  }

  public AlertDialogEvent(String title, String message, String neutralButton) {
    this.title = new ResourceHolder(title);
    this.message = new ResourceHolder(message);
    this.neutralButton = new ResourceHolder(neutralButton);
  }

  /**
   * Each int is boxed to Integer for the ResourceHolder(Integer) constructor, so all three holders
   * become STRING_ID holders.
   */
  public AlertDialogEvent(@StringRes int title, @StringRes int message,
                          @StringRes int neutralButton) {
    this.title = new ResourceHolder(title);
    this.message = new ResourceHolder(message);
    this.neutralButton = new ResourceHolder(neutralButton);
  }

  /**
   * Mixed form: the title and button are resource ids, while the message is a literal.
   */
  public AlertDialogEvent(@StringRes int title, String message, @StringRes int neutralButton) {
    this.title = new ResourceHolder(title);
    this.message = new ResourceHolder(message);
    this.neutralButton = new ResourceHolder(neutralButton);
  }

  public ResourceHolder getTitle() {
    return title;
  }

  public ResourceHolder getMessage() {
    return message;
  }

  public ResourceHolder getNeutralButton() {
    return neutralButton;
  }

  public void setTitle(ResourceHolder title) {
    this.title = title;
  }

  public void setTitle(@StringRes int title) {
    this.title = new ResourceHolder(title);
  }

  public void setTitle(String title) {
    this.title = new ResourceHolder(title);
  }

  public void setMessage(ResourceHolder message) {
    this.message = message;
  }

  public void setMessage(@StringRes int message) {
    this.message = new ResourceHolder(message);
  }

  public void setMessage(String message) {
    this.message = new ResourceHolder(message);
  }

  public void setNeutralButton(ResourceHolder neutralButton) {
    this.neutralButton = neutralButton;
  }

  public void setNeutralButton(@StringRes int neutralButton) {
    this.neutralButton = new ResourceHolder(neutralButton);
  }

  public void setNeutralButton(String neutralButton) {
    this.neutralButton = new ResourceHolder(neutralButton);
  }

  /**
   * Works as a tagged union: type says which of id or literal holds the value, and each
   * constructor sets the other one to null.
   */
  public static class ResourceHolder {
    public enum Type {
      STRING_ID,
      STRING_LITERAL,
    }

    private final Type type;
    private final @StringRes Integer id;
    private final String literal;

    public ResourceHolder(Integer id) {
      type = Type.STRING_ID;
      this.id = id;
      literal = null;
    }

    public ResourceHolder(String literal) {
      type = Type.STRING_LITERAL;
      this.literal = literal;
      this.id = null;
    }

    /**
     * Resolves at call time. An id is looked up in the given StringManager, so the same holder can
     * give different text with a different manager. A literal is returned unchanged.
     */
    public String getResource(StringManager stringManager) {
      String output;
      switch (type) {
        case STRING_ID:
          // A null boxed id, as from new ResourceHolder((Integer) null), yields null without
          // calling the manager.
          output = id == null ? null : stringManager.getString(id);
          break;
        case STRING_LITERAL:
        // default shares the literal branch, so any type other than STRING_ID returns the literal.
        default:
          output = literal;
      }
      return output;
    }
  }
}
