package com.quadetro.aris.cltech.common.ejb.merge;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.ejb.mergecommon.VMergeInfo;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VMergeImportOptions implements Serializable, ITLObject {
    static final long serialVersionUID = 9067446588138714745L;
    public VSOID m_importGroupID;
    public VMergeInfo m_oMergeOptions;
    public VModelDefaults m_oModelDefaults;
    
    public VMergeImportOptions () {
    }
    
    public VMergeImportOptions (VSOID m_importGroupID, VMergeInfo m_oMergeOptions, VModelDefaults m_oModelDefaults) {
        this.m_importGroupID = m_importGroupID;
        this.m_oMergeOptions = m_oMergeOptions;
        this.m_oModelDefaults = m_oModelDefaults;
    }
}
