package com.quadetro.dl.backup;

/**
 * Factory for state objects used by the backup record interceptor.
 */
public interface IBackupRecordInterceptorStateFactory {
	
	/**
	 * Returns a state object for the backup record interceptor.
	 */
	Object createStateObject();

}
