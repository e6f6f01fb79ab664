/*
 * Exposes a date attribute definition through the context wrapper. Reads go straight to the
 * delegate, and setDate writes through and then calls the inherited handleTouch.
 */
package com.quadetro.aris.server.arisomimpl.arisctx;

import com.quadetro.aris.common.datatypes.ADate;
import com.quadetro.aris.server.arisom.aris.IAttrDateDef;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IArisObject;

final class AAttrDateDef
	extends AAttrDef
	implements IAttrDateDef {

	public AAttrDateDef(IArisObject delegate, AArisContext ctx) {
		super(delegate, ctx);
	}

	/**
	 * Returns the date value.
	 */
	public ADate getDate() {
        return getMyDelegate().getDate();
	}
	/**
	 * Sets the date value.
	 */
	public void setDate(ADate date) throws AAOMException {
		getMyDelegate().setDate(date);
		// Runs only after the delegate accepts the date; if setDate throws, handleTouch is never
		// called.
		handleTouch();
	}
	
	private IAttrDateDef getMyDelegate() {
		return ((IAttrDateDef) getDelegate());
	}
}
