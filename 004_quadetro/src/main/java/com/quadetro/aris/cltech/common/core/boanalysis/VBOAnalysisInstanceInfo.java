/*
 * Summarises one analysis instance for listings such as IBOAnalysisBI.getInstances. It holds the
 * instance name and id, the template name and id, and the node item definitions, without the grid,
 * style and chart data of VBOAnalysisInstance.
 */
package com.quadetro.aris.cltech.common.core.boanalysis;

import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOAnalysisInstanceInfo implements Serializable, ICLObject {
     static final long serialVersionUID = -1602100811395000223L;

    public String m_InstanceName;

    public VActionObjectId m_InstanceId;

    public String m_TemplateName;

    public VNodeId m_TemplateId;

    public VBOAnalysisItem[] m_NodeDef;


    public VBOAnalysisInstanceInfo()
    {
    }


    /**
     * Stores the five arguments as given; m_NodeDef is kept by reference rather than copied.
     */
    public VBOAnalysisInstanceInfo (
        final String m_InstanceName,
        final VActionObjectId m_InstanceId,
        final String m_TemplateName,
        final VNodeId m_TemplateId,
        final VBOAnalysisItem[] m_NodeDef)
    {
        this.m_InstanceName = m_InstanceName;
        this.m_InstanceId = m_InstanceId;
        this.m_TemplateName = m_TemplateName;
        this.m_TemplateId = m_TemplateId;
        this.m_NodeDef = m_NodeDef;
    }


    /**
     * Returns a constant identifier.
     */
    public String _getCLID ()
    {
        return "IDL:boanalysis/VBOAnalysisInstanceInfo:1.0";
    }
}
