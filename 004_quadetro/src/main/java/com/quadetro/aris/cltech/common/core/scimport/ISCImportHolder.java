/*
 * Serializable box whose public value field holds one ISCImportBI reference; it is null until
 * assigned or passed in.
 */
package com.quadetro.aris.cltech.common.core.scimport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ISCImportHolder
	implements Serializable, ICLObject
{
	static final long serialVersionUID = 2153938985000449402L;
	public ISCImportBI value;

	public ISCImportHolder()
	{
	}

	public ISCImportHolder(ISCImportBI value)
	{
		this.value = value;
	}
}
