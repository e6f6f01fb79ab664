/*
 * Supplies a fresh model backup interceptor, with its own GUID map and method extension handle,
 * for each request.
 */
package com.quadetro.aris.server.dlcustom.backupinterceptors;

import com.quadetro.dl.DLException;
import com.quadetro.dl.backup.IBackupRecordInterceptor;
import com.quadetro.dl.backup.IBackupRecordInterceptorFactory;

public class AArisModelBackupInterceptorFactory implements IBackupRecordInterceptorFactory {

	
	/**
	 * interceptorState is ignored.
	 */
	public IBackupRecordInterceptor createInterceptor(Object interceptorState)
			throws DLException {
		return new AArisModelBackupInterceptor();
	}

}
