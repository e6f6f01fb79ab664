package com.quadetro.aris.cltech.common.corba.webactionobject;

import com.quadetro.aris.common.cl.framework.ITLObject;

/**
 * Concrete subclass the default factory unmarshals into and the convertor copies into.
 */
public class VAttrTimeDefActionObjectImpl extends VAttrTimeDefActionObject implements ITLObject
{
	/**
	 * Copying is not supported.
	 *
	 * @return always null
	 */
	public VActionObject createCopy() {
		return null;
	}

} // VAttrTimeDefActionObjectImpl
