/*
 * Creates a new user-defined-attribute import interceptor on each call and passes it the restore
 * state object supplied as the context.
 */
package com.quadetro.aris.server.dlcustom.backupinterceptors;

import com.quadetro.dl.DLException;
import com.quadetro.dl.backup.IRestoreInterceptor;
import com.quadetro.dl.backup.IRestoreInterceptorFactory;

/**
 * Factory to create AArisImportUserDefinedAttrsOnRestoreInterceptor instances.
 */
public class AArisImportUserDefinedAttrsOnRestoreInterceptorFactory implements
        IRestoreInterceptorFactory {


    /**
     * The context must be an AArisRestoreRecordInterceptorState or the cast throws
     * ClassCastException; a null context is passed through.
     */
    public IRestoreInterceptor createInterceptor(Object context)
            throws DLException {
    	// Note: The given context is the "restoreState"
        return new AArisImportUserDefinedAttrsOnRestoreInterceptor((AArisRestoreRecordInterceptorState)context);
    }
}
