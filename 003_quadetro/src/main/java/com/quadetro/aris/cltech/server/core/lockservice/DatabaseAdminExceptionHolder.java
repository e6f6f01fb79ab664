/*
 * Serializable box that holds one DatabaseAdminException in a public field; it is null after the
 * no-arg constructor and any holder may replace it.
 */
package com.quadetro.aris.cltech.server.core.lockservice;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class DatabaseAdminExceptionHolder implements java.io.Serializable, ICLObject
{
	static final long serialVersionUID = 5726888709181241312L;
	public DatabaseAdminException value;

	public DatabaseAdminExceptionHolder()
	{
	} //DatabaseAdminExceptionHolder

	public DatabaseAdminExceptionHolder(DatabaseAdminException value)
	{
		this.value = value;
	}
}
