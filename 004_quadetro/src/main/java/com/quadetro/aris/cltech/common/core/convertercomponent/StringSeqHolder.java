/*
 * Serializable box for a String array, the type the server and database listing calls return. The
 * array is kept by reference.
 */
package com.quadetro.aris.cltech.common.core.convertercomponent;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class StringSeqHolder
	implements java.io.Serializable, ICLObject
{
	public java.lang.String	value[];

	public StringSeqHolder()
	{
	}
	public StringSeqHolder(final java.lang.String value[])
	{
		this.value = value;
	}
	static final long serialVersionUID = 8996524834415661377L;
}
