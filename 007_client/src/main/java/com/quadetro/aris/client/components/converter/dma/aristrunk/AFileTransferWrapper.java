/*
 * Adapts the server file-transfer object to the client's IFileTransferWrapper by forwarding each
 * call unchanged to the delegate given at construction, which it keeps for its whole life.
 */
package com.quadetro.aris.client.components.converter.dma.aristrunk;

import com.quadetro.aris.client.components.converter.dma.IFileTransferWrapper;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.eTransferDirection;

class AFileTransferWrapper implements IFileTransferWrapper
{
	private final IFileTransferBI m_delegater;

	public AFileTransferWrapper(final IFileTransferBI delegater)
	{
		m_delegater = delegater;
	}

	public String getFileName()
	{
		return m_delegater.GetFileName();
	}

	public void setFileName(final String strFile)
	{
		m_delegater.SetFileName(strFile);
	}

	public void setFileChunkSize(final int chunkSize)
	{
		m_delegater.SetFileChunkSize(chunkSize);
	}

	public byte[] pullFileChunk() throws Exception
	{
		return m_delegater.PullFileChunk();
	}

	public void pushFileChunk(final byte[] chunk) throws Exception
	{
		m_delegater.PushFileChunk(chunk);
	}

	/**
	 * Only the value 1 selects PUSH; any other value, such as 0 or 2, selects PULL.
	 */
	public void setTransferDirection(int transferDir)
	{
		m_delegater.SetTransferDirection(1==transferDir ? eTransferDirection.PUSH : eTransferDirection.PULL);
	}

	public void transferFinished()
	{
		m_delegater.TransferFinished();
	}

	/**
	 * Ends the delegate itself, so the transfer is gone for anyone else holding the same delegate.
	 */
	public void destroy()
	{
		m_delegater.destroy();
	}
}
