/*
 * Flags for text attribute matching: delimiter ignoring, case sensitivity, pattern matching.
 */
package com.quadetro.aris.client.common.gui.panels.aris.attrsrestrict;

public interface ITextAttrsOptions
{
    public boolean ignoreDelimiters();
    
    public boolean isCaseSensitive();
    
    public boolean matchPattern();
}
