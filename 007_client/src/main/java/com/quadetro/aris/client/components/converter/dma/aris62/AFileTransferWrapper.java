/*
 * Adapts the server-side file transfer object to IFileTransferWrapper, forwarding calls to it and
 * translating the integer direction into the server's enum.
 */
package com.quadetro.aris.client.components.converter.dma.aris62;

import com.quadetro.aris.client.components.converter.dma.IFileTransferWrapper;
import com.quadetro.aris.client.components.converter.dma.aris62.filetransfer.IFileTransfer;
import com.quadetro.aris.client.components.converter.dma.aris62.filetransfer.IFileTransferPackage.eTransferDirection;

class AFileTransferWrapper implements IFileTransferWrapper {

	/**
	 * Target of every forwarded call.
	 */
	private final IFileTransfer m_delegater;
	
	public AFileTransferWrapper(IFileTransfer delegar) {
		m_delegater = delegar;
	}
	
	public String getFileName() {
		return m_delegater.GetFileName();
	}

	public void setFileName(String fileName) {
		m_delegater.SetFileName(fileName);
	}

	public void setFileChunkSize(int fileChunkSize) {
		m_delegater.SetFileChunkSize(fileChunkSize);
	}

	public byte[] pullFileChunk() throws Exception {
		return m_delegater.PullFileChunk();
	}

	public void pushFileChunk(byte[] aData) throws Exception {
		m_delegater.PushFileChunk(aData);
	}

	/**
	 * Only _PUSH maps to PUSH; any other value, including _PULL, maps to PULL.
	 */
	public void setTransferDirection(int nTransferDirection) {
		m_delegater.SetTransferDirection(
				(IFileTransferWrapper._PUSH == nTransferDirection) 
				? eTransferDirection.PUSH 
				: eTransferDirection.PULL);
	}

	/**
	 * Does nothing; the transfer is freed only in destroy.
	 */
	public void transferFinished() {
	}

	/**
	 * Frees the shared delegate, so other wrappers around the same transfer are affected too.
	 */
	public void destroy() {
		m_delegater.Release();
	}
}
