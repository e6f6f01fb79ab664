/*
 * Hands out leases backed by the shared connection pool: every leaseConnection call takes a fresh
 * pooled connection from the pool and binds it to the given database.
 */
package com.quadetro.dl.ls.core.logic;

import com.quadetro.dl.DLException;
import com.quadetro.dl.logic.ta.AConnectionPool;
import com.quadetro.dl.logic.ta.ITADB;

public class ACxnPoolBasedConnectionLeaseStrategy implements
		IConnectionLeaseStrategy {

	private AConnectionPool m_cxnPool;
	
	public ACxnPoolBasedConnectionLeaseStrategy(AConnectionPool cxnPool) {
		m_cxnPool = cxnPool;
	}

	public IConnectionLease leaseConnection(ITADB db) throws DLException {
		return new ACxnPoolBasedConnectionLease(m_cxnPool.getPooledConnection(), db);
	}

}
