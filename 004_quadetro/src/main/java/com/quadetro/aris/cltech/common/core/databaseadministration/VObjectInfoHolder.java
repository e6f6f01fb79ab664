/*
 * Serializable box with one public, mutable VObjectInfo field, which the no-argument constructor
 * leaves null.
 */
package com.quadetro.aris.cltech.common.core.databaseadministration;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class VObjectInfoHolder
	implements java.io.Serializable, ICLObject
{
	public VObjectInfo	value;

	public VObjectInfoHolder()
	{
	}
	public VObjectInfoHolder(final VObjectInfo value)
	{
		this.value = value;
	}
	static final long serialVersionUID = 5736458343504449549L;
}
