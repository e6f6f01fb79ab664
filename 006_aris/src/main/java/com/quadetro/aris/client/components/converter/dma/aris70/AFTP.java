/*
 * Moves file contents between local files and a server file transfer object in fixed-size chunks.
 * putFile pushes a local file to the server. getFile and appendFileContent pull server data
 * through writeOutputStream, and appendFileContent first writes an optional separator to a file
 * opened for append. An optional progress object is polled after each chunk, and a false result
 * from pending stops the loop.
 */
package com.quadetro.aris.client.components.converter.dma.aris70;

import com.quadetro.aris.client.components.converter.dma.aris70.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.client.components.converter.dma.aris70.core.filetransfer.IFileTransferPackage.eTransferDirection;
import com.quadetro.aris.client.components.converter.dma.aris70.core.filetransfer.exFileNameTooLong;
import com.quadetro.aris.common.IProgress;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AFTP {

    private final IFileTransferBI m_FileTransfer;
    private final IProgress m_progress;

    /**
     * Chunk size in bytes for both directions, set on the transfer before any data moves.
     */
    public final static int CHUNK_SIZE = 16384; // 16k

    public AFTP(IFileTransferBI fileTransfer) {
        this(fileTransfer, null);
    }

    public AFTP(IFileTransferBI fileTransfer, IProgress progress) {
        m_FileTransfer = fileTransfer;
        m_progress = progress;
    }

    /**
     * Overwrites the target file. writeOutputStream closes the stream.
     */
    public void getFile(File file) throws IOException {
        final OutputStream out = new FileOutputStream(file);
        writeOutputStream(out);
    }
    
    public void putFile(File file) throws IOException {
        if (null != m_progress) {
            m_progress.pending((byte) 0, "");
        }
        m_FileTransfer.SetFileChunkSize(CHUNK_SIZE);
        m_FileTransfer.SetTransferDirection(eTransferDirection.PUSH);
        m_FileTransfer.SetFileName(file.getName());
        InputStream in = new FileInputStream(file);
        try {
            byte[] arData = new byte[CHUNK_SIZE];
            // Each loop pass pushes at most one chunk. read returns -1 at end of file, which ends
            // the loop.
            int nReadBytes = in.read(arData);
            while(nReadBytes > 0){
                byte[] arResize = arData;
                // A short read is copied into an exact-size array so stale bytes from the previous
                // chunk are not sent. A 20000-byte file sends 16384 bytes and then a 3616-byte
                // array.
                if(nReadBytes < CHUNK_SIZE){
                    arResize = new byte[nReadBytes];
                    System.arraycopy(arData, 0, arResize, 0, nReadBytes);
                }
                m_FileTransfer.PushFileChunk(arResize);
                if(null == m_progress){
                    nReadBytes = in.read(arData);
                }else{
                    // When pending returns false, reading stops as if at end of file, and
                    // TransferFinished is still called.
                    if(m_progress.pending((byte) 0, "")) {
                        nReadBytes = in.read(arData);
                    }else{
                        nReadBytes = -1;
                    }
                }
            }
            // Unlike the pull path, the transfer is not destroyed here, so the caller can pass it
            // on to a restore call.
            m_FileTransfer.TransferFinished();
            in.close();
        } catch (exFileNameTooLong e) {
            // The server's file-name-too-long error is rethrown as an IOException that keeps the
            // original error as its cause.
            throw (IOException) (new IOException("filename too long")).initCause(e);
        } finally {
            // Closing here also covers the failure paths.
            in.close();
        }
    }

    public void appendFileContent(String filename, byte[] arContentSeparator) throws IOException {
        final OutputStream out = new FileOutputStream(filename, true);
        appendFileContent(out, arContentSeparator);
    }

    public void appendFileContent(File file, byte[] arContentSeparator) throws IOException {
        final OutputStream out = new FileOutputStream(file, true);
        appendFileContent(out, arContentSeparator);
    }

    /**
     * If writing the separator fails, the stream is closed before rethrowing, because
     * writeOutputStream, which would otherwise close it, is never reached.
     */
    private void appendFileContent(OutputStream out, byte[] arContentSeparator) throws IOException {
        try {
            appendSeparator(out, arContentSeparator);
        } catch (IOException e) {
            out.close();
            throw e;
        }
        writeOutputStream(out);
    }

    private void writeOutputStream(OutputStream out) throws IOException {
        if (null != m_progress) {
            m_progress.starting();
            m_progress.pending((byte) 0, "");
        }
        try {
            m_FileTransfer.SetFileChunkSize(CHUNK_SIZE);
            byte[] arData = m_FileTransfer.PullFileChunk();
            // A null or empty chunk from the server marks the end of the data.
            while (arData != null && arData.length > 0) {
                out.write(arData);
                arData = m_FileTransfer.PullFileChunk();
                // If pending returns false, the chunk just pulled is dropped without being
                // written.
                if (null == m_progress || m_progress.pending((byte) 0, "")) {
                    continue;
                } else {
                    break;
                }
            }
            // Also reached after a progress stop, so the server is told the transfer finished even
            // when it ended early.
            m_FileTransfer.TransferFinished();
            out.close();
        } catch (exFileNameTooLong e) {
            throw (IOException) (new IOException("filename too long")).initCause(e);
        } finally {
            // Runs on every path: the transfer object is destroyed and progress is ended, even
            // after an exception.
            m_FileTransfer.destroy();
            if (null != m_progress) {
                m_progress.ending();
            }
            out.close();
        }
    }
    
    private void appendSeparator(OutputStream out, byte[] arContentSeparator) throws IOException {
        // A null or empty separator writes nothing.
        if(null != arContentSeparator && 0 != arContentSeparator.length){
            out.write(arContentSeparator);
        }
    }
}
