/*
 * Supplies a new AArisSymbolRestoreInterceptor per request; the state argument is ignored, so no
 * data is shared between interceptors.
 */
package com.quadetro.aris.server.dlcustom.backupinterceptors;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IRestoreRecordInterceptor;
import com.quadetro.dl.backup.IRestoreRecordInterceptorFactory;

public class AArisSymbolRestoreInterceptorFactory
   implements IRestoreRecordInterceptorFactory {
   
   public IRestoreRecordInterceptor createInterceptor(Object state)
      throws DLException {
         return new AArisSymbolRestoreInterceptor();
      }
}
