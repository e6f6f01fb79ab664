/*
 * Supplies a new, empty AArisBackupRecordInterceptorState each time a state object is requested.
 */
package com.quadetro.aris.server.dlcustom.backupinterceptors;

import com.quadetro.dl.backup.IBackupRecordInterceptorStateFactory;

public class AArisBackupRecordInterceptorStateFactory implements IBackupRecordInterceptorStateFactory {

	@Override
	public Object createStateObject() {
		return new AArisBackupRecordInterceptorState();
	}

}
