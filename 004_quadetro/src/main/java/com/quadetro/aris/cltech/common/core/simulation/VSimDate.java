/*
 * Serializable calendar timestamp split into an int year and five byte fields for month, day,
 * hour, minute and second.
 */
package com.quadetro.aris.cltech.common.core.simulation;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VSimDate implements Serializable, ICLObject {
    static final long serialVersionUID = -6485234655522891250L;

    public int m_Year;

    /**
     * Byte fields accept any value from -128 to 127, and the constructor checks none of them
     * against calendar ranges.
     */
    public byte m_Month;

    public byte m_DayInMonth;

    public byte m_Hour;

    public byte m_Minute;

    public byte m_Second;

    public VSimDate() {
    }

    public VSimDate(int m_Year, byte m_Month, byte m_DayInMonth, byte m_Hour, byte m_Minute, byte m_Second) {
        this.m_Year = m_Year;
        this.m_Month = m_Month;
        this.m_DayInMonth = m_DayInMonth;
        this.m_Hour = m_Hour;
        this.m_Minute = m_Minute;
        this.m_Second = m_Second;
    }

    /**
     * Returns a fixed type identifier string, the same for every instance.
     */
    public String _getCLID() {
        return "IDL:simulation/VSimDate:1.0";
    }
}
