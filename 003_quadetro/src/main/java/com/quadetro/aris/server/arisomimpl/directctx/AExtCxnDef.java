/*
 * Wraps a relation-definition record as an IExtCxnDef that links two connectable definitions. Its
 * endpoints are kept as OIDs in the record and resolved on each access through the context, so a
 * missing or deleted endpoint yields null. Property getters read the record directly, and each
 * setter writes the record and then calls addModifiedObject so the session sees the change. The
 * constructor installs this class's own occurrence, external-connection and assigned-model
 * relation objects into the inherited fields.
 */
package com.quadetro.aris.server.arisomimpl.directctx;

import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.IConnectableDef;
import com.quadetro.aris.server.arisom.aris.ICxnDefBase;
import com.quadetro.aris.server.arisom.aris.IExtCxnDef;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IRelationDefRec;

final class AExtCxnDef extends AConnectableDef implements IExtCxnDef {
	
	public AExtCxnDef(IRelationDefRec data, ADirectContext context) {
		super(data, context);
		
		// m_Occs must be assigned here because ADefinition.getOccs and getRelation read it.
		m_Occs = new ARelationExtCxnDefOccs(this);
		m_OutgoingExtCxns = new ARelationExtCxnDefSourceExtCxns(this);
		m_IncomingExtCxns = new ARelationExtCxnDefTargetExtCxns(this);
		m_AssignedModels = new ARelationExtCxnDefDefAssignedModels(this);
	}

	@Override
	public IConnectableDef getSource() {
		// Unlike ACxnDef, the result is not narrowed to IObjDef, so any connectable definition is
		// accepted as an endpoint; a null from resolveObject passes through the cast.
		IConnectableDef source = (IConnectableDef) getContext().resolveObject(((IRelationDefRec) getData()).getFromConnectableID());
		
		return source;
	}

	@Override
	public IConnectableDef getTarget() {
		IConnectableDef target = (IConnectableDef) getContext().resolveObject(((IRelationDefRec) getData()).getToConnectableID());
		return target;
	}

	@Override
	public int getTypeNum() {
		return ((IRelationDefRec) getData()).getTypeNum();
	}
	
	@Override
	public int getReorgFlag() {
		return ((IRelationDefRec) getData()).getReorg();
	}
	
	@Override
	public void setReorgFlag(int val) {
		((IRelationDefRec) getData()).setReorg(val);
		addModifiedObject();
	}
	
	@Override
	public IGUID getGUID() {
		return ((IRelationDefRec) getData()).getGlobalID();
	}
	
	@Override
	public IConnectableDef getSourceObj() {
		return getSource();
	}
	
	@Override
	public IConnectableDef getTargetObj() {
		return getTarget();
	}
	
	/**
	 * Returns the stored endpoint OID without resolving it, so it can be read even when the
	 * endpoint is not loaded or has been deleted.
	 */
	@Override
	public IOID getSourceObjID() {
		return ((IRelationDefRec) getData()).getFromConnectableID();
	}
	
	@Override
	public IOID getTargetObjID() {
		return ((IRelationDefRec) getData()).getToConnectableID();
	}

	/**
	 * The generic base-interface accessors forward to the external-connection lists held by the
	 * inherited relation fields.
	 */
	@Override
	public ICxnDefBase[] getCxnBases() {
		return getExtCxns();
	}

	@Override
	public ICxnDefBase[] getIncomingCxnBases() {
		return getIncomingExtCxns();
	}

	@Override
	public ICxnDefBase[] getOutgoingCxnBases() {
		return getOutgoingExtCxns();
	}

	@Override
	public ATimeStamp getLastUpdated() {
		return ((IRelationDefRec) getData()).getLastUpdated();
	}
	
	@Override
	public void setLastUpdated(ATimeStamp date) {
		((IRelationDefRec) getData()).setLastUpdated(date);
		addModifiedObject();
	}
}
