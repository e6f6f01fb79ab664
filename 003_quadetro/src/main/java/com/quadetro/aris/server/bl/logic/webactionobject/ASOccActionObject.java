/*
 * Holds the behaviour shared by occurrence action objects: each one keeps the action object id of
 * its definition and has the collection's model as its parent. initVOccActionObject fills the
 * definition id after the inherited union fields. modify refreshes the definition id from the
 * server object after the superclass step.
 */
package com.quadetro.aris.server.bl.logic.webactionobject;

import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VOccActionObject;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.web.ABLHelper;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IOcc;

public abstract class ASOccActionObject extends ASHasUnionActionObject
{

	protected ASOccActionObject(VOccActionObject actionObject)
	{
		super(actionObject);
	}

	private VOccActionObject getVOccActionObject()
	{
		return (VOccActionObject)getActionObject();
	}

	VActionObjectId getDefinition()
	{
		return getVOccActionObject().m_DefnId;
	}

	public VActionObjectId getParentId(AActionObjectCollection actionObjects)
	{
		return actionObjects.m_ModelActionObjectId;
	}

	static void initVOccActionObject(VOccActionObject newVOcc, IOcc ulOcc)
			throws AULException
	{
		initVHasUnionActionObject(newVOcc, ulOcc);
		newVOcc.m_DefnId = ABLHelper.createActionObjectId(ulOcc.getDefinition().getOID());
	}

	void modify(AActionObjectCollection actionObjects) throws AULException
	{
		super.modify(actionObjects);
		IOID definitionID = ((IOcc)m_ArisObject).getDefinition().getOID();
		// The id is rebuilt as a node id from the server object's current definition, so the value
		// object matches what the occurrence points to after modification.
		getVOccActionObject().m_DefnId = ABLHelper.createNodeId(definitionID);
	}

}
