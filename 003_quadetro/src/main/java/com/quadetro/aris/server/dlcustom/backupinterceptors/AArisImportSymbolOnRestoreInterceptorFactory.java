package com.quadetro.aris.server.dlcustom.backupinterceptors;

import com.quadetro.dl.DLException;
import com.quadetro.dl.backup.IRestoreInterceptor;
import com.quadetro.dl.backup.IRestoreInterceptorFactory;

/**
 * Factory to import symbols into configuration
 * if it does not exist
 * 
 */
public class AArisImportSymbolOnRestoreInterceptorFactory 
		implements IRestoreInterceptorFactory {

	@Override
	public IRestoreInterceptor createInterceptor(Object context) 
			throws DLException {
		// The context is ignored. Each call yields a fresh interceptor that loads its own method
		// extension lazily.
		return new AArisImportSymbolOnRestoreInterceptor();
	}

}
