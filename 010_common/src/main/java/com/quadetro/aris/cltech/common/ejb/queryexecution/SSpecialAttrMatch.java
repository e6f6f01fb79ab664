package com.quadetro.aris.cltech.common.ejb.queryexecution;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VDateAndTime;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class SSpecialAttrMatch implements Serializable, ITLObject {
    static final long serialVersionUID = -992114517806771733L;
    public boolean m_bTextMatchActive;
    public STextMatch m_MatchForTextAttrs;
    public boolean m_bLastChangeActive;
    public VDateAndTime m_StartTimeStamp;
    public VDateAndTime m_EndTimeStamp;
    
    public SSpecialAttrMatch () {
    }
    
    public SSpecialAttrMatch (boolean m_bTextMatchActive, STextMatch m_MatchForTextAttrs, boolean m_bLastChangeActive, VDateAndTime m_StartTimeStamp, VDateAndTime m_EndTimeStamp) {
        this.m_bTextMatchActive = m_bTextMatchActive;
        this.m_MatchForTextAttrs = m_MatchForTextAttrs;
        this.m_bLastChangeActive = m_bLastChangeActive;
        this.m_StartTimeStamp = m_StartTimeStamp;
        this.m_EndTimeStamp = m_EndTimeStamp;
    }
}
