/*
 * Keeps one email address in a file under the app's private files directory. When write permission
 * is granted and media is mounted, it also keeps a copy under external storage. Reads try the
 * internal file first and fall back to the external one, copying an external hit back into
 * internal storage. Each file holds the address as its only content, and blank or unreadable
 * content counts as no address.
 */
package com.lanlevan.fetchlib.repo;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;

import javax.inject.Inject;

public class FraudControlRepo {

  private static final String LOGTAG = "FraudControlRepo";
  private static final String FILENAME = "data/core/account.sec";

  @Nullable private final File fraudControlFileExternal;
  private final File fraudControlFileInternal;

  @Inject
  public FraudControlRepo(Context context) {

    // External availability is decided once here; if permission is granted or media is mounted
    // later, this instance still skips external storage.
    fraudControlFileExternal =
        !isExternalStorageWritable(context)
            ? null
            : new File(Environment.getExternalStorageDirectory(), FILENAME);
    fraudControlFileInternal = new File(context.getFilesDir(), FILENAME);
  }

  /**
   * Finds any persisted saved email address that is saved for fraud control
   *
   * @return String depicting the email found, or null, if no email is saved
   */
  @Nullable
  public String readEmail() {
    Log.d(LOGTAG, "Checking fraud control");

    String rv = readEmailFromFile(fraudControlFileInternal);
    if (rv == null) {
      if (fraudControlFileExternal != null) {
        Log.d(LOGTAG, "Internal fraud control file not found, attempting external");
        rv = readEmailFromFile(fraudControlFileExternal);
        if (rv == null) {
          Log.d(LOGTAG, "No external fraud control file found");
        } else {
          Log.d(LOGTAG, "External fraud control file found, writing to internal");
          // Copying the external value inward means the next read is served from the internal
          // file.
          writeEmailToFile(fraudControlFileInternal, rv);
        }
      } else {
        Log.d(LOGTAG, "Internal fraud control file not found");
      }
    }

    if (rv != null) {
      Log.d(LOGTAG, String.format("Found email %s for fraud control", rv));
    }

    return rv;
  }

  /** Saves an email address in all storage methods used for fraud control */
  public void writeEmail(String emailAddress) {
    // The external copy is written before the internal one, and the external copy is skipped when
    // external storage was unavailable at construction.
    if (fraudControlFileExternal != null) {
      Log.d(LOGTAG, String.format("Attempting to write %s to external file", emailAddress));
      writeEmailToFile(fraudControlFileExternal, emailAddress);
    }

    Log.d(LOGTAG, String.format("Attempting to write %s to internal file", emailAddress));
    writeEmailToFile(fraudControlFileInternal, emailAddress);
  }

  /** Reads and returns an email address from a file */
  @Nullable
  private String readEmailFromFile(File file) {
    if (!file.exists()) {
      return null;
    }

    BufferedReader bufferedReader = null;
    try {
      bufferedReader = new BufferedReader(new FileReader(file));
      // Only the first line is read and trimmed, so whitespace-only content becomes empty and is
      // reported as null. Any exception while opening or reading also gives null.
      String rv = bufferedReader.readLine().trim();
      Log.d(LOGTAG, String.format("Read %s from file %s", rv, file.getName()));
      return rv.isEmpty() ? null : rv;
    } catch (Exception e) {
      Log.w(LOGTAG, "Unable to read predefined email with exception", e);
      return null;
    } finally {
      if (bufferedReader != null) {
        try {
          bufferedReader.close();
        } catch (IOException e) {
        }
      }
    }
  }

  /** Writes an email address to the given file */
  private void writeEmailToFile(File file, String emailAddress) {
    // Deleting first means a null address leaves no file behind, which clears the stored value.
    if (file.exists()) {
      file.delete();
    }

    //noinspection ConstantConditions
    if (emailAddress == null) {
      return;
    }

    // The relative name has parent directories under the chosen root, and these are created before
    // opening; if opening the writer then fails, the IOException is logged and nothing is written.
    file.getParentFile().mkdirs();
    PrintWriter printWriter = null;
    try {
      printWriter = new PrintWriter(file);
      printWriter.print(emailAddress);
      Log.d(LOGTAG, String.format("Wrote %s to file %s", emailAddress, file.getName()));
    } catch (IOException e) {
      Log.w(LOGTAG, "Unable to write predefined email with exception", e);
    } finally {
      if (printWriter != null) {
        printWriter.close();
      }
    }
  }

  private boolean isExternalStorageWritable(Context context) {
    boolean success = true;
    // Before Android M this permission is granted at install time, so only the media state is
    // checked there.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      success =
          context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
              == PackageManager.PERMISSION_GRANTED;
    }
    if (success) {
      String state = Environment.getExternalStorageState();
      // Only MEDIA_MOUNTED counts; a read-only mount is treated as not writable.
      if (Environment.MEDIA_MOUNTED.equals(state)) {
        Log.v(LOGTAG, "External storage is writable.");
        return true;
      }

      Log.w(LOGTAG, "External storage is not writable. Is " + state);
      return false;
    }
    return false;
  }
}
