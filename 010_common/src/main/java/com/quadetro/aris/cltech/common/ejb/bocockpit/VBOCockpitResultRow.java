package com.quadetro.aris.cltech.common.ejb.bocockpit;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VBOCockpitResultRow implements Serializable, ITLObject {
    static final long serialVersionUID = 2191593963226935252L;
    public VBOSubjectKpi m_SubjectKpi;
    public String m_Value;
    public String m_Color;
    
    public VBOCockpitResultRow () {
    }
    
    public VBOCockpitResultRow (VBOSubjectKpi m_SubjectKpi, String m_Value, String m_Color) {
        this.m_SubjectKpi = m_SubjectKpi;
        this.m_Value = m_Value;
        this.m_Color = m_Color;
    }
}
