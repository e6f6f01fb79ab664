/*
 * Serializable record of one lock owner entry: lock type, unbound and orphaned flags, a count, a
 * session id, transaction ids, an application server and client text. Fields are public, and the
 * full constructor keeps the transaction id array by reference.
 */
package com.quadetro.aris.cltech.server.core.lockservice;

import java.io.Serializable;

public class LockOwnerInfo implements Serializable, com.quadetro.aris.common.cl.framework.ICLObject {

	//Members
	static final long serialVersionUID = 7267350319918871379L;
	public LockType m_LockType;
	public boolean m_IsUnbound;
	public int m_nCount;
	public int m_nSessionID;
	public long m_seqTransactionID[];
	public java.lang.String m_sAppServer;
	public java.lang.String m_sClientText;
	public boolean m_IsOrphaned;


	//Constructors
	public LockOwnerInfo() {
	}


	public LockOwnerInfo(LockType lockType, boolean isUnbound, int count, int sessionID, long transactionID[], String appServer, String clientText, boolean isOrphaned) {

		m_LockType = lockType;
		m_IsUnbound = isUnbound;
		m_nCount = count;
		m_nSessionID = sessionID;
		m_seqTransactionID = transactionID;
		m_sAppServer = appServer;
		m_sClientText = clientText;
		m_IsOrphaned = isOrphaned;

	}


	//CL methods/operations
	public String _getCLID() {
		// Returns a constant type identifier in IDL form, the same for every instance.
		return "IDL:lockservice/LockOwnerInfo:1.0";
	}


}
