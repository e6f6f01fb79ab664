/*
 * Concrete VConnectableDefActionObject that the default factory fills from a stream and the
 * convertor builds from the core form.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VConnectableDefActionObjectImpl extends VConnectableDefActionObject implements ITLObject
{
	public VConnectableDefActionObjectImpl() 
	{
	}

	public VActionObject createCopy() {
		return null;
	}

}
