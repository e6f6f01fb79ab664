package com.quadetro.aris.client.components.converter.dma;

import com.quadetro.aris.common.IProgress;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AConverterFTP {

	private final IProgress m_progress;
	public final static int CHUNK_SIZE = 16384;
	
	private final IFileTransferWrapper m_FileTransfer;
	
	/**
	 * @param dmaFTP
	 */
	public AConverterFTP(IFileTransferWrapper dmaFTP) 
	{
		this(dmaFTP, null);		
	}
	
	public AConverterFTP(IFileTransferWrapper dmaFTP, IProgress progress)
	{
		m_FileTransfer = dmaFTP;
		m_progress = progress;
	}

	/**
	 * @param selectedFile
	 */
	public void getFile(File selectedFile) throws IOException
	{
		OutputStream out = new FileOutputStream(selectedFile);
		writeOutputStream(out);
	}

	/**
	 * @param selectedFile
	 */
	public void putFile(File selectedFile) throws IOException
	{
		if(null != m_progress)
			m_progress.pending((byte)0, "");
		
		m_FileTransfer.setFileChunkSize(CHUNK_SIZE);
		m_FileTransfer.setTransferDirection(1);
		m_FileTransfer.setFileName(selectedFile.getName());
		InputStream in = null;
		
		try 
		{
			in = new FileInputStream(selectedFile);
			byte[] buffer = new byte[CHUNK_SIZE];
			// read out chunks from the input stream and push the data to the remote ftp server ..
			for (int nBytesRead = in.read(buffer); nBytesRead > 0; nBytesRead = in.read(buffer)) {
				// take read buffer, if it is full or create a truncated array if it is smaller than CHUNK_SIZE ..
				byte[] sendBuffer = buffer;
				if(nBytesRead < CHUNK_SIZE) {
					sendBuffer = new byte[nBytesRead];
					System.arraycopy(buffer, 0, sendBuffer, 0, nBytesRead);
				}
				m_FileTransfer.pushFileChunk(sendBuffer);
				if(null != m_progress && !m_progress.pending((byte)0, ""))
					break;
			}
			m_FileTransfer.transferFinished();
			in.close();
		}
		catch(Exception e)
		{
			IOException ioexc = new IOException("filename too long");
			ioexc.initCause(e);
			throw ioexc;
		}
		finally
		{
			if(null != in)
				in.close();
		}
	}

	/**
	 * Append the specified content to the local file, i.e. write in the given array to the new filestream
	 * and pull all the new data from the master and write it to the local file stream. 
	 * @param fileName the name of the file
	 * @param byLog the content the should be appended
	 * @throws IOException
	 */
	public void appendFileContent(String fileName, byte[] byLog) throws IOException 
	{
		OutputStream os = new FileOutputStream(fileName, true);
		appendFileContent(os, byLog);
	}

	/**
	 * Append the specified content to the local file, i.e. write in the given array to the new filestream
	 * and pull all the new data from the master and write it to the local file stream. 
	 * @param file the file
	 * @param byLog the content the should be appended
	 * @throws IOException
	 */
	public void appendFileContent(File file, byte[] byLog) throws IOException 
	{
		OutputStream os = new FileOutputStream(file, true);
		appendFileContent(os, byLog);
	}
	
	private void appendFileContent(OutputStream os, byte[] byLog) throws IOException {
		appendSeparator(os, byLog);
		writeOutputStream(os);
	}

	private void writeOutputStream(OutputStream outputStream) throws IOException {
		if(null != m_progress)
			m_progress.pending((byte) 0, "");
		
		try 
		{
			int chunkSize = CHUNK_SIZE;
			m_FileTransfer.setFileChunkSize(chunkSize);
			byte[] buffer = m_FileTransfer.pullFileChunk();
			while (buffer != null && buffer.length > 0) 
			{
				outputStream.write(buffer);
				buffer = m_FileTransfer.pullFileChunk();
				if(null != m_progress && !m_progress.pending((byte)0, ""))
					break;
			}
			m_FileTransfer.transferFinished();
			outputStream.close();
		}
		catch(Exception e)
		{
			IOException ioexc = new IOException("filename too long");
			ioexc.initCause(e);
			throw ioexc;
		}
		finally 
		{
			m_FileTransfer.destroy();
			outputStream.close();
		}
	}
	
	private void appendSeparator(OutputStream os, byte[] byLog) throws IOException 
	{
		if(null == byLog || 0 == byLog.length) return;
		
		os.write(byLog);
	}
}
