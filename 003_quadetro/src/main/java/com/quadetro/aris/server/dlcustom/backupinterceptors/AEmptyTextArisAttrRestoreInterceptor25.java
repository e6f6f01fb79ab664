package com.quadetro.aris.server.dlcustom.backupinterceptors;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.IRestoreRecordInterceptor;
import com.quadetro.dl.vschema.ISchema;

/**
 * AEmptyTextArisAttrRestoreInterceptor25 skips all attributes with no value or empty text.
 */
public class AEmptyTextArisAttrRestoreInterceptor25
   implements IRestoreRecordInterceptor {
   
   public AEmptyTextArisAttrRestoreInterceptor25() {}

   /**
    * Returns, whether this interceptor should be used for the specified 
    * database schema.
    * 
    * @return <code>true</code>, if this interceptor can handle the  
    *         specified schema, otherwise <code>false</code>
    */ 
   public boolean isApplicable(ISchema schema) throws DLException {
      // Applies only to version 25; older schemas use AEmptyTextArisAttrRestoreInterceptor, which
      // reads field 5.
      return schema.getName().equalsIgnoreCase("aris") && schema.getVersion() == 25;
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
      
      switch (record.getTableID()) {

         case 101: // attribute table
        	break;
         
         default:
           return false;
      }

      // In version 25 the text is read from field 6 instead of field 5.
      final String value = record.getString(6);
      
      // Returning true drops the record; null and empty text are treated alike.
      if(value == null || value.length() == 0){
            return true;
      }
      
      return false;
   }
}
