/*
 * Serializable mutable box for one IArisWinComponentBI reference, read and replaced through the
 * public value field, which is null after the no-argument constructor.
 */
package com.quadetro.aris.cltech.server.core.win;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IArisWinComponentHolder implements Serializable, ICLObject
{
	static final long serialVersionUID = 2794886305997013926L;

	public IArisWinComponentBI	value;

	public IArisWinComponentHolder()
	{
	}

	public IArisWinComponentHolder( IArisWinComponentBI value )
	{
		this.value = value;
	}
}
