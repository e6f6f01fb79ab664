package com.quadetro.aris.client.basecomponents.basedesigner.printing;

import com.quadetro.aris.common.basedesigner.enumerations.IEnumeration;

/**
 * This class stores all control elements in printing preview dialog.
 * 
 */
public final class PrintPreviewControl implements IEnumeration {
    /**
     * Enumeration entry for header & footer checkbox.
     */
    public static final PrintPreviewControl HEADERFOOTER_CHECKBOX 
                                    = new PrintPreviewControl("HEADERFOOTER_CHECKBOX");
    
    /**
     * Enumeration entry for background checkbox.
     */
    public static final PrintPreviewControl BACKGROUND_CHECKBOX 
                                    = new PrintPreviewControl("BACKGROUND_CHECKBOX");
    
    /**
     * Enumeration entry for empty pages checkbox.
     */
    public static final PrintPreviewControl EMPTYPAGES_CHECKBOX 
                                    = new PrintPreviewControl("EMPTYPAGES_CHECKBOX");
    
    /**
     * Contains the enumeration item string.
     */
    private final String m_control;
    
    /**
     * Enumeration pattern private constructor.
     * 
     * @param control
     * the control string.
     */
    private PrintPreviewControl(final String control) {
        // Type-safe enumeration: with a private constructor and a final class, only the three
        // constants exist, so instances can be compared by identity.
        m_control = control;
    }

    /*
     * @see java.lang.Object#toString()
     */
    public final String toString() {
        // Returns the identifier given at construction, for example "BACKGROUND_CHECKBOX".
        return m_control;
    }
}
