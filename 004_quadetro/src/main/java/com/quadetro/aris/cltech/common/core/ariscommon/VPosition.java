/*
 * Stores an integer X and Y coordinate pair as public fields with no bounds checks; negative
 * values are accepted as given.
 */
package com.quadetro.aris.cltech.common.core.ariscommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VPosition implements Serializable, ICLObject
{
    static final long serialVersionUID = 5795308253147823304L;

    /**
     * Returns a fixed type-identifier string, the same for every instance.
     */
    public String _getCLID()
    {
        return "IDL:ariscommon/VPosition:1.0";
    }

    public VPosition()
    {
    }

    public VPosition(int m_lX,
        			 int m_lY)
    {
        this.m_lX = m_lX;
        this.m_lY = m_lY;
    }


    /**
     * Eigenschaftswert X dieser Struktur.
     */
    public int		m_lX;
    /**
     * Eigenschaftswert Y dieser Struktur.
     */
    public int		m_lY;
}
