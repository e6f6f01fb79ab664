/*
 * Serializable box holding one DatabaseAdminBI reference in a public mutable field, which is null
 * after the no-arg constructor.
 */
package com.quadetro.aris.cltech.server.core.lockservice;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class DatabaseAdminHolder implements java.io.Serializable, ICLObject
{
	static final long serialVersionUID = -1096031099054338835L;
	public DatabaseAdminBI value;

	public DatabaseAdminHolder()
	{
	}

	public DatabaseAdminHolder(DatabaseAdminBI value)
	{
		this.value = value;
	}
}
