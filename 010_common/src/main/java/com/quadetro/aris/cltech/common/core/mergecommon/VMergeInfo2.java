/*
 * Bundles the parameters of a merge run: source and target database descriptions, merge options
 * that carry the assignment-synchronization flag, and two locale ids, one for the user interface
 * and one for the source database. It is serializable and identifies itself by a CL id naming the
 * mergecommon struct; the empty constructor leaves all references null and both ids zero.
 */
package com.quadetro.aris.cltech.common.core.mergecommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

/**
 * This is the CL equivalent to struct mergecommon::VMergeInfo2
 */
public class VMergeInfo2 implements java.io.Serializable, ICLObject{

	
	public VMergeInfo2() {
	}
	
    public VMergeInfo2(VDatabaseInfo _SourceDatabase, VDatabaseInfo _TargetDatabase, 
    		VMergeOptions2 _MergeOptions, int _GUILocaleId, int _SourceDatabaseLocaleId) {
        this.m_SourceDatabase         = _SourceDatabase;
        this.m_TargetDatabase         = _TargetDatabase;
        this.m_MergeOptions           = _MergeOptions;
        this.m_GUILocaleId            = _GUILocaleId;
        this.m_SourceDatabaseLocaleId = _SourceDatabaseLocaleId;
    }

	static final long serialVersionUID = -7319526963615145121L;
	
    public VDatabaseInfo m_SourceDatabase;
    public VDatabaseInfo m_TargetDatabase;
    public VMergeOptions2 m_MergeOptions;
    public int m_GUILocaleId;
    public int m_SourceDatabaseLocaleId;

	/**
	 * Returns the CL ID
	 * @return CL ID
	 */
	public String _getCLID() {
		return "IDL:mergecommon/VMergeInfo2:1.0";
	}
}
