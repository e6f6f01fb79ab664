/*
 * Wraps a time-period attribute. The period is read directly from the delegate, and the setter
 * replaces it only after the inherited write check passes.
 */
package com.quadetro.aris.server.arisomimpl.accessrightctx;

import com.quadetro.aris.common.datatypes.APeriod;
import com.quadetro.aris.server.arisom.aris.IAttrTimePeriodDef;
import com.quadetro.aris.server.arisom.base.AAOMAccessException;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IArisObject;

final class AAttrPeriodDef extends AAttrDef implements IAttrTimePeriodDef {
	public AAttrPeriodDef(IArisObject myObject, AAccessRightContext context) {
		super(myObject, context);
	}

	public APeriod getTimePeriod() {
		return getMyDelegate().getTimePeriod();
	}

	public void setTimePeriod(APeriod period) throws AAOMException {
		// A refusal throws with this attribute's ID, and the delegate keeps its previous period.
		if (!hasWriteAccess()) {
			throw new AAOMAccessException(4, getID());
		}
		getMyDelegate().setTimePeriod(period);
	}

	private IAttrTimePeriodDef getMyDelegate() {
		return (IAttrTimePeriodDef) getDelegate();
	}
}
