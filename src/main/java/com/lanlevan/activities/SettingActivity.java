/*
 * Settings screen with two scanner switches backed by shared preferences, the app version, and a
 * logout entry. onCreate sets each switch from its stored value; a tap on a switch writes the new
 * state under the same resource-string key and posts an analytics event. Logout asks for
 * confirmation first and then posts a LogOutEvent through the application's event posting; this
 * screen does not carry out the logout itself. Opening the screen posts an analytics event on
 * every start.
 */
package com.lanlevan.activities;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanlevan.BuildConfig;
import com.lanlevan.R;
import com.lanlevan.events.leanplum.SettingsLeanplumEvent;
import com.lanlevan.fetchlib.AbstractFetchApplication;
import com.lanlevan.fetchlib.AndroidHelper;
import com.lanlevan.fetchlib.activity.FetchActivity;
import com.lanlevan.fetchlib.events.LeanplumEvent;
import com.lanlevan.fetchlib.events.LogOutEvent;

public class SettingActivity extends FetchActivity {

  @BindView(R.id.toolbar)
  Toolbar toolbar;

  @BindView(R.id.settings_scanner_sleep_switch)
  Switch scannerSleep;

  @BindView(R.id.settings_scanner_beep_switch)
  Switch scannerBeep;

  @BindView(R.id.settings_version)
  TextView version;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_settings);
    ButterKnife.bind(this);

    setSupportActionBar(toolbar);
    getSupportActionBar().setTitle(R.string.setting_title);
    getSupportActionBar().setDisplayShowTitleEnabled(true);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    SharedPreferences prefs = AndroidHelper.getPreferences(this);
    // Both switches default to on when nothing has been stored yet, such as on first launch.
    scannerSleep.setChecked(prefs.getBoolean(getString(R.string.scanner_sleep_active_bool), true));
    scannerBeep.setChecked(prefs.getBoolean(getString(R.string.scanner_beep_active_bool), true));

    // The version string fills the setting_version format with the version name and the version
    // code.
    version.setText(getString(R.string.setting_version, BuildConfig.VERSION_NAME, BuildConfig.VERSION_CODE));
  }

  @Override
  protected void onStart() {
    super.onStart();
    // onStart runs on every return to the screen, so this event is posted each time, not once per
    // creation.
    AbstractFetchApplication.eventPost(
        new LeanplumEvent("opened_settings"));
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    boolean result = false;
    switch (item.getItemId()) {
      case android.R.id.home:
        onBackPressed();
        result = true;
        break;
      default:
        result = super.onOptionsItemSelected(item);
    }
    return result;
  }

  @OnClick(R.id.settings_logout)
  public void onClick() {
    // The cancel button has no listener, so it only dismisses the dialog.
    new AlertDialog.Builder(this)
        .setTitle(R.string.account_logout_question)
        .setNegativeButton(R.string.cancel, null)
        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            // Only posts the event; whatever handles LogOutEvent does the actual logout.
            AbstractFetchApplication.eventPost(new LogOutEvent());
          }
        })
        .create()
        .show();
  }

  @OnClick(R.id.settings_scanner_sleep_switch)
  public void onSleepSwitchChanged(Switch view) {
    writeSetting(R.string.scanner_sleep_active_bool, view.isChecked());
    AbstractFetchApplication.eventPost(
        new SettingsLeanplumEvent("settings_batterysaver", view.isChecked()));
  }

  @OnClick(R.id.settings_scanner_beep_switch)
  public void onBeepSwitchChanged(Switch view) {
    writeSetting(R.string.scanner_beep_active_bool, view.isChecked());
    AbstractFetchApplication.eventPost(
        new SettingsLeanplumEvent("settings_scannerbeep", view.isChecked()));
  }

  private void writeSetting(@StringRes int setting, boolean value) {
    // The key is the resource string's text, the same one onCreate reads, and apply saves in the
    // background without waiting.
    AndroidHelper.getPreferences(this).edit().putBoolean(getString(setting), value).apply();
  }
}
