/*
 * Adapts the executor's CoReportResult to the script-facing IReportResult. Property lookups scan
 * its user data array, and file access unpacks the result archive bytes into ASelectedFile
 * objects.
 */
package com.quadetro.aris.server.bl.logic.webreport.reportinterface.logic;

import com.quadetro.aris.cltech.common.core.webreport.CoReportResult;
import com.quadetro.aris.cltech.common.core.webreport.CoUserData;
import com.quadetro.aris.common.report.AArchivator;
import com.quadetro.aris.common.report.AZipEntry;
import com.quadetro.aris.cscommon.webreportbase.conversion.CorbaConverter;
import com.quadetro.aris.server.bl.logic.webreport.reportinterface.IReportResult;
import com.quadetro.aris.server.bl.logic.webreport.scriptinterface.ISelectedFile;

public class AReportResult implements IReportResult
{
    private CoReportResult m_CoReportResult;

    AReportResult(CoReportResult reportResult)
    {
        m_CoReportResult = reportResult;
    }
    
    public String[] getPropertyNames()
    {
        // Names come back in the order of the underlying user data array, one per entry.
        String[] sReturn = new String[m_CoReportResult.aUserData.length];
        for (int i=0; i < m_CoReportResult.aUserData.length; i++)
        {
            sReturn[i] = m_CoReportResult.aUserData[i].sIdentifier;
        }
        return sReturn;        
    }

    public Object getProperty(String identifier)
    {
        // Matching ignores case and returns the first entry found, so "Count" also finds "COUNT";
        // the stored entry is converted with CorbaConverter before its data is returned.
        for (CoUserData data: m_CoReportResult.aUserData)
        {
            if (data.sIdentifier.equalsIgnoreCase(identifier))
            {
                return CorbaConverter.fromCO(data).m_oData;
            }
        }
        return null;
    }

    public ISelectedFile[] getResultFileData()
    {
        // The archive is unpacked again on every call; each call builds new file objects from the
        // same bytes.
        AZipEntry[] zipEntries = AArchivator.uncompress(m_CoReportResult.fileResult.data);
        
        // convert AZipEntry to ISelectedFile (loose zipfile behaviour)
        ISelectedFile[] scriptFiles = new ISelectedFile[zipEntries.length];
        
        for (int i=0; i < zipEntries.length; i++)
        {
            String name = zipEntries[i].getName();
            // Only one leading separator is removed, so "/out/a.pdf" becomes "out/a.pdf", while
            // "//a.pdf" becomes "/a.pdf".
            if (name.startsWith("\\") || name.startsWith("/"))
            {
                name = name.substring(1);
            }
         
            scriptFiles[i] = new ASelectedFile(name, zipEntries[i].getFileData());
        }      
        
        return scriptFiles;
    }

    public String getResultFileName()
    {
        return m_CoReportResult.fileResult.sIdentifier;
    }
    
    /**
     * Reuses AZipEntry storage and maps the ISelectedFile accessors onto its name and file data.
     */
    private static class ASelectedFile extends AZipEntry implements ISelectedFile
    {
        ASelectedFile(String filename, byte[] filedata)
        {
            super(filename,filedata);
        }

        public String getName()
        {
            return super.getName();
        }

        public byte[] getData()
        {
            return super.getFileData();
        }
    }
}
