/*
 * Exposes a lane's drawing data (brush, pen, orientation, start and end borders), its GUID and its
 * owning model by casting the shared record to ILaneRec on each call. Every setter writes the
 * record and then calls addModifiedObject; the getters make no such call.
 */
package com.quadetro.aris.server.arisomimpl.directctx;

import com.quadetro.aris.common.datatypes.ABrush;
import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.arisom.aris.ILane;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ILaneRec;

final class ALane extends AHasAttr implements ILane
{
	public ALane(ILaneRec data, ADirectContext ctx)
	{
		super(data, ctx);
	}
	
	public ABrush getBrush()
	{
		ILaneRec obj = (ILaneRec)getData();
		return obj.getBrush();
	}

	public int getEndBorder()
	{
		ILaneRec obj = (ILaneRec)getData();
		return obj.getEndBorder();
	}

	/**
	 * Read-only in this class: no setter changes the orientation.
	 */
	public short getOrientation()
	{
		ILaneRec obj = (ILaneRec)getData();
		return obj.getOrientation();
	}

	public APen getPen()
	{
		ILaneRec obj = (ILaneRec)getData();
		return obj.getPen();
	}

	public int getStartBorder()
	{
		ILaneRec obj = (ILaneRec)getData();
		return obj.getStartBorder();
	}

	/**
	 * Overrides the 0 from AHasAttr with the type number stored in the lane record.
	 */
	public int getTypeNum()
	{
		ILaneRec obj = (ILaneRec)getData();
		return obj.getTypeNum();
	}

	public void setBrush(ABrush brush)
	{
		ILaneRec obj = (ILaneRec)getData();
		obj.setBrush(brush);
		addModifiedObject();
	}

	public void setEndBorder(int value)
	{
		ILaneRec obj = (ILaneRec)getData();
		obj.setEndBorder(value);
		addModifiedObject();
	}

	public void setPen(APen pen)
	{
		ILaneRec obj = (ILaneRec)getData();
		obj.setPen(pen);
		addModifiedObject();
	}

	public void setStartBorder(int value)
	{
		ILaneRec obj = (ILaneRec)getData();
		obj.setStartBorder(value);
		addModifiedObject();
	}

	/**
	 * The lane holds only the model's ID, which is resolved through the context on each call and
	 * cast to IModel.
	 */
	public IModel getModel()
	{
		ILaneRec obj = (ILaneRec)getData();
		return (IModel) getContext().resolveObject(obj.getModelID());
	}

	public IGUID getGUID()
	{
		ILaneRec obj = (ILaneRec)getData();
		return obj.getGlobalID();
	}

	public void setGUID(IGUID guid) throws AAOMException
	{
		ILaneRec obj = (ILaneRec)getData();
		obj.setGlobalID(guid);
		addModifiedObject();
	}
}
