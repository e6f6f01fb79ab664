package com.quadetro.aris.cltech.common.ejb.queryexecution;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class SSearchInfoExt implements Serializable, ITLObject {
    static final long serialVersionUID = -1991708215200231377L;
    public SSearchInfo m_SimpleSearchInfo;
    public SSpecialAttrMatch m_SpecialAttrMatch;
    
    public SSearchInfoExt () {
    }
    
    public SSearchInfoExt (SSearchInfo m_SimpleSearchInfo, SSpecialAttrMatch m_SpecialAttrMatch) {
        this.m_SimpleSearchInfo = m_SimpleSearchInfo;
        this.m_SpecialAttrMatch = m_SpecialAttrMatch;
    }
}
