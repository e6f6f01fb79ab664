/*
 * Concrete VExtCxnOccActionObject used by the convertor and the default factory; its createCopy
 * returns null.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VExtCxnOccActionObjectImpl extends VExtCxnOccActionObject implements ITLObject {

	@Override
	public VActionObject createCopy() 
	{
		return null;
	}

}
