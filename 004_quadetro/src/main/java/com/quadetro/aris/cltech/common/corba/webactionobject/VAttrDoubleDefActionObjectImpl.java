/*
 * Concrete ITLObject form of the CORBA value type, created by the default factory and the
 * convertor, whose exact-class check tests for it.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VAttrDoubleDefActionObjectImpl extends VAttrDoubleDefActionObject implements ITLObject
{
	public VActionObject createCopy ()
	{
		return null;
	}
}
