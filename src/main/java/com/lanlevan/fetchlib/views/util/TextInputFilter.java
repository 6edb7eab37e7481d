/*
 * Strips from typed or pasted text every character that is neither below 128 nor in a fixed set of
 * accented letters, and keeps spans on the characters that remain. filter returns null when
 * nothing is removed, which tells the editor to accept the input as is. Otherwise it builds the
 * kept characters and, for styled input, moves each span through filteredOffset to its place in
 * the shortened text.
 */
package com.lanlevan.fetchlib.views.util;

import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;


import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Allow normal textual characters, plus a selection of special Alpha characters
 * that we want to support.
 */
public class TextInputFilter implements InputFilter {

    private final Set<Character> allowedChars = new HashSet<>();

    public TextInputFilter() {
        allowedChars.addAll(Arrays.asList(
                'Á', 'á',
                'É', 'é',
                'Í', 'í',
                'Ñ', 'ñ',
                'Ó', 'ó',
                'Ú', 'ú',
                'Ü', 'ü'));
    }

    @Override
    public CharSequence filter(
            final CharSequence source, final int start, final int end,
            final android.text.Spanned dest, final int dstart, final int dend) {
        boolean keepOriginal = true;
        final StringBuilder sb = new StringBuilder(end - start);
        for (int i = start; i < end; i++) {
            final char c = source.charAt(i);
            if (isCharAllowed(c)) {
                sb.append(c);
            } else {
                keepOriginal = false;
            }
        }
        if (keepOriginal) {
            return null;
        } else {
            if (source instanceof Spanned) {
                final SpannableString sp = new SpannableString(sb);
                final Spanned spanned = (Spanned) source;
                for (final Object span : spanned.getSpans(start, end, Object.class)) {
                    // Span ends are first clamped to the replaced range; for example with source
                    // "a€b" and start 0, a span over indices 1 to 3 maps to 1 to 2 in "ab".
                    final int spanStart = filteredOffset(source, start,
                            Math.max(spanned.getSpanStart(span), start));
                    final int spanEnd = filteredOffset(source, start,
                            Math.min(spanned.getSpanEnd(span), end));
                    sp.setSpan(span, spanStart, spanEnd, spanned.getSpanFlags(span));
                }
                return sp;
            } else {
                return sb;
            }
        }
    }

    /**
     * Counts the allowed characters from start up to pos, which is exactly the index that pos
     * lands on in the filtered text.
     */
    private int filteredOffset(final CharSequence source, final int start, final int pos) {
        int count = 0;
        for (int i = start; i < pos; i++) {
            if (isCharAllowed(source.charAt(i))) {
                count++;
            }
        }
        return count;
    }

    private boolean isCharAllowed(char c) {
        return 128 > c || allowedChars.contains(c);
    }
}
