package com.quadetro.aris.cltech.common.corba.webactionobject;

/**
 * This class implements the abstract VAttrTextAndLongDefActionObject and marks it explicitly
 * as an ITLObject(instance).
 */
public class VAttrTextAndLongDefActionObjectImpl extends VAttrTextAndLongDefActionObject implements com.quadetro.aris.common.cl.framework.ITLObject {
	/**
	 * Returns null, so callers of createCopy get no copy from this type.
	 */
	@Override
	public VActionObject createCopy() {
		return null;
	}

}
