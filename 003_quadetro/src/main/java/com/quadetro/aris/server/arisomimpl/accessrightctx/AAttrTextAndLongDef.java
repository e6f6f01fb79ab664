/*
 * Wraps an attribute combining a text with an int. Both parts are readable separately but are
 * written together through one guarded setter.
 */
package com.quadetro.aris.server.arisomimpl.accessrightctx;

import com.quadetro.aris.server.arisom.aris.IAttrTextAndLongDef;
import com.quadetro.aris.server.arisom.base.AAOMAccessException;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IArisObject;

final class AAttrTextAndLongDef extends AAttrDef implements IAttrTextAndLongDef {
	public AAttrTextAndLongDef(IArisObject myObject, AAccessRightContext context) {
		super(myObject, context);
	}

	public String getText() {
		return getMyDelegate().getText();
	}

	public int getValue() {
		return getMyDelegate().getValue();
	}

	/**
	 * One write check covers both values, so the text and the number are either both handed to the
	 * delegate or neither is.
	 */
	public void setTexAndLong(String text, int theValue) throws AAOMException {
		if (!hasWriteAccess()) {
			throw new AAOMAccessException(4, getID());
		}
		getMyDelegate().setTexAndLong(text, theValue);
	}

	private IAttrTextAndLongDef getMyDelegate() {
		return (IAttrTextAndLongDef) getDelegate();
	}
}
