/*
 * Creates a new AArisDMSBackupInterceptor on each call, so every instance starts with its own
 * empty GUID cache; the state argument is unused.
 */
package com.quadetro.aris.server.dlcustom.backupinterceptors;

import com.quadetro.dl.DLException;
import com.quadetro.dl.backup.IBackupRecordInterceptor;
import com.quadetro.dl.backup.IBackupRecordInterceptorFactory;

/**
 * Factory for AArisDMSBackupInterceptor
 */
public class AArisDMSBackupInterceptorFactory implements IBackupRecordInterceptorFactory {

	@Override
	public IBackupRecordInterceptor createInterceptor(Object p_state) throws DLException {
		return new AArisDMSBackupInterceptor();
	}

}
