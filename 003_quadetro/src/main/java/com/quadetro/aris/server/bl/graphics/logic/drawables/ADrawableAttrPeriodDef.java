/*
 * Adapts a time-period attribute definition to the designer interface. Both the value read and the
 * value write cast getAttrDef() to IAttrTimePeriodDef. A failing write is logged as severe and not
 * rethrown, so the caller cannot tell the value was not stored.
 */
package com.quadetro.aris.server.bl.graphics.logic.drawables;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrPeriodDef;
import com.quadetro.aris.common.datatypes.APeriod;
import com.quadetro.aris.server.arisom.aris.IAttrTimePeriodDef;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.common.IServerLogger;

public class ADrawableAttrPeriodDef extends ADrawableAttrDef implements IDesignerAttrPeriodDef
{

	public ADrawableAttrPeriodDef(IAttrTimePeriodDef atd)
	{
		super(atd);
	}

	@Override
	public APeriod getDesigerValue()
	{
		return ((IAttrTimePeriodDef) getAttrDef()).getTimePeriod();
	}

	@Override
	public void setDesigerValue(APeriod period)
	{
		try
		{
			((IAttrTimePeriodDef) getAttrDef()).setTimePeriod(period);
		}
		catch (AAOMException e)
		{
			IServerLogger.Logger.severe(e, null);
		}

	}

}
