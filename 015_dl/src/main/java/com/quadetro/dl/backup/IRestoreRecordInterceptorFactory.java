/*
 * Creates an IRestoreRecordInterceptor from a caller-supplied object; creation may throw
 * DLException.
 */
package com.quadetro.dl.backup;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IRestoreRecordInterceptor;

public interface IRestoreRecordInterceptorFactory {
	
	IRestoreRecordInterceptor createInterceptor(Object o) throws DLException;

}
