package com.quadetro.aris.cltech.common.corba.webactionobject;

import com.quadetro.aris.common.cl.framework.ITLObject;

/**
 * Concrete class built by the default factory and by the convertor. createCopy always returns
 * null.
 */
public class VAttrDoubleAndLongDefActionObjectImpl extends VAttrDoubleAndLongDefActionObject implements ITLObject
{
	/**
	* This is only a dummy for the implementation of the interface ITLObject
	**/
	public com.quadetro.aris.cltech.common.corba.webactionobject.VActionObject createCopy()
	{
		return null;
	}
	
}
