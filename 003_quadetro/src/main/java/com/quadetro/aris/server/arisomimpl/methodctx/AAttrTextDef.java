/*
 * Wraps a text attribute so that reads pass straight to the delegate. Both writes first check the
 * text length and throw before the delegate is changed if the check fails. Styled text is checked
 * on its plain text.
 */
package com.quadetro.aris.server.arisomimpl.methodctx;

import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.server.arisom.aris.IAttrTextDef;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.AAOMMethodException;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.common.AClassID2TableIDConverter;

final class AAttrTextDef extends AAttrDef implements IAttrTextDef {
	public AAttrTextDef(IArisObject delegate, AMethodContext context) {
		super(delegate, context);
	}

	public String getText() {
		return getMyDelegate().getText();
	}
	
	public AStyledDocument getStyledText() {
		return getMyDelegate().getStyledText();
	}
	
	/**
	 * Only the plain text of the styled document is measured, so formatting adds nothing to the
	 * length that is checked.
	 */
	public void setStyledText(AStyledDocument styledText) throws AAOMException {
		checkTextLen(styledText.getPlainText());
		getMyDelegate().setStyledText(styledText);
	}

	public void setText(String text) throws AAOMException {
		checkTextLen(text);
		getMyDelegate().setText(text);
	}
	
	/**
	 * Converts the parent's table ID to a class ID and asks the method helper whether the text
	 * fits that class and this attribute type; on false the AAOMMethodException stops the caller
	 * before its delegate write.
	 */
	private void checkTextLen(String text) throws AAOMMethodException {
		boolean baseResult = getAttrMethodHelper().isTextLenOk((int)AClassID2TableIDConverter.getClassID(this.
				getParentID().getTableID()), getTypeNum(), text);
		
		if(!baseResult)
			throw new AAOMMethodException(5L);
	}
	
	private IAttrTextDef getMyDelegate() {
		return (IAttrTextDef) getDelegate();
	}
}
