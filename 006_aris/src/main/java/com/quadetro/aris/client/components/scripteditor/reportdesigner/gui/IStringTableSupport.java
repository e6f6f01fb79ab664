package com.quadetro.aris.client.components.scripteditor.reportdesigner.gui;

import java.util.Locale;

/**
 * This interface defines the required methods for string table support.
 */
public interface IStringTableSupport
{
    /**
     * Maps a string table key to its text for the locale.
     */
    public String getTextForKey(String stringTableEntry, Locale locale);

    /**
     * Reverse lookup that finds the key for a given text.
     */
    public String getKeyForText(String text);

}
