package com.quadetro.aris.cltech.common.corba.mergecommon;

/**
 * Source and target database, the merge options with assignment synchronization, and the locales of a merge.
 */
public final class VMergeInfo2 implements org.omg.CORBA.portable.IDLEntity
{
    private static final String _ob_id = "IDL:mergecommon/VMergeInfo2:1.0";

    public com.quadetro.aris.cltech.common.corba.mergecommon.VDatabaseInfo m_SourceDatabase;
    public com.quadetro.aris.cltech.common.corba.mergecommon.VDatabaseInfo m_TargetDatabase;
    public com.quadetro.aris.cltech.common.corba.mergecommon.VMergeOptions2 m_MergeOptions;
    public int m_GUILocaleId;
    public int m_SourceDatabaseLocaleId;

    public VMergeInfo2()
    {
    }

    public VMergeInfo2(com.quadetro.aris.cltech.common.corba.mergecommon.VDatabaseInfo _m_SourceDatabase, com.quadetro.aris.cltech.common.corba.mergecommon.VDatabaseInfo _m_TargetDatabase, com.quadetro.aris.cltech.common.corba.mergecommon.VMergeOptions2 _m_MergeOptions, int _m_GUILocaleId, int _m_SourceDatabaseLocaleId)
    {
        m_SourceDatabase = _m_SourceDatabase;
        m_TargetDatabase = _m_TargetDatabase;
        m_MergeOptions = _m_MergeOptions;
        m_GUILocaleId = _m_GUILocaleId;
        m_SourceDatabaseLocaleId = _m_SourceDatabaseLocaleId;
    }
}
