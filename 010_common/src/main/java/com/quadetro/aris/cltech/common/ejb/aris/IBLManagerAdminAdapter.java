/*
 * Implements IBLManagerAdminBI on the client by forwarding each call, with the key from AAdapter,
 * to a remote IBLManagerAdmin stub. Each call is logged by _entering, and _exiting always runs in
 * finally. A remote ServerException is converted to the core ServerException, and RemoteException
 * becomes the exception from _createCLException.
 */
package com.quadetro.aris.cltech.common.ejb.aris;

import com.quadetro.aris.cltech.common.core.aris.IBLManagerAdminBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.sessionadministration.VSession;
import com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.ejb.sessionadministration.VSessionConvertor;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

public class IBLManagerAdminAdapter extends AAdapter implements IBLManagerAdminBI {
   public IBLManagerAdminAdapter(String key, IBLManagerAdmin stub) {
      super(key, stub);
   }

   public long[] listSessions() throws ServerException {
      ILogInfo logInfo = _entering("listSessions");
      try {
         // Session IDs come back as a primitive long array and are returned without conversion.
         return _stub().listSessions(_getKey());
      } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
         throw ServerExceptionConvertor.convert(e);
      } catch (java.rmi.RemoteException e) {
         throw _createCLException(e);
      } finally {
         _exiting(logInfo);
      }
   }

   public void killSession(long sessionID) throws ServerException {
      ILogInfo logInfo = _entering("killSession");
      try {
         // Nothing is returned, so success shows only as the absence of an exception.
         _stub().killSession(_getKey(), sessionID);
      } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
         throw ServerExceptionConvertor.convert(e);
      } catch (java.rmi.RemoteException e) {
         throw _createCLException(e);
      } finally {
         _exiting(logInfo);
      }
   }

   public VSession[] getSessions() throws ServerException {
      ILogInfo logInfo = _entering("getSessions");
      try {
         // Remote VSession objects are converted to the core VSession type by VSessionConvertor
         // before being returned.
         return VSessionConvertor.convert(_stub().getSessions(_getKey()));
      } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
         throw ServerExceptionConvertor.convert(e);
      } catch (java.rmi.RemoteException e) {
         throw _createCLException(e);
      } finally {
         _exiting(logInfo);
      }
   }

   /**
    * Restores the IBLManagerAdmin type that the constructor accepted.
    */
   private IBLManagerAdmin _stub() {
      return (IBLManagerAdmin)_getStub();
   }
}
