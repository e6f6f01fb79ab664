/*
 * Client-side IAdminAgentBI that forwards each call to the remote IAdminAgent stub held by
 * AAdapter. Every method has the same shape: _entering returns log info, the stub is called with
 * _getKey() as its first argument, and arguments and results pass through the matching convertors.
 * Checked remote faults are rethrown as their core-package counterparts, RemoteException as
 * whatever _createCLException returns, and _exiting runs in finally. That returned exception must
 * be unchecked, because none of these methods declares RemoteException.
 */
package com.quadetro.aris.cltech.common.ejb.adminagent;

import com.quadetro.aris.cltech.common.core.adminagent.IAdminAgentBI;
import com.quadetro.aris.cltech.common.core.adminagent.ISessionBI;
import com.quadetro.aris.cltech.common.core.ariscommon.VCommonGUID;
import com.quadetro.aris.cltech.common.core.baseservice.ValuePair;
import com.quadetro.aris.cltech.common.ejb.ariscommon.VCommonGUIDConvertor;
import com.quadetro.aris.cltech.common.ejb.baseservice.ValuePairConvertor;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

import java.rmi.RemoteException;

//##################################################################################################

public class IAdminAgentAdapter extends AAdapter implements IAdminAgentBI 
{

   //##############################################################################################
   //###                                    Constructor                                         ###
   //##############################################################################################
   
   public IAdminAgentAdapter(String key, IAdminAgent stub) 
   { 
      // AAdapter keeps the key and the stub; every method below sends this same key back with each
      // remote call.
      super(key, stub); 
   }
   // --------------------------------------------------------------------------------------------

   private IAdminAgent _stub() {return (IAdminAgent) _getStub();}

   
   
   //##############################################################################################
   //###                                    Methods                                             ###
   //##############################################################################################

   public ISessionBI createSession(com.quadetro.aris.cltech.common.core.adminagent.VSessionInfo sessionInfo)
         throws com.quadetro.aris.cltech.common.core.adminagent.exInvalidPassword,
                com.quadetro.aris.cltech.common.core.adminagent.exInvalidLicenseKey
   {
      // Obtained before the try so that the finally block always has the value to hand to
      // _exiting, whether the call returns or throws.
      ILogInfo logInfo = _entering("createSession");
      try
      {
          // Converts the core session info to this package's VSessionInfo, sends it with the key,
          // then wraps the returned StubHolder into a client ISessionBI with ISessionConvertor.
          return ISessionConvertor.convert(_stub().createSession(_getKey(), VSessionInfoConvertor.convert(sessionInfo)));
      }
      catch (exInvalidPassword e)
      {
          // Maps the remote invalid-password fault to the core exception this method declares, so
          // callers never see the ejb-package type.
          throw exInvalidPasswordConvertor.convert(e);
      }
      catch (exInvalidLicenseKey e)
      {
          throw exInvalidLicenseKeyConvertor.convert(e);
      }
      catch (RemoteException e)
      {
          // Transport failures leave as the exception built by _createCLException.
          throw _createCLException(e);
      }
      finally
      {
          // Runs on success and on every failure path, so each _entering is matched by exactly one
          // _exiting.
          _exiting(logInfo);
      }
   }
   // --------------------------------------------------------------------------------------------
   

   public VCommonGUID createNewClientID()
   {
      ILogInfo logInfo = _entering("createNewClientID");
      try
      {
          // The ejb VCommonGUID from the server is converted to the core VCommonGUID before it is
          // returned.
          return VCommonGUIDConvertor.convert(_stub().createNewClientID(_getKey()));
      }
      catch (RemoteException e)
      {
          throw _createCLException(e);
      }
      finally
      {
          _exiting(logInfo);
      }
   }
   // --------------------------------------------------------------------------------------------


   public void cleanupDeadSessions()
   {
      ILogInfo logInfo = _entering("cleanupDeadSessions");
      try
      {
          // Only the key is sent, and there is no result to convert.
          _stub().cleanupDeadSessions(_getKey());
      }
      catch (RemoteException e)
      {
          throw _createCLException(e);
      }
      finally
      {
          _exiting(logInfo);
      }
   }
   // --------------------------------------------------------------------------------------------
   
   public void isAlive()
   {
      ILogInfo logInfo = _entering("isAlive");
      try
      {
          // isAlive comes from a supertype of IAdminAgent; with a void result, a live server is
          // signalled only by the call returning without a RemoteException.
          _stub().isAlive(_getKey());
      }
      catch (RemoteException e)
      {
          throw _createCLException(e);
      }
      finally
      {
          _exiting(logInfo);
      }
   }
   // --------------------------------------------------------------------------------------------

   public boolean restart()
   {
      ILogInfo logInfo = _entering("restart");
      try
      {
          // The server's boolean is returned as it is; a primitive needs no convertor.
          return _stub().restart(_getKey());
      }
      catch (RemoteException e)
      {
          throw _createCLException(e);
      }
      finally
      {
          _exiting(logInfo);
      }
   }
   // --------------------------------------------------------------------------------------------
   
   public void shutdown()
   {
      ILogInfo logInfo = _entering("shutdown");
      try
      {
          _stub().shutdown(_getKey());
      }
      catch (RemoteException e)
      {
          throw _createCLException(e);
      }
      finally
      {
          _exiting(logInfo);
      }
   }
   // --------------------------------------------------------------------------------------------

   public void killServer()
   {
      ILogInfo logInfo = _entering("killServer");
      try
      {
          // Handled like shutdown: the adapter adds nothing beyond logging and exception
          // translation.
          _stub().killServer(_getKey());
      }
      catch (RemoteException e)
      {
          throw _createCLException(e);
      }
      finally
      {
          _exiting(logInfo);
      }
   }
   // --------------------------------------------------------------------------------------------

   public ValuePair[] getState()
   {
      ILogInfo logInfo = _entering("getState");
      try
      {
          // The server's array is converted as a whole to core ValuePair elements before it leaves
          // the adapter.
          return ValuePairConvertor.convert(_stub().getState(_getKey()));
      }
      catch (RemoteException e)
      {
          throw _createCLException(e);
      }
      finally
      {
          _exiting(logInfo);
      }
   }
   // --------------------------------------------------------------------------------------------
}
