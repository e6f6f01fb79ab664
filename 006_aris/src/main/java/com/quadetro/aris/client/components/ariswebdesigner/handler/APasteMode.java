package com.quadetro.aris.client.components.ariswebdesigner.handler;

/**
 * Defines the behaviour in case of a paste operation
 */
public class APasteMode {

    private final int m_value;

    /**
     * The constructor is private, so only the constants below exist. Equality and hash code both
     * rest on the int value.
     */
    private APasteMode(int value) {
        m_value = value;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof APasteMode)) {
            return false;
        }
        return m_value == ((APasteMode) other).m_value;
    }

    public int hashCode() {
        return m_value;
    }

    public static final APasteMode DEFAULT_PASTE = new APasteMode(0);
    public static final APasteMode OCCURENCE_PASTE = new APasteMode(1);
    /**
     * Paste occurrences, create new definitions
     */
    public static final APasteMode DEFINITION_PASTE = new APasteMode(2);
    /**
     * Paste occurrences and variants or create them in current version 
     */
    public static final APasteMode VARIANT_PASTE = new APasteMode(3);
    /**
     * Paste occurrences and create new object definitions and variants as needed 
     */
    public static final APasteMode MASTER_PASTE = new APasteMode(4);
    public static final APasteMode ASSIGNMENT = new APasteMode(5);
    /** Paste of free-form text from the clipboard into a new text occurrence. */
    public static final APasteMode TEXT_PASTE = new APasteMode(6);
    /** Occurrence paste that moves the occurrences of a collapsed or expanded sub-process. */
    public static final APasteMode OCCURENCE_PASTE_FOR_COLLAPSE_EXPAND = new APasteMode(7);

    /** True if the paste creates new definitions. */
    public static boolean isDefinitionPaste(APasteMode mode) {
        return DEFINITION_PASTE.equals(mode);
    }

    /** True if the paste reuses the existing definitions (plain occurrence paste or its collapse/expand form). */
    public static boolean isOccurencePaste(APasteMode mode) {
        return OCCURENCE_PASTE.equals(mode) || OCCURENCE_PASTE_FOR_COLLAPSE_EXPAND.equals(mode);
    }
	
}
