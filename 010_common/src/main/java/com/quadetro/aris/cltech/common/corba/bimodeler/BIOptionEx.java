/*
 * IDL struct like BIOption, except that its third field holds the extended download option type;
 * BIOptionExHelper reads and writes the three public fields in the declared order.
 */
package com.quadetro.aris.cltech.common.corba.bimodeler;

/**
 * Extended BI option data.
 *
 */
public final class BIOptionEx
    implements org.omg.CORBA.portable.IDLEntity
{
    /**
     * The same repository id that BIOptionExHelper.id() returns.
     */
    private static final String _ob_id = "IDL:bimodeler/BIOptionEx:1.0";

    public int m_nOperationType;
    public SyncOptions m_syncOption;
    public DownloadQueryFilesOptionEx m_downloadQueryFilesOptionEx;

    public BIOptionEx()
    {
    }

    public BIOptionEx(int operationType, SyncOptions syncOption, DownloadQueryFilesOptionEx downloadQueryFilesOptionEx)
    {
        m_nOperationType = operationType;
        m_syncOption = syncOption;
        m_downloadQueryFilesOptionEx = downloadQueryFilesOptionEx;
    }
}
