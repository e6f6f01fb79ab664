/*
 * Contract for sending a file as byte chunks and then signalling completion. It also offers
 * restore, an open check and an update that takes a new name and an action code. Every method may
 * throw ConvCmpException.
 */
package com.quadetro.aris.cltech.common.core.convertercomponent;

import com.quadetro.aris.common.cl.framework.ICLObject;

public interface  IACDFileTransferBI extends java.io.Serializable, ICLObject

{
	public void PushFileChunk(final byte value[])
		throws ConvCmpException;
	public void transferComplete()
		throws ConvCmpException;
	public void restore()
		throws ConvCmpException;
	public boolean tryToOpen()
		throws ConvCmpException;
	public void update(final java.lang.String new_name, final int new_action)
		throws ConvCmpException;
}
