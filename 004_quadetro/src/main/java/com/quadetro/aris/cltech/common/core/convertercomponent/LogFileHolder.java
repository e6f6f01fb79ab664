/*
 * Serializable box for a byte array, the same type getLogFile returns. The array is stored by
 * reference, not copied.
 */
package com.quadetro.aris.cltech.common.core.convertercomponent;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class LogFileHolder
	implements java.io.Serializable, ICLObject
{
	public byte	value[];

	public LogFileHolder()
	{
	}
	public LogFileHolder(final byte value[])
	{
		this.value = value;
	}
	
	static final long serialVersionUID = 3172648749724141918L;
}
