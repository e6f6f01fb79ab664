package com.quadetro.aris.cltech.common.ejb.boanalysis;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VBOAnalysisInstanceInfo implements Serializable, ITLObject {
    static final long serialVersionUID = 8887328930555305992L;
    public String m_InstanceName;
    public VActionObjectId m_InstanceId;
    public String m_TemplateName;
    public VNodeId m_TemplateId;
    public VBOAnalysisItem[] m_NodeDef;
    
    public VBOAnalysisInstanceInfo () {
    }
    
    public VBOAnalysisInstanceInfo (String m_InstanceName, VActionObjectId m_InstanceId, String m_TemplateName, VNodeId m_TemplateId, VBOAnalysisItem[] m_NodeDef) {
        this.m_InstanceName = m_InstanceName;
        this.m_InstanceId = m_InstanceId;
        this.m_TemplateName = m_TemplateName;
        this.m_TemplateId = m_TemplateId;
        this.m_NodeDef = m_NodeDef;
    }
}
