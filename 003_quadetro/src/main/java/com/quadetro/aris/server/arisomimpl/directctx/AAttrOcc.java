/*
 * Exposes the layout data of a placed attribute (alignment, rotation, offsets, size, order, port,
 * flags, style sheet) by reading fields straight from its IAttrOccRec record. Getters for linked
 * objects (style sheet, occurrence, model) take the stored ID and resolve it through the context,
 * so they return objects rather than IDs. Every setter writes the record first and then calls
 * addModifiedObject, which keeps the record and the context's modified set in step.
 */
package com.quadetro.aris.server.arisomimpl.directctx;

import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.IAttrOcc;
import com.quadetro.aris.server.arisom.aris.IFontStyleSheet;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IOcc;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrOccRec;

final class AAttrOcc extends AArisObject implements IAttrOcc 
{
	public
	AAttrOcc(IAttrOccRec aRecord, ADirectContext aContext)
	{
		super(aRecord, aContext);
	}

	@Override
	public short 
	getAlignment()
	{
		return ((IAttrOccRec) getData()).getAlignment();
	}

	@Override
	public short 
	getRotation()
	{
		return ((IAttrOccRec) getData()).getRotation();
	}

	@Override
	public int 
	getAttrTypeNum()
	{
		return ((IAttrOccRec) getData()).getAttrTypeNum();
	}

	@Override
	public int 
	getFlags()
	{
		return ((IAttrOccRec) getData()).getFlags();
	}

	@Override
	public IFontStyleSheet 
	getFontStyleSheet()
	{
		// The resolved object is cast, so a stored ID that resolves to another type throws
		// ClassCastException.
		return (IFontStyleSheet) getContext().resolveObject(((IAttrOccRec) getData()).getFontStyleSheetID());
	}
	
	@Override
	public IFontStyleSheet 
	getFontStyleSheetWithFallback()
	{
		// Resolves the same stored style-sheet ID as getFontStyleSheet, and no other source is
		// consulted here.
		return (IFontStyleSheet) getContext().resolveObject(((IAttrOccRec) getData()).getFontStyleSheetID());
	}

	@Override
	public IOcc 
	getOcc()
	{
		// Goes through getOccID, so a change to how that ID is read applies to both methods.
		return (IOcc) getContext().resolveObject(getOccID());
	}

	@Override
	public IOID 
	getOccID()
	{
		return ((IAttrOccRec) getData()).getOccID();
	}

	@Override
	public short 
	getOrderNum()
	{
		return ((IAttrOccRec) getData()).getOrderNum();
	}

	@Override
	public short 
	getPort()
	{
		return ((IAttrOccRec) getData()).getPort();
	}

	@Override
	public int 
	getXOffset()
	{
		return ((IAttrOccRec) getData()).getXOffset();
	}

	@Override
	public int 
	getYOffset()
	{
		return ((IAttrOccRec) getData()).getYOffset();
	}

	@Override
	public 
	void setAlignment(short aAlignment)
	{
		((IAttrOccRec) getData()).setAlignment(aAlignment);
		addModifiedObject();
	}

	@Override
	public void 
	setRotation(short aRotation)
	{
		((IAttrOccRec) getData()).setRotation(aRotation);
		addModifiedObject();
	}

	@Override
	public void 
	setFlags(int aFlags)
	{
		((IAttrOccRec) getData()).setFlags(aFlags);
		addModifiedObject();
	}

	@Override
	public void 
	setFontStyleSheet(IFontStyleSheet aFontStyleSheet)
	{
		((IAttrOccRec) getData()).setFontStyleSheetID(aFontStyleSheet.getID());
		addModifiedObject();
	}

	@Override
	public void 
	setOrderNum(short aOrderId)
	{
		((IAttrOccRec) getData()).setOrderNum(aOrderId);
		addModifiedObject();
	}

	@Override
	public void 
	setPort(short aPort)
	{
		((IAttrOccRec) getData()).setPort(aPort);
		addModifiedObject();
	}

	@Override
	public void 
	setXOffset(int aXOffset)
	{
		((IAttrOccRec) getData()).setXOffset(aXOffset);
		addModifiedObject();
	}

	@Override
	public void 
	setYOffset(int aYOffset)
	{
		((IAttrOccRec) getData()).setYOffset(aYOffset);
		addModifiedObject();
	}
	
	@Override
	public IGUID
	getTypeGUID()
	{
		return ((IAttrOccRec)getData()).getTypeGUID();
	}

	@Override
	public APosition 
	getSize()
	{
		return ((IAttrOccRec)getData()).getSize();
	}

	@Override
	public void 
	setSize(APosition position) 
		throws AAOMException
	{
		((IAttrOccRec)getData()).setSize(position);
		addModifiedObject();
	}

	@Override
	public IModel 
	getModel()
	{
		// Unlike getOcc, this reads the model ID from the record inline rather than through an
		// accessor.
		return ((IModel) getContext().resolveObject(((IAttrOccRec)getData()).getModelID()));
	}
}
