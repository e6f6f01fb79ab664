package com.quadetro.framework.gui.layout;

import java.awt.GridBagConstraints;

/**
 * Enumeration for the options that an {@link ARowElement} can have to resize.
 */
public class AResizing extends AIntEnumeration
{
    
    /** No resizing. */
    public final static AResizing NONE = new AResizing(GridBagConstraints.NONE);
    
    /** Resizing allowed only horizontally. */
    public final static AResizing HORIZONTAL = new AResizing(GridBagConstraints.HORIZONTAL);
    
    /** Resizing allowed only vertically. */
    public final static AResizing VERTICAL = new AResizing(GridBagConstraints.VERTICAL);
    
    /** Resizing allowed horizontally and vertically. */
    public final static AResizing BOTH = new AResizing(GridBagConstraints.BOTH);
    
    /**
     * Private so that only the four constants exist. ALayoutablePanel copies their values
     * unchanged into the fill field of GridBagConstraints.
     */
    private AResizing(int value)
    {
        super(value);
    }
    
}
