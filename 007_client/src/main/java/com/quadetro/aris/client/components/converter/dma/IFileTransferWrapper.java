/*
 * Moves a named file in chunks of a set size, pulled or pushed depending on the direction set,
 * then marks the transfer finished and destroys it.
 */
package com.quadetro.aris.client.components.converter.dma;

public interface IFileTransferWrapper {
	
	/**
	 * _PULL and _PUSH are the values that setTransferDirection accepts.
	 */
	static final int _PULL = 0;
	
	static final int _PUSH = 1;
	
	public String getFileName();
	
	public void setFileName(String fileName);
	
	public void setFileChunkSize(int fileChunkSize);
	
	public byte[] pullFileChunk() throws Exception;
	
	public void pushFileChunk(byte[] aData) throws Exception;
	
	public void setTransferDirection(int transferDirection);
	
	public void transferFinished();
	
	public void destroy();
}
