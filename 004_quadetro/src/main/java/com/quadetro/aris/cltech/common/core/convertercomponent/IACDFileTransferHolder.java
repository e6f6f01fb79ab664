/*
 * Serializable box with one public, mutable IACDFileTransferBI field, which stays null until it is
 * set through the constructor or by assignment.
 */
package com.quadetro.aris.cltech.common.core.convertercomponent;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class IACDFileTransferHolder
	implements java.io.Serializable, ICLObject
	
{
	public IACDFileTransferBI	value;

	public IACDFileTransferHolder()
	{
	}
	public IACDFileTransferHolder(final IACDFileTransferBI value)
	{
		this.value = value;
	}
	static final long serialVersionUID = 912320158948120526L;
	
}
