/*
 * Shared logic for connection definitions and relation definitions, each of which links a source
 * definition to a target definition under a type number. initVCxnDefBaseActionObject records the
 * source and target ids, the access right and the type. create either reuses a matching connection
 * that already exists on the parent or creates a new one, and the parent is the source definition
 * given by getParentId. Reuse needs both ends to be permanent ids and the collection to report the
 * type as unique. The helpers then scan the source's connection and relation definitions for one
 * that has the same type, source and target and is not fake.
 */
package com.quadetro.aris.server.bl.logic.webactionobject;

import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VCxnDefBaseActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.server.bl.logic.web.ABLHelper;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IConnectableDef;
import com.quadetro.aris.server.ul.aris.ICxnDef;
import com.quadetro.aris.server.ul.aris.ICxnDefBase;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IRelationDef;

public abstract class ASCxnDefBaseActionObject extends
		ASConnectableDefActionObject {

	protected ASCxnDefBaseActionObject(VCxnDefBaseActionObject aActionObject) {
		super(aActionObject);
	}

	private VCxnDefBaseActionObject getVCxnDefBaseActionObject() {
		return (VCxnDefBaseActionObject) getActionObject();
	}

	////////////////////////////////////////////////////////////////////////////
	// A* methods
	////////////////////////////////////////////////////////////////////////////

	int getTypeNum() {
		return getVCxnDefBaseActionObject().m_iTypeNum;
	}

	////////////////////////////////////////////////////////////////////////////
	// HNodeActionObject methods
	////////////////////////////////////////////////////////////////////////////

	public VActionObjectId getSourceDef() {
		return getVCxnDefBaseActionObject().m_FromObjDefID;
	}

	public VActionObjectId getTargetDef() {
		return getVCxnDefBaseActionObject().m_ToObjDefID;
	}

	/**
	 * The source definition acts as the parent, so create builds or looks up the connection on the
	 * source.
	 */
	@Override
	public VActionObjectId getParentId(AActionObjectCollection aActionObjects) {
		return getVCxnDefBaseActionObject().m_FromObjDefID;
	}

	static void initVCxnDefBaseActionObject(VCxnDefBaseActionObject aAO,
			IConnectableDef aDef, IArisObject aSource, IArisObject aTarget,
			int aAccessRight, int aTypeNum) throws AULException {
		initVConnectableDefActionObject(aAO, aDef);

		aAO.m_FromObjDefID = ABLHelper.createActionObjectId(aSource.getOID());
		aAO.m_ToObjDefID = ABLHelper.createActionObjectId(aTarget.getOID());

		aAO.m_iAccessRight = aAccessRight;

		aAO.m_iTypeNum = aTypeNum;
	}

	@Override
	public void create(AActionObjectCollection aActionObjects)
			throws AULException {
		IConnectableDef myParent = (IConnectableDef) getParent(aActionObjects);

		// returns always false for unlinked actionobjects
		final boolean CAN_REUSE_EXISTING_CXN_DEFS =
				getSourceDef().isPermanent() && getTargetDef().isPermanent() && aActionObjects.isUniqueCxnDef(getTypeNum());

		if (CAN_REUSE_EXISTING_CXN_DEFS) {
			IConnectableDef mySharedArisObject = getUniqueCxnFromSourceDef(
					myParent, aActionObjects
							.getOID((VNodeId) this.getTargetDef()),
					this.getTypeNum());

			if (mySharedArisObject != null) {
				// A reused object is adopted. The client GUID is replaced with its GUID, its reorg
				// flags are OR-ed into the client flags (client 0b01 and stored 0b10 give 0b11),
				// and the method returns here without calling super.create.
				this.m_ArisObject = mySharedArisObject;

				getVCxnDefBaseActionObject().m_GUID = AConvertor
						.toVGUID(mySharedArisObject.getGUID());
				
				getVCxnDefBaseActionObject().m_iReorgFlags |=
					((IConnectableDef) m_ArisObject)
						.getReorgFlags();

				return;
			}
		}

		IConnectableDef myTarget = (IConnectableDef) aActionObjects
				.getULObject(getTargetDef());

		// Only the relation branch calls super.create, which copies the reorg flags onto the new
		// object and continues the inherited creation.
		if (this instanceof ASCxnDefActionObject) {
			m_ArisObject = ((IObjDef) myParent).createCxnDef(
					(IObjDef) myTarget, this.getTypeNum());
		}

		else {
			ADebug.Assert(this instanceof ASExtCxnDefActionObject);

			m_ArisObject = myParent.createRelationDef(myTarget,
					this.getTypeNum());
			super.create(aActionObjects);
		}
	}

	///////////////////////////////////////////////////////////////////////////
	// helpers
	///////////////////////////////////////////////////////////////////////////

	private static IConnectableDef getUniqueCxnFromSourceDef(
			IConnectableDef aSourceDef, IOID aTargetOID, int aTypeNum)
			throws AULException {
		// Returns the first definition that has the requested type, is not fake, has a source OID
		// equal to aSourceDef's and a target OID equal to aTargetOID. It returns null when nothing
		// matches, including when the list is empty.
		final IConnectableDef[] connectableObjectDefs = getCxnDefs(aSourceDef);

		for (int i = 0; i < connectableObjectDefs.length; i++) {
			ADebug.Assert(connectableObjectDefs[i] instanceof IRelationDef
					|| connectableObjectDefs[i] instanceof ICxnDef);

			if (connectableObjectDefs[i].getTypeNum() != aTypeNum)
				continue;

			// deactivated cxn defs are no alternative
			if (connectableObjectDefs[i].isFake())
				continue;

			final IOID mySourceOID = getSource(
					connectableObjectDefs[i]).getOID();

			final IOID myTargetOID = getTarget(
					connectableObjectDefs[i]).getOID();

			// Both ends are compared by OID, so a connection of the same type that runs the
			// opposite way is not reused.
			if (mySourceOID.equals(aSourceDef.getOID())
					&& myTargetOID.equals(aTargetOID))
				return connectableObjectDefs[i];
		}

		return null;
	}

	private static IConnectableDef getSource(IConnectableDef aConnectableDef)
			throws AULException {

		// Any definition that is not an ICxnDef is cast to IRelationDef, which matches the
		// assertion in the caller.
		if (aConnectableDef instanceof ICxnDef) {
			ICxnDefBase theCxnDef = (ICxnDefBase) aConnectableDef;
			return theCxnDef.getSource();
		} else {
			IRelationDef theRelationDef = (IRelationDef) aConnectableDef;
			return theRelationDef.getSource();
		}
	}

	private static IConnectableDef getTarget(IConnectableDef aConnectableDef)
			throws AULException {

		if (aConnectableDef instanceof ICxnDef) {
			ICxnDefBase theCxnDef = (ICxnDefBase) aConnectableDef;
			return theCxnDef.getTarget();
		} else {
			IRelationDef theRelationDef = (IRelationDef) aConnectableDef;
			return theRelationDef.getTarget();
		}
	}

	private static IConnectableDef[] getCxnDefs(IConnectableDef aConnectableDef)
			throws AULException {

		// Relation definitions are always included, and object definitions also contribute their
		// connection definitions, placed first. Example: 2 connections and 3 relations give a
		// 5-entry array with the connections at indexes 0 and 1.
		IConnectableDef[] theRelationDefs = aConnectableDef.getRelationDefs();
		
		if (aConnectableDef instanceof IObjDef) {
			IObjDef objectDef = (IObjDef) aConnectableDef;

			ICxnDef[] theCxnDefs = objectDef.getCxnDefs();
			IConnectableDef[] answer = new IConnectableDef[theCxnDefs.length
					+ theRelationDefs.length];

			System.arraycopy(theCxnDefs, 0, answer, 0, theCxnDefs.length);
			System.arraycopy(theRelationDefs, 0, answer, theCxnDefs.length,
					theRelationDefs.length);

			return answer;
		}

		return theRelationDefs;
	}

}
