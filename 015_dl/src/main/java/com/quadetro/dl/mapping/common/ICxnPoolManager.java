package com.quadetro.dl.mapping.common;

import com.quadetro.dl.logic.ta.AConnectionPool;
import com.quadetro.dl.shared.ILSDatabaseInfo;

/**
 * Manage the instantiation of connection pools for different databases.
 *
 */
public interface ICxnPoolManager {

	/**
	 * Implementations may hand several databases the same pool.
	 */
	AConnectionPool getCxnPool(ILSDatabaseInfo databaseInfo);
	
	/**
	 * A shared pool may ignore this; only closeAllCxnPools then releases it.
	 */
	void closeCxnPool(ILSDatabaseInfo databaseInfo);

	void closeAllCxnPools();

}
