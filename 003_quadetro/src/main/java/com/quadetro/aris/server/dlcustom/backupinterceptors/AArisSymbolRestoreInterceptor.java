package com.quadetro.aris.server.dlcustom.backupinterceptors;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.IRestoreRecordInterceptor;
import com.quadetro.dl.vschema.ISchema;

import java.util.HashSet;

/**
 * Restore interceptor for user defined symbol objects. Inspects the symbol
 * GUID of restored object records; no record is skipped.
 */
public class AArisSymbolRestoreInterceptor
   implements IRestoreRecordInterceptor {

   private HashSet<IGUID> m_setRestoredSymbolGUID = new HashSet<IGUID>();
   
   public AArisSymbolRestoreInterceptor() throws DLException {
   }

   /**
    * Returns, whether this interceptor should be used for the specified 
   * database schema.
    * 
    * @return <code>true</code>, if this interceptor can handle the  
    *         specified schema, otherwise <code>false</code>
    */ 
   public boolean isApplicable(ISchema schema) throws DLException {
      // Same schema range as the backup interceptor: aris schemas from version 23 on.
      return schema.getName().equalsIgnoreCase("aris") && schema.getVersion() >= 23;
   }

   /**
    * Will be called by the restore server right before the specified record is saved to 
    * the database. Allows the interceptor to modify the record contents for all kinds of 
    * custom purposes. If the interceptor returns <code>true</code> the restore server 
    * won't save this record at all.
    * 
    * @param record the record, that will be saved next
    * @return <code>true</code>, if this record should be ignored, otherwise <code>false</code>
    * @throws DLException if an unexpected exception occurs. An exception thrown at
    *         this point will interrupt the restore operation as a whole!
    */
   public boolean beforeSaveRecord(IRecord record) throws DLException {
      
      // Only object table records (33) are inspected; records of all other tables are passed
      // through unchanged.
      switch (record.getTableID()) {

         case 33: // object table
         break;
         
         default:
           return false;
      }

      // Reads field 11, the same symbol GUID field the backup interceptor collects.
      IGUID guid = AArisDatatypeExtension.getArisRecord(record).getGUID(11);

      // if this is an OOB symbol, we don't deal with it -> early return
      if (guid == null) {
         return false;
      }
            
      // is this a user symbol? -> early return
      if (m_setRestoredSymbolGUID.contains(guid)) {
         return false;
      }

      // Every path returns false, so no object record is ever skipped on restore.
      return false;
   }
}
