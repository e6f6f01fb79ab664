/*
 * Exposes an int attribute to the designer and clamps written values to bounds held in this
 * wrapper, which start at the int extremes until setMinValue and setMaxValue narrow them.
 */
package com.quadetro.aris.server.bl.graphics.logic.drawables;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrLongDef;
import com.quadetro.aris.server.arisom.aris.IAttrLongDef;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.common.IServerLogger;

public class ADrawableAttrLongDef extends ADrawableAttrDef implements IDesignerAttrLongDef 
{

	private int m_upperBound = Integer.MAX_VALUE;
	private int m_lowerBound = Integer.MIN_VALUE;

	public void setDesignerValue(int value)
	{
		try
		{
			// Example: with bounds 1..10, value 15 stores 10 and value -3 stores 1; if the lower
			// bound exceeds the upper, the upper bound wins.
			int min = Math.min(m_upperBound, Math.max(m_lowerBound, value));
			((IAttrLongDef) getAttrDef()).setValue(min);
		}
		catch (AAOMException e)
		{
			IServerLogger.Logger.severe(e, null);
		}
	}

	public ADrawableAttrLongDef(IAttrLongDef attributeDartsObject)
	{
		super(attributeDartsObject);
	}

	public int getDesignerValue()
	{
		return ((IAttrLongDef) getAttrDef()).getValue();
	}

	public void setMinValue(int d)
	{
		m_lowerBound = d;
	}

	public void setMaxValue(int d)
	{
		m_upperBound = d;
	}


}
