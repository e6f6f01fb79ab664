package com.quadetro.aris.common.xmlsoap.bpelom;

import com.quadetro.aris.common.soa.soaom.ISOAConnection;
import com.quadetro.aris.common.soa.soaom.SOAConnectionDirection;

/**
 * This class lists the connections between possible SOA object types within
 * the BPEL object model.
 * <p>
 * The list can be used to check whether connections are allowed and to create
 * objects connected to each other.
 */
public enum BPELConnectionTypes implements ISOAConnection {
	
	// Model <> ObjectDef (Process Start)
	PROCESS_START_TO_PARTNER_LINK(593, SOAConnectionDirection.OUTGOING),		// Partner link
	PROCESS_START_TO_NAMESPACE(418, SOAConnectionDirection.OUTGOING),			// Namespace
	// PartnerLink <> PartnerLinkType
	PARTNER_LINK_TO_PARTNER_LINK_TYPE(508, SOAConnectionDirection.OUTGOING);	

	private final int arisType;
	private final SOAConnectionDirection m_SOAConnectionDirection;
	
	/*
	 * === CONSTRUCTORS ========================================================
	 */
	
	private BPELConnectionTypes(int arisType, SOAConnectionDirection dir) {
		this.arisType = arisType;
		m_SOAConnectionDirection = dir;
	}
	
	/*
	 * === METHODS =============================================================
	 */
	
	public int getArisType() {
		return arisType;
	}

	/**
	 * Checks whether a type is undefined.
	 * @param type the type to be checked
	 * @return true if the type identifies an undefined item
	 */
	public static boolean isUndefined(int type) {
		// Only -1 counts as undefined. No constant here uses -1, so every listed connection is
		// defined.
		return type == -1;
	}

	/*
	 * === ISOAConnection =====================================================
	 */
	public SOAConnectionDirection getConnectionDirection() {
		// Fixed per constant when the enum is built, so never null for the listed constants; all
		// of them are currently OUTGOING.
		return m_SOAConnectionDirection;
	}
}
