/*
 * Adapts a time attribute definition to the designer interface. Reads and writes cast getAttrDef()
 * to IAttrTimeDef. An AAOMException during a write is logged as severe and not passed on, so the
 * caller cannot see the failure.
 */
package com.quadetro.aris.server.bl.graphics.logic.drawables;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrTimeDef;
import com.quadetro.aris.common.datatypes.ATime;
import com.quadetro.aris.server.arisom.aris.IAttrTimeDef;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.common.IServerLogger;

public class ADrawableAttrTimeDef extends ADrawableAttrDef implements IDesignerAttrTimeDef
{

	protected ADrawableAttrTimeDef(IAttrTimeDef designerObject)
	{
		super(designerObject);
	}

	@Override
	public ATime getDesignerValue()
	{
		return ((IAttrTimeDef) getAttrDef()).getTime();
	}

	@Override
	public void setDesignerValue(ATime time)
	{
		try
		{
			((IAttrTimeDef) getAttrDef()).setTime(time);
		}
		catch (AAOMException e)
		{
			IServerLogger.Logger.severe(e, null);
		}
	}

}
