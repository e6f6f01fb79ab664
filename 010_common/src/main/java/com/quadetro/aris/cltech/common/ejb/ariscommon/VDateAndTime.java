package com.quadetro.aris.cltech.common.ejb.ariscommon;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VDateAndTime implements Serializable, ITLObject {
    static final long serialVersionUID = 4012971507499050421L;
    public VDate m_Date;
    public VTime m_Time;
    
    public VDateAndTime () {
    }
    
    public VDateAndTime (VDate m_Date, VTime m_Time) {
        this.m_Date = m_Date;
        this.m_Time = m_Time;
    }
}
