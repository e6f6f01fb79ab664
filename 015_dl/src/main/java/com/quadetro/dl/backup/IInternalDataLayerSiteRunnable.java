package com.quadetro.dl.backup;

import com.quadetro.dl.ADLManager;
import com.quadetro.dl.DLException;

/**
 * A Command that needs a site
 *
 */
interface IInternalDataLayerSiteRunnable {
	/**
	 * Receives the internal manager to run against. Failures surface as DLException.
	 */
	void run(ADLManager internalDLMgr) throws DLException ;
}
