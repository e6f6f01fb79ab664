package com.quadetro.dl.backup;

/**
 * Factory for creating objects that must not be synchronized within the create method.
 *
 */
public interface IRestoreRecordInterceptorStateFactory {
	
	/**
	 * Creates an object holding state information for the IRestoreRecordInterceptor.
	 * The method is not synchronized and may be called from several threads in parallel.
	 * @return A new object to be used for a ThreadLocal object of the {@link IRestoreRecordInterceptor}
	 */
	Object createStateObject();

}
