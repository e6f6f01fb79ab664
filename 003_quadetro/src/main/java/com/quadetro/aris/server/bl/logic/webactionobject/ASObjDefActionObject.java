/*
 * Bridges an object definition between its server object and the value object sent to the client.
 * createNewActionObject copies access rights, type, subtype, default symbol, parent group id and
 * lock owner into a new value object. create makes a new definition of the stored type inside the
 * parent group, and modify writes the subtype and symbol back to the server object. The parent of
 * a definition is the group taken from the stored parent group id, not the collection's model.
 * Both create and modify finish their own steps first and then delegate to the superclass.
 */
package com.quadetro.aris.server.bl.logic.webactionobject;

import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webactionobject.VObjDefActionObject;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.webactionobject.VObjDefActionObjectImpl;
import com.quadetro.aris.server.bl.logic.web.ABLHelper;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IGroup;
import com.quadetro.aris.server.ul.aris.IObjDef;

public class ASObjDefActionObject extends ASConnectableDefActionObject {

	public ASObjDefActionObject(VObjDefActionObject actionObject) {
		super(actionObject);
	}

	private VObjDefActionObject getVObjDefActionObject() {
		return (VObjDefActionObject) getActionObject();
	}

	@Override
	public VActionObjectId getParentId(AActionObjectCollection actionObjects) {
		return getGroupID();
	}

	public static VObjDefActionObject createNewActionObject(IArisObject ulObject)
			throws AULException {
		IObjDef ulObjDef = (IObjDef) ulObject;

		VObjDefActionObject newVObjDef = new VObjDefActionObjectImpl();

		initVConnectableDefActionObject(newVObjDef, ulObjDef);

		newVObjDef.m_iAccessRight = ulObjDef.getAccessPermissions();
		// For a fake definition, the fixed value 135 overwrites the permissions read on the line
		// above.
		if (ulObjDef.isFake())
			newVObjDef.m_iAccessRight = 135;

		newVObjDef.m_iTypeNum = ulObjDef.getTypeNum();
		newVObjDef.m_iSubTypeNum = ulObjDef.getSubTypeNum();
		newVObjDef.m_iDefaultSymbolNum = ulObjDef.getSymbolNum();
		newVObjDef.m_ParentGroupID = ABLHelper.createActionObjectId(ulObjDef
				.getParentGroup().getOID());

		// The lock owner stays null when getLockOwnerID returns null; otherwise its OID is
		// converted to a node id.
		IOID lockOwnerID = ulObjDef.getLockOwnerID();
		newVObjDef.m_lockOwner = (lockOwnerID == null ? null : ABLHelper
				.createNodeId(lockOwnerID));

		return newVObjDef;
	}

	public void create(AActionObjectCollection actionObjects)
			throws AULException {
		// The definition is created in the parent group first, so m_ArisObject is set before
		// super.create runs. The parent resolved from the collection is cast to IGroup, so it must
		// be a group.
		m_ArisObject = ((IGroup) getParent(actionObjects)).createObjDef(
				getVObjDefActionObject().m_iTypeNum);
		super.create(actionObjects);
	}

	void modify(AActionObjectCollection actionObjects) throws AULException {
		IObjDef objDef = (IObjDef) m_ArisObject;
		VObjDefActionObject changedVObjDef = getVObjDefActionObject();

		objDef.setSubTypeNum(changedVObjDef.m_iSubTypeNum);

		objDef.setSymbolNum(changedVObjDef.m_iDefaultSymbolNum);

		objDef.touch();

		super.modify(actionObjects);
	}

	public VNodeId getGroupID() {
		// The parent group id was filled from the group's OID in createNewActionObject; it is cast
		// to a node id here.
		return (VNodeId) getVObjDefActionObject().m_ParentGroupID;
	}
}
