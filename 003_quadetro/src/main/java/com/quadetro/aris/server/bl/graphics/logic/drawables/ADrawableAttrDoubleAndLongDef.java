/*
 * Exposes an attribute holding a double and an int to the designer, with a separate getter and
 * setter for each part. Each setter writes only its own part; a model failure is logged and
 * swallowed, so a caller changing both parts must call both setters and cannot tell whether one
 * failed.
 */
package com.quadetro.aris.server.bl.graphics.logic.drawables;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrDoubleAndLongDef;
import com.quadetro.aris.server.arisom.aris.IAttrDoubleAndLongDef;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.common.IServerLogger;

public class ADrawableAttrDoubleAndLongDef extends ADrawableAttrDef implements IDesignerAttrDoubleAndLongDef 
{

	protected ADrawableAttrDoubleAndLongDef(IAttrDoubleAndLongDef attributeDartsObject)
	{
		super(attributeDartsObject);
	}

	public double getDesignerValueDouble()
	{
		return ((IAttrDoubleAndLongDef) getAttrDef()).getDouble();
	}

	public void setDesignerValueDouble(double value)
	{
		try
		{
			((IAttrDoubleAndLongDef) getAttrDef()).setDouble(value);
		}
		catch (AAOMException e)
		{
			IServerLogger.Logger.severe(e, null);
		}
	}


	public int getDesignerValueLong()
	{
		return ((IAttrDoubleAndLongDef) getAttrDef()).getValue();
	}

	public void setDesignerValueLong(int value)
	{
		try
		{
			((IAttrDoubleAndLongDef) getAttrDef()).setValue(value);
		}
		catch (AAOMException e)
		{
			IServerLogger.Logger.severe(e, null);
		}
	}

}
