/*
 * Gives report proxy classes one helper that turns any caught exception into an
 * AReportProxyException. The message is chosen by the exception's type.
 */
package com.quadetro.aris.client.serverproxy.report;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.webreport.ReportException;
import com.quadetro.aris.common.cl.framework.BadOperationException;
import com.quadetro.aris.common.cl.framework.CommException;
import com.quadetro.aris.common.cl.framework.ObjectNotExistException;
import com.quadetro.aris.common.cl.framework.RemoteException;
import com.quadetro.aris.common.cl.framework.TransientException;
import com.quadetro.aris.common.cl.framework.UnknownException;

/**
 * Base for proxy classes with exception handling.
 */
class AReportProxyBase
{
   /**
    * Rethrows e inside a try so that the catch clauses, tried in order, pick the first matching
    * type. Anything not listed reaches the final clause with ID_ERROR_UNKNOWN.ERR. Every branch
    * throws, so the method never returns normally.
    */
   protected final void handleException(Exception e)
      throws AReportProxyException
   {
      try
      {
         // rethrow to dispatch on the exception type
         throw e;
      }

      catch ( ServerException e1)
      {
         // Server and report exceptions keep their own message text instead of a fixed key.
         throw new AReportProxyException(e1.m_sErrorMessage, e1);
      }
      catch ( ReportException e1)
      {
         throw new AReportProxyException( e1.message, e1);
      }

      // CORBA transient error
      catch ( TransientException e1)
      {
         // The CORBA failures map to fixed keys ending in .ERR. Because this constructor sets
         // error code 1, getMessage(IResourceBundle) looks these keys up in the bundle.
         throw new AReportProxyException("ID_ERROR_CORBA_TRANSIENT.ERR", e1);
      }
      
      // CORBA bad operation
      catch ( BadOperationException e1)
      {
         throw new AReportProxyException("ID_ERROR_CORBA_BAD_OPERATION.ERR", e1);
      }
      
      // CORBA communication with server failed.
      catch ( CommException e1)
      {
         throw new AReportProxyException("ID_ERROR_CORBA_COMM_FAILURE.ERR", e1);
      }

      // CORBA object does not exist
      catch ( ObjectNotExistException e1)
      {
         throw new AReportProxyException("ID_ERROR_CORBA_OBJECT_NOT_EXIST.ERR", e1);
      }

      // CORBA unknown error
      catch ( UnknownException e1)
      {
         throw new AReportProxyException("ID_ERROR_CORBA_UNKNOWN.ERR", e1);
      }

      // CORBA general error
      catch ( RemoteException e1)
      {
         throw new AReportProxyException("ID_ERROR_CORBA_GENERAL.ERR", e1);
      }

      // any other exception
      catch ( Exception e1)
      {
         throw new AReportProxyException("ID_ERROR_UNKNOWN.ERR", e1);
      }
   }
}
