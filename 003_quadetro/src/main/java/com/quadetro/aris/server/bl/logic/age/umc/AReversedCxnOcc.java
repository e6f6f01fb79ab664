/*
 * Wraps a connection occurrence so that its source and target read swapped, letting the parser's
 * direction checks treat the connection as drawn the other way. Only getSource, getTarget,
 * getDefinition, equals and hashCode do work, each by delegating to the wrapped connection. Every
 * other member throws UnsupportedOperationException, so a wrapper may be passed only to code that
 * uses those five.
 */
package com.quadetro.aris.server.bl.logic.age.umc;

import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.IAttrOcc;
import com.quadetro.aris.server.arisom.aris.IConnectableOcc;
import com.quadetro.aris.server.arisom.aris.ICxnOcc;
import com.quadetro.aris.server.arisom.aris.ICxnOccBase;
import com.quadetro.aris.server.arisom.aris.IDefinition;
import com.quadetro.aris.server.arisom.aris.IExtCxnDef;
import com.quadetro.aris.server.arisom.aris.IExtCxnOcc;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IContext;

/**
 * Package-private; AOrganigramParser creates it for connections that
 * AOrganigramHelper.needReverseSourceTarget selects.
 */
class AReversedCxnOcc implements ICxnOcc {
	private final ICxnOcc m_cxnOcc;

	/**
	 * Rejects null up front, so a missing connection fails here instead of at the first delegated
	 * call.
	 */
	public AReversedCxnOcc(ICxnOcc source) {
		if (source == null) {
			throw new IllegalArgumentException("Could not create AReversedCxnOcc from null");
		}
		m_cxnOcc = source;
	}

	@Override
	public APosition[] getPoints() {
		throw new UnsupportedOperationException();
	}

	@Override
	public IConnectableOcc getSourceObj() {
		throw new UnsupportedOperationException();
	}

	@Override
	public IConnectableOcc getTargetObj() {
		throw new UnsupportedOperationException();
	}

	@Override
	public void setPoints(APosition[] points) throws AAOMException {
		throw new UnsupportedOperationException();
	}

	@Override
	public IObjOcc getSource() {
		return m_cxnOcc.getTarget();
	}

	@Override
	public int getSrcArrow() {
		throw new UnsupportedOperationException();
	}

	@Override
	public IObjOcc getTarget() {
		return m_cxnOcc.getSource();
	}

	@Override
	public int getTgtArrow() {
		throw new UnsupportedOperationException();
	}

	@Override
	public void setSrcArrow(int arrowType) throws AAOMException {
		throw new UnsupportedOperationException();
	}

	@Override
	public void setTgtArrow(int arrowType) throws AAOMException {
		throw new UnsupportedOperationException();
	}

	@Override
	public IExtCxnOcc createExtCxnOcc(IExtCxnDef extCxnDef, IConnectableOcc targetOcc) throws AAOMException {
		throw new UnsupportedOperationException();
	}

	@Override
	public ICxnOccBase[] getCxnBases() {
		throw new UnsupportedOperationException();
	}

	@Override
	public IExtCxnOcc[] getExtCxns() {
		throw new UnsupportedOperationException();
	}

	@Override
	public int getFlags() {
		throw new UnsupportedOperationException();
	}

	@Override
	public int getHints() {
		throw new UnsupportedOperationException();
	}

	@Override
	public ICxnOccBase[] getIncomingCxnBases() {
		throw new UnsupportedOperationException();
	}

	@Override
	public IExtCxnOcc[] getIncomingExtCxns() {
		throw new UnsupportedOperationException();
	}

	@Override
	public ICxnOccBase[] getOutgoingCxnBases() {
		throw new UnsupportedOperationException();
	}

	@Override
	public IExtCxnOcc[] getOutgoingExtCxns() {
		throw new UnsupportedOperationException();
	}

	@Override
	public APen getPen() {
		throw new UnsupportedOperationException();
	}

	@Override
	public void setFlags(int flags) throws AAOMException {
		throw new UnsupportedOperationException();
	}

	@Override
	public void setHints(int hints) throws AAOMException {
		throw new UnsupportedOperationException();
	}

	@Override
	public void setPen(APen pen) throws AAOMException {
		throw new UnsupportedOperationException();
	}

	@Override
	public IAttrOcc createAttrOcc(int typeNumber, IGUID languageId) throws AAOMException {
		throw new UnsupportedOperationException();
	}

	@Override
	public IAttrOcc createAttrOcc(int typeNumber) throws AAOMException {
		throw new UnsupportedOperationException();
	}

	@Override
	public IAttrOcc[] getAttrOccs() {
		throw new UnsupportedOperationException();
	}

	@Override
	public IDefinition getDefinition() {
		return m_cxnOcc.getDefinition();
	}

	@Override
	public int getZOrder() {
		throw new UnsupportedOperationException();
	}

	@Override
	public void setZOrder(int zOrder) throws AAOMException {
		throw new UnsupportedOperationException();
	}

	@Override
	public IModel getModel() {
		throw new UnsupportedOperationException();
	}

	@Override
	public Object addTransientData(Object key, Object value) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void clearTransientData() {
		throw new UnsupportedOperationException();
	}

	@Override
	public void delete() throws AAOMException {
		throw new UnsupportedOperationException();
	}

	@Override
	public Object getExtension(String str) {
		throw new UnsupportedOperationException();
	}

	@Override
	public IOID getID() {
		throw new UnsupportedOperationException();
	}

	@Override
	public int getItemKind() {
		throw new UnsupportedOperationException();
	}

	@Override
	public IContext getMyContext() {
		throw new UnsupportedOperationException();
	}

	@Override
	public Object getTransientData(Object key) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void invalidateLoadedRelations() {
		throw new UnsupportedOperationException();
	}

	@Override
	public boolean isDeleted() {
		throw new UnsupportedOperationException();
	}

	@Override
	public boolean isNew() {
		throw new UnsupportedOperationException();
	}

	@Override
	public Object removeTransientData(Object key) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void undelete() throws AAOMException {
		throw new UnsupportedOperationException();
	}

	@Override
	public boolean equals(Object obj) {
		return m_cxnOcc.equals(obj);
	}

	@Override
	public int hashCode() {
		return m_cxnOcc.hashCode();
	}

}
