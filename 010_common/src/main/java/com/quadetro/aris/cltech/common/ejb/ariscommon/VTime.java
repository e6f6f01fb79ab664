package com.quadetro.aris.cltech.common.ejb.ariscommon;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VTime implements Serializable, ITLObject {
    static final long serialVersionUID = -4860884654877443841L;
    public byte m_byHours;
    public byte m_byMinutes;
    public byte m_bySeconds;
    public short m_shMilliSeconds;
    
    public VTime () {
    }
    
    public VTime (byte m_byHours, byte m_byMinutes, byte m_bySeconds, short m_shMilliSeconds) {
        this.m_byHours = m_byHours;
        this.m_byMinutes = m_byMinutes;
        this.m_bySeconds = m_bySeconds;
        this.m_shMilliSeconds = m_shMilliSeconds;
    }
}
