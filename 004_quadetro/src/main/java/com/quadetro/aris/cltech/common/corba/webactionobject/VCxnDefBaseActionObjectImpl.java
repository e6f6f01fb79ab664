/*
 * Concrete CORBA value class that the factory fills and the convertor builds and checks for.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VCxnDefBaseActionObjectImpl extends VCxnDefBaseActionObject
	implements ITLObject
{

	public VCxnDefBaseActionObjectImpl()
	{
	}

	public VActionObject createCopy()
	{
		return null;
	}
}
