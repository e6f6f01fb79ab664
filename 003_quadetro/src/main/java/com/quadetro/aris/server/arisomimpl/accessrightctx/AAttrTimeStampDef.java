/*
 * Wraps a timestamp attribute. The getter passes straight through, and the setter forwards the new
 * timestamp only when the inherited write check passes.
 */
package com.quadetro.aris.server.arisomimpl.accessrightctx;

import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.server.arisom.aris.IAttrTimeStampDef;
import com.quadetro.aris.server.arisom.base.AAOMAccessException;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IArisObject;

final class AAttrTimeStampDef extends AAttrDef implements IAttrTimeStampDef {
	public AAttrTimeStampDef(IArisObject myObject, AAccessRightContext context) {
		super(myObject, context);
	}

	public ATimeStamp getTimeStamp() {
		return getMyDelegate().getTimeStamp();
	}

	public void setTimeStamp(ATimeStamp timestamp) throws AAOMException {
		// A refused write throws with this attribute's ID before any change reaches the delegate.
		if (!hasWriteAccess()) {
			throw new AAOMAccessException(4, getID());
		}
		getMyDelegate().setTimeStamp(timestamp);
	}

	private IAttrTimeStampDef getMyDelegate() {
		return (IAttrTimeStampDef) getDelegate();
	}
}
