package com.quadetro.aris.cltech.common.ejb.bofreezer;

import com.quadetro.aris.cltech.common.ejb.boimport.VBOItem;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VFreezeInitData implements Serializable, ITLObject {
    static final long serialVersionUID = -444915189084742192L;
    public VBOItem[] m_analyseGroups;
    public String m_filterGUID;
    public int[] m_modelTypeNums;
    
    public VFreezeInitData () {
    }
    
    public VFreezeInitData (VBOItem[] m_analyseGroups, String m_filterGUID, int[] m_modelTypeNums) {
        this.m_analyseGroups = m_analyseGroups;
        this.m_filterGUID = m_filterGUID;
        this.m_modelTypeNums = m_modelTypeNums;
    }
}
