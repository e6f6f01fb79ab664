/*
 * Hands out a new AArisImportModelConfigOnRestoreInterceptor on each call, so each instance starts
 * without a cached method extension; the state argument is ignored.
 */
package com.quadetro.aris.server.dlcustom.backupinterceptors;

import com.quadetro.dl.DLException;
import com.quadetro.dl.backup.IRestoreInterceptor;
import com.quadetro.dl.backup.IRestoreInterceptorFactory;

/**
 * Factory for AArisImportModelConfigOnRestoreInterceptor.
 */
public class AArisImportModelConfigOnRestoreInterceptorFactory implements IRestoreInterceptorFactory {

	@Override
	public IRestoreInterceptor createInterceptor(Object p_state) throws DLException {
		return new AArisImportModelConfigOnRestoreInterceptor();
	}

}
