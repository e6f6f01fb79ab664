package com.quadetro.aris.cltech.common.ejb.boimport;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VImportInfo implements Serializable, ITLObject {
    static final long serialVersionUID = -1364680718711379524L;
    public String m_sXMLFile;
    public VNodeId m_sheetId;
    public VBOItem m_group;
    public String[] m_extraInfos;
    public boolean m_isValue;
    public eCMStrategy m_cmStrategy;
    
    public VImportInfo () {
    }
    
    public VImportInfo (String m_sXMLFile, VNodeId m_sheetId, VBOItem m_group, String[] m_extraInfos, boolean m_isValue, eCMStrategy m_cmStrategy) {
        this.m_sXMLFile = m_sXMLFile;
        this.m_sheetId = m_sheetId;
        this.m_group = m_group;
        this.m_extraInfos = m_extraInfos;
        this.m_isValue = m_isValue;
        this.m_cmStrategy = m_cmStrategy;
    }
}
