/*
 * Serializable box with one public, mutable IDatabaseAdministrationBI field, which the no-argument
 * constructor leaves null.
 */
package com.quadetro.aris.cltech.common.core.databaseadministration;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class IDatabaseAdministrationHolder
	implements java.io.Serializable, ICLObject
{
	public IDatabaseAdministrationBI	value;

	public IDatabaseAdministrationHolder()
	{
	}
	public IDatabaseAdministrationHolder(final IDatabaseAdministrationBI value)
	{
		this.value = value;
	}
	static final long serialVersionUID = -3695958681918913914L;
}
