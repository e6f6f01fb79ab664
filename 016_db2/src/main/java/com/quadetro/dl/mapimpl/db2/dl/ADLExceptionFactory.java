package com.quadetro.dl.mapimpl.db2.dl;

import com.quadetro.dl.DLException;
import com.quadetro.dl.logic.IDLExceptionFactory;

import java.sql.SQLException;

/**
 * Factory to transform SQLExceptions into DLExceptions.
 */
public class ADLExceptionFactory implements IDLExceptionFactory {

   /**
    * Created eagerly. The factory holds no state, so one instance serves all callers.
    */
   private static final ADLExceptionFactory g_theInstance = new ADLExceptionFactory();

   /**
    * @return the singleton class instance of this class.
    */
   public static ADLExceptionFactory theInstance() {
      return g_theInstance;
   }

   private ADLExceptionFactory() {
   }

   /**
    * {@inheritDoc}
    */
   public DLException createDLException(SQLException p_sqle, int p_nFallbackErrorCode) {
      DLException exception = null;
      String dlExceptionMessage = null;
      // The DB2 SQLCODE is read from getErrorCode; each message is prefixed with that code and a
      // comma.
      switch (p_sqle.getErrorCode()) {
         case -530: // integrity constraint violation - parent key not found
            // A missing parent key maps to DL error code 16.
            exception = new DLException(16, p_sqle.getErrorCode() + "," + p_sqle.getMessage());
            break;
         case -803: // integrity constraint violation - unique constraint
            // A duplicate unique key maps to DL error code 15.
            exception = new DLException(15, p_sqle.getErrorCode() + "," + p_sqle.getMessage());
            break;
         default:
            // Every other SQLCODE takes the code supplied by the caller.
            exception = new DLException(p_nFallbackErrorCode, p_sqle.getErrorCode() + "," + p_sqle.getMessage());
      }
      return exception;
   }
}
