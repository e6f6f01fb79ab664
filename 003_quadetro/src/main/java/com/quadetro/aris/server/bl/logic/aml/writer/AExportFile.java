package com.quadetro.aris.server.bl.logic.aml.writer;

import com.quadetro.aris.server.bl.logic.aml.writer.util.IWriter;
import com.quadetro.aris.server.common.AServerPath;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The file an XML export is written to: a UTF-8 file in the server's temporary folder. On close
 * it is packed into a zip file when a zip export was asked for, and deleted when the export
 * failed.
 */
final class AExportFile implements IWriter
{
    private final boolean m_Zip;
    private File m_File;
    private Writer m_Writer;

    AExportFile(boolean zip)
    {
        m_Zip = zip;
        try
        {
            File dir = new File(AServerPath.getTempDir());
            dir.mkdirs();
            m_File = File.createTempFile("export", ".xml", dir);
            m_Writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(m_File), "UTF-8"));
        }
        catch (IOException e)
        {
            throw new IllegalStateException("Cannot create the export file", e);
        }
    }

    @Override
    public void write(String pString)
    {
        try
        {
            m_Writer.write(pString);
        }
        catch (IOException e)
        {
            throw new IllegalStateException("Cannot write the export file " + m_File, e);
        }
    }

    @Override
    public void write(char pChar)
    {
        write(String.valueOf(pChar));
    }

    @Override
    public void write(StringBuffer pString)
    {
        write(pString.toString());
    }

    /**
     * @param error true when the export failed: the file is deleted and getFile returns null
     */
    public void close(boolean error)
    {
        if (m_Writer == null)
        {
            return;
        }
        try
        {
            m_Writer.close();
        }
        catch (IOException e)
        {
            error = true;
        }
        m_Writer = null;
        if (error)
        {
            m_File.delete();
            m_File = null;
        }
        else if (m_Zip)
        {
            m_File = zip(m_File);
        }
    }

    public File getFile()
    {
        return m_File;
    }

    private static File zip(File xmlFile)
    {
        File zipFile = new File(xmlFile.getParentFile(), xmlFile.getName().replaceFirst("\\.xml$", ".zip"));
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zipFile));
             InputStream in = new FileInputStream(xmlFile))
        {
            out.putNextEntry(new ZipEntry(xmlFile.getName()));
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0;)
            {
                out.write(buffer, 0, n);
            }
            out.closeEntry();
        }
        catch (IOException e)
        {
            zipFile.delete();
            throw new IllegalStateException("Cannot pack the export file " + xmlFile, e);
        }
        xmlFile.delete();
        return zipFile;
    }
}
