package com.quadetro.aris.cltech.common.ejb.ariscommon;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VDate implements Serializable, ITLObject {
    static final long serialVersionUID = 3717065776670313112L;
    public byte m_byDay;
    public byte m_byMonth;
    public int m_lYear;
    
    public VDate () {
    }
    
    public VDate (byte m_byDay, byte m_byMonth, int m_lYear) {
        this.m_byDay = m_byDay;
        this.m_byMonth = m_byMonth;
        this.m_lYear = m_lYear;
    }
}
