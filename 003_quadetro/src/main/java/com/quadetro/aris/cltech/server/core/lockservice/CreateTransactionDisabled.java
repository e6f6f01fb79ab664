/*
 * Checked exception with an optional message and no additional data; it implements ICLObject
 * without adding members.
 */
package com.quadetro.aris.cltech.server.core.lockservice;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class CreateTransactionDisabled extends java.lang.Exception implements ICLObject
{
	public CreateTransactionDisabled()
	{
		super();
	}

	public CreateTransactionDisabled(java.lang.String str)
	{
		super(str);
	}
}
