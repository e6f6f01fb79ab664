package com.quadetro.aris.cltech.common.ejb.bodesigner;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VSubjectInfo implements Serializable, ITLObject {
    static final long serialVersionUID = 1173594355805537973L;
    public String m_SubjectName;
    public VNodeId m_SubjectId;
    public VNodeId m_UserTypeId;
    public VNodeId[] m_Sheets;
    public VExpansionInfo[] m_Nexts;
    
    public VSubjectInfo () {
    }
    
    public VSubjectInfo (String m_SubjectName, VNodeId m_SubjectId, VNodeId m_UserTypeId, VNodeId[] m_Sheets, VExpansionInfo[] m_Nexts) {
        this.m_SubjectName = m_SubjectName;
        this.m_SubjectId = m_SubjectId;
        this.m_UserTypeId = m_UserTypeId;
        this.m_Sheets = m_Sheets;
        this.m_Nexts = m_Nexts;
    }
}
