/*
 * Serializable box for a VObjectInfo array, the type SemanticReorgDb returns. The array is stored
 * by reference, not copied.
 */
package com.quadetro.aris.cltech.common.core.databaseadministration;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class ObjectInfoList_tHolder
	implements java.io.Serializable, ICLObject
{
	public VObjectInfo	value[];

	public ObjectInfoList_tHolder()
	{
	}
	public ObjectInfoList_tHolder(final VObjectInfo value[])
	{
		this.value = value;
	}
	static final long serialVersionUID = 6153431723194536394L;
}
