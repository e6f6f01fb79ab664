package com.quadetro.aris.client.components.basecomponents.soadesigner.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {
    /***
     * Hilfsmethode, welche Zeilenumbr\u00FCche und Tabulatoren in Leerzeichen umwandelt und aufeinander folgende
     * Leerzeichen zusammen fasst.
     * 
     * @param str
     *            der zu bearbeitender String.
     * @return die bearbeitete Zeichenkette.
     */
    public String normalizeString(String str) {
        // A null input gives an empty string. Examples: "a   b" becomes "a b", and "a\nb" becomes
        // "a b".
        StringBuffer ergebnis = new StringBuffer();
        boolean lastIsSpace = false;

        if (str != null) {
            for (int i = 0; i < str.length(); i++) {
                // Skip a space, tab or line break that follows a space
                if (lastIsSpace && (str.charAt(i) == ' ' || str.charAt(i) == '\n' || str.charAt(i) == '\t'
                        || str.charAt(i) == '\r'))
                    continue;
                if (str.charAt(i) == '\n' || str.charAt(i) == '\t' || str.charAt(i) == '\r') {
                    ergebnis.append(' ');
                    lastIsSpace = true;
                } else if (lastIsSpace == false && str.charAt(i) == ' ') {
                    lastIsSpace = true;
                    ergebnis.append(str.charAt(i));
                } else if (lastIsSpace == true && str.charAt(i) != ' ') {
                    lastIsSpace = false;
                    ergebnis.append(str.charAt(i));
                } else {
                    ergebnis.append(str.charAt(i));
                }
            }
        }
        return ergebnis.toString();
    }

    /***
     * Hilfsmethode, welche die Existenz eines bestimmten patterns im Text \u00FCberpr\u00FCft.
     * 
     * @param str
     *            der String, bei welchem nach dem pattern gesucht wird.
     * @param pattern
     *            das zu suchende patterns.
     * @param caseSensitive
     *            true, wenn case-sensitive gesucht werden soll.
     * 
     * @return true wenn das pattern gefunden wird.
     */
    public boolean containString(String str, String pattern, boolean caseSensitive) {
        boolean isContained = false; // Ergebniswert

        // A null or empty text never matches, even for the pattern "*".
        if (str == null || str.length() < 1) {
            return false;
        }
        // Wenn es nicht case-sensitive sein sollte, beide in Kleinbuchstaben umwandeln
        if (caseSensitive == false) {
            str = str.toLowerCase();
            pattern = pattern.toLowerCase();
        }

        // 1. wildcards ersetzen
        String regex = replaceWildcards(pattern);
        // 2. pattern vorbereiten
        if (regex != null && regex.length() > 0) {
            // The regex is anchored at both ends, so the whole text must match the pattern, not
            // just a part of it. For example, "ser*" matches "Service" case-insensitively, but
            // "vic" does not.
            Pattern patternvorbereitet = Pattern.compile(regex);
            Matcher matcher = patternvorbereitet.matcher(str);
            // 3. matcher anwenden
            while (matcher.find()) {
                String group = matcher.group();
                // 3.1. wenn eine nicht leere Grupppe gefunden wurde
                if (group.length() > 0) {
                    isContained = true;
                }
            }

        }

        return isContained;
    }

    /***
     * 
     * Hilfsbenethode, welche aus der pattern mit Wildcards die Regex erstellt.
     * 
     * @param str
     *            die pattern.
     * @return die vorbereitete Zeichenkethe.
     */
    public String replaceWildcards(String str) {
        // A null or empty pattern gives an empty string, and containString then returns false.
        StringBuffer ergebnis = new StringBuffer();
        if (str == null || str.length() < 1) {
            return ergebnis.toString();
        }
        ergebnis.append("^");
        for (int i = 0; i < str.length(); i++) {
            if (str.charAt(i) == '*') {
                ergebnis.append(".*");
            } else {
                if (str.charAt(i) == '?') {
                    // "?" stands for zero or one character. For example, "Ser?" matches "Ser" and
                    // "Serv" but not "Service".
                    ergebnis.append(".?");
                } else {
                    // All other characters are quoted, so they match literally in the regex.
                    ergebnis.append(Pattern.quote(String.valueOf(str.charAt(i))));
                }
            }
        }
        ergebnis.append("$");
        return ergebnis.toString();
    }
}
