/*
 * Bundles an operation code with the sync options and the query-file download options that go with
 * it. The constructor sets all three, and the class only exposes getters.
 */
package com.quadetro.aris.cscommon.bimodeler;

public class ABIOption
{
    private int m_nOperationType;
    private ABISyncOptions m_syncOptions;
    private ABIDownloadQueryFilesOption m_downloadQueryFileOption;

    /**
     * The operation type is stored without checking it against DOWNLOAD (1), UPLOAD (2) or
     * DOWNLOAD_QUERY_FILES (3), and either options object may be null.
     */
    public ABIOption(int p_nOperationType, ABISyncOptions p_syncOptions, ABIDownloadQueryFilesOption p_downloadQueryFileOption)
    {
        m_nOperationType = p_nOperationType;
        m_syncOptions = p_syncOptions;
        m_downloadQueryFileOption = p_downloadQueryFileOption;
    }

    public int getOperationType()
    {
        return m_nOperationType;
    }

    public ABISyncOptions getBISyncOptions()
    {
        return m_syncOptions;
    }

    public ABIDownloadQueryFilesOption getDownloadQueryFilesOption()
    {
        return m_downloadQueryFileOption;
    }

    /**
     * constant for download operation
     */
    public final static int DOWNLOAD = 0x01;

    /**
     * constant for upload operation
     */
    public final static int UPLOAD = 0x02;

    /**
     * constant for download queryfiles operation
     */
    public final static int DOWNLOAD_QUERY_FILES = 0x03;

}
