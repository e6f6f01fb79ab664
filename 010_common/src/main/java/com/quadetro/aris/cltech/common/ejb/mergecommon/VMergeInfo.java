package com.quadetro.aris.cltech.common.ejb.mergecommon;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VMergeInfo implements Serializable, ITLObject {
    static final long serialVersionUID = -4896570094319302946L;
    public VDatabaseInfo m_SourceDatabase;
    public VDatabaseInfo m_TargetDatabase;
    public VMergeOptions m_MergeOptions;
    public int m_GUILocaleId;
    public int m_SourceDatabaseLocaleId;
    
    public VMergeInfo () {
    }
    
    public VMergeInfo (VDatabaseInfo m_SourceDatabase, VDatabaseInfo m_TargetDatabase, VMergeOptions m_MergeOptions, int m_GUILocaleId, int m_SourceDatabaseLocaleId) {
        this.m_SourceDatabase = m_SourceDatabase;
        this.m_TargetDatabase = m_TargetDatabase;
        this.m_MergeOptions = m_MergeOptions;
        this.m_GUILocaleId = m_GUILocaleId;
        this.m_SourceDatabaseLocaleId = m_SourceDatabaseLocaleId;
    }
}
