/*
 * Wraps one connection-definition record as an ICxnDef and reads every property straight from that
 * record. Source and target are stored in the record as OIDs. They are turned into objects only on
 * request, through the context's resolveObject, so a missing or deleted endpoint comes back as
 * null. Each setter writes the record first and then calls addModifiedObject so the session
 * registers the change. The constructor fills the inherited relation fields that back occurrence,
 * external-connection and assigned-model lookups.
 */
package com.quadetro.aris.server.arisomimpl.directctx;

import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.IConnectableDef;
import com.quadetro.aris.server.arisom.aris.ICxnDef;
import com.quadetro.aris.server.arisom.aris.ICxnDefBase;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ICxnDefRec;

final class ACxnDef extends AConnectableDef implements ICxnDef {
	
	public ACxnDef(ICxnDefRec data, ADirectContext context) {
		super(data, context);
		
		// ADefinition.getOccs and getRelation read m_Occs directly, so it has to be assigned here
		// before any occurrence lookup runs.
		m_Occs = new ARelationCxnDefOccs(this);
		m_OutgoingExtCxns = new ARelationCxnDefSourceExtCxns(this);
		m_IncomingExtCxns = new ARelationCxnDefTargetExtCxns(this);
		m_AssignedModels = new ARelationCxnDefDefAssignedModels(this);
	}

	@Override
	public IObjDef getSource() {
		// resolveObject returns null for a null, unloadable or deleted OID, and both casts pass
		// null through, so callers must expect a null source.
		IConnectableDef source = (IConnectableDef) getContext().resolveObject(((ICxnDefRec) getData()).getFromObjDefID());
		
		// The narrowing cast to IObjDef throws ClassCastException if the stored OID resolves to a
		// connectable that is not an object definition.
		return (IObjDef) source;
	}

	@Override
	public IObjDef getTarget() {
		IConnectableDef target = (IConnectableDef) getContext().resolveObject(((ICxnDefRec) getData()).getToObjDefID());
		return (IObjDef) target;
	}

	@Override
	public int getTypeNum() {
		return ((ICxnDefRec) getData()).getTypeNum();
	}
	
	@Override
	public int getReorgFlag() {
		return ((ICxnDefRec) getData()).getReorg();
	}
	
	@Override
	public void setReorgFlag(int val) {
		((ICxnDefRec) getData()).setReorg(val);
		addModifiedObject();
	}
	
	@Override
	public IGUID getGUID() {
		return ((ICxnDefRec) getData()).getGlobalID();
	}
	
	@Override
	public void setGUID(IGUID guid) throws AAOMException {
		((ICxnDefRec) getData()).setGlobalID(guid);
		addModifiedObject();
	}
	
	@Override
	public IConnectableDef getSourceObj() {
		return getSource();
	}
	
	@Override
	public IConnectableDef getTargetObj() {
		return getTarget();
	}
	
	@Override
	public IOID getSourceObjID() {
		return ((ICxnDefRec) getData()).getFromObjDefID();
	}
	
	@Override
	public IOID getTargetObjID() {
		return ((ICxnDefRec) getData()).getToObjDefID();
	}

	/**
	 * The generic base-interface accessors simply forward to the external-connection lists
	 * inherited from the base class.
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
		return ((ICxnDefRec) getData()).getLastUpdated();
	}
	
	@Override
	public void setLastUpdated(ATimeStamp date) {
		((ICxnDefRec) getData()).setLastUpdated(date);
		addModifiedObject();
	}
}
