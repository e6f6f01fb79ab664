/*
 * Builds the version-25 value-type interceptor by casting the opaque state object to the restore
 * state it needs, so any other non-null state type fails with a ClassCastException.
 */
package com.quadetro.aris.server.dlcustom.backupinterceptors;

import com.quadetro.dl.IRestoreRecordInterceptor;
import com.quadetro.dl.backup.IRestoreRecordInterceptorFactory;

public class AAdjustArisAttrValueTypesRestoreInterceptor25Factory implements IRestoreRecordInterceptorFactory {

	@Override
	public IRestoreRecordInterceptor createInterceptor(Object p_state) {
		return new AAdjustArisAttrValueTypesRestoreInterceptor25( (AArisRestoreRecordInterceptorState) p_state );
	}
}
