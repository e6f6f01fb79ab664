/*
 * Stores a text attribute as a styled document in its record. The plain-text accessors are built
 * on the styled ones, so every write passes through setStyledText and its modified notification.
 */
package com.quadetro.aris.server.arisomimpl.directctx;

import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.server.arisom.aris.IAttrTextDef;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrTextDefRec;

final class AAttrTextDef extends AAttrDef implements IAttrTextDef 
{
	public
	AAttrTextDef(IAttrTextDefRec aRecord, ADirectContext aContext)
	{
		super(aRecord, aContext);
	}

	@Override
	public AStyledDocument 
	getStyledText()
	{
		return ((IAttrTextDefRec) getData()).getStyledTextValue();
	}

	@Override
	public void 
	setStyledText(AStyledDocument aText) 
		throws AAOMException
	{
		((IAttrTextDefRec) getData()).setStyledTextValue(aText);
		addModifiedObject();
	}

	@Override
	public String 
	getText()
	{
		return getStyledText().getPlainText();
	}

	@Override
	public void 
	setText(String aText) 
		throws AAOMException
	{
		// Starts from the current styled document and swaps in the new text via
		// replaceByPlainText. The result is stored through setStyledText, so the object is marked
		// modified once.
		this.setStyledText(this.getStyledText().replaceByPlainText(aText));
	}
}
