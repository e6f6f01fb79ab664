package com.quadetro.dl.backup;

import com.quadetro.dl.DLException;

/**
 * Factory class for IBackupRecordInterceptor instances.
 */
public interface IBackupRecordInterceptorFactory {	
	
	/**
	 * Creates an IBackupRecordInterceptor to handle the additional processing.
	 */
	IBackupRecordInterceptor createInterceptor(Object o) throws DLException;

    
}
