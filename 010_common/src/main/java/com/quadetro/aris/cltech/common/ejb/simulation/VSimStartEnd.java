/*
 * Serializable value object holding a start date, an end date, a duration as a long and a
 * VSimStartEndKind. The fields are public, and the full constructor stores its arguments as given
 * without checking them against each other.
 */
package com.quadetro.aris.cltech.common.ejb.simulation;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VSimStartEnd implements Serializable, ITLObject {
    static final long serialVersionUID = 6908765917903025373L;
    public VSimDate m_Start;
    public VSimDate m_End;
    public long m_Duration;
    public VSimStartEndKind m_StartEndKind;

    public VSimStartEnd() {}

    public VSimStartEnd(VSimDate start, VSimDate end, long duration, VSimStartEndKind startEndKind) {
       m_Start = start;
       m_End = end;
       m_Duration = duration;
       m_StartEndKind = startEndKind;
    }
}
