/*
 * Converts between a server relation occurrence and its client-side action object.
 * createNewActionObject takes a snapshot of an existing occurrence: its endpoints, pen, points and
 * flags. create builds a new occurrence that runs from the parent occurrence to a resolved target
 * under a resolved definition. modify writes the client's flags, pen, z order and points back to
 * the server object, then lets the superclass apply its own changes.
 */
package com.quadetro.aris.server.bl.logic.webactionobject;

import com.quadetro.aris.cltech.common.core.webactionobject.VExtCxnOccActionObject;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.cscommon.webactionobject.VExtCxnOccActionObjectImpl;
import com.quadetro.aris.server.bl.logic.web.ABLHelper;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IConnectableOcc;
import com.quadetro.aris.server.ul.aris.IRelationDef;
import com.quadetro.aris.server.ul.aris.IRelationOcc;

/**
 * Action Object which encapsulates the creation, manipulation and deletion of ExtCxnOccs.
 */
public class ASExtCxnOccActionObject extends ASCxnOccBaseActionObject{

	/**
	 * Creates a new ASExtCxnOccActionObject
	 * @param aActionObject
	 */
	public ASExtCxnOccActionObject(VExtCxnOccActionObject aActionObject) {
		super(aActionObject);
	}
	
    private VExtCxnOccActionObject getVExtCxnOccActionObject() {
    	return (VExtCxnOccActionObject) getActionObject();
	}
    
	/**
	 * Fails with ClassCastException unless the object is an IRelationOcc. The endpoints are stored
	 * as action object ids derived from the source and target OIDs, not as the objects themselves.
	 */
	static VExtCxnOccActionObject createNewActionObject( IArisObject iArisObject) throws AULException {
		VExtCxnOccActionObject vAo = new VExtCxnOccActionObjectImpl();
        IRelationOcc ext = (IRelationOcc) iArisObject;

		initVConnectableOccActionObject(vAo, ext);
        vAo.m_FromObjOccID = ABLHelper.createActionObjectId(ext.getSource().getOID());
        vAo.m_ToObjOccID = ABLHelper.createActionObjectId(ext.getTarget().getOID());
        vAo.m_Pen = AConvertor.toVPen(ext.getPen());
        vAo.m_Points = AConvertor.toVPositionArray(ext.getPoints());
        vAo.m_iFlags = ext.getFlags();
        return vAo;
	}

	/**
	 * The parent, the definition and the target must all be resolvable through the collection when
	 * this runs. The parent becomes the source of the new occurrence.
	 */
	@Override
	public void create(AActionObjectCollection aoCollection) throws AULException{
		IConnectableOcc parent = (IConnectableOcc) getParent( aoCollection);
		IRelationDef def = (IRelationDef) aoCollection.getULObject( getDefinition());
		IConnectableOcc target = (IConnectableOcc) aoCollection.getULObject( getTarget());
		m_ArisObject = parent.createRelationOcc( target, def);
	}
	
	/**
	 * m_ArisObject must already be set, by create or otherwise. The superclass modify runs last,
	 * after the relation-specific properties are written.
	 */
	@Override
	void modify( AActionObjectCollection aoCollection) throws AULException {
		IRelationOcc ext = (IRelationOcc) m_ArisObject;
		ext.setFlags(getVExtCxnOccActionObject().m_iFlags);
		ext.setPen(AConvertor.toAPen(getVExtCxnOccActionObject().m_Pen));
		ext.setZOrder(getVExtCxnOccActionObject().m_iZOrder);
		ext.setPoints(AConvertor.toAPosition(getVExtCxnOccActionObject().m_Points));
		super.modify( aoCollection);
	}
}
