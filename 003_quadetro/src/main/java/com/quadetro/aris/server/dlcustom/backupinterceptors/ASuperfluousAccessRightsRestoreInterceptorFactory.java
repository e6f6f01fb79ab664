/*
 * Supplies a new ASuperfluousAccessRightsRestoreInterceptor per request, ignoring state; that
 * interceptor drops access right records whose access level is 0.
 */
package com.quadetro.aris.server.dlcustom.backupinterceptors;

import com.quadetro.dl.IRestoreRecordInterceptor;
import com.quadetro.dl.backup.IRestoreRecordInterceptorFactory;

public class ASuperfluousAccessRightsRestoreInterceptorFactory
   implements IRestoreRecordInterceptorFactory {
   
   public IRestoreRecordInterceptor createInterceptor(Object state){
      return new ASuperfluousAccessRightsRestoreInterceptor();
   }
}
