package com.quadetro.aris.cscommon.filetransfer;

import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.eTransferDirection;
import com.quadetro.aris.cltech.common.core.filetransfer.exFileNameTooLong;
import com.quadetro.aris.common.IProgress;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Dieser Controller wurde entwickelt um von einem CO-Objekt Datei-Inhalte
 * in einer Ablage zu speichern bzw. auszuladen. Das Laden der
 * Datei-Inhalte geschieht in einen OutputStream (writeOutputStream) und die
 * Ablage aus einem InputStream (writeInputStream).
 * 
 */
public class AFTP {
	/**
	 * Every call runs against this one transfer object, and writeOutputStream destroys it at the
	 * end, so one AFTP instance serves one transfer.
	 */
	private final IFileTransferBI m_FileTransfer;
	private final IProgress m_progress; 
	/**
	 * Chunk size in bytes (16 KiB), used for both pulling and pushing.
	 */
	public final static int CHUNK_SIZE = 16384; // 16k chunks

	/**
	 * Konstruktor
	 * 
	 * @param aFileTransfer
	 *            Die Herkunft der Datei-Inhalte
	 */
	public AFTP(IFileTransferBI aFileTransfer) {
		this(aFileTransfer, null);
	}

	/**
	 * Konstruktor
	 * 
	 * @param aFileTransfer
	 *            Die Herkunft der Datei-Inhalte
	 */
	public AFTP(IFileTransferBI aFileTransfer, IProgress progress) {
		m_FileTransfer = aFileTransfer;
		m_progress = progress;
	}

	/**
	 * Damit gibt man die Datei in Form von Byte, in einem Ausgabestrom (=output
	 * file) aus
	 * 
	 * @param file
	 *            Das zu fuellende Ausgabe-Endobjekt.
	 */
	public void getFile(File file) throws IOException {
		writeOutputStream(new FileOutputStream(file));
	}

	/**
	 * Damit gibt man die Datei in Form von Byte, in einem Ausgabestrom (=output
	 * file) aus
	 * 
	 * @param os
	 */
	public void getStream(OutputStream os) throws IOException {
		writeOutputStream(os);
	}

	/**
	 * @param file
	 *            (FILE(java.io.File), Mit dieser Funktion kann man Datei-Inhalte
	 *            aus dem Verzeichnis in die Ablage laden
	 * @throws IOException
	 */
	public void putFile(File file) throws IOException {
		// Only the last path component is sent as the name, so "/tmp/a/b.txt" is stored as
		// "b.txt".
		writeInputStream(new FileInputStream(file), file.getName());
	}

	/**
	 * @param is
	 *            (InputStream, Mit dieser Funktion kann man Datei-Inhalte aus dem
	 *            InputStream in die Ablage laden
	 * @throws IOException
	 */
	public void putStream(InputStream is, String sName) throws IOException {
		writeInputStream(is, sName);

	}

	/**
	 * Appends the given byte[] and then the transferred data to the end of the
	 * given file (specified by name) without messing with the file content in between.
	 * 
	 * @param fileName
	 * @param content
	 * @throws IOException
	 */
	public void appendFileContent(String fileName, byte[] content) throws IOException {
		// The stream is opened in append mode, so existing file content is kept and new bytes go
		// after it.
		appendFileContent(new FileOutputStream(fileName, true), content);
	}

	/**
	 * Appends the given byte[] and then the transferred data to the end of the
	 * given file without messing with the file content in between.
	 * 
	 * @param file
	 * @param content
	 * @throws IOException
	 */
	public void appendFileContent(File file, byte[] content) throws IOException {
		appendFileContent(new FileOutputStream(file, true), content);
	}

	private void appendFileContent(OutputStream os, byte[] content) throws IOException {
		// The extra content is written before any transferred data. Null or empty content writes
		// nothing. writeOutputStream closes os; a failed write before it closes os here.
		try {
			appendSeparator(os, content);
		} catch (IOException ex) {
			os.close();
			throw ex;
		}
		writeOutputStream(os);
	}

	/**
	 * Pulls chunks until a null or empty chunk, writes them to os, and closes os at the end,
	 * including a stream passed in by the caller.
	 */
	private void writeOutputStream(OutputStream os) throws IOException {

		if (null != m_progress) {
			m_progress.starting();
			m_progress.pending((byte) 0, "");
		}

		try {
			// Without a transfer object nothing is written, but the progress still starts and ends.
			if (m_FileTransfer != null) {
				m_FileTransfer.SetFileChunkSize(CHUNK_SIZE);

				byte[] bytesRead = m_FileTransfer.PullFileChunk();

				while ((bytesRead != null) && (bytesRead.length > 0)) {
					os.write(bytesRead);
					// Cancellation is checked after the next chunk has been pulled, so a pulled
					// chunk is not written once pending returns false.
					bytesRead = m_FileTransfer.PullFileChunk();
					if (null != m_progress && !m_progress.pending((byte) 0, "")) {
						break;
					}
				}
				m_FileTransfer.TransferFinished();
				os.close();
			}
		} catch (exFileNameTooLong ex) {
			// Rewrapped so callers only need to handle IOException.
			throw (IOException) new IOException("filename too long").initCause(ex);
		} finally {
			// Runs on success and on failure, so any later call on this instance uses a destroyed
			// transfer object.
			if (null != m_FileTransfer) {
				m_FileTransfer.destroy();
			}
			if (null != m_progress) {
				m_progress.ending();
			}
			os.close();
		}
	}

	/**
	 * Unlike the pull path, this neither calls starting or ending nor destroys the transfer
	 * object.
	 */
	private void writeInputStream(InputStream is, String sName) throws IOException {

		if (null != m_progress) {
			m_progress.pending((byte) 0, "");
		}
		int iBufferSize = CHUNK_SIZE;

		m_FileTransfer.SetFileChunkSize(iBufferSize);
		m_FileTransfer.SetTransferDirection(eTransferDirection.PUSH);
		m_FileTransfer.SetFileName(sName);

		int len = 0;
		try {
			byte bytesIn[] = new byte[iBufferSize];
			len = is.read(bytesIn); // read chunkSize of data
			// read returns -1 at end of stream. A read of 0 bytes also ends the loop.
			while (len > 0) {
				byte bytesOut[] = bytesIn;
				// A short read is copied to an exact-length array, so only real data is pushed.
				// For example, 5000 bytes read gives a 5000-byte array. A full buffer is pushed as
				// is and is overwritten by the next read.
				if (len < iBufferSize) {
					bytesOut = new byte[len];
					System.arraycopy(bytesIn, 0, bytesOut, 0, len);
				}
				m_FileTransfer.PushFileChunk(bytesOut); // push chunk to server
				if (null != m_progress && !m_progress.pending((byte) 0, "")) {
					break;
				}
				len = is.read(bytesIn); // read next chunk
			}

			m_FileTransfer.TransferFinished();

			is.close();
		} catch (exFileNameTooLong ex) {
			throw (IOException) new IOException("filename too long").initCause(ex);
		} finally {
			is.close();
		}
	}

	private void appendSeparator(OutputStream inOutputStream, byte[] content) throws IOException {
		if (null != content && 0 != content.length) {
			inOutputStream.write(content);
		}
	}
}
