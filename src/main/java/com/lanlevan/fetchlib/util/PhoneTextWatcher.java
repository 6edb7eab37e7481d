/*
 * Formats phone-number typing in an EditText toward the ddd-ddd-dddd form, and checks text against
 * that form. After each change, while the text is growing, a dash is appended once the length
 * reaches 3 or 7. The watcher removes itself while it rewrites the text, so its own setText does
 * not call it again.
 */
package com.lanlevan.fetchlib.util;

import android.text.Editable;
import android.widget.EditText;

public class PhoneTextWatcher extends SimpleTextWatcher {

    private final EditText phoneEdittext;
    private String previousStr = "";

    public PhoneTextWatcher(EditText phoneEdittext) {
        super();
        this.phoneEdittext = phoneEdittext;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        phoneEdittext.removeTextChangedListener(this);
        String str = editable.toString();
        int length = editable.length();
        // Only growth adds a dash. Typing a third digit turns "555" into "555-", but deleting back
        // from "555-" to "555" adds nothing, because the previous length was longer.
        if (previousStr.length() < length) {
            if (length == 3 || length == 7) {
                str = str + "-";
            }
        }
        phoneEdittext.setText(str); //set new formatted text
        //move cursor to last position
        phoneEdittext.setSelection(str.length());
        // Stores the written text, dash included, as the length to compare against on the next
        // change.
        previousStr = str;
        phoneEdittext.addTextChangedListener(this);
    }

    public static boolean isCorrectPhoneNumberFormat(String string) {
        // accepts only the ddd-ddd-dddd format
        return string != null && string.matches("[0-9][0-9][0-9]-[0-9][0-9][0-9]-[0-9][0-9][0-9][0-9]");
    }
}
