/*
 * Represents one connection placed inside a model, backed by an ICxnOccRec. That record holds the
 * model, definition and endpoint-occurrence OIDs along with the arrows, pen, z-order, flags, hints
 * and bend points. Linked objects are looked up lazily by OID through the context's resolveObject,
 * which yields null for absent or deleted targets and otherwise the session's cached instance.
 * Every setter updates the record and then calls addModifiedObject so the session tracks the
 * change. The constructor wires the outgoing and incoming external-connection relations into
 * inherited fields.
 */
package com.quadetro.aris.server.arisomimpl.directctx;

import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.IConnectableOcc;
import com.quadetro.aris.server.arisom.aris.ICxnOcc;
import com.quadetro.aris.server.arisom.aris.ICxnOccBase;
import com.quadetro.aris.server.arisom.aris.IDefinition;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ICxnOccRec;

final class ACxnOcc extends AConnectableOcc implements ICxnOcc {
	
	public ACxnOcc(ICxnOccRec data, ADirectContext context) {
		super(data, context);
		
		m_OutgoingExtCxns = new ARelationCxnOccSourceExtCxns(this);
		m_IncomingExtCxns = new ARelationCxnOccTargetExtCxns(this);
	}
	
	/**
	 * Returns the raw OID without loading anything, whereas getModel resolves the same value into
	 * an object through the context.
	 */
	@Override
	IOID getModelID() {
		return ((ICxnOccRec) getData()).getModelID();
	}

	@Override
	IOID getDefinitionID() {
		return ((ICxnOccRec) getData()).getDefinitionID();

	}

	@Override
	public IDefinition getDefinition() {
		// Reads the definition OID from the record directly instead of through getDefinitionID;
		// both read the same field.
		return (IDefinition) getContext().resolveObject(((ICxnOccRec) getData()).getDefinitionID());
	}

	@Override
	public IModel getModel() {
		// Each call goes through resolveObject, so a model that has since been deleted in the
		// session comes back as null rather than a stale object.
		return (IModel) getContext().resolveObject(getModelID());

	}

	@Override
	public int getSrcArrow() {
		return ((ICxnOccRec) getData()).getSrcArrow();
	}

	@Override
	public void setSrcArrow(int srcArrow) throws AAOMException {
		((ICxnOccRec) getData()).setSrcArrow(srcArrow);
		addModifiedObject();
	}

	@Override
	public int getTgtArrow() {
		return ((ICxnOccRec) getData()).getTgtArrow();
	}

	@Override
	public void setTgtArrow(int tgtArrow) throws AAOMException {
		((ICxnOccRec) getData()).setTgtArrow(tgtArrow);;
		addModifiedObject();
	}

	@Override
	public int getFlags() {
		return ((ICxnOccRec) getData()).getFlags();
	}

	@Override
	public int getHints() {
		return ((ICxnOccRec) getData()).getHints();
	}

	@Override
	public APen getPen() {
		return ((ICxnOccRec) getData()).getPen();
	}

	@Override
	public void setFlags(int flags) {
		((ICxnOccRec) getData()).setFlags(flags);
		addModifiedObject();
	}

	@Override
	public void setHints(int hints) {
		((ICxnOccRec) getData()).setHints(hints);
		addModifiedObject();
	}

	@Override
	public void setPen(APen pen) {
		((ICxnOccRec) getData()).setPen(pen);
		addModifiedObject();
	}

	@Override
	public int getZOrder() {
		return ((ICxnOccRec) getData()).getZOrder();
	}

	@Override
	public void setZOrder(int zOrder) {
		((ICxnOccRec) getData()).setZOrder(zOrder);
		addModifiedObject();
	}

	@Override
	public APosition[] getPoints() {
		return ((ICxnOccRec) getData()).getPoints();
	}

	/**
	 * The cast assumes the resolved source is an object occurrence; a null from resolveObject
	 * passes through unchanged.
	 */
	@Override
	public IObjOcc getSource() {
		return (IObjOcc) getContext().resolveObject(getSourceID());
	}
	
	/**
	 * Returns the source OID without resolving it, so endpoints can be compared without loading
	 * the occurrences.
	 */
	IOID getSourceID() {
		return ((ICxnOccRec) getData()).getFromObjOccID();
	}

	@Override
	public IObjOcc getTarget() {
		return (IObjOcc) getContext().resolveObject(getTargetID());
	}
	
	IOID getTargetID() {
		return ((ICxnOccRec) getData()).getToObjOccID();
	}

	@Override
	public void setPoints(APosition[] points) {
		((ICxnOccRec) getData()).setPoints(points);
		addModifiedObject();
	}

	/**
	 * The base-interface accessors forward to the external-connection lists held by the inherited
	 * relation fields.
	 */
	@Override
	public ICxnOccBase[] getCxnBases() {
		return getExtCxns();
	}

	@Override
	public ICxnOccBase[] getIncomingCxnBases() {
		return getIncomingExtCxns();
	}

	@Override
	public ICxnOccBase[] getOutgoingCxnBases() {
		return getOutgoingExtCxns();
	}

	/**
	 * getSourceObj and getTargetObj widen the IObjOcc endpoints to IConnectableOcc and resolve
	 * them again on every call.
	 */
	@Override
	public IConnectableOcc getSourceObj() {
		return getSource();
	}

	@Override
	public IConnectableOcc getTargetObj() {
		return getTarget();
	}
}
