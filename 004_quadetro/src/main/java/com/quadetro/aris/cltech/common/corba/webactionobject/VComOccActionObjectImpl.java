/*
 * Concrete VComOccActionObject that also implements ITLObject and can be built with no arguments.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VComOccActionObjectImpl extends VComOccActionObject implements ITLObject
{
	public VComOccActionObjectImpl() {
	}

	@Override
	public VActionObject createCopy() {
		return null;
	}

}
