package com.quadetro.aris.server.dlcustom.backupinterceptors;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IRestoreColumnInterceptor;
import com.quadetro.dl.IRestoreColumnInterceptorFactory;

public class ALDAPColumnRestoreInterceptorFactory implements IRestoreColumnInterceptorFactory {

	/**
	 * Creates and initializes an instance of a {@link IRestoreColumnInterceptor}.
	 * 
	 * @return a new instance of {@link IRestoreColumnInterceptor}
	 */
	public IRestoreColumnInterceptor createInterceptor() throws DLException {
		// Every call returns a new interceptor; it keeps no state, so instances are
		// interchangeable.
		return new ALDAPColumnRestoreInterceptor();
	}

}
