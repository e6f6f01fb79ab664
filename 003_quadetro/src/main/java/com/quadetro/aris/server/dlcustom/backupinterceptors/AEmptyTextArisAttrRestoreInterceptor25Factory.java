/*
 * Supplies a new AEmptyTextArisAttrRestoreInterceptor25 per request, ignoring state; that
 * interceptor skips attribute records with null or empty text.
 */
package com.quadetro.aris.server.dlcustom.backupinterceptors;

import com.quadetro.dl.IRestoreRecordInterceptor;
import com.quadetro.dl.backup.IRestoreRecordInterceptorFactory;

public class AEmptyTextArisAttrRestoreInterceptor25Factory
   implements IRestoreRecordInterceptorFactory {
   
   public IRestoreRecordInterceptor createInterceptor(Object state){
      return new AEmptyTextArisAttrRestoreInterceptor25();
   }
}
