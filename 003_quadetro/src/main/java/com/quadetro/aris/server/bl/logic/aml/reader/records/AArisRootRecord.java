/*
 * Represents a root record read from AML input, built around one object identifier that is given
 * at construction and returned unchanged by getID. The table number and item kind number are fixed
 * constants, so every root record reports 22 and 10001 whatever its identifier.
 */
package com.quadetro.aris.server.bl.logic.aml.reader.records;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IArisRootRec;

public class AArisRootRecord extends ABaseRecord implements IArisRootRec {

	/**
	 * Set once in the constructor and never reassigned; a null passed in is stored and returned as
	 * it is.
	 */
	private final IOID m_IOID;

	public AArisRootRecord(IOID poid) {
		m_IOID = poid;
	}

	public IOID getID() {
		return m_IOID;
	}

	public int getTableID() {
		return 22;
	}

	/**
	 * Protected, so only code in this package or in subclasses can read the kind number, and the
	 * result never depends on the identifier.
	 */
	protected int getItemKindNum() {
		return 10001;
	}

	@Override
	public IGUID getDefaultFilter() {
		throw new UnsupportedOperationException("Method getDefaultFilter() not yet implemented.");
	}

	@Override
	public void setDefaultFilter(IGUID newDefaultFilter) {
		throw new UnsupportedOperationException("Method setDefaultFilter() not yet implemented.");
	}

	@Override
	public boolean isIdAuto() {
		throw new UnsupportedOperationException("Method isIdAuto() not yet implemented.");
	}

	@Override
	public void setIdAuto(boolean newIsIdAuto) {
		throw new UnsupportedOperationException("Method setIdAuto() not yet implemented.");
	}

	@Override
	public int getIdNum() {
		throw new UnsupportedOperationException("Method getIdNum() not yet implemented.");
	}

	@Override
	public void setIdNum(int newIdNum) {
		throw new UnsupportedOperationException("Method setIdNum() not yet implemented.");
	}

	@Override
	public IOID getRootGroupID() {
		throw new UnsupportedOperationException("Method getRootGroupID() not yet implemented.");
	}

	@Override
	public void setRootGroupID(IOID newRootGroupID) {
		throw new UnsupportedOperationException("Method setRootGroupID() not yet implemented.");
	}

}
