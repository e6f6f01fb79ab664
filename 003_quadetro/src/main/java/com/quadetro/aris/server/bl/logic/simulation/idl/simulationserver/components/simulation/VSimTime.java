/*
 * Simulation time split into days, hours, minutes, seconds and milliseconds; VSimTimeHelper
 * marshals the fields in that order.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;


public final class VSimTime
        implements org.omg.CORBA.portable.IDLEntity
{
    private static final String _ob_id = "IDL:simulationserver/components/simulation/VSimTime:1.0";
    /**
     * Sent on the wire as an unsigned 64-bit value, so a day count above Long.MAX_VALUE shows up
     * as a negative long here.
     */
    public long m_shSimDays = (long) 0;
    public byte m_bySimHours = (byte) 0;
    public byte m_bySimMinutes = (byte) 0;
    public byte m_bySimSeconds = (byte) 0;
    public short m_shSimMilliSeconds = (short) 0;

    public VSimTime()
    {
    }

    public VSimTime(long _m_shSimDays, byte _m_bySimHours, byte _m_bySimMinutes, byte _m_bySimSeconds, short _m_shSimMilliSeconds)
    {
        m_shSimDays = _m_shSimDays;
        m_bySimHours = _m_bySimHours;
        m_bySimMinutes = _m_bySimMinutes;
        m_bySimSeconds = _m_bySimSeconds;
        m_shSimMilliSeconds = _m_shSimMilliSeconds;
    }

}
