package com.quadetro.age.process.xml.util;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Writers of process structures into archives.
 */
public final class APackagers
{
    /** Name of the archive entry that holds the serialized structure. */
    public static final String ENTRY_NAME = "process-structure.ser";

    private APackagers()
    {
    }

    /**
     * Writes one structure into a zip file.
     */
    public static class AProcessStructureCompressor
    {
        private final String m_fileName;

        AProcessStructureCompressor(String fileName)
        {
            m_fileName = fileName;
        }

        /**
         * Replaces the file with an archive holding the serialized structure as its only entry.
         */
        public void compress(Serializable processStructure) throws IOException
        {
            try (OutputStream file = new FileOutputStream(m_fileName);
                 ZipOutputStream zip = new ZipOutputStream(file))
            {
                zip.putNextEntry(new ZipEntry(ENTRY_NAME));
                ObjectOutputStream out = new ObjectOutputStream(zip);
                out.writeObject(processStructure);
                out.flush();
                zip.closeEntry();
            }
        }
    }

    public static AProcessStructureCompressor createProcessStructureCompressor(String fileName)
    {
        return new AProcessStructureCompressor(fileName);
    }
}
