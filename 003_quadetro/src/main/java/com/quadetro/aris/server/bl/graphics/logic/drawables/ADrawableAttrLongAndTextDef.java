/*
 * Exposes an attribute holding text and an int to the designer, with each part read separately
 * from the wrapped IAttrTextAndLongDef.
 */
package com.quadetro.aris.server.bl.graphics.logic.drawables;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrLongAndTextDef;
import com.quadetro.aris.server.arisom.aris.IAttrTextAndLongDef;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.common.IServerLogger;

public class ADrawableAttrLongAndTextDef extends ADrawableAttrDef implements IDesignerAttrLongAndTextDef 
{

	protected ADrawableAttrLongAndTextDef(IAttrTextAndLongDef attributeDartsObject)
	{
		super(attributeDartsObject);
	}

	public int getDesignerValueLong()
	{
		return ((IAttrTextAndLongDef) getAttrDef()).getValue();
	}

	public String getDesignerValue()
	{
		return ((IAttrTextAndLongDef) getAttrDef()).getText();
	}

	/**
	 * Unlike the GUID variant, both parts go to the model in one call, so they must be passed
	 * together; a failure is logged, not rethrown.
	 */
	public void setDesignerValueTextAndLong(String value1, int value2)
	{
		try
		{
			((IAttrTextAndLongDef) getAttrDef()).setTexAndLong(value1, value2);
		}
		catch (AAOMException e)
		{
			IServerLogger.Logger.severe(e, null);
		}
	}

}
