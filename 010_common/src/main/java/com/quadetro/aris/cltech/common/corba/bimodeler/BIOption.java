/*
 * IDL struct holding an operation type, sync options and query-file download options in public
 * fields, which BIOptionHelper reads and writes in the declared order.
 */
package com.quadetro.aris.cltech.common.corba.bimodeler;

/**
 * BI option data.
 *
 */
public final class BIOption
    implements org.omg.CORBA.portable.IDLEntity
{
    /**
     * The same repository id that BIOptionHelper.id() returns.
     */
    private static final String _ob_id = "IDL:bimodeler/BIOption:1.0";

    public int m_nOperationType;
    public SyncOptions m_syncOption;
    public DownloadQueryFilesOption m_downloadQueryFilesOption;

    public BIOption()
    {
    }

    public BIOption(int operationType, SyncOptions syncOption, DownloadQueryFilesOption downloadQueryFilesOption)
    {
        m_nOperationType = operationType;
        m_syncOption = syncOption;
        m_downloadQueryFilesOption = downloadQueryFilesOption;
    }
}
