package com.quadetro.aris.cltech.common.ejb.bodesigner;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VSubjectItem implements Serializable, ITLObject {
    static final long serialVersionUID = 6779980552317715106L;
    public String m_SubjectName;
    public VNodeId m_SubjectId;
    public VNodeId m_UserTypeId;
    public VSubjectItem[] m_Nexts;
    
    public VSubjectItem () {
    }
    
    public VSubjectItem (String m_SubjectName, VNodeId m_SubjectId, VNodeId m_UserTypeId, VSubjectItem[] m_Nexts) {
        this.m_SubjectName = m_SubjectName;
        this.m_SubjectId = m_SubjectId;
        this.m_UserTypeId = m_UserTypeId;
        this.m_Nexts = m_Nexts;
    }
}
