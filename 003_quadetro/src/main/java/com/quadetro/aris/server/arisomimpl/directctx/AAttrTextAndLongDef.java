/*
 * Holds an attribute that carries both styled text and an int, read and written through one
 * IAttrTextAndLongDefRec record.
 */
package com.quadetro.aris.server.arisomimpl.directctx;

import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.server.arisom.aris.IAttrTextAndLongDef;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrTextAndLongDefRec;

final class AAttrTextAndLongDef extends AAttrDef implements IAttrTextAndLongDef 
{
	public
	AAttrTextAndLongDef(IAttrTextAndLongDefRec aRecord, ADirectContext aContext)
	{
		super(aRecord, aContext);
	}

	@Override
	public String 
	getText()
	{
		// Only the plain text of the stored styled value is returned, so formatting is dropped.
		return ((IAttrTextAndLongDefRec) getData()).getStyledTextValue().getPlainText();
	}
	
	public int 
	getValue()
	{
		return ((IAttrTextAndLongDefRec) getData()).getLongValue();
	}
	
	@Override
	public void 
	setTexAndLong(String aText, int aLong)
	{
		((IAttrTextAndLongDefRec) getData()).setStyledTextValue(new AStyledDocument(aText));
		((IAttrTextAndLongDefRec) getData()).setLongValue(aLong);
		addModifiedObject();
	}
}
