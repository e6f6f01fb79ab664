/*
 * Concrete corba VTextOccActionObject that the default factory and the convertor instantiate; its
 * createCopy returns null.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VTextOccActionObjectImpl extends VTextOccActionObject
	implements ITLObject
{
	public VTextOccActionObjectImpl()
	{
	}

	public VActionObject createCopy()
	{
		return null;
	}
}
