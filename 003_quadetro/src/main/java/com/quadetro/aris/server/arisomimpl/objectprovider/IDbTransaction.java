/*
 * Transaction handle to abort or commit and then close; only commit declares DLException.
 */
package com.quadetro.aris.server.arisomimpl.objectprovider;

import com.quadetro.dl.DLException;

public interface IDbTransaction {

	void abort();

	void commit() throws DLException;
	
	void close();
}
