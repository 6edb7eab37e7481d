/*
 * Serves app strings with overrides taken from Leanplum variables. An XML resource lists
 * leanplumstring elements, each mapping a Leanplum variable name to a string resource. Whenever
 * Leanplum reports changed variables, that list is read and each name is split into key-path parts
 * and looked up. Values that differ from the bundled text are stored by resource ID. getString
 * prefers the stored override, falls back to the resource, then fills the short app name, phone
 * and app name placeholders. The override array is read and replaced only while synchronized on
 * itself.
 */
package com.lanlevan.fetchlib.tracking.leanplum;

import android.app.Application;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.support.annotation.ArrayRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.annotation.XmlRes;
import android.util.Log;
import android.util.SparseArray;

import com.lanlevan.fetchlib.AndroidHelper;
import com.lanlevan.fetchlib.R;
import com.leanplum.Leanplum;
import com.leanplum.callbacks.VariablesChangedCallback;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Pattern;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class LeanplumStringManager implements StringManager {

    private static final String LOGTAG = "LeanplumStringManager";

    private static final String STRING_NAME = "leanplumstring";
    private static final String RESOURCE_KEY = "resource";
    private static final String STRING_NAME_KEY = "name";

    /**
     * Maps a resource ID to its override text; it is replaced as a whole on each variables change.
     */
    @SuppressWarnings("ConstantConditions")
    private final SparseArray<String> leanplumStrings = new SparseArray<>();

    /**
     * Empty means no number was set, and [PHONE] then takes the default_phone_number resource.
     */
    @NonNull
    private String phoneNumber = "";

    private final Resources resources;

    /**
     * Nothing is loaded here; overrides stay empty until Leanplum first calls the handler, which
     * captures the package name and the XML resource ID.
     */
    public LeanplumStringManager(Application application, final @XmlRes int leanplumStrings) {
        this.resources = application.getResources();
        final String packageName = application.getPackageName();
        Leanplum.addVariablesChangedHandler(new VariablesChangedCallback() {
            @Override
            public void variablesChanged() {
                initLeanplumXmlResources(packageName, leanplumStrings);
            }
        });
    }

    @NonNull
    @Override
    public String[] getStringArray(@ArrayRes int resId) {
        // The array resource holds string resource IDs, and each is resolved through getString, so
        // overrides and placeholders apply per element.
        int[] stringsIds = AndroidHelper.getIdArray(resources, resId);
        int size = stringsIds.length;
        String strings[] = new String[size];
        for (int i = 0; i < size; i++) {
            strings[i] = this.getString(stringsIds[i]);
        }

        return strings;
    }

    @Override
    public String getString(@StringRes int resId) {
        String hardcodedValue;
        synchronized (leanplumStrings) {
            hardcodedValue = leanplumStrings.get(resId);
        }
        // Without an override the bundled text is used, so results match the resources until
        // Leanplum variables arrive.
        if (hardcodedValue == null) {
            hardcodedValue = this.resources.getString(resId);
        }
        return handleStringReplacements(hardcodedValue);
    }

    private String handleStringReplacements(String string) {
        String shortAppName = null;
        // Null passes through unchanged. For example, "Call [PHONE]" with no number set becomes
        // "Call " followed by the default_phone_number text.
        if (string != null) {
            shortAppName = resources.getText(R.string.short_app_name).toString();
            string = string.replace("[SHORT_APP_NAME]", shortAppName);
            string = string
                    .replace("[PHONE]", phoneNumber.isEmpty()
                            ? resources.getString(R.string.default_phone_number)
                            : phoneNumber);

            if (string != null) {
                string = string.replace("[APP_NAME]", resources.getText(R.string.app_name));
            }
        }

        return string;
    }

    protected void initLeanplumXmlResources(@NonNull String packageName, @XmlRes final int leanplumStrings) {
        // Entries are collected into a fresh array before the live one is touched. Any exception,
        // such as a malformed entry or a non-String variable, is logged and ends the scan.
        // Whatever was collected up to that point still replaces the old overrides.
        SparseArray<String> newLeanplumStrings = new SparseArray<>();
        try {
            List<LeanplumString> leanplumStringList = readXml(packageName, leanplumStrings);
            for (LeanplumString leanplumString : leanplumStringList) {
                Log.v(LOGTAG, "Looking up " + leanplumString);
                // The cast requires the variable to hold a String; any other type throws and is
                // caught below.
                String leanplumStringValue = (String) Leanplum.objectForKeyPathComponents(
                        convertToLeanplumParts(leanplumString.name));
                // An entry is stored only when the name resolved to a resource (getIdentifier
                // gives 0 for an unknown name) and only when the value differs from the bundled
                // text.
                if (leanplumStringValue != null
                        && leanplumString.resourceId != 0
                        && !leanplumStringValue.equals(resources.getString(leanplumString.resourceId))) {
                    newLeanplumStrings.put(leanplumString.resourceId, leanplumStringValue);
                    Log.v(LOGTAG, leanplumStringValue);
                }
            }
        } catch (Exception e) {
            Log.w(LOGTAG, "Exception while loading leanplum strings", e);
        }

        // Clearing and copying happen in a single synchronized block, so a reader sees either the
        // old set or the new one, never a partly filled one.
        synchronized (this.leanplumStrings) {
            this.leanplumStrings.clear();
            for (int i = 0; i < newLeanplumStrings.size(); i++) {
                this.leanplumStrings.put(newLeanplumStrings.keyAt(i), newLeanplumStrings.valueAt(i));
            }
        }
    }

    @NonNull
    private List<LeanplumString> readXml(@NonNull final String packageName, final @XmlRes int leanplumStrings)
            throws IOException, XmlPullParserException {
        XmlResourceParser xmlResourceParser = resources.getXml(leanplumStrings);
        List<LeanplumString> leanplumStringList = new LinkedList<>();

        int eventType;
        try {
            // Pulls events until END_DOCUMENT and collects only start tags named leanplumstring;
            // the finally block closes the parser even when reading throws.
            do {
                eventType = xmlResourceParser.next();
                switch (eventType) {
                    case XmlPullParser.START_DOCUMENT:
                    case XmlPullParser.END_DOCUMENT:
                    case XmlPullParser.END_TAG:
                    case XmlPullParser.TEXT:
                        break;
                    case XmlPullParser.START_TAG:
                        if (STRING_NAME.equals(xmlResourceParser.getName())) {
                            LeanplumString leanplumString = handleNewLeanplumString(packageName, xmlResourceParser);
                            leanplumStringList.add(leanplumString);
                        }
                        break;
                    default:
                        Log.w(LOGTAG, "Unknown event type: " + eventType);
                        break;
                }
            } while (eventType != XmlPullParser.END_DOCUMENT);
        } finally {
            xmlResourceParser.close();
        }

        return leanplumStringList;
    }

    /**
     * The attributes may appear in any order. An "R.string." prefix is stripped from the resource
     * value before it is looked up as a string name in the package, so resource="R.string.title"
     * resolves the ID of title.
     */
    private LeanplumString handleNewLeanplumString(@NonNull String packageName, @NonNull XmlPullParser xmlResourceParser) {
        LeanplumString leanplumString = new LeanplumString();
        for (int i = 0; i < xmlResourceParser.getAttributeCount(); i++) {
            switch (xmlResourceParser.getAttributeName(i)) {
                case RESOURCE_KEY:
                    leanplumString.resourceId = resources.getIdentifier(
                            xmlResourceParser.getAttributeValue(i).replace("R.string.", ""),
                            "string",
                            packageName);
                    break;
                case STRING_NAME_KEY:
                    leanplumString.name = xmlResourceParser.getAttributeValue(i);
                    break;
                default:
                    //ignore
            }
        }

        // resourceId is null only when the resource attribute is absent; an unknown name gives 0,
        // which passes this check but is skipped by the caller.
        if (!leanplumString.isValid()) {
            throw new IllegalStateException(STRING_NAME + " must have " + STRING_NAME_KEY + " and " + RESOURCE_KEY);
        }

        return leanplumString;
    }

    private String[] convertToLeanplumParts(String name) {
        // Splits on both underscores and dots, so "home_screen.title" becomes home, screen, title.
        return name.split(Pattern.quote("_") + "|" +  Pattern.quote("."));
    }

    @Override
    public void setPhoneNumber(@NonNull String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /**
     * resourceId is boxed so that an absent attribute (null) is distinct from an unresolved name
     * (0).
     */
    private static class LeanplumString {
        String name;
        @StringRes
        Integer resourceId;

        boolean isValid() {
            return name != null && resourceId != null;
        }

        @Override
        public String toString() {
            return "LeanplumString{" +
                    "name='" + name + '\'' +
                    ", resourceId=" + resourceId +
                    '}';
        }
    }
}
