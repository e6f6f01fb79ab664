package com.quadetro.aris.cltech.common.ejb.boanalysis;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VBOTemplateInfo implements Serializable, ITLObject {
    static final long serialVersionUID = -5606521871148007271L;
    public String m_Name;
    public String m_Desc;
    public VNodeId m_NodeId;
    public int[] m_SbjTypeNums;
    
    public VBOTemplateInfo () {
    }
    
    public VBOTemplateInfo (String m_Name, String m_Desc, VNodeId m_NodeId, int[] m_SbjTypeNums) {
        this.m_Name = m_Name;
        this.m_Desc = m_Desc;
        this.m_NodeId = m_NodeId;
        this.m_SbjTypeNums = m_SbjTypeNums;
    }
}
