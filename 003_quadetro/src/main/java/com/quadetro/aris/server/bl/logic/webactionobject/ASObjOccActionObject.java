/*
 * Maps an object occurrence in a model to and from its client value object. createNewActionObject
 * converts the flags, brush, pen, symbol number, position, size, external GUID and sequence number
 * through AConvertor. create places a new occurrence of the referenced definition in the parent
 * model. modify writes the appearance, layout, GUID and sequence number back and then delegates to
 * the superclass.
 */
package com.quadetro.aris.server.bl.logic.webactionobject;

import com.quadetro.aris.cltech.common.core.webactionobject.VObjOccActionObject;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.cscommon.webactionobject.VObjOccActionObjectImpl;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IObjOcc;

public class ASObjOccActionObject extends ASConnectableOccActionObject
{

	public ASObjOccActionObject(VObjOccActionObject actionObject)
	{
		super(actionObject);
	}

	private VObjOccActionObject getVObjOccActionObject()
	{
		return (VObjOccActionObject)getActionObject();
	}

	static VObjOccActionObject createNewActionObject(IArisObject ulObject) throws AULException
	{
		IObjOcc ulObjOcc = (IObjOcc)ulObject;
		VObjOccActionObject newVObjOcc = new VObjOccActionObjectImpl();
		initVConnectableOccActionObject(newVObjOcc, ulObjOcc);
		newVObjOcc.m_iFlags = ulObjOcc.getFlags();
		newVObjOcc.m_Brush = AConvertor.toVBrush(ulObjOcc.getBrush());
		newVObjOcc.m_iSymbolNum = ulObjOcc.getSymbolNum();
		newVObjOcc.m_Pen = AConvertor.toVPen(ulObjOcc.getPen());
		newVObjOcc.m_Position = AConvertor.toVPosition(ulObjOcc.getPosition());
		// Size goes through the position converter, so it travels as a position value; modify
		// converts it back with toAPosition as well.
		newVObjOcc.m_Size = AConvertor.toVPosition(ulObjOcc.getSize());
		newVObjOcc.m_externalGUID = AConvertor.toVGUID(ulObjOcc.getExternalGUID());
		newVObjOcc.m_sequenceNumber = ulObjOcc.getSequenceNumber();
		return newVObjOcc;
	}

	public void create(AActionObjectCollection actionObjects) throws AULException
	{
		IModel parent = (IModel)getParent(actionObjects);
		// The definition is looked up in the collection by its action object id, so it must
		// already exist as a server object when the occurrence is created.
		IObjDef def = (IObjDef)actionObjects.getULObject(getDefinition());
		m_ArisObject = parent.createObjOcc(getVObjOccActionObject().m_iSymbolNum, def);
	}

	void modify(AActionObjectCollection actionObjects) throws AULException
	{
		IObjOcc objOcc = (IObjOcc)m_ArisObject;
		VObjOccActionObject changedVObjOcc = getVObjOccActionObject();

		objOcc.setPen(AConvertor.toAPen(changedVObjOcc.m_Pen));
		objOcc.setBrush(AConvertor.toABrush(changedVObjOcc.m_Brush));
		objOcc.setFlags(changedVObjOcc.m_iFlags);

		// m_iZOrder is not set in createNewActionObject here; it is a value-object field inherited
		// from a parent type.
		objOcc.setZOrder(changedVObjOcc.m_iZOrder);
		objOcc.setPosition(AConvertor.toAPosition(changedVObjOcc.m_Position));
		objOcc.setSize(AConvertor.toAPosition(changedVObjOcc.m_Size));

		// The server runtime's GUID factory is passed in so the converter can build a server GUID
		// from the value form.
		objOcc.setExternalGUID(AConvertor.toAGUID(changedVObjOcc.m_externalGUID, AServerRuntime
				.theInstance().getGUIDFactory()));

		objOcc.setSequenceNumber(changedVObjOcc.m_sequenceNumber);

		// setSymbolNum is called only when the requested symbol differs from the occurrence's
		// current one.
		if(objOcc.getSymbolNum() != changedVObjOcc.m_iSymbolNum)
			objOcc.setSymbolNum(changedVObjOcc.m_iSymbolNum);

		super.modify(actionObjects);
	}

}
