/*
 * Ties one pooled connection to one database for the lock service: getConnection opens the JDBC
 * connection for that database and unleaseConnection detaches it again, so callers pair the two,
 * as retrieveRecords does in its finally block.
 */
package com.quadetro.dl.ls.core.logic;

import com.quadetro.dl.DLException;
import com.quadetro.dl.logic.ta.APooledConnection;
import com.quadetro.dl.logic.ta.ITADB;
import com.quadetro.dl.shared.ALSDatabaseConnectionIssue;

import java.sql.Connection;

class ACxnPoolBasedConnectionLease implements IConnectionLease {

	private APooledConnection m_pooledCxn;
	private ITADB m_db;
	
	ACxnPoolBasedConnectionLease(APooledConnection pooledCxn, ITADB db) {
		m_pooledCxn = pooledCxn;
		m_db = db;
	}

	/**
	 * A DLException from the pool is rethrown as ALSDatabaseConnectionIssue, keeping the original
	 * as cause.
	 */
	public Connection getConnection() throws ALSDatabaseConnectionIssue {
		try {
			return m_pooledCxn.getConnection(m_db, "LS");
		} catch (DLException e) {
			throw new ALSDatabaseConnectionIssue(e.getMessage(), e);
		}
	}

	public void unleaseConnection() {
		m_pooledCxn.detachConnection();
	}

}
