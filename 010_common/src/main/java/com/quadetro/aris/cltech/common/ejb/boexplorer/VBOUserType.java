package com.quadetro.aris.cltech.common.ejb.boexplorer;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VBOUserType implements Serializable, ITLObject {
    static final long serialVersionUID = 7036175623222956184L;
    public VNodeId m_typeId;
    public int m_typeNum;
    public String m_typeName;
    public String m_localizedName;
    public VBOKPI[] m_kpidata;
    
    public VBOUserType () {
    }
    
    public VBOUserType (VNodeId m_typeId, int m_typeNum, String m_typeName, String m_localizedName, VBOKPI[] m_kpidata) {
        this.m_typeId = m_typeId;
        this.m_typeNum = m_typeNum;
        this.m_typeName = m_typeName;
        this.m_localizedName = m_localizedName;
        this.m_kpidata = m_kpidata;
    }
}
