/*
 * Serializable box for one byte-array chunk. The constructor stores the given array reference
 * itself, so later writes to that array show through the holder.
 */
package com.quadetro.aris.cltech.common.core.convertercomponent.IACDFileTransferPackage;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class FileChunk_tHolder
	implements java.io.Serializable, ICLObject
	
{
	public byte	value[];

	public FileChunk_tHolder()
	{
	}
	public FileChunk_tHolder(final byte value[])
	{
		this.value = value;
	}
	static final long serialVersionUID = -5081428650384807112L;
	
}
