/*
 * Creates a fresh, field-less AArisAttr389RestoreInterceptor on each call and ignores the state
 * argument.
 */
package com.quadetro.aris.server.dlcustom.backupinterceptors;

import com.quadetro.dl.IRestoreRecordInterceptor;
import com.quadetro.dl.backup.IRestoreRecordInterceptorFactory;

public class AArisAttr389RestoreInterceptorFactory implements
		IRestoreRecordInterceptorFactory {

	@Override
	public IRestoreRecordInterceptor createInterceptor(Object p_state) {
		return new AArisAttr389RestoreInterceptor();
	}

}
