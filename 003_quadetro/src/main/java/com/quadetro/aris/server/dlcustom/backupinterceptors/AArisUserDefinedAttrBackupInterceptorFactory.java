/*
 * Creates attribute backup interceptors bound to one attribute table ID, handing each one the
 * caller's shared state.
 */
package com.quadetro.aris.server.dlcustom.backupinterceptors;

import com.quadetro.dl.DLException;
import com.quadetro.dl.backup.IBackupRecordInterceptor;
import com.quadetro.dl.backup.IBackupRecordInterceptorFactory;

public class AArisUserDefinedAttrBackupInterceptorFactory implements IBackupRecordInterceptorFactory {

	private final int attrTableType;

	public AArisUserDefinedAttrBackupInterceptorFactory(int attrTableType) {
		this.attrTableType = attrTableType;
	}

	@Override
	public IBackupRecordInterceptor createInterceptor(Object state) throws DLException {
		// The cast throws ClassCastException unless state is an AArisBackupRecordInterceptorState.
		return new AArisUserDefinedAttrBackupInterceptor(attrTableType, (AArisBackupRecordInterceptorState) state);
	}
}
