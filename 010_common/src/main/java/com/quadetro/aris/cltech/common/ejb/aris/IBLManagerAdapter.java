/*
 * Implements IBLManagerBI on the client by forwarding each call to a remote IBLManager stub, with
 * the key held by AAdapter passed as the first argument. Every method has the same shape.
 * _entering logs the call, then the stub is invoked and its remote value objects or stub holders
 * are turned into core types by the matching convertors. _exiting runs in finally whether the call
 * returns or throws. RemoteException becomes the exception from _createCLException, and a remote
 * ServerException, where one is declared, is converted to the core ServerException, so callers
 * deal only with core types.
 */
package com.quadetro.aris.cltech.common.ejb.aris;

import com.quadetro.aris.cltech.common.core.aris.IBLManagerAdminBI;
import com.quadetro.aris.cltech.common.core.aris.IBLManagerBI;
import com.quadetro.aris.cltech.common.core.aris.ISessionBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VClientInfo;
import com.quadetro.aris.cltech.common.core.ariscommon.VCommonGUID;
import com.quadetro.aris.cltech.common.core.baseservice.ValuePair;
import com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.ejb.ariscommon.VClientInfoConvertor;
import com.quadetro.aris.cltech.common.ejb.ariscommon.VCommonGUIDConvertor;
import com.quadetro.aris.cltech.common.ejb.baseservice.ValuePairConvertor;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

public class IBLManagerAdapter extends AAdapter implements IBLManagerBI {
   /**
    * The stub must be an IBLManager because _stub() casts the stored stub back to that type on
    * every call.
    */
   public IBLManagerAdapter(String key, IBLManager stub) {
      super(key, stub);
   }

   public String getID() {
      ILogInfo logInfo = _entering("getID");
      try {
         // The ID string, like the locale int array below, is returned as received, since neither
         // needs converting between layers.
         return _stub().getID(_getKey());
      } catch (java.rmi.RemoteException e) {
         // _createCLException must give an unchecked exception, since getID declares no checked
         // exceptions.
         throw _createCLException(e);
      } finally {
         _exiting(logInfo);
      }
   }

   public com.quadetro.aris.cltech.common.core.aris.VLocationInfo getLocationInfo() {
      ILogInfo logInfo = _entering("getLocationInfo");
      try {
         return VLocationInfoConvertor.convert(_stub().getLocationInfo(_getKey()));
      } catch (java.rmi.RemoteException e) {
         throw _createCLException(e);
      } finally {
         _exiting(logInfo);
      }
   }

   public VCommonGUID CreateNewClientID() {
      ILogInfo logInfo = _entering("CreateNewClientID");
      try {
         return VCommonGUIDConvertor.convert(_stub().CreateNewClientID(_getKey()));
      } catch (java.rmi.RemoteException e) {
         throw _createCLException(e);
      } finally {
         _exiting(logInfo);
      }
   }

   public int[] GetServerLocales() {
      ILogInfo logInfo = _entering("GetServerLocales");
      try {
         return _stub().GetServerLocales(_getKey());
      } catch (java.rmi.RemoteException e) {
         throw _createCLException(e);
      } finally {
         _exiting(logInfo);
      }
   }

   public ISessionBI CreateSession(VClientInfo client_info) throws ServerException {
      ILogInfo logInfo = _entering("CreateSession");
      try {
         // The client info is converted to the remote type before the call, and the returned
         // StubHolder is wrapped as an ISessionBI by ISessionConvertor.
         return ISessionConvertor.convert(_stub().CreateSession(_getKey(), VClientInfoConvertor.convert(client_info)));
      } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
         // Server-side failures are rethrown as the core ServerException, so the checked exception
         // that CreateSession declares reaches callers in core form.
         throw ServerExceptionConvertor.convert(e);
      } catch (java.rmi.RemoteException e) {
         throw _createCLException(e);
      } finally {
         _exiting(logInfo);
      }
   }

   public IBLManagerAdminBI getBLManagerAdmin() throws ServerException {
      ILogInfo logInfo = _entering("getBLManagerAdmin");
      try {
         // IBLManagerAdminConvertor turns the returned StubHolder into a registered user-defined
         // result or else an IBLManagerAdminAdapter; a null holder gives null.
         return IBLManagerAdminConvertor.convert(_stub().getBLManagerAdmin(_getKey()));
      } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
         throw ServerExceptionConvertor.convert(e);
      } catch (java.rmi.RemoteException e) {
         throw _createCLException(e);
      } finally {
         _exiting(logInfo);
      }
   }

   public void isAlive() {
      ILogInfo logInfo = _entering("isAlive");
      try {
         // isAlive, restart, shutdown and killServer forward only the key and convert no result; a
         // transport failure surfaces as the exception from _createCLException.
         _stub().isAlive(_getKey());
      } catch (java.rmi.RemoteException e) {
         throw _createCLException(e);
      } finally {
         _exiting(logInfo);
      }
   }

   public boolean restart() {
      ILogInfo logInfo = _entering("restart");
      try {
         return _stub().restart(_getKey());
      } catch (java.rmi.RemoteException e) {
         throw _createCLException(e);
      } finally {
         _exiting(logInfo);
      }
   }

   public void shutdown() {
      ILogInfo logInfo = _entering("shutdown");
      try {
         _stub().shutdown(_getKey());
      } catch (java.rmi.RemoteException e) {
         throw _createCLException(e);
      } finally {
         _exiting(logInfo);
      }
   }

   public void killServer() {
      ILogInfo logInfo = _entering("killServer");
      try {
         _stub().killServer(_getKey());
      } catch (java.rmi.RemoteException e) {
         throw _createCLException(e);
      } finally {
         _exiting(logInfo);
      }
   }

   public ValuePair[] getState() {
      ILogInfo logInfo = _entering("getState");
      try {
         // The remote ValuePair array is converted to core ValuePair objects by ValuePairConvertor
         // before it is returned.
         return ValuePairConvertor.convert(_stub().getState(_getKey()));
      } catch (java.rmi.RemoteException e) {
         throw _createCLException(e);
      } finally {
         _exiting(logInfo);
      }
   }

   /**
    * The cast holds because the constructor only accepts an IBLManager.
    */
   private IBLManager _stub() {
      return (IBLManager)_getStub();
   }
}
