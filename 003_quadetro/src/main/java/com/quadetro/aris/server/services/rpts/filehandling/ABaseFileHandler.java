package com.quadetro.aris.server.services.rpts.filehandling;

import com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoS;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.aris.server.services.rpts.IDataHandler;

import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Common part of the script file handlers: the script's header (script info), its zipped code and
 * its report definition (wizard) data.
 */
public abstract class ABaseFileHandler
{
    /** version written into and expected in the header of script files */
    private static final String CURRENT_SCRIPT_VERSION = "7.0.x";

    protected IDataHandler m_DataHandler = null;

    /** zipped script code */
    protected byte[] m_aByCodeData = null;

    /** report definition (wizard) data */
    protected byte[] m_aByWizardData = null;

    /**
     * @return the script file version this server writes; files of a newer version are refused
     */
    public String getCurrentScriptVersion()
    {
        return CURRENT_SCRIPT_VERSION;
    }

    public abstract CoScriptInfoS getScriptInfo() throws IOException;

    public abstract void setScriptInfoData(CoScriptInfoS scriptInfo, String sName);

    public abstract boolean readAllData(String fileName, boolean bCheckSum, IArchiveSequenceInfo workingArea)
        throws AFileHandlerException;

    public abstract boolean writeScriptFile(String fileName, IArchiveSequenceInfo workingArea)
        throws AFileHandlerException;

    protected abstract boolean readHeaderData(String fileName, AScriptFilter filter, IArchiveSequenceInfo workingArea)
        throws IOException;

    protected abstract boolean writeHeaderData(String fileName, IArchiveSequenceInfo workingArea)
        throws IOException;

    /**
     * Reads the script info only, without code and report definition.
     */
    public boolean readHeaderDataOnly(String fileName, IArchiveSequenceInfo workingArea) throws AFileHandlerException
    {
        try
        {
            return readHeaderData(fileName, null, workingArea);
        }
        catch (IOException e)
        {
            throw new AFileHandlerException(0, e);
        }
    }

    /**
     * @return the zipped script code
     */
    public byte[] getZippedCodeData()
    {
        return m_aByCodeData;
    }

    /**
     * Sets the zipped script code.
     *
     * @param aByCodeData zipped code
     * @param nScriptLanguage language of the code
     * @return false if there is no code
     */
    public boolean setCodeData(byte[] aByCodeData, int nScriptLanguage)
    {
        if (aByCodeData == null)
            return false;
        m_aByCodeData = aByCodeData;
        return true;
    }

    public byte[] getWizardData()
    {
        return m_aByWizardData;
    }

    /**
     * Writes the zipped code at the current position of the file.
     */
    protected void writeZIPData(RandomAccessFile file) throws IOException
    {
        if (m_aByCodeData != null)
            file.write(m_aByCodeData);
    }
}
