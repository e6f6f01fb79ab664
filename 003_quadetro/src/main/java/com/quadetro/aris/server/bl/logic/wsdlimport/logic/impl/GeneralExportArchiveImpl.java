package com.quadetro.aris.server.bl.logic.wsdlimport.logic.impl;

import com.quadetro.aris.server.common.AServerPath;
import com.quadetro.aris.server.common.IServerLogger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipOutputStream;

/**
 * 
 * Implements the {@link GeneralExportArchive}.<br>
 * Put SubEntries into a zip archive file.
 * 
 */

public class GeneralExportArchiveImpl extends GeneralExportArchiveBaseImpl implements IServerLogger {

    private ZipOutputStream outputStream = null;
    private File tempFile;
    private boolean closed = false;

    private String serverPath = null;

    /**
     * creates Sub Archive as zip to contain all required references.
     * 
     * @param zipFileName the name of the folder and prefix of the archive file in the temp directory
     */
    public GeneralExportArchiveImpl(String zipFileName) {
        // Files go into a folder named after zipFileName under the server temp directory. If
        // mkdirs fails, createTempFile throws and the fallback name is used.
        this.serverPath = AServerPath.getTempDir() + File.separator + zipFileName;
        try {
            File file = new File(serverPath);
            file.mkdirs();
            // createTempFile adds a generated part to the name, so exports with the same
            // zipFileName do not overwrite each other.
            this.tempFile = File.createTempFile(zipFileName, ".zip", file);
        }
        catch (IOException ex) {
            this.tempFile = new File(serverPath + File.separator + zipFileName + System.currentTimeMillis() + ".zip");
        }
        try {
            outputStream = new ZipOutputStream(new FileOutputStream(tempFile));
            // Favours the smallest archive over speed.
            outputStream.setLevel(Deflater.BEST_COMPRESSION);
        }
        catch (IOException e ) {
            Logger.severe(e,"Cannot be");
           
        }
    }

    /**
     * creates entry in zip archive to to put new entry (non archived files)
     */
    public OutputStream putEntry(String entryFileName) throws IOException {
        if (outputStream == null) {
            throw new IOException("Cannot be");
        }
        ZipEntry entry = new ZipEntry(entryFileName);
        // putNextEntry closes any entry still open, so entries must be written one after another
        // and never interleaved.
        outputStream.putNextEntry(entry);
        // This is the archive stream itself. Closing it closes the whole archive, not just this
        // entry.
        return outputStream;
    }

    public File getFile() {
        return tempFile;
    }

    public String getFolderPath() {
        return this.serverPath;
    }

    /**
     * Closes the archive
     */
    public void close(boolean deleteFile) {
        closed = true;
        try {
            outputStream.close();
            if (deleteFile) {
                tempFile.delete();
            }
        }
        catch (java.util.zip.ZipException zipexception) {
        }
        catch (Exception tmp) {
           Logger.severe(tmp,tmp.getMessage());
        }

    }

    protected void finalize() throws Throwable {
        super.finalize();
        // If the archive was never closed explicitly, garbage collection closes it and deletes the
        // file. An archive closed by close(false) keeps its file.
        if (!closed) {
            close(true);
        }
    }

}
