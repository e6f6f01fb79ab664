/*
 * Exposes a date attribute definition to the designer; each access casts the wrapped definition to
 * IAttrDateDef. Set failures from the model are logged at severe level and not rethrown, so
 * setDesigerValue returns normally even when the model threw.
 */
package com.quadetro.aris.server.bl.graphics.logic.drawables;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrDateDef;
import com.quadetro.aris.common.datatypes.ADate;
import com.quadetro.aris.server.arisom.aris.IAttrDateDef;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.common.IServerLogger;

public class ADrawableAttrDateDef extends ADrawableAttrDef implements IDesignerAttrDateDef 
{

	public ADrawableAttrDateDef(IAttrDateDef attributeDartsObject)
	{
		super(attributeDartsObject);
	}

	public ADate getDesigerValue()
	{
		return ((IAttrDateDef) getAttrDef()).getDate();
	}

	public void setDesigerValue(ADate value)
	{
		try
		{
			((IAttrDateDef) getAttrDef()).setDate(value);
		}
		catch (AAOMException e)
		{
			IServerLogger.Logger.severe(e, null);
		}
	}

}
