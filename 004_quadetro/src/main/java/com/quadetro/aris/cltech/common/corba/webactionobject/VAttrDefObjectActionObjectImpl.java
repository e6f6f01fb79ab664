/*
 * Concrete, instantiable form of the abstract value type, created by the default factory and the
 * convertor.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VAttrDefObjectActionObjectImpl extends VAttrDefObjectActionObject implements ITLObject
{

	public VActionObject createCopy()
	{
		return null;
	}

}
