/*
 * Declares an archive that hands out one output stream per named entry, reports its file and
 * folder, closes with optional file deletion, and registers unique file names per object.
 */
package com.quadetro.aris.server.bl.logic.wsdlimport.logic;

import com.quadetro.aris.common.AOEMProfile;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Archive into which exported files are written.
 */
public interface GeneralExportArchive {
    public OutputStream putEntry(String name) throws IOException;

    public File getFile();

    public String getFolderPath();

    public void close(boolean deleteFile);

    public String getFileName(Object object);

    public String registerFileName(String filename, String extension, Object object, AOEMProfile profile);

}
