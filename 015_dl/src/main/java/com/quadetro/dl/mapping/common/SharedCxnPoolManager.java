package com.quadetro.dl.mapping.common;

import com.quadetro.dl.logic.ta.AConnectionPool;
import com.quadetro.dl.shared.ILSDatabaseInfo;

/**
 * Connection pool manager that uses a single shared pool for all databases.
 */
public class SharedCxnPoolManager implements ICxnPoolManager {

	private final AConnectionPool cxnPool;

	public SharedCxnPoolManager(AConnectionPool cxnPool) {
		this.cxnPool = cxnPool;
	}

	@Override
	public AConnectionPool getCxnPool(ILSDatabaseInfo databaseInfo) {
		return cxnPool;
	}

	/**
	 * Does nothing because the one pool serves every database, so closing it for one would cut off
	 * all others.
	 */
	@Override
	public void closeCxnPool(ILSDatabaseInfo databaseInfo) {
	}

	@Override
	public void closeAllCxnPools() {
		cxnPool.close();
	}
}
