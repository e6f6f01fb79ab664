/*
 * Returns a new AArisImportDMSConfigOnRestoreInterceptor on each call; that interceptor keeps no
 * fields, so the state argument is ignored.
 */
package com.quadetro.aris.server.dlcustom.backupinterceptors;

import com.quadetro.dl.DLException;
import com.quadetro.dl.backup.IRestoreInterceptor;
import com.quadetro.dl.backup.IRestoreInterceptorFactory;

/**
 * @see AArisImportModelConfigOnRestoreInterceptorFactory
 */
public class AArisImportDMSConfigOnRestoreInterceptorFactory implements
		IRestoreInterceptorFactory {

	@Override
	public IRestoreInterceptor createInterceptor(Object p_state)
			throws DLException {
		return new AArisImportDMSConfigOnRestoreInterceptor();
	}

}
