/*
 * Groups the inputs of one merge in its CORBA form: the source and target database descriptors,
 * the merge options and two int locale ids.
 */
package com.quadetro.aris.cltech.common.corba.mergecommon;

import org.omg.CORBA.portable.IDLEntity;

public final class VMergeInfo
    implements IDLEntity
{
    private static final String _ob_id = "IDL:mergecommon/VMergeInfo:1.0";
    public VDatabaseInfo m_SourceDatabase;
    public VDatabaseInfo m_TargetDatabase;
    public VMergeOptions m_MergeOptions;
    public int m_GUILocaleId;
    public int m_SourceDatabaseLocaleId;

    /**
     * Leaves the three references null and both locale ids 0; VMergeInfoHelper.write needs both
     * database fields set before this object is sent.
     */
    public VMergeInfo()
    {
    }

    public VMergeInfo(VDatabaseInfo sourceDatabase, VDatabaseInfo targetDatabase, VMergeOptions mergeOptions, int guiLocaleId, 
            int sourceDatabaseLocaleId)
    {
        m_SourceDatabase = sourceDatabase;
        m_TargetDatabase = targetDatabase;
        m_MergeOptions = mergeOptions;
        m_GUILocaleId = guiLocaleId;
        m_SourceDatabaseLocaleId = sourceDatabaseLocaleId;
    }
}
