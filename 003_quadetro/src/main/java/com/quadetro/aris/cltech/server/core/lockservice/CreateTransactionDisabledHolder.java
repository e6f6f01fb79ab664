/*
 * Serializable box around one CreateTransactionDisabled. The public field starts null with the
 * no-arg constructor and may be reassigned by any holder.
 */
package com.quadetro.aris.cltech.server.core.lockservice;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class CreateTransactionDisabledHolder implements java.io.Serializable, ICLObject
{
	static final long serialVersionUID = 3388370020943925186L;
	public CreateTransactionDisabled value;

	public CreateTransactionDisabledHolder()
	{
	}

	public CreateTransactionDisabledHolder(CreateTransactionDisabled value)
	{
		this.value = value;
	}
}
