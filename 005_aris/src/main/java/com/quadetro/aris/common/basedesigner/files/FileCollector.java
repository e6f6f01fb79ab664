/*
 * Gathers each visited File that passes an optional FileFilter, serving as the visitor of a walk
 * such as FileHelper.visitFiles, then hands the gathered files back as an array.
 */
package com.quadetro.aris.common.basedesigner.files;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;

public class FileCollector implements IFileVisitor
{
    private FileFilter m_fileFilter;
    private ArrayList<File> m_files = new ArrayList<>();

    public FileCollector()
    {
        this(null);
    }

    public FileCollector(FileFilter fileFilter)
    {
        m_fileFilter = fileFilter;
    }

    public void visit(File f)
    {
        // A null filter keeps every visited file.
        if (m_fileFilter == null || m_fileFilter.accept(f))
        {
            m_files.add(f);
        }
    }

    public final File[] getFiles()
    {
        return FileHelper.toArray(m_files);
    }
}
