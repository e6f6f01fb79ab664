/*
 * Exposes an attribute holding a GUID and an int to the designer, with each part read separately
 * from the wrapped IAttrGUIDAndLongDef.
 */
package com.quadetro.aris.server.bl.graphics.logic.drawables;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrGUIDAndLongDef;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.arisom.aris.IAttrGUIDAndLongDef;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.common.IServerLogger;

public class ADrawableAttrGUIDAndLongDef extends ADrawableAttrDef implements IDesignerAttrGUIDAndLongDef
{

	protected ADrawableAttrGUIDAndLongDef(IAttrGUIDAndLongDef attributeDartsObject)
	{
		super(attributeDartsObject);
	}



	public int getDesignerValueLong()
	{
		return ((IAttrGUIDAndLongDef) getAttrDef()).getValue();
	}

	public IGUID getDesignerValueGUID()
	{
		return ((IAttrGUIDAndLongDef) getAttrDef()).getGUID();
	}

	/**
	 * Writes the GUID first and then the int as two separate model calls; if the GUID write
	 * throws, the int is not written, and either failure is only logged.
	 */
	public void setDesignerValueTextAndLong(IGUID value1, int value2)
	{
		try
		{
			((IAttrGUIDAndLongDef) getAttrDef()).setGUID(value1);
			((IAttrGUIDAndLongDef) getAttrDef()).setValue(value2);
		}
		catch (AAOMException e)
		{
			IServerLogger.Logger.severe(e, null);
		}
	}
}
