/*
 * Adapts a timestamp attribute definition to the designer interface by casting getAttrDef() to
 * IAttrTimeStampDef for each read and write. A write that raises AAOMException is logged as severe
 * and swallowed instead of reaching the caller, so a failed write looks successful.
 */
package com.quadetro.aris.server.bl.graphics.logic.drawables;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrTimestampDef;
import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.server.arisom.aris.IAttrTimeStampDef;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.common.IServerLogger;

public class ADrawableAttrTimestampDef extends ADrawableAttrDef implements IDesignerAttrTimestampDef
{

	public ADrawableAttrTimestampDef(IAttrTimeStampDef atd)
	{
		super(atd);
	}

	@Override
	public ATimeStamp getDesignerValue()
	{
		return ((IAttrTimeStampDef) getAttrDef()).getTimeStamp();
	}

	@Override
	public void setDesignerValue(ATimeStamp t)
	{
		try
		{
			((IAttrTimeStampDef) getAttrDef()).setTimeStamp(t);
		}
		catch (AAOMException e)
		{
			IServerLogger.Logger.severe(e, null);
		}
	}

}
