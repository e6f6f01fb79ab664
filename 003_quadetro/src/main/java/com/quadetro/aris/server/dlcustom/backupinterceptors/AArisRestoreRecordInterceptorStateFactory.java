package com.quadetro.aris.server.dlcustom.backupinterceptors;

import com.quadetro.dl.backup.IRestoreRecordInterceptorStateFactory;

/**
 * Factory steht zum Erzeugen von {@link AArisRestoreRecordInterceptorState}
 * Objekten zur Verfügung.
 */
public class AArisRestoreRecordInterceptorStateFactory 
	implements IRestoreRecordInterceptorStateFactory {

	/**
	 * Creates and initializes an instance of an AppServer specific 
	 * {@link AArisRestoreRecordInterceptorState}.
	 * 
	 * @return an initialized instance of {@link AArisRestoreRecordInterceptorState}.
	 */
	public Object createStateObject() {
		// Each call returns a fresh state object, so no state is shared between interceptors
		// created from different calls.
		return new AArisRestoreRecordInterceptorState();
	}
}
