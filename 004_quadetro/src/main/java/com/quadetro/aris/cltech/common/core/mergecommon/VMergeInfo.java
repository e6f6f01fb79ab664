/*
 * Bundles the inputs of one merge into a single serializable object: source and target database
 * info, the merge options, and two integer locale IDs. The full constructor copies each argument
 * into the field of the same name. The no-argument constructor leaves the object fields null and
 * both IDs zero.
 */
package com.quadetro.aris.cltech.common.core.mergecommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VMergeInfo implements Serializable, ICLObject {
    static final long serialVersionUID = 3187081158386419258L;
    public VMergeInfo() {
    }
    
    public VMergeInfo( VDatabaseInfo m_SourceDatabase,  VDatabaseInfo m_TargetDatabase,  VMergeOptions m_MergeOptions,  int m_GUILocaleId,  int m_SourceDatabaseLocaleId) {
        this.m_SourceDatabase = m_SourceDatabase;
        this.m_TargetDatabase = m_TargetDatabase;
        this.m_MergeOptions = m_MergeOptions;
        this.m_GUILocaleId = m_GUILocaleId;
        this.m_SourceDatabaseLocaleId = m_SourceDatabaseLocaleId;
    }
    
    /**
     * Returns the same constant string for every instance, whatever the field values are.
     */
    public String _getCLID() {
        return "IDL:mergecommon/VMergeInfo:1.0";
    }

    public VDatabaseInfo m_SourceDatabase;
    public VDatabaseInfo m_TargetDatabase;
    public VMergeOptions m_MergeOptions;
    public int m_GUILocaleId;
    public int m_SourceDatabaseLocaleId;
}
