package com.dravibex.chungcu.utils;

import java.text.Normalizer;

/**
 * Vietnamese text helpers for searching: accents are stripped and đ/Đ become d/D, one char for one
 * char, so an index found in the result is also an index in the original.
 */
public class StringUtils {

    public static String removeAccents(String text) {
        if (text == null) return null;
        return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "").replace('đ', 'd').replace('Đ', 'D');
    }

    public static String normalize(String text) {
        return removeAccents(text);
    }

    public static String normalizeText(String text) {
        return removeAccents(text);
    }

    public static String removeDiacritics(String text) {
        return removeAccents(text);
    }

    public static boolean isAccentedChar(char c) {
        return removeAccents(String.valueOf(c)).charAt(0) != c;
    }
}
