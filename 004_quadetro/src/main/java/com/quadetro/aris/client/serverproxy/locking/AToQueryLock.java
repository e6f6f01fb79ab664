/*
 * Wraps a caller's lock query, stamps it with the database session id and classifies it by which
 * of the user and group ids are set. The constructor rejects a query with neither, so exactly one
 * of the three predicates holds. getNormalizedQueryLock builds a new query in which a missing id
 * is replaced by the helper's null VSOID.
 */
package com.quadetro.aris.client.serverproxy.locking;

import com.quadetro.aris.client.serverproxy.locking.data.ALockingProxyDataHelper;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.locking.VQueryLock;

class AToQueryLock {

	private VQueryLock m_query;

	AToQueryLock(long dBSessionId, VQueryLock vQueryLock) {
		this.m_query = vQueryLock;
		// This writes into the caller's VQueryLock itself, not into a copy.
		this.m_query.m_DbSessionID = dBSessionId;
		if ( isInvalid() )
			throw new IllegalArgumentException("GroupOID null and UserOID null not allowed");
	}

	
	boolean isByUserAndGroupQuery()
	{
		return ( (m_query.m_GroupOID != null) && (m_query.m_UserOID != null) );
	}
	
	
	boolean isByGroupQuery()
	{
		return ( (m_query.m_GroupOID != null) && (m_query.m_UserOID == null) );
	}
	
	
	boolean isByUserQuery()
	{
		return ( (m_query.m_GroupOID == null) && (m_query.m_UserOID != null) );
	}

	
	VQueryLock getNormalizedQueryLock() {
		return new VQueryLock(m_query.m_DbSessionID, normalize(m_query.m_UserOID), normalize(m_query.m_GroupOID), m_query.m_bRecursive);
	}
	
	private boolean isInvalid() {
		return ( (m_query.m_GroupOID == null) && (m_query.m_UserOID == null) );
	}
	
	private VSOID normalize(VSOID oid) {
		return ((oid == null) ? ALockingProxyDataHelper.toNullVSOID() : oid);
	}

}
