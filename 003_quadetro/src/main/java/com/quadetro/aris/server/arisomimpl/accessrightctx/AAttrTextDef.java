/*
 * Wraps a text attribute that offers both a plain string and a styled document. Both reads go to
 * the delegate. Both writes are gated by the same inherited write check, so a caller without write
 * access can change neither form.
 */
package com.quadetro.aris.server.arisomimpl.accessrightctx;

import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.server.arisom.aris.IAttrTextDef;
import com.quadetro.aris.server.arisom.base.AAOMAccessException;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IArisObject;

final class AAttrTextDef extends AAttrDef implements IAttrTextDef {
	public AAttrTextDef(IArisObject myObject, AAccessRightContext context) {
		super(myObject, context);
	}

	public String getText() {
		return getMyDelegate().getText();
	}

	/**
	 * Refused writes throw before the delegate is reached, leaving the text as it was.
	 */
	public void setText(String text) throws AAOMException {
		if (!hasWriteAccess()) {
			throw new AAOMAccessException(4, getID());
		}
		getMyDelegate().setText(text);
	}

	private IAttrTextDef getMyDelegate() {
		return (IAttrTextDef) getDelegate();
	}

	@Override
	public AStyledDocument getStyledText() {
		return getMyDelegate().getStyledText();
	}

	@Override
	public void setStyledText(AStyledDocument text) throws AAOMException {
		// Same guard as setText, so plain and styled writes succeed or fail under identical rules.
		if (!hasWriteAccess()) {
			throw new AAOMAccessException(4, getID());
		}
		getMyDelegate().setStyledText(text);
	}
}
