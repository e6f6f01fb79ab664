package com.quadetro.aris.server.dlcustom.backupinterceptors;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.IRestoreRecordInterceptor;
import com.quadetro.dl.vschema.ISchema;

/**
 * AEmptyTextArisAttrRestoreInterceptor skips all attributes with no value or empty text.
 */
public class AEmptyTextArisAttrRestoreInterceptor
   implements IRestoreRecordInterceptor {
   
   public AEmptyTextArisAttrRestoreInterceptor() {}

   /**
    * Returns, whether this interceptor should be used for the specified 
    * database schema.
    * 
    * @return <code>true</code>, if this interceptor can handle the  
    *         specified schema, otherwise <code>false</code>
    */ 
   public boolean isApplicable(ISchema schema) throws DLException {
      return schema.getName().equalsIgnoreCase("aris") && schema.getVersion() <= 24;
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
      
      // Only attribute records (table 101) are checked; all other records are saved.
      switch (record.getTableID()) {

         case 101: // attribute table
        	break;
         
         default:
           return false;
      }

      // For schemas up to version 24 the attribute text is read from field 5.
      final String value = record.getString(5);
      
      // Returning true drops the record, so both a null and an empty value leave the attribute out
      // of the restored database.
      if(value == null || value.length() == 0){
            return true;
      }
      
      return false;
   }
}
