package com.quadetro.aris.cltech.common.corba.ariscommon;

import org.omg.CORBA.portable.IDLEntity;

/**
 * Object that stores the brush attributes
 */
public final class VBrush
        implements IDLEntity {

    /**
     * Repository Id for this class.
     */
    private static final String _ob_id = "IDL:ariscommon/VBrush:1.0";

    /**
     * TRUE if brush attributes are valid
     */
    public boolean m_bValid;

    /**
     * brush type
     */
    public int m_lBrushType;

    /**
     * main color of the brush
     */
    public int m_lColor;

    /**
     * secondary color of the brush
     */
    public int m_lColor2;

    /**
     * Leaves the flag false and all three ints at zero.
     */
    public VBrush() {
    }

    /**
     * Arguments follow the field order that VBrushHelper marshals: validity flag, brush type, main
     * color, secondary color.
     */
    public VBrush(final boolean m_bValid,
            final int m_lBrushType,
            final int m_lColor,
            final int m_lColor2) {
        this.m_bValid = m_bValid;
        this.m_lBrushType = m_lBrushType;
        this.m_lColor = m_lColor;
        this.m_lColor2 = m_lColor2;
    }
}
