/*
 * Holds the settings for a query-file download: a flag for using DMS, a DMS path, and a local and
 * a server system path. The constructor sets them once, and they are then only read back through
 * getters.
 */
package com.quadetro.aris.cscommon.bimodeler;

public class ABIDownloadQueryFilesOption
{
    private boolean m_bUseDMS;
    private String m_sDMSPath;
    private String m_sSystemPath;
    private String m_sServerSystemPath;

    /**
     * No argument is checked, so a null path is stored and later returned as given.
     */
    public ABIDownloadQueryFilesOption(boolean p_bUseDMS, String p_sDMSPath, String p_sSystemPath, String p_sServerSystemPath)
    {
        m_bUseDMS = p_bUseDMS;
        m_sDMSPath = p_sDMSPath;

        m_sSystemPath = p_sSystemPath;
        m_sServerSystemPath = p_sServerSystemPath;
    }

    public boolean useDMS()
    {
        return m_bUseDMS;
    }

    public String getDMSPath()
    {
        return m_sDMSPath;
    }

    public String getSystemPath()
    {
        return m_sSystemPath;
    }

    public String getServerSystemPath()
    {
        return m_sServerSystemPath;
    }
  
}
