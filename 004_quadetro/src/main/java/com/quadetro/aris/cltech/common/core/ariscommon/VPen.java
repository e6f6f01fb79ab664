/*
 * Carries a pen description as four public fields: a validity flag plus width, style and color as
 * ints. The constructors store values directly and perform no range checks.
 */
package com.quadetro.aris.cltech.common.core.ariscommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VPen implements Serializable, ICLObject
{
    static final long serialVersionUID = -2551787459423942198L;

    /**
     * Returns a fixed type-identifier string for this structure, the same whatever the field
     * values are.
     */
    public String _getCLID()
    {
        return "IDL:ariscommon/VPen:1.0";
    }

    /**
     * Leaves all fields at Java defaults: m_bValid is false and the three ints are 0.
     */
    public VPen()
    	{
    }

    public VPen(boolean m_bValid,
        		int m_lWidth,
        		int m_lStyle,
        		int m_lColor )
    {
        this.m_bValid = m_bValid;
        this.m_lWidth = m_lWidth;
        this.m_lStyle = m_lStyle;
        this.m_lColor = m_lColor;
    }

    /**
                    * Eigenschaftswert Valid dieser Struktur.
                    */
    public boolean	m_bValid;
    /**
                    * Eigenschaftswert Width dieser Struktur.
                    */
    public int	m_lWidth;
    /**
                    * Eigenschaftswert Style dieser Struktur.
                    */
    public int	m_lStyle;
    /**
                    * Eigenschaftswert Color dieser Struktur.
                    */
    public int	m_lColor;
}
