package com.quadetro.aris.cltech.common.ejb.bodashboard;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VBOSubjectKpi implements Serializable, ITLObject {
    static final long serialVersionUID = -1437599152440826957L;
    public String m_SubjectId;
    public String m_KpiId;
    
    public VBOSubjectKpi () {
    }
    
    public VBOSubjectKpi (String m_SubjectId, String m_KpiId) {
        this.m_SubjectId = m_SubjectId;
        this.m_KpiId = m_KpiId;
    }
}
