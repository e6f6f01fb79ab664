package com.quadetro.dl.backup;

import com.quadetro.dl.DLException;

/**
 * Java interface for factory classes, creating restore interceptors.
 */
public interface IRestoreInterceptorFactory {
	
	/**
	 * Creates one restore interceptor from the given object.
	 */
	IRestoreInterceptor createInterceptor(Object o) throws DLException;
	
}
