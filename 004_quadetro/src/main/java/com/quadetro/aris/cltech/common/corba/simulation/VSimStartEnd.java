/*
 * Plain IDL struct describing a simulation's start and end: two VSimDate endpoints, a duration and
 * a VSimStartEndKind. VSimStartEndHelper reads and writes these public fields in declaration
 * order.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

import org.omg.CORBA.portable.IDLEntity;

public final class VSimStartEnd implements IDLEntity {
    /**
     * Repeats the repository id that VSimStartEndHelper.id() returns.
     */
    private static final String _ob_id = "IDL:simulation/VSimStartEnd:1.0";

    public VSimStartEnd() {
    }

    public VSimStartEnd(final VSimDate m_Start, final VSimDate m_End,
                        final long m_Duration, final VSimStartEndKind m_StartEndKind) {
        this.m_Start = m_Start;
        this.m_End = m_End;
        this.m_Duration = m_Duration;
        this.m_StartEndKind = m_StartEndKind;
    }

    public VSimDate m_Start;
    public VSimDate m_End;
    /**
     * Sent as an IDL unsigned long long; Java holds those 64 bits in a signed long.
     */
    public long m_Duration;
    public VSimStartEndKind m_StartEndKind;
}
