package com.quadetro.aris.server.bl.logic.bofreezer.xml;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOCxn;
import com.quadetro.aris.server.bl.logic.bofreezer.logic.ABOOcc;

/**
 * XML implementation for a connection occurrence.
 */
final class ABOXCxnOcc extends ABOOcc implements IBOCxn {
	/** source object occurrence oid. */
    private IOID m_source;
	/** target object occurrence oid. */
	private IOID m_target;
	/**
	 * constructs and initializes an ABOXCxnOcc instance.
	 * @param def the connection definition.
	 * @param source the source object occurrence oid.
	 * @param target the target object occurrence oid.
	 */
	public ABOXCxnOcc(IBOCxn def, IOID source, IOID target) {
		// The definition goes to ABOOcc. Source and target here are object occurrence OIDs,
		// whereas ABOXCxnDef holds definition OIDs.
		super(def);
		m_source = source;
		m_target = target;
	}
	/**
	 * @see com.quadetro.aris.server.bl.logic.bo.rules.IBOCxn#getSource()
	 */
    public IOID getSource() {
		return m_source;
	}
	/**
	 * @see com.quadetro.aris.server.bl.logic.bo.rules.IBOCxn#getTarget()
	 */
    public IOID getTarget() {
		return m_target;
	}
	/**
	 * @see com.quadetro.aris.server.bl.logic.bo.rules.IBOCxn#isVirtual()
	 */
    public boolean isVirtual() {
		// Occurrences are never virtual, even when their definition carries the virtual flag.
		return false;
	}
	/**
	 * @see com.quadetro.aris.server.bl.logic.bo.rules.IBOCxn#isImplicit()
	 */
	public boolean isImplicit() {
		// implicit connections are not supported here
		return false;
	}
}
