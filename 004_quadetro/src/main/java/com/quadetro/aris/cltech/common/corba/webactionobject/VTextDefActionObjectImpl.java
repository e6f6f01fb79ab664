/*
 * Concrete corba VTextDefActionObject that can be created and passed as an ITLObject; its
 * createCopy returns null.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VTextDefActionObjectImpl extends VTextDefActionObject
	implements ITLObject
{
	public VTextDefActionObjectImpl()
	{
	}

	public VActionObject createCopy()
	{
		return null;
	}
}
