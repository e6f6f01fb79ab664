/*
 * CORBA-side session servant that adapts remote calls to an ISessionBI delegate held by AServant.
 * Each operation except destroy logs entry with _entering and converts CORBA arguments to core
 * types. It then calls the delegate, converts the result back to CORBA types, and turns a core
 * ServerException into the CORBA ServerException that ISessionOperations declares. _exiting runs
 * in finally, so exit is logged on every path. destroy is neither logged nor guarded, and it
 * deactivates the servant after the delegate is destroyed.
 */
package com.quadetro.aris.cltech.common.corba.aris;

import com.quadetro.aris.cltech.common.corba.aris.ISessionPackage.ALoginType;
import com.quadetro.aris.cltech.common.corba.aris.ISessionPackage.ALoginTypeConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.core.aris.ISessionBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

public class ISessionServant
        extends AServant implements ISessionOperations
{

        /**
         * Instantiates a new session CORBA servant.
         *
         * @param delegate The session delegate.
         */
        public ISessionServant(final IDelegate delegate)
        {
                super(delegate);
        }

/*******************************************************************************
 * Methods
 ******************************************************************************/

   public ILogin getLoginComponent(final ALoginType loginType)
           throws ServerException
   {
      final ILogInfo logInfo = _entering("getLoginComponent");

      try
      {
         // ALoginTypeConvertor maps the CORBA login type to its core counterpart, and
         // ILoginConvertor converts the core result back into a CORBA ILogin.
         return ILoginConvertor.convert(_delegate().getLoginComponent(
                 ALoginTypeConvertor.convert(loginType)));
      }
      catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException e)
      {
         // Only the core ServerException is translated; any other runtime exception passes through
         // unchanged after finally logs the exit.
         throw ServerExceptionConvertor.convert(e);
      }
      finally
      {
         _exiting(logInfo);
      }
   }

   public IArisComponent getArisComponent(final String arisComponent) throws ServerException
   {
      final ILogInfo logInfo = _entering("getArisComponent");

      try
      {
         return IArisComponentConvertor.convert(_delegate().getArisComponent(arisComponent));
      }
      catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException e)
      {
         throw ServerExceptionConvertor.convert(e);
      }
      finally
      {
         _exiting(logInfo);
      }
   }

   public long getSessionId()
      throws ServerException
   {
      final ILogInfo logInfo = _entering("getSessionId");
      
      try
      {
         // The session id is a primitive long, so it is returned without conversion.
         return _delegate().getSessionId();
      }
      catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException e)
      {
         throw ServerExceptionConvertor.convert(e);
      }
      finally
      {
         _exiting(logInfo);
      }
   }

   public void KeepAlive()
      throws ServerException
   {
      final ILogInfo logInfo = _entering("KeepAlive");
      
      try
      {
         _delegate().KeepAlive();
      }
      catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException e)
      {
         throw ServerExceptionConvertor.convert(e);
      }
      finally
      {
         _exiting(logInfo);
      }
   }

        /**
         * Destroys the delegate and deactivates this servant.
         */
        public void destroy()
        {
                // Deactivation follows the delegate's destroy; if destroy throws, _deactivate is
                // skipped and the servant stays active.
                _delegate().destroy();
                _deactivate();
        }


   /*******************************************************************************
    * AServant implementation
    ******************************************************************************/
   
   public String _getInterface()
   {
      return "com.quadetro.aris.cltech.common.corba.aris.ISession";
   }

   /*******************************************************************************
    * Private methods
    ******************************************************************************/

   /**
    * Gibt die gesetzte Delegation auf die ISession-BI Schnittstelle zuruek.
    * 
    * @return die ISession-BI Delegation.
    */
   private ISessionBI _delegate()
   {
      // Fails with ClassCastException when a call arrives if the constructor received a delegate
      // that is not an ISessionBI.
      return (ISessionBI)_getDelegate();
   }

}
