/*
 * Exposes a blob attribute definition to the designer by casting the wrapped definition to
 * IAttrBlobDef for reads and writes. A write the model rejects with AAOMException is logged and
 * swallowed, so the caller gets no error.
 */
package com.quadetro.aris.server.bl.graphics.logic.drawables;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrBlobDef;
import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.server.arisom.aris.IAttrBlobDef;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.common.IServerLogger;

public class ADrawableAttrBlobDef extends ADrawableAttrDef implements IDesignerAttrBlobDef
{

	protected ADrawableAttrBlobDef(IAttrBlobDef attributeDartsObject)
	{
		super(attributeDartsObject);
	}

	public ABLOB getDesignerValue()
	{
		return ((IAttrBlobDef) getAttrDef()).getBLOB();
	}

	public void setDesignerValue(ABLOB value)
	{
		try
		{
			((IAttrBlobDef) getAttrDef()).setBLOB(value);
		}
		catch (AAOMException e)
		{
			IServerLogger.Logger.severe(e, null);
		}
	}


}
