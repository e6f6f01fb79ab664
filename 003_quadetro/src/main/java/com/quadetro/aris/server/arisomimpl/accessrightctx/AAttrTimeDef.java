/*
 * Wraps a time attribute. It reads the stored time directly and replaces it only after the
 * inherited write check allows it.
 */
package com.quadetro.aris.server.arisomimpl.accessrightctx;

import com.quadetro.aris.common.datatypes.ATime;
import com.quadetro.aris.server.arisom.aris.IAttrTimeDef;
import com.quadetro.aris.server.arisom.base.AAOMAccessException;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IArisObject;

final class AAttrTimeDef extends AAttrDef implements IAttrTimeDef {
	public AAttrTimeDef(IArisObject myObject, AAccessRightContext context) {
		super(myObject, context);
	}

	public ATime getTime() {
		return getMyDelegate().getTime();
	}

	public void setTime(ATime time) throws AAOMException {
		if (!hasWriteAccess()) {
			// On refusal nothing is written and the exception names this attribute's ID.
			throw new AAOMAccessException(4, getID());
		}
		getMyDelegate().setTime(time);
	}

	private IAttrTimeDef getMyDelegate() {
		return (IAttrTimeDef) getDelegate();
	}
}
