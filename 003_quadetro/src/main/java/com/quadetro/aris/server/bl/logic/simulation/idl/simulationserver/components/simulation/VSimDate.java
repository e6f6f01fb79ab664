/*
 * Holds a date and time as one 32-bit year and five one-byte fields, in the order VSimDateHelper
 * marshals them; the no-argument constructor leaves every field 0.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;

/**
 * IDL struct : VSimDate.
 */
public final class VSimDate implements org.omg.CORBA.portable.IDLEntity
{
    public  int m_Year;
    /**
     * Java byte is signed, so 0 to 127 keep their value, while a wire octet above 127 arrives here
     * as a negative number.
     */
    public  byte m_Month;
    public  byte m_DayInMonth;
    public  byte m_Hour;
    public  byte m_Minute;
    public  byte m_Second;

    public  VSimDate(){}

    private static final String _ob_id = "IDL:simulationserver/components/simulation/VSimDate:1.0";

    public  VSimDate (int _Year, byte _Month, byte _DayInMonth, byte _Hour, byte _Minute, byte _Second)
    {
        m_Year = _Year;
        m_Month = _Month;
        m_DayInMonth = _DayInMonth;
        m_Hour = _Hour;
        m_Minute = _Minute;
        m_Second = _Second;
    } // ctor

} // class VSimDate
