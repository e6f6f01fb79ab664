/*
 * Mirrors how an attribute is shown on an occurrence: its type number, font style sheet, layout
 * values and the occurrence it belongs to. createNewActionObject reads these from a live attribute
 * occurrence into a transfer object and fills in defaults for a missing sheet or size. create
 * makes a new attribute occurrence under the parent occurrence. modify writes every layout value
 * and the resolved sheet back. Both create and modify get the sheet through getFSS, which falls
 * back to the collection's default sheet.
 */
package com.quadetro.aris.server.bl.logic.webactionobject;

import com.quadetro.aris.cltech.common.core.ariscommon.VPosition;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VAttrOccActionObject;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.webactionobject.VAttrOccActionObjectImpl;
import com.quadetro.aris.server.bl.logic.web.ABLHelper;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IAttrOcc;
import com.quadetro.aris.server.ul.aris.IFontStyleSheet;
import com.quadetro.aris.server.ul.aris.IOcc;

public class ASAttrOccActionObject extends ASActionObject
{

	public ASAttrOccActionObject(VAttrOccActionObject vAttrOcc)
	{
		super(vAttrOcc);
	}

	private VAttrOccActionObject getVAttrOccActionObject()
	{
		return (VAttrOccActionObject)getActionObject();
	}

	private int getAttrTypeNum()
	{
		return getVAttrOccActionObject().m_iAttrTypeNum;
	}

	private VActionObjectId getFont()
	{
		return getVAttrOccActionObject().m_Font;
	}

	/**
	 * The collection is not consulted: the parent is the occurrence id stored in m_OccId when the
	 * transfer object was built.
	 */
	public VActionObjectId getParentId(AActionObjectCollection collection)
	{
		return getVAttrOccActionObject().m_OccId;
	}

	/**
	 * The argument must be an IAttrOcc; its occurrence's OID becomes m_OccId, which getParentId
	 * later reports as the parent.
	 */
	static VAttrOccActionObject createNewActionObject(IArisObject iArisObj) throws AULException
	{
		IAttrOcc iArisAttrOcc = (IAttrOcc)iArisObj;
		VAttrOccActionObject vAttrOccAO = new VAttrOccActionObjectImpl();
		initVActionObject(vAttrOccAO, iArisObj);
		IOID fssID = iArisAttrOcc.getFontStyleSheetID();
		// Falls back to the default font style sheet of the net's root, so m_Font names a sheet
		// even when the occurrence has none of its own.
		if (fssID == null)
			fssID = iArisObj.getNet().getArisRoot().getDefaultFontStyleSheet().getOID();
		vAttrOccAO.m_Font = ABLHelper.createActionObjectId(fssID);
		vAttrOccAO.m_iAttrTypeNum = iArisAttrOcc.getAttrTypeNum();
		vAttrOccAO.m_iFlags = iArisAttrOcc.getFlags();
		vAttrOccAO.m_OccId = ABLHelper.createActionObjectId(iArisAttrOcc.getOcc().getOID());
		vAttrOccAO.m_shAlignment = iArisAttrOcc.getAlignment();
		vAttrOccAO.m_shOrderNum = iArisAttrOcc.getOrderNum();
		vAttrOccAO.m_shPort = iArisAttrOcc.getPort();
		vAttrOccAO.m_XOffset = iArisAttrOcc.getXOffset();
		vAttrOccAO.m_YOffset = iArisAttrOcc.getYOffset();
		
		APosition pos = iArisAttrOcc.getSize();
		// A missing size becomes 0,0, so transfer objects built here always carry an m_size;
		// modify reads m_size.m_lX and m_lY without a null check.
		if (pos == null)
			pos = new APosition(0, 0);
		vAttrOccAO.m_size = new VPosition(pos.getX(), pos.getY());

		vAttrOccAO.m_rotation = iArisAttrOcc.getRotation();

		return vAttrOccAO;
	}

	/**
	 * The new attribute occurrence is stored in m_ArisObject, where modify later casts it to
	 * IAttrOcc; type number, order number and sheet are set at creation.
	 */
	public void create(AActionObjectCollection collection) throws AULException
	{
		IOcc parent = (IOcc)getParent(collection);
		m_ArisObject = parent.createAttrOcc(getAttrTypeNum(), getVAttrOccActionObject().m_shOrderNum, getFSS(collection));
	}

	/**
	 * Looks the sheet up in the collection by the stored m_Font id; if that yields null, the
	 * collection's default sheet is used, matching the fallback in createNewActionObject.
	 */
	private IFontStyleSheet getFSS(AActionObjectCollection collection) throws AULException
	{
		IFontStyleSheet fss = (IFontStyleSheet)collection.getULObject(getFont());
		if (fss == null)
			fss = collection.getDefaultFontStyleSheet();
		return fss;
	}

	void modify(AActionObjectCollection collection) throws AULException
	{
		IAttrOcc iAttrOcc = (IAttrOcc)m_ArisObject;
		iAttrOcc.setAlignment(getVAttrOccActionObject().m_shAlignment);
		iAttrOcc.setFlags(getVAttrOccActionObject().m_iFlags);
		// The sheet is resolved again on every modify, so a changed m_Font takes effect here and
		// not only at creation.
		iAttrOcc.setFontStyleSheet(getFSS(collection));
		iAttrOcc.setOrderNum(getVAttrOccActionObject().m_shOrderNum);
		iAttrOcc.setPort(getVAttrOccActionObject().m_shPort);
		iAttrOcc.setXOffset(getVAttrOccActionObject().m_XOffset);
		iAttrOcc.setYOffset(getVAttrOccActionObject().m_YOffset);

		// The size is rebuilt as an APosition from the transfer object's x and y.
		iAttrOcc.setSize(new APosition(getVAttrOccActionObject().m_size.m_lX, getVAttrOccActionObject().m_size.m_lY));

		iAttrOcc.setRotation(getVAttrOccActionObject().m_rotation);

		super.modify(collection);
	}

}
