/*
 * Moves files through an IFileTransferBI in chunks of CHUNK_SIZE bytes. putFile pushes a local
 * file chunk by chunk, while getFile and both appendFileContent overloads pull chunks into a new
 * or appended local file through writeOutputStream. The optional IProgress is polled after each
 * chunk, and a false result ends the loop early, though TransferFinished is still called. The pull
 * path calls destroy on the transfer object in its finally block, whereas putFile does not.
 */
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
 * The class {@code AFTP} provides methods to transfer files using a specific {@link IFileTransferBI} instance.
 *
 */
public class AFTP
{
	private final IFileTransferBI m_FileTransfer;
	/**
	 * May be null, as it is with the single-argument constructor; every use is guarded by a null
	 * check.
	 */
	private final IProgress m_progress;

	public AFTP(IFileTransferBI p_FileTransfer)
	{
		this(p_FileTransfer, null);
	}

	public AFTP(IFileTransferBI p_FileTransfer, IProgress p_progress)
	{
		m_FileTransfer = p_FileTransfer;
		m_progress = p_progress;
	}

	public void getFile(File p_file) throws IOException
	{
		// FileOutputStream creates the file or truncates an existing one before the pulled chunks
		// are written.
		writeOutputStream(new FileOutputStream(p_file));
	}

	public void putFile(File p_file) throws IOException
	{
		if (null != m_progress)
			m_progress.pending((byte) 0, "");
		
		// The chunk size, PUSH direction and file name are all set before the first chunk is
		// pushed.
		m_FileTransfer.SetFileChunkSize(CHUNK_SIZE);
		m_FileTransfer.SetTransferDirection(eTransferDirection.PUSH);
		m_FileTransfer.SetFileName(p_file.getName());

		InputStream iStream = null;
		try
		{
			iStream = new FileInputStream(p_file);
			byte[] chunk = new byte[CHUNK_SIZE];
			int bytes = iStream.read(chunk);

			// read returns -1 at end of file, so the loop stops on any count that is not positive.
			while (bytes > 0)
			{
				byte[] toSend = chunk;
				// A short read is trimmed so that only real bytes are sent; a 40000-byte file is
				// read as 16384, 16384 and 7232 bytes, and the last chunk is copied into a
				// 7232-byte array.
				if (bytes < CHUNK_SIZE)
				{
					toSend = new byte[bytes];
					System.arraycopy(chunk, 0, toSend, 0, bytes);
				}

				m_FileTransfer.PushFileChunk(toSend);
				if (null != m_progress && !m_progress.pending((byte) 0, "")) // return false --> cancel
					break;
				
				bytes = iStream.read(chunk);
			}

			m_FileTransfer.TransferFinished();
			iStream.close();
		}
		catch (exFileNameTooLong e)
		{
			// The transfer-layer exception is wrapped as the cause of an IOException, so callers
			// only have to handle IOException.
			throw (IOException) new IOException("filename too long").initCause(e);
		}
		finally
		{
			if (null != iStream)
				iStream.close();
		}
	}

	public void appendFileContent(String p_filepath, byte[] p_separator) throws IOException
	{
		// Passing true opens the stream in append mode, so the pulled content is added after the
		// existing bytes.
		appendFileContent(new FileOutputStream(p_filepath, true), p_separator);
	}

	public void appendFileContent(File p_file, byte[] p_separator) throws IOException
	{
		appendFileContent(new FileOutputStream(p_file, true), p_separator);
	}

	private void appendFileContent(OutputStream oStream, byte[] p_separator) throws IOException
	{
		try
		{
			// The separator is written before the pulled content; if that write fails, the stream
			// is closed here because writeOutputStream, which would otherwise close it, is never
			// reached.
			appendSeparator(oStream, p_separator);
		}
		catch (IOException e)
		{
			oStream.close();
			throw e;
		}
		writeOutputStream(oStream);
	}

	private void writeOutputStream(OutputStream p_oStream) throws IOException
	{
		if (null != m_progress)
		{
			m_progress.starting();
			m_progress.pending((byte) 0, "");	
		}
		
		try
		{
			// With a null transfer object nothing is written, but progress still starts and ends
			// and the stream is closed in finally.
			if (m_FileTransfer != null)
			{
				m_FileTransfer.SetFileChunkSize(CHUNK_SIZE);

				byte[] chunk = m_FileTransfer.PullFileChunk();
				// Pulling stops at the first null or empty chunk.
				while (chunk != null && chunk.length > 0)
				{
					p_oStream.write(chunk);
					chunk = m_FileTransfer.PullFileChunk();
					if (null != m_progress && !m_progress.pending((byte) 0, "")) // return false --> cancel
							break;
				}

				m_FileTransfer.TransferFinished();
				p_oStream.close();
			}
		}
		catch (exFileNameTooLong e)
		{
			throw (IOException) new IOException("filename too long").initCause(e);
		}
		finally
		{
			if (null != m_FileTransfer)
				m_FileTransfer.destroy();
				
			if (null != m_progress)
				m_progress.ending();

			p_oStream.close();
		}
	}

	private void appendSeparator(OutputStream p_oStream, byte[] p_separator) throws IOException
	{
		// A null or empty separator writes nothing, so the content is appended directly.
		if (null == p_separator || 0 == p_separator.length)
			return;

			p_oStream.write(p_separator);
	}

	/**
	 * chunk size to transfer in bytes
	 */
	public static final int CHUNK_SIZE = 16384;
}
