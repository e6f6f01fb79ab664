/*
 * Pairs a start and an end VSimDate, which VSimDateSpanHelper marshals start first. The
 * two-argument constructor stores the references it is given without copying; the no-argument one
 * leaves both null.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;

/**
 * IDL struct : VSimDateSpan.
 */
public final class VSimDateSpan implements org.omg.CORBA.portable.IDLEntity
{
    public  VSimDate m_Start;
    public  VSimDate m_End;

    public  VSimDateSpan(){}

    private static final String _ob_id = "IDL:simulationserver/components/simulation/VSimDateSpan:1.0";

    public  VSimDateSpan (com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimDate _Start, com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimDate _End)
    {
        m_Start = _Start;
        m_End = _End;
    } // ctor

} // class VSimDateSpan
