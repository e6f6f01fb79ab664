/*
 * Plain IDL struct value with five public fields, named for days, hours, minutes, seconds and
 * milliseconds, and no checks on their ranges.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

import org.omg.CORBA.portable.IDLEntity;

public final class VSimTime implements IDLEntity {
    private static final String _ob_id = "IDL:simulation/VSimTime:1.0";
    public long m_shSimDays;
    public byte m_bySimHours;
    public byte m_bySimMinutes;
    public byte m_bySimSeconds;
    public short m_shSimMilliSeconds;

    public VSimTime() {
    }

    /**
     * Copies each argument into its field unchanged.
     */
    public VSimTime(long _m_shSimDays, byte _m_bySimHours, byte _m_bySimMinutes, byte _m_bySimSeconds, short _m_shSimMilliSeconds) {
        m_shSimDays = _m_shSimDays;
        m_bySimHours = _m_bySimHours;
        m_bySimMinutes = _m_bySimMinutes;
        m_bySimSeconds = _m_bySimSeconds;
        m_shSimMilliSeconds = _m_shSimMilliSeconds;
    }
}
