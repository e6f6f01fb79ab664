/*
 * Represents a time of day as hours, minutes and seconds in bytes and milliseconds in a short,
 * with public fields and no validation.
 */
package com.quadetro.aris.cltech.common.core.ariscommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VTime implements Serializable, ICLObject
{
    static final long serialVersionUID = -6301696574023931996L;

    public String _getCLID()
    {
        return "IDL:ariscommon/VTime:1.0";
    }

    public VTime()
    	{
    }

    /**
     * No range checks are made. A byte holds only -128 to 127, so a caller casting 200 to byte
     * stores -56, and milliseconds are limited to -32768 to 32767.
     */
    public VTime(byte m_byHours,
        		 byte m_byMinutes,
        		 byte m_bySeconds,
        		 short m_shMilliSeconds )
    {
        this.m_byHours = m_byHours;
        this.m_byMinutes = m_byMinutes;
        this.m_bySeconds = m_bySeconds;
        this.m_shMilliSeconds = m_shMilliSeconds;
    }

    /**
                    * Eigenschaftswert Hours dieser Struktur.
                    */
    public byte	m_byHours;
    /**
                    * Eigenschaftswert Minutes dieser Struktur.
                    */
    public byte	m_byMinutes;
    /**
                    * Eigenschaftswert Seconds dieser Struktur.
                    */
    public byte	m_bySeconds;
    /**
                    * Eigenschaftswert MilliSeconds dieser Struktur.
                    */
    public short	m_shMilliSeconds;
}
