/*
 * Serializable holder with one public IProgressResultsFileTransferBI field that callers can read
 * or replace; the no-argument constructor leaves the field null.
 */
package com.quadetro.aris.cltech.common.core.progress;

public class IProgressResultsFileTransferHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
	static final long serialVersionUID = -7274241514353246622L;
	public IProgressResultsFileTransferBI value;
	
	public IProgressResultsFileTransferHolder()
	{} 

	public IProgressResultsFileTransferHolder(IProgressResultsFileTransferBI value)
	{
		this.value = value;
	}
}
