package com.quadetro.aris.cltech.common.ejb.bosearch;

import com.quadetro.aris.cltech.common.ejb.boexplorer.VBOItemData;
import com.quadetro.aris.cltech.common.ejb.boexplorer.VBOKPI;
import com.quadetro.aris.cltech.common.ejb.boexplorer.VBOTreeNode;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class SBOSearchResultNode implements Serializable, ITLObject {
    static final long serialVersionUID = -1191520252464746530L;
    public VBOTreeNode m_TreeSubject;
    public VBOKPI[] m_kpidata;
    public VBOItemData m_AnalisysGroup;
    
    public SBOSearchResultNode () {
    }
    
    public SBOSearchResultNode (VBOTreeNode m_TreeSubject, VBOKPI[] m_kpidata, VBOItemData m_AnalisysGroup) {
        this.m_TreeSubject = m_TreeSubject;
        this.m_kpidata = m_kpidata;
        this.m_AnalisysGroup = m_AnalisysGroup;
    }
}
