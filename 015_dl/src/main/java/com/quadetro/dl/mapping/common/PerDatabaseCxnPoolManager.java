/*
 * Hands out one connection pool per database, creating a growing pool on first request from the
 * connection factory supplied for that database. Every method is synchronized on the manager, so
 * lookups, creation and closing never interleave.
 */
package com.quadetro.dl.mapping.common;

import com.quadetro.dl.IDLSystem;
import com.quadetro.dl.logic.ta.AConnectionPool;
import com.quadetro.dl.logic.ta.AGrowingConnectionPool;
import com.quadetro.dl.shared.ILSDatabaseInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * Connection pool manager that keeps a dedicated growing connection pool for each database.
 */
public class PerDatabaseCxnPoolManager implements ICxnPoolManager {

	private final IConnectionFactoryProvider cxnFactoryProvider;
	private final IDLSystem system;
	private final String poolFamily;
	private final int optimalSize;
	/**
	 * Pools keyed by database ID; closing a pool removes its entry, so a later request for that
	 * database builds a new pool.
	 */
	private final Map<Integer, AConnectionPool> cxnPools;

	public PerDatabaseCxnPoolManager(IDLSystem system, String poolFamily,
			IConnectionFactoryProvider cxnFactoryProvider) {
		this.system = system;
		this.poolFamily = poolFamily;
		this.cxnFactoryProvider = cxnFactoryProvider;
		// Always zero, because the constructor takes no size, and it is passed unchanged to each
		// new pool.
		optimalSize = 0;
		cxnPools = new HashMap<>();
	}

	@Override
	public synchronized AConnectionPool getCxnPool(ILSDatabaseInfo databaseInfo) {
		AConnectionPool cxnPool = cxnPools.get(databaseInfo.getDBID());
		if (cxnPool != null) {
			return cxnPool;
		}
		cxnPool = new AGrowingConnectionPool(system, poolFamily, cxnFactoryProvider.getConnectionFactory(databaseInfo),
				optimalSize);
		cxnPools.put(databaseInfo.getDBID(), cxnPool);
		return cxnPool;
	}

	@Override
	public synchronized void closeCxnPool(ILSDatabaseInfo databaseInfo) {
		AConnectionPool cxnPool = cxnPools.remove(databaseInfo.getDBID());
		if (cxnPool != null) {
			cxnPool.close();
		}
	}

	@Override
	public synchronized void closeAllCxnPools() {
		for (AConnectionPool cxnPool : cxnPools.values()) {
			cxnPool.close();
		}
		cxnPools.clear();
	}
}
