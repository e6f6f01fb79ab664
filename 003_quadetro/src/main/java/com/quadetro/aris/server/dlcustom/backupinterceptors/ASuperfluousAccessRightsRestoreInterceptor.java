package com.quadetro.aris.server.dlcustom.backupinterceptors;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.IRestoreRecordInterceptor;
import com.quadetro.dl.vschema.ISchema;

/**
 * ASuperfluousAccessRightsRestoreInterceptor skips all access right records with access level 0.
 */
public class ASuperfluousAccessRightsRestoreInterceptor
   implements IRestoreRecordInterceptor {
   
   public ASuperfluousAccessRightsRestoreInterceptor() {}

   /**
    * Returns, whether this interceptor should be used for the specified 
    * database schema.
    * 
    * @return <code>true</code>, if this interceptor can handle the  
    *         specified schema, otherwise <code>false</code>
    */ 
   public boolean isApplicable(ISchema schema) throws DLException {
      // Applies to every aris schema version, unlike the other restore interceptors.
      return schema.getName().equalsIgnoreCase("aris");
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
      
      // Only access rights records (table 21) are checked; all other records are saved.
      switch (record.getTableID()) {

         case 21: // access rights table
            break;
         default:
            return false;
      }

      // Field 4 holds the access level; only level 0 drops the record, and any other value,
      // including a negative one, keeps it.
      final int accessLevel = record.getInt(4);
      if(accessLevel != 0){
    	  return false;
      }
      
      return true;
   }
}
