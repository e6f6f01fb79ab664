/*
 * Mutable holder for three independent text-matching flags (ignoring delimiters, case sensitivity,
 * pattern matching), read through the interface getters and changed by plain setters with no
 * checks or interplay between them.
 */
package com.quadetro.aris.client.common.gui.panels.aris.attrsrestrict;

public class ATextAttrsOptions implements ITextAttrsOptions {
    
    private boolean m_bIgnoreDelimiters = false;
    private boolean m_bIsCaseSensitive = false;
    private boolean m_bMatchPattern    = false;
    
    /**
     * A new instance has every flag false until a setter switches it on.
     */
    public ATextAttrsOptions() {
        // default
    }

    public boolean ignoreDelimiters() {
        return m_bIgnoreDelimiters;
    }

    public boolean isCaseSensitive() {
        return m_bIsCaseSensitive;
    }

    public boolean matchPattern() {
        return m_bMatchPattern;
    }
    
    public void setCaseSensitive(boolean bCaseSensitive) {
        m_bIsCaseSensitive = bCaseSensitive;
    }

    public void setIgnoreDelimiters(boolean bIgnoreDelimiters) {
        m_bIgnoreDelimiters = bIgnoreDelimiters;
    }

    public void setMatchPattern(boolean bMatchPattern) {
        m_bMatchPattern = bMatchPattern;
    }
 }
