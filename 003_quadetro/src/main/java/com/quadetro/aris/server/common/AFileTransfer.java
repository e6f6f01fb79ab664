/*
 * Exposes one server-side file as an IFileTransferBI that is read or written in chunks, with every
 * file name confined to a configured server directory. CreateFileTransfer sets the directory,
 * direction and delete flag and wraps the object in a factory adapter, so the caller must still
 * call SetFileName and SetFileChunkSize before the first pull or push. The RandomAccessFile is
 * opened lazily on first use and cached in m_file. TransferFinished only closes it, while destroy
 * also deletes the file and its parent directory when m_bDeleteOnClose is set. If a pull or push
 * follows TransferFinished, the file is reopened, and a pull then starts again at offset 0.
 */
package com.quadetro.aris.server.common;

import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferFactory;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.eTransferDirection;
import com.quadetro.aris.cltech.common.core.filetransfer.exFileNameTooLong;
import com.quadetro.aris.common.cl.framework.UnknownException;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.logging.Level;
import java.util.logging.Logger;

public class AFileTransfer implements IFileTransferBI {

    public AFileTransfer() {
    }

    public void SetFileName(String fileName) {
        this.m_sFileName = fileName;
    }

    public String GetFileName() {
        return this.m_sFileName;
    }

    public long GetFileSize() throws exFileNameTooLong {
        try {
            // An IOException from length() is reported as size 0, while failing to open the file
            // propagates as exFileNameTooLong.
            return getFileTransfer() != null ? getFileTransfer().length() : 0;
        } catch (IOException e) {
            return 0;
        }
    }

    public void SetFileChunkSize(int chunkSize) {
        m_iChunkSize = chunkSize;
    }

    public void SetDeleteOnClose(boolean bDeleteOnClose) {
        m_bDeleteOnClose = bDeleteOnClose;
    }

    public void SetTransferDirection(eTransferDirection eTransferDirection) {
        this.m_eTransferDirection = eTransferDirection;
    }

    protected eTransferDirection getTransferDirection() {
        return m_eTransferDirection;
    }

    public String GetServerDirectory() {
        return m_sServerDirectory;
    }

    public void SetServerDirectory(String serverDirectory) {
        if (serverDirectory == null)
            m_sServerDirectory = "";
        else
            m_sServerDirectory = serverDirectory;
    }

    /**
     * Synchronized so concurrent first calls open only one handle; name and direction are read
     * only here, so changing them after the file is open has no effect until closeFile resets
     * m_file.
     */
    private synchronized RandomAccessFile getFileTransfer() throws exFileNameTooLong {
        if (m_file == null)
            try {
                String rw = "rw";
                // direction value 0 opens the file read-only
                if (m_eTransferDirection.value() == 0)
                    rw = "r";
                m_file = new RandomAccessFile(resolveFile(), rw);
            } catch (IOException ex) {
                Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "Could not create file", ex);
                // Every IOException, including a name rejected by resolveFile, surfaces as
                // exFileNameTooLong with the original exception as cause.
                throw (exFileNameTooLong) new exFileNameTooLong().initCause(ex);
            }
        return m_file;
    }

    /**
     * Rejects names that resolve outside the server directory: with directory "data" and name
     * "../x.txt", the canonical file lies beside "data", not under "data/", so the startsWith
     * check fails.
     */
    private File resolveFile() throws IOException {
        File file = new File(m_sServerDirectory + File.separator + m_sFileName);
        String basePath = new File(m_sServerDirectory + File.separator).getCanonicalPath();
        // The trailing separator stops a sibling such as "data2" from passing the prefix test for
        // "data".
        if (!basePath.endsWith(File.separator))
            basePath += File.separator;
        if (!file.getCanonicalPath().startsWith(basePath))
            throw new IOException("File name outside of server directory: " + m_sFileName);
        return file;
    }

    public byte[] PullFileChunk() throws exFileNameTooLong {
        try {
            if (m_eTransferDirection == eTransferDirection.PUSH)
                return new byte[0];
            // Reads at most m_iChunkSize bytes from the current position, so successive calls walk
            // through the file; with the default chunk size 0 every pull returns an empty array.
            byte[] chunk = new byte[m_iChunkSize];
            int result = getFileTransfer().read(chunk);
            // read returns -1 at end of file, which becomes an empty array and marks the end for
            // the caller.
            byte[] res = new byte[result < 0 ? 0 : result];
            System.arraycopy(chunk, 0, res, 0, res.length);
            return res;
        } catch (exFileNameTooLong e) {
            // Rethrown unchanged so only other failures are wrapped in UnknownException below.
            throw e;
        } catch (Exception ex) {
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "unexpected exception in PullFileChunk", ex);
            throw new UnknownException(ex);
        }
    }

    public void PushFileChunk(byte[] chunkToAdd) throws exFileNameTooLong {
        try {
            if (m_eTransferDirection == eTransferDirection.PULL || chunkToAdd.length == 0)
                return;
            // Seeking to the current length makes every push an append, even onto a file that
            // already existed before this transfer.
            getFileTransfer().seek(getFileTransfer().length());
            getFileTransfer().write(chunkToAdd);
        } catch (exFileNameTooLong e) {
            throw e;
        } catch (Exception ex) {
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "unexpected exception in PushFileChunk", ex);
            throw new UnknownException(ex);
        }
    }

    public void destroy() {
        close(m_bDeleteOnClose);

    }

    public static IFileTransferBI CreateFileTransfer(String sKey, eTransferDirection eTransferDirection, String sServerDirectory) {
        return CreateFileTransfer(sKey, eTransferDirection, sServerDirectory, true);
    }

    public static IFileTransferBI CreateFileTransfer(String sKey, eTransferDirection eTransferDirection, String sServerDirectory, boolean bDeleteOnClose) {
        AFileTransfer result = new AFileTransfer();
        result.SetServerDirectory(sServerDirectory);
        result.SetTransferDirection(eTransferDirection);
        result.SetDeleteOnClose(bDeleteOnClose);
        return IFileTransferFactory.createAdapter(sKey, result);
    }

    /**
     * Failures here are logged and swallowed, so destroy never throws.
     */
    protected void close(boolean bDeleteOnClose) {
        try {
            closeFile();
            if (bDeleteOnClose) {
                File file = resolveFile();
                // The parent directory is deleted afterwards; File.delete does nothing when the
                // directory still holds other entries.
                file.delete();

                file = file.getParentFile();
                if (file != null)
                    file.delete();
            }
        } catch (Exception ex) {
            Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", ex);
        }
    }

    @Override
    public void TransferFinished() {
        closeFile();
    }

    private void closeFile() {
        if (m_file != null) {
            try {
                m_file.close();
            } catch (IOException e) {
                Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", e);
            }
        }
        // Cleared even when close fails, so the next use opens a fresh handle.
        m_file = null;
    }

    private transient RandomAccessFile m_file;
    private String m_sFileName;
    private String m_sServerDirectory;
    private int m_iChunkSize;
    private eTransferDirection m_eTransferDirection;
    private boolean m_bDeleteOnClose = true;
}
