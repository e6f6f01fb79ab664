package com.quadetro.aris.client.basecomponents.basedesigner.controller.helper;

import com.quadetro.aris.common.basedesigner.enumerations.IEnumeration;

/**
 * Aufzählung von speziellen Ausrichtmodi (alle, die es nicht in RasterPosition gibt).
 */
public final class SpecialAlignment implements IEnumeration
{
    /**
     * Es handelt sich um einen Sticky-Snap im Single-Snapmode
     */
    public static final SpecialAlignment ALIGN_TO_GRID = new SpecialAlignment("ALIGN_TO_GRID");
    
    /**
     * Es handelt sich um ein Ausrichten nach dem Repositionieren einer Lane
     */
    public static final SpecialAlignment REALIGN_EDGES = new SpecialAlignment("REALIGN_EDGES");
    
    
    /**
     * The private constructor makes the two constants the only instances. Since equals is not
     * overridden, compare them by identity; this string only feeds toString.
     */
    private final String m_alignment;
    
    /**
     * Standardkonstruktor.
     * 
     * @param alignment Der Typ als String
     */
    private SpecialAlignment(String alignment)
    {
        m_alignment = alignment;
    }

    /**
     * Konversion in Strings.
     * 
     * @return Der Typ als String.
     */
    public final String toString() 
    {
        return m_alignment;
    }
}
