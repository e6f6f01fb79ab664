/*
 * IDL struct holding a DMS flag plus a DMS path and a system path for downloading query files; the
 * no-argument constructor leaves the flag false and both paths null.
 */
package com.quadetro.aris.cltech.common.corba.bimodeler;

/**
 * Folder option for query file download.
 *
 */
public final class DownloadQueryFilesOption
    implements org.omg.CORBA.portable.IDLEntity
{
    private static final String _ob_id = "IDL:bimodeler/DownloadQueryFilesOption:1.0";

    public boolean m_bUseDMS;
    public String m_dmsPath;
    public String m_systemPath;

    public DownloadQueryFilesOption()
    {
    }

    public DownloadQueryFilesOption(boolean useDMS, String dmsPath, String systemPath)
    {
        m_bUseDMS = useDMS;
        m_dmsPath = dmsPath;
        m_systemPath = systemPath;
    }
}
