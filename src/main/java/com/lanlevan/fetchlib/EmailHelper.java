package com.lanlevan.fetchlib;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.util.Log;

import com.lanlevan.fetchlib.activity.FetchActivity;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.lang.reflect.Field;
import java.util.List;

/**
 * A tool for performing debug and (potentially) other actions via email
 * 
 */

public class EmailHelper {

    /**
     * Send an email to support with a user's identification, preset application information and the given
     * network calls
     *
     * @param activity The activity which triggered sending the email
     * @param networkCalls The network calls to attach to the email
     */
    public static void sendDebugEmail(@NonNull FetchActivity activity, @NonNull String applicationId, @Nullable String userId, @NonNull List<String> networkCalls) {
        //Create a temp file to be deleted on exit
        File f = new File(activity.getFilesDir(), "/email/network_call_attachment.txt");
        // Remove any attachment left over from an earlier send, so no stale calls are mailed.
        if (f.exists()) {
            f.delete();
        }

        // PrintWriter cannot create missing directories and would throw FileNotFoundException.
        if (!f.getParentFile().exists()) {
            //noinspection ResultOfMethodCallIgnored
            f.getParentFile().mkdirs();
        }

        // Deletion happens only if the process exits normally.
        f.deleteOnExit();

        //Write the network calls to the file
        PrintWriter pw = null;
        // If writing fails, the warning is logged and the email is still started, with whatever
        // was written.
        try {
            pw = new PrintWriter(f);
            // A null userId is printed as the text "null".
            pw.println("User ID: " + userId);
            pw.println("OS: " + buildApplicationVersionStr());
            pw.println("Sample App: 1.0.15/4");
            pw.println("Network Calls: \n\n");
            for (String networkCall : networkCalls) {
                pw.println(networkCall);
                pw.println("");
                pw.println("");
            }
        } catch (IOException e) {
            Log.w("EmailSupportHelper", "Unable to write to file", e);
        } finally {
            if (pw != null) {
                pw.close();
            }
        }

        startEmailIntent(activity,
            applicationId,
            activity.resolveString(R.string.support_email_address),
            activity.resolveString(R.string.send_email_subject_network),
            activity.resolveString(R.string.send_email_body_network),
            f);
    }

    /**
     * Builds e.g. "Android/7.0/N/24": the release string, then the VERSION_CODES constant name and
     * value matching SDK_INT. With no match only "Android/7.0" is returned.
     */
    public static String buildApplicationVersionStr() {
        //Build Version String
        StringBuilder sb = new StringBuilder().append("Android/")
            .append(Build.VERSION.RELEASE);

        // getFields returns the public constants in no fixed order. If two names share SDK_INT's
        // value, either one may be used.
        for (Field f : Build.VERSION_CODES.class.getFields()) {
            String name = f.getName();
            int value = -1;
            try {
                // The fields are static, so the instance argument is ignored.
                value = f.getInt(new Object());
            } catch (IllegalAccessException ignored) {
                // do nothing
            }

            if (value == Build.VERSION.SDK_INT) {
                sb.append("/").append(name).append("/").append(value);
                break;
            }
        }

        return sb.toString();
    }

    /**
     * authority + ".file.provider" must match a FileProvider authority declared for the app.
     * getUriForFile throws IllegalArgumentException otherwise, or for a file outside its
     * configured paths.
     */
    public static void startEmailIntent(
        @NonNull FetchActivity activity,
        @NonNull String authority,
        @NonNull String emailAddress,
        @Nullable String subject,
        @Nullable String text,
        @Nullable File attachment) {
        //Build the URI for the attachment
        Uri attachmentUri = FileProvider.getUriForFile(activity, authority + ".file.provider", attachment);

        //Build the intent
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", emailAddress, null))
            .putExtra(Intent.EXTRA_SUBJECT, subject)
            .putExtra(Intent.EXTRA_TEXT, text)
            .putExtra(Intent.EXTRA_STREAM, attachmentUri);

        //Get the list of intent handlers that can handle the given intent
        List<ResolveInfo> resInfoList = activity.getPackageManager()
            .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);

        //Grant permissions to the URI for all of the handlers
        for (ResolveInfo resolveInfo : resInfoList) {
            // The intent carries no grant flag, so each possible handler needs explicit read
            // access to the attachment URI.
            String packageName = resolveInfo.activityInfo.packageName;
            activity.grantUriPermission(packageName, attachmentUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }

        //Start the intent
        activity.startActivity(Intent.createChooser(intent, activity.resolveString(R.string.contact_support_intent_chooser)));
    }

}
