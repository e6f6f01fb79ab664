package com.quadetro.aris.cltech.common.corba.webactionobject;

import com.quadetro.aris.common.cl.framework.ITLObject;

/**
 * Concrete subclass that lets the abstract value type be instantiated. It adds no state.
 */
public class VAttrTextDefActionObjectImpl extends VAttrTextDefActionObject implements ITLObject
{
	/**
	 * Copying is not supported.
	 *
	 * @return always null
	 */
	public VActionObject createCopy() {
		return null;
	}

} // VAttrTextDefActionObjectImpl
