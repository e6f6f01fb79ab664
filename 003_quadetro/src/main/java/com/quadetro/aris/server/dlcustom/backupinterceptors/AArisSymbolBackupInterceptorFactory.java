/*
 * Supplies a new AArisSymbolBackupInterceptor per request.
 */
package com.quadetro.aris.server.dlcustom.backupinterceptors;

import com.quadetro.dl.DLException;
import com.quadetro.dl.backup.IBackupRecordInterceptor;
import com.quadetro.dl.backup.IBackupRecordInterceptorFactory;

public class AArisSymbolBackupInterceptorFactory
   implements IBackupRecordInterceptorFactory {
   
   /**
    * The state argument is ignored; the interceptor's constructor throws DLException when the
    * method extension cannot be obtained, and this propagates to the caller.
    */
   public IBackupRecordInterceptor createInterceptor(Object state)
      throws DLException {
         return new AArisSymbolBackupInterceptor();
      }
}
