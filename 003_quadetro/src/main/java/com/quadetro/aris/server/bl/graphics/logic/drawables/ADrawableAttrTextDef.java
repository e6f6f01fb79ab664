/*
 * Adapts a styled-text attribute definition to the designer interface by casting getAttrDef() to
 * IAttrTextDef. Reads return its styled document directly. A write that throws AAOMException is
 * logged as severe and swallowed, leaving the old text in place without telling the caller.
 */
package com.quadetro.aris.server.bl.graphics.logic.drawables;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrTextDef;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.server.arisom.aris.IAttrTextDef;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.common.IServerLogger;

public class ADrawableAttrTextDef extends ADrawableAttrDef implements IDesignerAttrTextDef
{

	protected ADrawableAttrTextDef(IAttrTextDef designerObject)
	{
		super(designerObject);
	}

	@Override
	public AStyledDocument getDesignerValue()
	{
		return ((IAttrTextDef) getAttrDef()).getStyledText();
	}

	@Override
	public void setDesignerValue(AStyledDocument s)
	{
		try
		{
			((IAttrTextDef) getAttrDef()).setStyledText(s);
		}
		catch (AAOMException e)
		{
			IServerLogger.Logger.severe(e, null);
		}
	}

}
