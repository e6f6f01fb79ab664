/*
 * Serializable pair of VSimDate values, a start and an end; the constructor stores both references
 * as given and checks neither for null nor for their order.
 */
package com.quadetro.aris.cltech.common.core.simulation;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * start and end veiwPoint for simulation
 */
public class VSimDateSpan implements Serializable, ICLObject {
    static final long serialVersionUID = -2626192094587621746L;

    public VSimDate m_Start;

    public VSimDate m_End;

    public VSimDateSpan() {
    }

    public VSimDateSpan(VSimDate m_Start, VSimDate m_End) {
        this.m_Start = m_Start;
        this.m_End = m_End;
    }

    public String _getCLID() {
        return "IDL:simulation/VSimDateSpan:1.0";
    }
}
