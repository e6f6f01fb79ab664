/*
 * Serializable box with one public, mutable ExtDbInfo field, which the no-argument constructor
 * leaves null.
 */
package com.quadetro.aris.cltech.common.core.databaseadministration;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class ExtDbInfoHolder
	implements java.io.Serializable, ICLObject
{
	public ExtDbInfo	value;

	public ExtDbInfoHolder()
	{
	}
	public ExtDbInfoHolder(final ExtDbInfo value)
	{
		this.value = value;
	}
	
	static final long serialVersionUID = 8700647348489705817L;
}
