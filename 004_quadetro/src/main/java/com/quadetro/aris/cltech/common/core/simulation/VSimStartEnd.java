/*
 * Serializable description of a simulation time frame: start and end VSimDate values, a duration
 * held as a long, and a VSimStartEndKind naming which mode applies.
 */
package com.quadetro.aris.cltech.common.core.simulation;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * start and end veiwPoint for simulation
 */
public class VSimStartEnd implements Serializable, ICLObject {
    static final long serialVersionUID = 3259236685957109881L;

    public VSimDate m_Start;

    public VSimDate m_End;

    public long m_Duration;

    public VSimStartEndKind m_StartEndKind;

    public VSimStartEnd() {
    }

    /**
     * Stores all four values as given; nothing here keeps the duration consistent with the two
     * dates.
     */
    public VSimStartEnd(VSimDate m_Start, VSimDate m_End, long m_Duration, VSimStartEndKind m_StartEndKind) {
        this.m_Start = m_Start;
        this.m_End = m_End;
        this.m_Duration = m_Duration;
        this.m_StartEndKind = m_StartEndKind;
    }

    public String _getCLID() {
        return "IDL:simulation/VSimStartEnd:1.0";
    }
}
