/*
 * Obtains a connection lease for the given ITADB, or fails with DLException.
 */
package com.quadetro.dl.ls.core.logic;

import com.quadetro.dl.DLException;
import com.quadetro.dl.logic.ta.ITADB;

public interface IConnectionLeaseStrategy
{
	public IConnectionLease leaseConnection(ITADB adb) throws DLException;
}
