/*
 * Pairs a whole-day count with a VTime value. The constructor stores the VTime reference itself,
 * so later changes to that object show through this period.
 */
package com.quadetro.aris.cltech.common.core.ariscommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VPeriod implements Serializable, ICLObject
{
    static final long serialVersionUID = 6736030111517973187L;

    public String _getCLID()
    {
        return "IDL:ariscommon/VPeriod:1.0";
    }

    /**
     * After this constructor m_lDays is 0 and m_Time is null, so readers must check m_Time before
     * use.
     */
    public VPeriod()
    {
    }

    public VPeriod(
        		int m_lDays,
        		VTime m_Time )
    {
        this.m_lDays = m_lDays;
        this.m_Time = m_Time;
    }

    /**
            * Eigenschaftswert Days dieser Struktur.
            */
    public int	m_lDays;
    /**
                * Eigenschaftswert Time dieser Struktur.
                */
    public VTime	m_Time;
}
